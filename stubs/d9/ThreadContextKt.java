// Stands in for kotlinx.coroutines.internal.ThreadContextKt: a = NO_THREAD_ELEMENTS, b() =
// updateThreadContext(), a() = restoreThreadContext().
package d9;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextKt {
    public static final Object a = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    public static Object b(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void a(CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
