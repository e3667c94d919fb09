/*
 * Drives the started app through Robolectric as a user would: it taps the home screen's name, age,
 * zodiac and meeting-date areas, fills in the dialog or list that opens, and checks that each edit
 * reaches both the screen and the saved row with id 1. Every test begins from the state start()
 * waits for: the default names Boy and Girl are saved and shown, and the click throttle second has
 * passed. Saves run off the main thread, so checks poll through idleUntil, which turns the main
 * looper and sleeps in short rounds, instead of asserting at once. Between two taps the tests call
 * pastThrottle so the second tap falls outside the throttle.
 */
package com.velderix.anydating.presentation.ui.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.binding.DatingInfoBinding
import app.binding.ProfileCardBinding
import com.velderix.anydating.MainActivity
import com.velderix.anydating.R
import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper
import com.velderix.anydating.presentation.ui.age.InputAgeDialog
import com.velderix.anydating.presentation.ui.name.InputNameDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import model.AgeData
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

/** The edits of the home screen, done on the started app as a person does them. */
@RunWith(RobolectricTestRunner::class)
class HomeEditTest {
    private lateinit var host: NavHostFragment
    /**
     * Looked up again on every read from the first HomeFragment among the host's children, so
     * tests always act on its current view; a view without a data binding fails here through the
     * !!.
     */
    private val dating
        get() = DataBindingUtil.getBinding<DatingInfoBinding>(host.childFragmentManager.fragments.first { it is HomeFragment }.requireView())!!

