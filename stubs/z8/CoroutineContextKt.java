// Stands in for kotlinx.coroutines.CoroutineContextKt: a() = foldCopies() (copyable elements are
// combined as newCoroutineContext does), b() = hasCopyableElements(), c() =
// updateUndispatchedCompletion(), which finds no k1_2 here.
package z8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class CoroutineContextKt {
    public static CoroutineContext a(CoroutineContext originalContext, CoroutineContext appendContext, boolean isNewCoroutine) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(originalContext, appendContext);
    }

    public static boolean b(CoroutineContext context) {
        return context.fold(Boolean.FALSE, (result, element) -> result || element instanceof CopyableThreadContextElement);
    }

    public static k1_2<?> c(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return null;
    }
}
