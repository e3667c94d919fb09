/*
 * The shared activeTask holds the current task and changes only by compare-and-set, so overlapping
 * callers settle on one running block.
 */
package com.velderix.anydating.shared.coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

/** Runs one block at a time: a new block first cancels the one still running and waits for its end. */
class ControlledRunner<T> {
    private val activeTask = AtomicReference<Deferred<T>?>(null)

    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        activeTask.get()?.cancelAndJoin()
        return coroutineScope {
            // LAZY, so the block starts only when await runs, after the task is registered.
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            // Clears the slot only if it still holds this task, so a newer task's entry is never
            // removed.
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            // If another caller took the slot after the first cancel, its task is cancelled too
            // and the loop retries, so the latest caller wins.
            while (!activeTask.compareAndSet(null, newTask)) {
                activeTask.get()?.cancelAndJoin()
                yield()
            }
            newTask.await()
        }
    }
}
