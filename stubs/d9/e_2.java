// Stands in for kotlinx.coroutines.internal.DispatchedContinuation: m = dispatcher, n =
// continuation, o = _state, p = countOrElement, l = resumeMode, a() = cancelCompletedResult, f() =
// handleFatalException. Dispatcher stands in for kotlinx.coroutines.CoroutineDispatcher: J() =
// isDispatchNeeded, H() = dispatch.
package d9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class e_2<T> implements Continuation<T>, Runnable {
    public Dispatcher m;
    public Continuation<T> n;
    public Object o;
    public Object p;
    public int l;

    public abstract void a(Object state, Throwable cause);

    public abstract void f(Throwable exception, Throwable finallyException);

    public abstract static class Dispatcher extends CoroutineDispatcher {
        public boolean J() {
            return isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        }

        public void H(CoroutineContext context, Runnable block) {
            dispatch(context, block);
        }
    }
}
