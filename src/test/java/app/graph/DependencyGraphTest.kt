/*
 * Tests a depth-first visit that appends each node after its dependencies and rejects cycles.
 */
package app.graph

import android.app.Application
import maps.SimpleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DependencyGraphTest {
    /**
     * Fills the edge map directly through a raw-typed cast.
     */
    private fun graph(vararg edges: Pair<String, List<String>>) = DependencyGraph().apply {
        @Suppress("UNCHECKED_CAST")
        val map = this.edges as SimpleMap<Any, Any>
        edges.forEach { (node, deps) -> map.put(node, ArrayList(deps)) }
    }

    @Test
    fun visitPlacesDependenciesFirstAndEachNodeOnce() {
        val graph = graph("a" to listOf("b"), "b" to listOf("c"), "d" to listOf("b", "c"))
        val result = ArrayList<Any>()
        graph.visit("a", result, HashSet<Any>())
        // a needs b, b needs c, and c has no entry, so c and b land before a.
        assertEquals(listOf("c", "b", "a"), result)
        graph.visit("d", result, HashSet<Any>())
        // The visited set is new, yet b and c are not added again, so nodes already in result are
        // skipped.
        assertEquals(listOf("c", "b", "a", "d"), result)
    }

    @Test
    fun visitFailsOnACycle() {
        val graph = graph("x" to listOf("y"), "y" to listOf("x"))
        // x needs y and y needs x, so the walk reaches x again while x is still open.
        val error = assertThrows(RuntimeException::class.java) { graph.visit("x", ArrayList<Any>(), HashSet<Any>()) }
        assertEquals("This graph contains cyclic dependencies", error.message)
    }
}
