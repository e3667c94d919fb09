/*
 * Drives the home-screen avatars, the menu dialog and the share action of a live MainActivity, and
 * checks what reaches the database, the views and the started intents. Picker and camera requests
 * are answered through Robolectric's activity shadow. idleUntil polls because saving and image
 * loading finish off the main thread. tap waits for a resumed dialog fragment of the given type
 * before clicking inside it. Each test builds its own activity in the field initializer, and
 * tearDown stops Koin and empties FileProvider's cache of roots.
 */
package com.velderix.anydating.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.velderix.anydating.MainActivity
import com.velderix.anydating.MainViewModel
import com.velderix.anydating.R
import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper
import com.velderix.anydating.presentation.ui.dialog.SelectPhotoActionDialog
import com.velderix.anydating.presentation.ui.menu.MenuDialog
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import model.AgeData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Avatars, the menu (notes, background, feedback) and sharing, tapped as a person would. */
@RunWith(RobolectricTestRunner::class)
class PhotoMenuShareTest {
    /**
     * A field initializer, so every test instance starts from a freshly set up activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The fragment the nav host currently shows, which is the home screen here; its child fragment
     * manager holds the photo action dialog.
     */
    private val home get() = navHost.childFragmentManager.primaryNavigationFragment!!

    @After
    fun tearDown() {
        stopKoin()
        // FileProvider keeps its roots in a static map; each test's app has another cache folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** Idles the main looper (and lets Room's threads run) until [done] gives a value, at most ~3 s. */
    private fun <T> idleUntil(done: () -> T?): T? {
        // 150 rounds of 20 ms looper time with 5 ms sleeps. A false result counts as not yet, like
        // null, so Boolean conditions can be polled, and idleUntil { false } simply idles for the
        // whole time.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            done()?.let { if (it != false) return it }
            Thread.sleep(5)
        }
        return null
    }

    /**
     * Waits for the view model to hold a record id, then reads that record straight from the DAO;
     * the result is null if no id ever appears.
     */
    private fun record(): AgeData? = idleUntil { GlobalContext.get().get<MainViewModel>().anyId }?.let { id ->
        runBlocking { GlobalContext.get().get<AppDataBaseHelper>().getAnyDao().getAnyWithNotes(id) }?.ageData
    }

