/*
 * Launches MainActivity twice and compares the visible texts of the home screen, first against the
 * default couple and then against values written straight through the DAO between the launches.
 * startShowing polls the main looper because Room writes on other threads, and texts walks the
 * view tree in child order. rows confirms that the second launch reuses the stored record instead
 * of inserting another. tearDown stops Koin so each launch builds a fresh graph.
 */
package com.velderix.anydating

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity as the launcher starts it: the home screen with the couple. */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    /**
     * Formatted with Locale.ENGLISH so the expected text does not depend on the JVM's default
     * locale.
     */
    private val today = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first collection of the non-blank texts of visible TextViews; a hidden ViewGroup drops
     * its whole subtree, and the order follows child order, which the list comparisons rely on.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts MainActivity and idles until the home screen shows [expected]. */
    private fun startShowing(expected: List<String>): List<String> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var shown = emptyList<String>()
        // At most 300 rounds of 10 ms looper time plus a 5 ms real sleep; the last texts seen are
        // returned, so a failed assertion shows what was on screen.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            shown = texts(activity.window.decorView)
            if (shown == expected) return shown
            Thread.sleep(5)
        }
        return shown
    }

    /**
     * Counts rows directly in SQLite through Room's open helper, bypassing the DAO.
     */
    private fun rows() = GlobalContext.get().get<AppDataBaseHelper>().openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM anyModel").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun firstStartShowsTheDefaultCoupleAndASecondStartTheStoredOne() {
        val first = listOf(today, "0", "Years", "0", "Months", "0", "Days", today, "Boy", "18", "Aries", "Girl", "18", "Aries")
        assertEquals(first, startShowing(first))
        assertEquals(1, rows())

        // The values are written between the two launches, so the second start must read them back
        // from the database.
        val dao = GlobalContext.get().get<AppDataBaseHelper>().getAnyDao()
        val id = GlobalContext.get().get<MainViewModel>().anyId!!
        runBlocking {
            dao.updateInfo(id, "Nam", "30", "Leo", "Lan", "28", "Virgo")
            dao.updateDateMeet(id, "01-01-2000")
        }
        // Expected gap to the stored meeting day: the current year minus 2000, the month number
        // minus 1 and the day of the month minus 1; for example, on the 10th of the fourth month,
        // months is 3 and days is 9.
        val years = SimpleDateFormat("yyyy", Locale.ENGLISH).format(Date()).toInt() - 2000
        val months = SimpleDateFormat("M", Locale.ENGLISH).format(Date()).toInt() - 1
        val days = SimpleDateFormat("d", Locale.ENGLISH).format(Date()).toInt() - 1
        val second = listOf(today, "$years", "Years", "$months", "Months", "$days", "Days", "01-01-2000",
            "Nam", "30", "Leo", "Lan", "28", "Virgo")
        assertEquals(second, startShowing(second))
        assertEquals(1, rows())
    }
}
