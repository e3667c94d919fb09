package app.utils

import android.os.SystemClock
import android.view.View
import d9.p_2
import d9.q_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Marker for a state where no decision has been made yet.
 */
@JvmField
val NO_DECISION = q_2("NO_DECISION")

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
fun <T> p_2<T>.runUndispatched(
    receiver: p_2<T>,
    block: suspend p_2<T>.() -> T
): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A throw from the block is wrapped and follows the same path as a returned failure.
        z8.p_2(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = L(result)
    if (state === b7.i_2.q) return COROUTINE_SUSPENDED
    if (state is z8.p_2) throw state.a
    return b7.i_2.c(state)
}

/**
 * Java entry to [runUndispatched], for coroutines of any result type.
 */
object AsyncUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runUndispatched(scope: p_2<*>, receiver: p_2<*>, block: suspend p_2<*>.() -> Any?): Any? =
        (scope as p_2<Any?>).runUndispatched(receiver as p_2<Any?>, block as suspend p_2<Any?>.() -> Any?)
}
