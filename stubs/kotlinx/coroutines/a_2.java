// Stands in for kotlinx.coroutines' handleUncaughtCoroutineException(context, exception).
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public final class a_2 {
    public static void a(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
