// Stands in for kotlinx.coroutines.CoroutineContextKt: b() = hasCopyableElements(), c() =
// updateUndispatchedCompletion(), which finds no k1_2 here.
package z8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class CoroutineContextKt {
    public static boolean b(CoroutineContext context) {
        return context.fold(Boolean.FALSE, (result, element) -> result || element instanceof CopyableThreadContextElement);
    }

    public static k1_2<?> c(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return null;
    }
}
