// Stands in for kotlinx.coroutines.DispatchedCoroutine: getResult() gives the suspension marker
// until the block completes, after which the caller is resumed through its dispatcher.
package coroutines;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.JobSupportKt;

public class DispatchedCoroutine<T> extends ScopeCoroutine<T> {
    // 0 = undecided, 1 = the caller suspended, 2 = completed before the caller asked.
    private final AtomicInteger decision = new AtomicInteger();

    public DispatchedCoroutine(Continuation<? super T> uCont, CoroutineContext context) {
        super(uCont, context);
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        if (!decision.compareAndSet(0, 2)) {
            super.afterCompletion(state);
        }
    }

    public Object getResult() {
        if (decision.compareAndSet(0, 1)) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        Object state = JobSupportKt.unboxState(getState$kotlinx_coroutines_core());
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            throw DispatchedCoroutine.<RuntimeException>sneakyThrow(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable exception) throws E {
        throw (E) exception;
    }
}
