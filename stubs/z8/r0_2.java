// Stands in for kotlinx.coroutines.Job: a() = isActive, u() = getCancellationException(); b_2.j
// stands in for its Key, which is not the real key, so no real job is found under it.
package z8;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface r0_2 extends CoroutineContext.Element {
    boolean a();

    CancellationException u();

    final class b_2 implements CoroutineContext.Key<r0_2> {
        public static final b_2 j = new b_2();
    }
}
