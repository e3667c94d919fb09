// Stands in for kotlinx.coroutines.DispatchedCoroutine: Y() = getResult(), the suspension marker
// until the block completes, after which the caller is resumed through its dispatcher.
package z8;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public class a0_2<T> extends d9.p_2<T> {
    // 0 = undecided, 1 = the caller suspended, 2 = completed before the caller asked.
    private final AtomicInteger decision = new AtomicInteger();

    public a0_2(Continuation<? super T> uCont, CoroutineContext context) {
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

    public Object Y() {
        if (decision.compareAndSet(0, 1)) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        Object state = JobSupportKt.unboxState(getState$kotlinx_coroutines_core());
        if (state instanceof CompletedExceptionally) {
            throw a0_2.<RuntimeException>sneakyThrow(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable exception) throws E {
        throw (E) exception;
    }
}
