// Stands in for kotlinx.coroutines.internal.DispatchedContinuation: dispatcher, continuation,
// state = _state, countOrElement, resumeMode, cancelCompletedResult, handleFatalException.
package coroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatchedContinuation<T> implements Continuation<T>, Runnable {
    public CoroutineDispatcher dispatcher;
    public Continuation<T> continuation;
    /**
     * Starts null; the real _state starts as an internal UNDEFINED marker.
     */
    public Object state;
    public Object countOrElement;
    public int resumeMode;

    public abstract void cancelCompletedResult(Object state, Throwable cause);

    public abstract void handleFatalException(Throwable exception, Throwable finallyException);
}
