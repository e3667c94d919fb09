/*
 * Checks under Robolectric that each layout inflates into its named binding class, that binding
 * setters reach the intended views, and that binding fields hold the views with the expected ids.
 * setUp builds a themed activity and replaces the fragment factory, so a layout holding a nav host
 * can inflate without the real screens. Each test inflates an unattached binding, sets variables,
 * runs executePendingBindings so the expressions apply at once, and reads the views back.
 */
package app.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.velderix.anydating.BR
import com.velderix.anydating.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.DetailItem
import zodiac.IconText

/**
 * A plain Application replaces the manifest's, so no app start-up code runs before the tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, so themed attributes in the layouts
        // resolve against it.
        controller.get().setTheme(R.style.Theme_AnyDating)
        activity = controller.setup().get()
        // The nav graph's screens are not under test here: the host gets empty fragments for them.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // The factory is consulted when a layout's fragment container inflates, which happens
            // inside the tests, after this assignment.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                when {
                    // The host stays real so it can inflate and own the nav graph.
                    className == NavHostFragment::class.java.name -> super.instantiate(classLoader, className)
                    // Dialog destinations get a DialogFragment because the navigation library's
                    // dialog navigator expects one.
                    className.endsWith("Dialog") -> DialogFragment()
                    else -> Fragment()
                }
        }
    }

    /**
     * A fresh FrameLayout supplies layout params without attaching the view; the !! fails the test
     * if the layout yields no binding.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(LayoutInflater.from(activity), layout, FrameLayout(activity), false)!!

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        // The binding class names differ from the layout file names, so each layout names its own
        // class. Equality on javaClass means a generic binding or a subclass fails.
        val expected = mapOf(
            R.layout.activity_main to NavHostBinding::class.java,
            R.layout.fragment_home to DatingInfoBindingImpl::class.java,
            R.layout.fragment_input_age to InputAgeBindingImpl::class.java,
            R.layout.fragment_input_name to InputNameBindingImpl::class.java,
            R.layout.fragment_input_note to EditNoteBindingImpl::class.java,
            R.layout.fragment_menu to NoteMenuBindingImpl::class.java,
            R.layout.fragment_note_details to NoteDetailsBindingImpl::class.java,
            R.layout.fragment_select_photo_action_dialog to PhotoPickerBindingImpl::class.java,
            R.layout.item_any_time to InfoItemBindingImpl::class.java,
            R.layout.item_gender to IconTextButtonBindingImpl::class.java,
            R.layout.item_info_personal to ProfileCardBindingImpl::class.java,
            R.layout.item_list_details to DetailItemBindingImpl::class.java,
        )
        for ((layout, type) in expected) {
            val binding = inflate<ViewDataBinding>(layout)
            assertEquals(type, binding.javaClass)
        }
    }

    @Test
    fun homeShowsCountersAndProfileCards() {
        val home = inflate<DatingInfoBinding>(R.layout.fragment_home)
        home.setHeaderText("01-02-2024")
        home.setFooterText("15-01-2023")
        home.setTitleText("1")
        home.setValueText("2")
        home.setSubtitleText("3")
        home.firstOption.setName("Tom")
        home.firstOption.setAge("25")
        home.firstOption.setZodiac("Leo")
        // Only the second card's icon is set; its name, age and sign text stay unset.
        home.firstOption.setZodiacIcon(R.drawable.leo_svgrepo_com)
        home.secondOption.setZodiacIcon(R.drawable.pisces_svgrepo_com)
        // Binding updates would otherwise wait for the next frame, and the views would still be
        // empty.
        home.executePendingBindings()

        // headerText lands in labelLeft, and footerText in labelRight.
        assertEquals("01-02-2024", home.labelLeft.text.toString())
        assertEquals("15-01-2023", home.labelRight.text.toString())
        // The counters are included item_any_time layouts. The cast to the Impl exposes the
        // mboundView fields, which are the views without ids that carry expressions.
        val year = home.yearItem as InfoItemBindingImpl
        // titleText 1 shows in the year counter's value and valueText 2 in the month's;
        // subtitleText 3 is set but not read back.
        assertEquals("1", year.mboundView2.text.toString())
        // The unit label is a string resource, so the expected value is read from the same
        // resource.
        assertEquals(activity.getString(R.string.year), year.mboundView3.text.toString())
        assertNotNull(year.mboundView1.background)
        assertEquals("2", (home.monthItem as InfoItemBindingImpl).mboundView2.text.toString())
        assertEquals(activity.getString(R.string.days), (home.dayItem as InfoItemBindingImpl).mboundView3.text.toString())

        with(home.firstOption) {
            assertEquals("Tom", tvName.text.toString())
            assertEquals("25", tvAge.text.toString())
            assertEquals("Leo", zodiac.text.toString())
            // The boy card shows its icon left of the sign, the girl card right of it.
            assertNotNull(zodiac.compoundDrawables[0])
            // The first card is the boy's: the male icon is shown and the female icon is removed
            // from the layout.
            assertEquals(View.VISIBLE, maleIcon.visibility)
            assertEquals(View.GONE, femaleIcon.visibility)
        }
        // compoundDrawables is ordered left, top, right, bottom, so index 0 is empty and index 2
        // holds the girl card's icon.
        assertNull(home.secondOption.zodiac.compoundDrawables[0])
        assertNotNull(home.secondOption.zodiac.compoundDrawables[2])
        assertEquals(View.VISIBLE, home.secondOption.femaleIcon.visibility)
    }

    @Test
    fun listItemsShowTheirItem() {
        val row = inflate<DetailItemBinding>(R.layout.item_list_details)
        // setVariable with BR.item takes the same path a generic adapter uses.
        row.setVariable(BR.item, DetailItem(1, null, null, null, "Dinner", "At the lake", "2024-02-01 19:30"))
        row.executePendingBindings()
        // Fields land by role: description in primary, secondary in secondary, and location in
        // tertiary.
        assertEquals("Dinner", row.primary.text.toString())
        assertEquals("At the lake", row.secondary.text.toString())
        assertEquals("2024-02-01 19:30", row.tertiary.text.toString())

        val sign = inflate<IconTextButtonBinding>(R.layout.item_gender)
        sign.setItem(IconText("Leo", R.drawable.leo_svgrepo_com))
        sign.executePendingBindings()
        assertEquals("Leo", sign.button.text.toString())
        assertNotNull(sign.button.icon)
        // The list binds null for a position it has no sign for: no text and no icon.
        sign.setItem(null)
        sign.executePendingBindings()
        assertNull(sign.button.icon)
    }

    @Test
    fun noteScreenSwitchesBetweenImageAndAddButton() {
        val note = inflate<EditNoteBindingImpl>(R.layout.fragment_input_note)
        note.setShowHeader(true)
        note.setShowImageBadge(false)
        // With the header shown and no image badge, the add-image and delete buttons are gone and
        // save is visible.
        note.executePendingBindings()
        assertEquals(View.VISIBLE, note.headerLayout.visibility)
        assertEquals(View.GONE, note.addImageButton.visibility)
        assertEquals(View.VISIBLE, note.saveButton.visibility)
        assertEquals(View.GONE, note.deleteButton.visibility)
    }

    @Test
    fun fieldsHoldTheViewsTheirNamesSay() {
        // Binding field names do not follow the view ids, so each assert ties a field to its id,
        // for example titleInput to edtTitle. Renaming an id in a layout breaks the match.
        val note = inflate<EditNoteBinding>(R.layout.fragment_input_note)
        assertEquals(R.id.edtTitle, note.titleInput.id)
        assertEquals(R.id.edtDescription, note.descriptionInput.id)
        assertEquals(R.id.btnOk, note.saveButton.id)
        val menu = inflate<NoteMenuBinding>(R.layout.fragment_menu)
        assertEquals(R.id.tv_Note, menu.titleText.id)
        assertEquals(R.id.tvChangeBackground, menu.changeBackgroundText.id)
        assertEquals(R.id.tvFeedback, menu.feedbackText.id)
        val list = inflate<NoteDetailsBinding>(R.layout.fragment_note_details)
        assertEquals(R.id.imgBack, list.backButton.id)
        assertEquals(R.id.imageAdd, list.addButton.id)
        val home = inflate<DatingInfoBinding>(R.layout.fragment_home)
        assertEquals(R.id.imageShare, home.shareButton.id)
        assertEquals(R.id.imgMenu, home.menuButton.id)
        assertEquals(R.id.viewTransparent, home.dateTapArea.id)
    }
}
