/*
 * Pins how CoroutineHelpers packs minimum and maximum width and height into one Long, the
 * IllegalArgumentException messages for ranges it refuses, and formatCalendar's English output
 * with its empty-string fallbacks. Robolectric with a plain Application supplies the Android
 * classes without starting the app's own application class.
 */
package app.utils

import android.app.Application
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoroutineHelpersTest {
    @Test
    fun createConstraintsPacksSizes() {
        // Exact packed values: any change to the encoding breaks these, so update them only
        // together with createConstraints.
        assertEquals(14144985163104259L, CoroutineHelpers.createConstraints(0, 100, 0, 200))
        assertEquals(14144985163759659L, CoroutineHelpers.createConstraints(10, 100, 20, 200))
        assertEquals(28600779929550850L, CoroutineHelpers.createConstraints(0, 20000, 0, 100))
        // Unbounded maxima are stored as 0.
        assertEquals(3L, CoroutineHelpers.createConstraints(0, Int.MAX_VALUE, 0, Int.MAX_VALUE))
    }

    @Test
    fun createConstraintsRejectsWhatItCannotPack() {
        // Returns the message of the IllegalArgumentException the call must throw; assertThrows
        // fails the test if nothing, or another type, is thrown.
        fun message(minW: Int, maxW: Int, minH: Int, maxH: Int) = assertThrows(IllegalArgumentException::class.java) {
            CoroutineHelpers.createConstraints(minW, maxW, minH, maxH)
        }.message
        assertEquals("maxWidth(4) must be >= than minWidth(5)", message(5, 4, 0, 0))
        // Two large maxima together give the width-and-height message, while one oversized size
        // with the other maximum at 0 gives the single-size message below.
        assertEquals("Can't represent a width of 100000 and height of 100000 in Constraints", message(0, 100000, 0, 100000))
        assertEquals("Can't represent a size of 300000 in Constraints", message(0, 300000, 0, 0))
    }

    @Test
    fun formatCalendarFormatsInEnglishAndGivesEmptyTextWithoutCalendarOrUsablePattern() {
        val calendar = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 14, 7, 9) }
        assertEquals("05-03-2024", CoroutineHelpers.formatCalendar(calendar, "dd-MM-yyyy"))
        assertEquals("Tue, Mar 5 14:07", CoroutineHelpers.formatCalendar(calendar, "EEE, MMM d HH:mm"))
        // A null calendar, or a pattern containing a letter that is not a date field, yields an
        // empty string instead of an exception.
        assertEquals("", CoroutineHelpers.formatCalendar(null, "dd-MM-yyyy"))
        assertEquals("", CoroutineHelpers.formatCalendar(calendar, "dd-qq"))
    }
}
