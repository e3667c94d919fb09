// Stands in for kotlinx.coroutines.BlockingCoroutine (runBlocking's coroutine): eventLoop,
// getState() = state, with a state not yet complete shown as an Incomplete and a failure as a
// coroutines.CompletedExceptionally.
package coroutines;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;

public class BlockingCoroutine extends AbstractCoroutine<Object> {
    private static final Incomplete INCOMPLETE = new Incomplete() {
    };

    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext parentContext, Thread blockedThread, EventLoop eventLoop) {
        super(parentContext, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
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

    /**
     * Any unfinished state becomes the one shared INCOMPLETE instead of the job's own state
     * object; a failure becomes a new wrapper marked unhandled.
     */
    public Object getState() {
        Object state = getState$kotlinx_coroutines_core();
        if (state instanceof kotlinx.coroutines.Incomplete) {
            return INCOMPLETE;
        }
        if (state instanceof kotlinx.coroutines.CompletedExceptionally && !(state instanceof CompletedExceptionally)) {
            return new CompletedExceptionally(((kotlinx.coroutines.CompletedExceptionally) state).cause, false);
        }
        return state;
    }
}
