/*
 * Lets code get its coroutine dispatcher through an interface rather than naming one.
 */
package dispatcher

import kotlinx.coroutines.CoroutineDispatcher

/** Gives the dispatcher a piece of work runs on. */
interface DispatcherProvider {
    fun dispatcher(): CoroutineDispatcher
}
