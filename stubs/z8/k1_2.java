// Stands in for kotlinx.coroutines.UndispatchedCoroutine: Y() = clearThreadContext(), true when
// the caller has to restore the thread context itself (this coroutine saves none).
package z8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class k1_2<T> extends d9.p_2<T> {
    public k1_2(Continuation<? super T> uCont, CoroutineContext context) {
        super(uCont, context);
    }

    public boolean Y() {
        return true;
    }
}
