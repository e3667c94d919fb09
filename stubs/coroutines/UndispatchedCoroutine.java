// Stands in for kotlinx.coroutines.UndispatchedCoroutine: clearThreadContext(), true when the
// caller has to restore the thread context itself (this coroutine saves none).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class UndispatchedCoroutine<T> extends ScopeCoroutine<T> {
    public UndispatchedCoroutine(Continuation<? super T> uCont, CoroutineContext context) {
        super(uCont, context);
    }

    public boolean clearThreadContext() {
        return true;
    }
}
