// Stands in for kotlinx.coroutines.CoroutineContextKt: hasCopyableElements(),
// updateUndispatchedCompletion(), which finds no UndispatchedCoroutine here.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class CoroutineContexts {
    public static boolean hasCopyableElements(CoroutineContext context) {
        return context.fold(Boolean.FALSE, (result, element) -> result || element instanceof CopyableThreadContextElement);
    }

    /**
     * All arguments are ignored; kotlinx saves context and oldValue on any coroutine it finds.
     */
    public static UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return null;
    }
}
