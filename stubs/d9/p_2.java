// Stands in for kotlinx.coroutines.internal.ScopeCoroutine (made with the caller's continuation
// first): L(update) = makeCompletingOnce(update), a failed state given back as a z8.p_2.
package d9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class p_2<T> extends ScopeCoroutine<T> {
    public p_2(Continuation<? super T> uCont, CoroutineContext context) {
        super(context, uCont);
    }

    public Object L(Object proposedUpdate) {
        Object state = makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
        if (state instanceof CompletedExceptionally && !(state instanceof z8.p_2)) {
            return new z8.p_2(((CompletedExceptionally) state).cause, false);
        }
        return state;
    }
}
