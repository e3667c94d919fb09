// Stands in for kotlinx.coroutines.EventLoop and hands on to the thread's real one:
// isUnconfinedLoopActive, dispatchUnconfined, incrementUseCount, processUnconfinedEvent,
// decrementUseCount, processNextEvent.
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public class EventLoop extends CoroutineDispatcher implements ContinuationInterceptor {
    public final kotlinx.coroutines.EventLoop loop;

    public EventLoop(kotlinx.coroutines.EventLoop loop) {
        this.loop = loop;
    }

    public boolean isUnconfinedLoopActive() {
        return loop.isUnconfinedLoopActive();
    }

    /**
     * Uses the loop's ordinary dispatch, while kotlinx's dispatchUnconfined adds the task to the
     * unconfined queue that processUnconfinedEvent takes from.
     */
    public void dispatchUnconfined(DispatchedContinuation<?> task) {
        loop.dispatch(task.getContext(), task);
    }

    public void incrementUseCount(boolean unconfined) {
        loop.incrementUseCount(unconfined);
    }

    public boolean processUnconfinedEvent() {
        return loop.processUnconfinedEvent();
    }

    public void decrementUseCount(boolean unconfined) {
        loop.decrementUseCount(unconfined);
    }

    public long processNextEvent() {
        return loop.processNextEvent();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        loop.dispatch(context, block);
    }
}
