/*
 * Tests how toMap merges saved values with pending lists of value providers and checks each value
 * with a filter.
 */
package app.state

import android.app.Application
import functions.ValueFunction
import functions.ValueProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultValueMapTest {
    /**
     * The saved map holds saved=[1]; pending gets one entry per case through a raw-typed cast.
     */
    private fun map(filter: (Any) -> Boolean) = DefaultValueMap(linkedMapOf<Any, Any>("saved" to listOf(1)), ValueFunction<Any, Boolean>(filter)).apply {
        @Suppress("UNCHECKED_CAST")
        val pending = this.pending as MutableMap<Any, Any>
        pending["one"] = listOf(ValueProvider { "v1" })
        pending["none"] = listOf(ValueProvider { null })
        pending["two"] = listOf(ValueProvider { "a" }, ValueProvider { null })
        pending["zero"] = emptyList<Any>()
        pending["saved"] = listOf(ValueProvider { null })
    }

    @Test
    fun toMapWrapsSingleValuesAndKeepsListsInProviderOrder() {
        // one is wrapped into a list. none is absent because a lone null adds nothing. saved keeps
        // [1]. two keeps its null. zero stays an empty list.
        assertEquals("{saved=[1], one=[v1], two=[a, null], zero=[]}", map { it !is Thread }.toMap().toString())
    }

    @Test
    fun toMapFailsOnAValueTheFilterRejects() {
        // Kotlin's check gives its stock message, so a rejected value fails the whole call.
        val error = assertThrows(IllegalStateException::class.java) { map { false }.toMap() }
        assertEquals("Check failed.", error.message)
    }
}
