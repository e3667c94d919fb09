// Stands in for kotlinx.coroutines.ThreadLocalEventLoop: getEventLoop(), CURRENT.get() =
// currentOrNull().
package coroutines;

public final class ThreadLocalEventLoop {
    public static final ThreadLocal<EventLoop> CURRENT = new ThreadLocal<EventLoop>() {
        // Values given to set() never come back; each get() builds a new EventLoop.
        @Override
        public EventLoop get() {
            kotlinx.coroutines.EventLoop loop = kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
            return loop == null ? null : new EventLoop(loop);
        }
    };

    public static EventLoop getEventLoop() {
        return new EventLoop(kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core());
    }
}
