// Stands in for kotlinx.coroutines.internal.DispatchedContinuation: m = dispatcher, n =
// continuation, o = _state, p = countOrElement, l = resumeMode, a() = cancelCompletedResult, f() =
// handleFatalException.
package d9;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class e_2<T> implements Continuation<T>, Runnable {
    public CoroutineDispatcher m;
    public Continuation<T> n;
    public Object o;
    public Object p;
    public int l;

    public abstract void a(Object state, Throwable cause);

    public abstract void f(Throwable exception, Throwable finallyException);
}
