// Stands in for kotlinx.coroutines.internal.ScopeCoroutine (made with the caller's continuation
// first): makeCompletingOnce(update), a failed state given back as a
// coroutines.CompletedExceptionally.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopeCoroutine<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
    public ScopeCoroutine(Continuation<? super T> uCont, CoroutineContext context) {
        super(context, uCont);
    }

    public Object makeCompletingOnce(Object proposedUpdate) {
        Object state = makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
        if (state instanceof kotlinx.coroutines.CompletedExceptionally && !(state instanceof CompletedExceptionally)) {
            return new CompletedExceptionally(((kotlinx.coroutines.CompletedExceptionally) state).cause, false);
        }
        return state;
    }
}
