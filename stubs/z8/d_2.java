// Stands in for kotlinx.coroutines.BlockingCoroutine (runBlocking's coroutine): m = eventLoop,
// E() = state, with a state not yet complete shown as an m0_2 and a failure as a z8.p_2.
package z8;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;

public class d_2 extends AbstractCoroutine<Object> {
    private static final m0_2 INCOMPLETE = new m0_2() {
    };

    public final Thread blockedThread;
    public final h0_2 m;

    public d_2(CoroutineContext parentContext, Thread blockedThread, h0_2 eventLoop) {
        super(parentContext, true, true);
        this.blockedThread = blockedThread;
        this.m = eventLoop;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }

    public Object E() {
        Object state = getState$kotlinx_coroutines_core();
        if (state instanceof Incomplete) {
            return INCOMPLETE;
        }
        if (state instanceof CompletedExceptionally && !(state instanceof p_2)) {
            return new p_2(((CompletedExceptionally) state).cause, false);
        }
        return state;
    }
}
