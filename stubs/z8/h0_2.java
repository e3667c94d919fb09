// Stands in for kotlinx.coroutines.EventLoop and hands on to the thread's real one: N() =
// isUnconfinedLoopActive, L() = dispatchUnconfined, M() = incrementUseCount, P() =
// processUnconfinedEvent, K() = decrementUseCount, O() = processNextEvent.
package z8;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;

public class h0_2 extends CoroutineDispatcher implements l8.d_2 {
    public final EventLoop loop;

    public h0_2(EventLoop loop) {
        this.loop = loop;
    }

    public boolean N() {
        return loop.isUnconfinedLoopActive();
    }

    public void L(d9.e_2<?> task) {
        loop.dispatch(task.getContext(), task);
    }

    public void M(boolean unconfined) {
        loop.incrementUseCount(unconfined);
    }

    public boolean P() {
        return loop.processUnconfinedEvent();
    }

    public void K(boolean unconfined) {
        loop.decrementUseCount(unconfined);
    }

    public long O() {
        return loop.processNextEvent();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        loop.dispatch(context, block);
    }
}
