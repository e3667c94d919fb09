// Stands in for kotlinx.coroutines' handleUncaughtCoroutineException(context, exception).
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public final class CoroutineExceptionHandlerImpl {
    public static void handleUncaughtCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
