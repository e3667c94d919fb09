/*
 * Checks setThrottledClickListener: after a handled click, further clicks within one second are
 * dropped, and the window counts only from the last handled click. ShadowSystemClock moves the
 * uptime clock, so the timing is exact.
 */
package app.utils

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThrottledClickTest {
    @Test
    fun clickWithinASecondOfAHandledClickIsIgnored() {
        val view = View(ApplicationProvider.getApplicationContext())
        var handled = 0
        view.setThrottledClickListener { handled++ }
        // Moving the clock past one second first lets the very first click through, because the
        // throttle measures against uptime.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        // 600 ms later is inside the one-second window, so this click is dropped.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        assertEquals(1, handled)
        // 1100 ms after the handled click; the ignored one did not extend the window.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        view.performClick()
        assertEquals(2, handled)
    }
}