    @Before
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Waits until launch has saved the default boy name and the girl's card shows hers, so
        // every edit below changes a row that already exists.
        idleUntil { record()?.nameBoy == "Boy" && dating.lnGirl.tvName.text.toString() == "Girl" }
        pastThrottle()
    }

    /**
     * Clears Koin's global context, which record() reads, so the next test's launch starts without
     * one.
     */
    @After
    fun tearDown() = stopKoin()

    /** One round of the main looper, giving Room's threads a moment. */
    private fun round() {
        // Moves the paused main looper's clock 10 ms ahead, running whatever falls due; the real
        // sleep gives background threads time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }

    private fun idleUntil(done: () -> Boolean) {
        // 300 rounds give at least 1.5 s of real sleep and 3 s of looper time before the last
        // check below fails the test.
        repeat(300) { if (done()) return else round() }
        assertTrue(done())
    }

    /** The app's clicks are throttled for a second after each handled click. */
    private fun pastThrottle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Reads row 1 straight from the database held in the app's Koin graph; a missing row gives
     * null, so the polls in start() keep waiting instead of throwing.
     */
    private fun record(): AgeData? = runBlocking {
        GlobalContext.get().get<AppDataBaseHelper>().getAnyDao().getAnyWithNotes(1)?.ageData
    }

    /**
     * D is reified so the is and filterIsInstance checks can run. The dialog's view appears only
     * after the tap has gone through the fragment manager. single() fails if two such dialogs are
     * open at once.
     */
    private inline fun <reified D : DialogFragment> confirm(input: Int, prefilled: String, typed: String) {
        idleUntil { host.childFragmentManager.fragments.any { it is D && it.view != null } }
        val view = host.childFragmentManager.fragments.filterIsInstance<D>().single().requireView()
        val text = view.findViewById<EditText>(input)
        assertEquals(prefilled, text.text.toString())
        text.setText(typed)
        view.findViewById<View>(R.id.btnOk).performClick()
    }

    @Test
    fun boyAndGirlNamesAreEditedSavedAndShown() {
        dating.lnBoy.tvName.performClick()
        confirm<InputNameDialog>(R.id.tvInputName, "Boy", "Nam")
        idleUntil { dating.lnBoy.tvName.text.toString() == "Nam" }
        // The girl's tap would otherwise come within a second of the boy's handled click.
        pastThrottle()
        dating.lnGirl.tvName.performClick()
        confirm<InputNameDialog>(R.id.tvInputName, "Girl", "Lan")
        idleUntil { dating.lnGirl.tvName.text.toString() == "Lan" }
        val saved = record()!!
        // Both ages stay at the default 18 because only the names were edited.
        assertEquals(listOf("Nam", "18", "Lan", "18"), listOf(saved.nameBoy, saved.ageBoy, saved.nameGirl, saved.ageGirl))
    }

    @Test
    fun agesAreEditedSavedAndShownAndAnEmptyAgeIsKept() {
        dating.lnBoy.lyAgeGender.performClick()
        confirm<InputAgeDialog>(R.id.tvInputAge, "18", "25")
        idleUntil { dating.lnBoy.tvAge.text.toString() == "25" }
        pastThrottle()
        dating.lnGirl.lyAgeGender.performClick()
        // Confirming an empty field; the poll below requires the empty age to be stored and shown
        // rather than refused or replaced by the old value.
        confirm<InputAgeDialog>(R.id.tvInputAge, "18", "")
        idleUntil { record()?.ageGirl == "" && dating.lnGirl.tvAge.text.isEmpty() }
        assertEquals(listOf("Boy", "25", "Girl"), record()!!.let { listOf(it.nameBoy, it.ageBoy, it.nameGirl) })
    }

    /**
     * Left edge in the window plus half the width; for example, left 100 and width 60 give 130.
     */
    private fun centre(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[0] + view.width / 2f

    /**
     * Opens the card's sign list, checks it holds the twelve signs with their whole names and taps
     * the row at [index]. The sign stays centred under the age.
     */
    private fun pickSign(card: ProfileCardBinding, index: Int, sign: String) {
        // The sign's horizontal centre must lie within 1 px of the age block's.
        assertEquals(centre(card.lyAgeGender), centre(card.tvZodiac), 1f)
        card.lyZodiac.performClick()
        // Runs the posted work that shows the popup, so the latest list popup is this card's.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = ShadowListPopupWindow.getLatestListPopupWindow()
        val list = popup.listView!!
        assertEquals(12, list.adapter.count)
        for (position in 0 until 12) {
            val item = list.adapter.getView(position, null, list) as TextView
            // A height spec of 0 means UNSPECIFIED with no size, so only the exact list width
            // limits the row.
            item.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), 0)
            // The text as drawn after any transformation, such as capitals, because that is what
            // has to fit.
            val shown = item.transformationMethod?.getTransformation(item.text, item) ?: item.text
            val room = item.measuredWidth - item.totalPaddingLeft - item.totalPaddingRight
            // Each whole name must fit between the paddings, so none is cut off or ellipsized; the
            // failure message names the sign.
            assertTrue("$shown", item.paint.measureText(shown, 0, shown.length) <= room)
        }
        // Children are counted from the first visible row, so position 4 with row 0 at the top is
        // child 4.
        val row = list.getChildAt(index - list.firstVisiblePosition) as TextView
        assertEquals(sign, row.text.toString())
        row.performClick()
        // A tap on a row must close the popup as well as choose the sign.
        assertFalse(popup.isShowing)
        idleUntil { card.tvZodiac.text.toString() == sign }
    }

    @Test
    fun signsArePickedFromTheListSavedAndShownWithTheirIcons() {
        // pickSign checks each position against the row's text, so a reordered list fails there
        // rather than here.
        pickSign(dating.lnBoy, 4, "Leo")
        pickSign(dating.lnGirl, 2, "Gemini")
        assertEquals(listOf("Leo", "Gemini"), record()!!.let { listOf(it.zodiacBoy, it.zodiacGirl) })
        // The boy's icon sits left of the sign, the girl's right of it.
        assertEquals(R.drawable.leo_svgrepo_com, shadowOf(dating.lnBoy.tvZodiac.compoundDrawables[0]).createdFromResId)
        // compoundDrawables are ordered left, top, right, bottom; createdFromResId shows which
        // resource each icon was loaded from.
        assertEquals(R.drawable.gemini_svgrepo_com, shadowOf(dating.lnGirl.tvZodiac.compoundDrawables[2]).createdFromResId)
    }

    /**
     * Depends on the counter layout: the number is the first child of the root's first child.
     */
    private fun count(item: View): String =
        ((item as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() }

    private fun pickDate(area: View): DatePickerDialog {
        area.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Fails here unless the tap opened a date picker that is showing.
        return (ShadowDialog.getLatestDialog() as DatePickerDialog).also { assertTrue(it.isShowing) }
    }

    @Test
    fun theMeetingDateIsPickedSavedAndCounted() {
        val picker = pickDate(dating.yearItem.root)
        // DatePicker months start at 0, so this is 15 January 2020, saved and shown as 15-01-2020.
        picker.datePicker.updateDate(2020, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { record()?.dateMeet == "15-01-2020" && dating.labelRight.text.toString() == "15-01-2020" }
        // Years, months and days from the start of that day until now; on 20 March 2024 this gives
        // 4, 2 and 5.
        val period = Period(LocalDate(2020, 1, 15).toDateTimeAtStartOfDay(), DateTime(), PeriodType.yearMonthDay())
        assertEquals(listOf(period.years, period.months, period.days).map { it.toString() },
            listOf(dating.yearItem, dating.monthItem, dating.dayItem).map { count(it.root) })
        // The other counters and the area over the date open the picker too.
        for (area in listOf(dating.monthItem.root, dating.dayItem.root, dating.dateTapArea)) {
            // Dismissed so that the next area's dialog becomes the latest one.
            pickDate(area).dismiss()
        }
    }

    @Test
    fun cancellingTheDatePickerChangesNothing() {
        val before = record()!!.dateMeet
        val picker = pickDate(dating.dayItem.root)
        // Month 5 is June.
        picker.datePicker.updateDate(2019, 5, 1)
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // There is no change to wait for, so a fixed 100 rounds give any save started by the
        // cancel time to appear.
        repeat(100) { round() }
        assertFalse(picker.isShowing)
        assertEquals(before, record()!!.dateMeet)
        // The label shows the same text that is stored.
        assertEquals(before, dating.labelRight.text.toString())
    }
}
