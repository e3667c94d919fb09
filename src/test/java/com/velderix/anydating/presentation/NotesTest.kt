/*
 * Walks the notes feature through the real MainActivity and navigation graph: from home through
 * the menu dialog to the note list, then into the input screen to add, edit, delete or attach an
 * image, and back again. Every step idles the main looper. idleUntil polls both the navigation
 * destination and the database, because Room works on other threads. Assertions compare the
 * RecyclerView rows with what AnyDao returns for the current anyId. Clicks are spaced by more than
 * a second of looper time so that the app's click throttle lets them through.
 */
package com.velderix.anydating.presentation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.velderix.anydating.MainActivity
import com.velderix.anydating.MainViewModel
import com.velderix.anydating.R
import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import model.Note
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The couple's notes as a person uses them: Menu, Notes, add, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {
    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() = stopKoin()

    /**
     * At most 300 rounds of 10 ms looper time and a 5 ms sleep; on failure it reports the
     * description, so a stuck step names itself.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            Thread.sleep(5)
        }
        fail("never: $what")
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController

    /**
     * Before the graph is set there is no current destination, and this returns false.
     */
    private fun at(destination: Int) = nav().currentDestination?.id == destination

    private fun view(id: Int): View = activity.findViewById(id)

    private fun click(id: Int) = view(id).performClick().also { idle() }

    /**
     * 1100 ms is just past the one-second click throttle, so the next click after idle() is
     * handled.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /**
     * Reads straight from the DAO for the id the view model holds; a missing record gives an empty
     * list.
     */
    private fun notes(): List<Note> = runBlocking {
        val id = GlobalContext.get().get<MainViewModel>().anyId!!
        GlobalContext.get().get<AppDataBaseHelper>().getAnyDao().getAnyWithNotes(id)?.notes.orEmpty()
    }

    /**
     * Child 0 of each row holds the image and is skipped; the remaining children are read as
     * TextViews, giving title, description and date at indices 0, 1 and 2. Only attached rows are
     * counted.
     */
    private fun rows(): List<List<String>> {
        val list = view(R.id.rvNoteDetails) as RecyclerView
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i) as ViewGroup
            (1 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
        }
    }

    /** Starts the app, opens the menu from home like a person and taps Notes. */
    private fun openNotes() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil("home with a record") { at(R.id.home) && GlobalContext.get().get<MainViewModel>().anyId != null }
        idle() // the device has been up for over a second, as throttled clicks expect
        click(R.id.imgMenu)
        idleUntil("menu") { at(R.id.menu) }
        // The menu is a dialog, so its entry is found through the latest dialog and not through
        // the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_Note).performClick()
        idleUntil("note list") { at(R.id.noteDetails) }
    }

    private fun write(title: String, description: String) {
        (view(R.id.edtTitle) as EditText).setText(title)
        (view(R.id.edtDescription) as EditText).setText(description)
        // Saving returns to the list, except when both fields are empty.
        click(R.id.btnOk)
    }

    private fun newNote() {
        click(R.id.imageAdd)
        idleUntil("new note screen") { at(R.id.inputNote) }
    }

    private fun add(title: String, description: String) {
        newNote()
        write(title, description)
        idleUntil("back at the list after saving") { at(R.id.noteDetails) }
    }

    private fun openRow(index: Int) {
        // Waits until the requested row exists as an attached child of the list.
        idleUntil("rows shown") { (view(R.id.rvNoteDetails) as RecyclerView).childCount > index }
        (view(R.id.rvNoteDetails) as RecyclerView).getChildAt(index).performClick()
        idleUntil("note screen") { at(R.id.inputNote) }
        // An extra throttle-length idle before the caller reads fields or taps on the opened
        // screen.
        idle()
    }

    /**
     * Collects views anywhere under the decor view whose text, or content description when that
     * flag is passed, contains the given string, ignoring case.
     */
    private fun visible(text: String, how: Int = View.FIND_VIEWS_WITH_TEXT) =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, how) }

    private fun trash() {
        // The delete action is found by its content description and must be the only match.
        visible("Delete", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).single().performClick()
        idle()
    }

    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    @Test
    fun twoAddedNotesAreListedTitleFirstAndBackReturns() {
        openNotes()
        // Stored dates have the form yyyy-MM-dd HH:mm, and only the day part is predictable.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        add("Trip", "")
        add("", "Dinner at eight")
        idleUntil("two rows") { rows().size == 2 }
        // The rows are compared as a set so the test does not depend on display order, while the
        // DAO list below is checked in insertion order.
        assertEquals(setOf("Trip" to "", "" to "Dinner at eight"), rows().map { it[0] to it[1] }.toSet())
        assertEquals(listOf("Trip" to "", "" to "Dinner at eight"), notes().map { it.title to it.description })
        // Every stored date is today followed by hours and minutes, and the third text of each row
        // starts with today.
        assertTrue(notes().all { it.date!!.matches(Regex("$today \\d\\d:\\d\\d")) })
        assertTrue(rows().all { it[2].startsWith(today) })
        click(R.id.imgBack)
        idleUntil("home") { at(R.id.home) }
    }

    @Test
    fun editingARowPrefillsItAndUpdatesTheNote() {
        openNotes()
        add("Trip", "To the sea")
        // The only row, so this opens the note just added, and its fields must come prefilled.
        openRow(0)
        assertEquals("Trip", (view(R.id.edtTitle) as EditText).text.toString())
        assertEquals("To the sea", (view(R.id.edtDescription) as EditText).text.toString())
        write("Trip", "To the mountains")
        idleUntil("list shows the change") { at(R.id.noteDetails) && rows().map { it[0] to it[1] } == listOf("Trip" to "To the mountains") }
        assertEquals(listOf("To the mountains"), notes().map { it.description })
    }

    @Test
    fun deleteAsksFirstAndCancelKeepsTheNote() {
        openNotes()
        add("Trip", "")
        add("Gift", "")
        openRow(0)
        // Which note is listed first is read from the opened screen, so the kept title is the
        // other one.
        val kept = if ((view(R.id.edtTitle) as EditText).text.toString() == "Trip") "Gift" else "Trip"
        trash()
        // The negative answer keeps the input screen open and both notes stored.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(at(R.id.inputNote))
        assertEquals(2, notes().size)
        trash()
        answer(DialogInterface.BUTTON_POSITIVE)
        // The positive answer deletes the note and goes back to the list.
        idleUntil("back at the list with one row") { at(R.id.noteDetails) && rows().size == 1 }
        assertEquals(kept, rows()[0][0])
        assertEquals(listOf(kept), notes().map { it.title })
    }

    @Test
    fun aPickedImageIsSavedWithItsSizeAndSizesTheRow() {
        openNotes()
        val file = File(activity.cacheDir, "sea.png")
        // A 300 by 200 picture, so the stored size and the row's aspect ratio can be checked.
        ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", file)
        newNote()
        visible("Add image").single().performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_select_photo).performClick()
        idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picker request is answered through the shadow with a file uri, as a gallery would
        // answer it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        // Once an image is chosen the add-image prompt is gone and the change-image control is
        // visible.
        assertEquals(emptyList<View>(), visible("Add image"))
        assertEquals(View.VISIBLE, view(R.id.changeImage).visibility)
        write("Sea", "")
        idleUntil("one row") { at(R.id.noteDetails) && rows().size == 1 }
        val note = notes().single()
        assertEquals(listOf(Uri.fromFile(file).toString(), 300, 200), listOf(note.imageUrl, note.width, note.height))
        val image = ((view(R.id.rvNoteDetails) as RecyclerView).getChildAt(0) as ViewGroup).getChildAt(0)
        // A row is half the screen wide, with its height kept to the image's ratio: on a screen
        // 1080 pixels wide that gives 540 and round(540 * 200 / 300.0) = 360.
        val width = activity.resources.displayMetrics.widthPixels / 2
        assertEquals(width to Math.round(width * 200 / 300.0).toInt(), image.layoutParams.width to image.layoutParams.height)
        openRow(0)
        assertEquals(emptyList<View>(), visible("Add image"))
        // Glide keeps its request on the view under this tag, and the request's text must name the
        // stored uri as its model.
        val load = view(R.id.imgNote).getTag(R.id.glide_custom_view_target_tag).toString()
        assertTrue(load, load.contains("model=${note.imageUrl},"))
        write("Sea", "Blue")
        idleUntil("list shows the change") { at(R.id.noteDetails) && rows().map { it[1] } == listOf("Blue") }
        // Editing keeps the image, its size and the title; only the description and the date
        // change.
        assertEquals(note.copy(description = "Blue", date = notes().single().date), notes().single())
    }

    @Test
    fun bothFieldsEmptyShowsTheMessageAndSavesNothing() {
        openNotes()
        newNote()
        // With both fields empty the screen stays open, shows the message and stores nothing.
        write("", "")
        idle()
        assertTrue(at(R.id.inputNote))
        assertEquals(1, visible("Title & content khong the bo trong").size)
        assertEquals(emptyList<Note>(), notes())
        // A new, unsaved note offers no delete action.
        assertEquals(emptyList<View>(), visible("Delete", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION))
        click(R.id.imgBack)
        assertTrue(at(R.id.noteDetails))
    }
}