    /** Clicks after a second has passed, so the app's one-second click throttle lets it through. */
    private fun click(view: View) {
        // A full second of looper time first, matching the one-second click throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Polls until the home fragment's view has this child and it is shown, then requires it to be
     * non-null.
     */
    private fun homeView(id: Int) = idleUntil { home.view?.findViewById<View>(id)?.takeIf { it.isShown } }!!

    private fun tap(fm: () -> FragmentManager, type: Class<out Fragment>, id: Int) {
        // Waits for a resumed fragment of this type, so its view exists and accepts clicks.
        val f = idleUntil { fm().fragments.firstOrNull { type.isInstance(it) && it.isResumed } }!!
        click(idleUntil { f.view?.findViewById<View>(id)?.takeIf { it.isShown } }!!)
    }

    /** The card's avatar, its first child. */
    private fun avatar(card: Int) = (homeView(card) as ViewGroup).getChildAt(0) as ImageView

    /** Taps a card's avatar, then a button of the photo action dialog. */
    private fun avatarThen(card: Int, button: Int) {
        click(avatar(card))
        // The photo action dialog is a child of the home fragment and not of the nav host.
        tap({ home.childFragmentManager }, SelectPhotoActionDialog::class.java, button)
    }

    private fun openMenu() {
        click(homeView(R.id.imgMenu))
        idleUntil { navHost.navController.currentDestination?.id == R.id.menu }
    }

    /** A real picture in the app's cache, as a picker would hand back. */
    private fun png(name: String): Uri = File(activity.cacheDir, name).apply {
        // An 8 by 8 bitmap encoded as PNG, so image loading decodes a real picture.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.let(Uri::fromFile)

    /** Answers the request the app started for [action] with RESULT_OK and [data]. */
    private fun answer(action: String, data: Intent): Intent {
        // Each started request can be taken only once; checking its action catches a case where
        // the wrong request gets answered.
        val started = idleUntil { shadowOf(activity).nextStartedActivityForResult }!!
        assertEquals(action, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        return started.intent
    }

    @Test
    fun aPickedPhotoIsSavedAndShownForEachCard() {
        val boy = png("boy.png")
        val girl = png("girl.png")
        avatarThen(R.id.lnBoy, R.id.btn_select_photo)
        answer(Intent.ACTION_GET_CONTENT, Intent().setData(boy))
        avatarThen(R.id.lnGirl, R.id.btn_select_photo)
        answer(Intent.ACTION_GET_CONTENT, Intent().setData(girl))
        // Waits on the girl's avatar, the later of the two saves, so both are stored by then.
        val saved = idleUntil { record()?.takeIf { it.urlAvatarGirl != null } }!!
        assertEquals(listOf("$boy", "$girl"), listOf(saved.urlAvatarBoy, saved.urlAvatarGirl))
        // The placeholders give way to the loaded pictures.
        assertEquals(true, idleUntil { avatar(R.id.lnBoy).drawable is BitmapDrawable && avatar(R.id.lnGirl).drawable is BitmapDrawable })
    }

    @Test
    fun aCameraPhotoIsSavedForTheCard() {
        avatarThen(R.id.lnGirl, R.id.btn_camera)
        // The camera writes to the uri the app put in EXTRA_OUTPUT, and it is that uri the app
        // saves, since the result intent here carries no data.
        val output = answer(MediaStore.ACTION_IMAGE_CAPTURE, Intent()).getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.example.anydating.provider", output.authority)
        assertEquals("$output", idleUntil { record()?.urlAvatarGirl })
    }

    @Test
    fun cancelChangesNothing() {
        avatarThen(R.id.lnBoy, R.id.btn_cancel)
        // Idles for the full poll so that any unwanted request has time to start.
        idleUntil { false }
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // Backing out of the picker hands back no uri.
        avatarThen(R.id.lnBoy, R.id.btn_select_photo)
        val started = idleUntil { shadowOf(activity).nextStartedActivityForResult }!!
        // RESULT_CANCELED with no data must leave the boy's avatar unset.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        idleUntil { false }
        assertNull(record()!!.urlAvatarBoy)
    }

    @Test
    fun noteOpensTheNoteList() {
        openMenu()
        tap({ navHost.childFragmentManager }, MenuDialog::class.java, R.id.tv_Note)
        // Tapping Notes in the menu navigates to the note list.
        assertEquals(R.id.noteDetails, idleUntil { navHost.navController.currentDestination?.id?.takeIf { it == R.id.noteDetails } })
    }

    @Test
    fun aPickedBackgroundIsSavedAndShown() {
        openMenu()
        tap({ navHost.childFragmentManager }, MenuDialog::class.java, R.id.tvChangeBackground)
        tap({ navHost.childFragmentManager }, SelectPhotoActionDialog::class.java, R.id.btn_select_photo)
        val uri = png("bg.png")
        answer(Intent.ACTION_GET_CONTENT, Intent().setData(uri))
        assertEquals("$uri", idleUntil { record()?.urlBackground })
        // The new background is drawn on the activity's container view, and navigation is back at
        // home.
        assertEquals(true, idleUntil { activity.binding.container.background is BitmapDrawable })
        assertEquals(R.id.home, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun feedbackStartsAMailChooserOrSaysNoAppCanSend() {
        openMenu()
        tap({ navHost.childFragmentManager }, MenuDialog::class.java, R.id.tvFeedback)
        // By default Robolectric records started activities without checking that one can handle
        // them, so the first tap starts the chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("feedback@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        // With that check turned on, nothing handles the mail intent, so the app shows a snackbar
        // instead.
        shadowOf(activity.application).checkActivities(true)
        tap({ navHost.childFragmentManager }, MenuDialog::class.java, R.id.tvFeedback)
        val text = idleUntil { activity.findViewById<TextView>(R.id.snackbar_text) }!!
        assertEquals("No mail app is installed", text.text.toString())
    }

    @Test
    fun shareWritesAPngAndStartsAChooserForIt() {
        click(homeView(R.id.imageShare))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared image travels as EXTRA_STREAM inside the intent the chooser wraps.
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.example.anydating.provider", uri.authority)
        // The file behind the uri (reading it through the provider needs java.io opened to Robolectric).
        val bytes = File(activity.cacheDir, "AnyDating/${uri.lastPathSegment}").readBytes()
        // Bytes 1 to 3 of a PNG file spell the format's name, a cheap check that a real PNG was
        // written.
        assertEquals("PNG", String(bytes, 1, 3))
    }
}
