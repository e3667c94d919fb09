// Stands in for kotlinx.coroutines.ThreadLocalEventLoop: a() = getEventLoop(), a.get() =
// currentOrNull().
package z8;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;

public final class j1_2 {
    public static final ThreadLocal<h0_2> a = new ThreadLocal<h0_2>() {
        @Override
        public h0_2 get() {
            EventLoop loop = ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
            return loop == null ? null : new h0_2(loop);
        }
    };

    public static h0_2 a() {
        return new h0_2(ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core());
    }
}
