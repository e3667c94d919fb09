/*
 * Tests the int and long binary searches and encodeKind.
 */
package app.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArrayUtilsTest {
    @Test
    fun binarySearchesGiveIndexOrInvertedInsertionPoint() {
        val ints = intArrayOf(1, 3, 5)
        // 4 is absent from 1, 3, 5; its insertion point 2 comes back as -(2+1), which is -3.
        assertEquals(-3, ArrayUtils.binarySearchInt(3, 4, ints))
        assertEquals(2, ArrayUtils.binarySearchInt(3, 5, ints))
        // Only the first size entries are searched.
        assertEquals(-3, ArrayUtils.binarySearchInt(2, 5, ints))
        // An empty array gives insertion point 0, so the result is -1.
        assertEquals(-1, ArrayUtils.binarySearchInt(0, 7, IntArray(0)))
        // The long version takes array, size and value in that order; 25 would insert at 2, giving
        // -3.
        assertEquals(-3, ArrayUtils.binarySearchLong(longArrayOf(10, 20, 30), 3, 25))
        assertEquals(0, ArrayUtils.binarySearchLong(longArrayOf(10, 20, 30), 3, 10))
    }

    @Test
    fun encodeKindMapsZeroToThreeAndAnythingElseToZero() {
        // Inputs outside 0..3, here -1 and 4, map to 0.
        assertEquals(listOf(0, 1, 2, 3, 4, 0), (-1..4).map { ArrayUtils.encodeKind(it) })
    }
}
