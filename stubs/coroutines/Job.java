// Stands in for kotlinx.coroutines.Job: isActive(), getCancellationException(); Key.INSTANCE
// stands in for its Key, which is not the real key, so no real job is found under it.
package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface Job extends CoroutineContext.Element {
    boolean isActive();

    CancellationException getCancellationException();

    final class Key implements CoroutineContext.Key<Job> {
        public static final Key INSTANCE = new Key();
    }
}
