/*
 * Tests two helpers. findNavController is a Fragment lookup that can return null. systemProp reads
 * a numeric system property with a default and checks it against a range.
 */
package app.fragments

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUtilsTest {
    @After
    fun clearProperty() {
        // Each test sets p, so clearing it keeps later tests on the default.
        System.clearProperty("p")
    }

    @Test
    fun findNavControllerFindsTheHostAboveAndNullWhenNotAdded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val child = Fragment()
        // The child sits in the host's child fragment manager, so the lookup walks up to the host.
        host.childFragmentManager.beginTransaction().add(child, "child").commitNow()
        assertSame(host.navController, child.findNavController())
        // A fragment that was never added has no host, and the lookup gives null instead of
        // throwing.
        assertNull(Fragment().findNavController())
    }

    @Test
    fun systemPropParsesWithinRangeOrThrows() {
        // With p unset, the default 5 comes back.
        assertEquals(5L, systemProp("p", 5L, 1L, 10L))
        System.setProperty("p", "7")
        assertEquals(7L, systemProp("p", 5L, 1L, 10L))
        System.setProperty("p", "11")
        assertEquals("System property 'p' should be in range 1..10, but is '11'",
            assertThrows(IllegalStateException::class.java) { systemProp("p", 5L, 1L, 10L) }.message)
        // A leading space is not trimmed, so the value fails to parse and gets a different
        // message.
        System.setProperty("p", " 5")
        assertEquals("System property 'p' has unrecognized value ' 5'",
            assertThrows(IllegalStateException::class.java) { systemProp("p", 5L, 1L, 10L) }.message)
        System.setProperty("p", "3000000000")
        // Without bounds the range is 1..2147483647, so 3000000000 is rejected as out of range,
        // not as unparsable.
        assertEquals("System property 'p' should be in range 1..2147483647, but is '3000000000'",
            assertThrows(IllegalStateException::class.java) { systemProp("p", 42) }.message)
    }
}
