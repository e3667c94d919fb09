package app.utils

import android.os.SystemClock
import android.view.View
import coroutines.CompletedExceptionally
import coroutines.JobSupport
import coroutines.ScopeCoroutine
import coroutines.Symbol
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Marker for a state where no decision has been made yet.
 */
@JvmField
val NO_DECISION = Symbol("NO_DECISION")

/**
 * Sets a click listener that ignores further clicks for a short time (1000ms) after a handled click, to prevent spam clicks.
 */
fun View.setThrottledClickListener(
    onClickAction: (View) -> Unit
) {
    val throttleTime = 1000L
    // Starting at 0 lets the first click through once the device has been up for at least a
    // second.
    var lastTime = 0L

    setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()

        if (currentTime - lastTime >= throttleTime) {
            // Only handled clicks reset the window, so ignored clicks do not extend it. Clicks at
            // 0, 600 and 1100 ms: the first and third run.
            lastTime = currentTime
            onClickAction(this)
        }
    }
}

/**
 * Runs [block] at once with [receiver], using this coroutine as completion.
 * Returns the result when the coroutine has completed, or [COROUTINE_SUSPENDED] otherwise;
 * an exceptional result is thrown.
 */
fun <T> ScopeCoroutine<T>.runUndispatched(
    receiver: ScopeCoroutine<T>,
    block: suspend ScopeCoroutine<T>.() -> T
): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A throw from the block is wrapped and follows the same path as a returned failure.
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === JobSupport.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return JobSupport.unboxState(state)
}

/**
 * Java entry to [runUndispatched], for coroutines of any result type.
 */
object AsyncUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runUndispatched(scope: ScopeCoroutine<*>, receiver: ScopeCoroutine<*>, block: suspend ScopeCoroutine<*>.() -> Any?): Any? =
        (scope as ScopeCoroutine<Any?>).runUndispatched(receiver as ScopeCoroutine<Any?>, block as suspend ScopeCoroutine<Any?>.() -> Any?)
}
