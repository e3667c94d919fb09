// Stands in for kotlin.coroutines.ContinuationInterceptor; a_2.j stands in for its Key, which is
// not the real key, so no real interceptor is found under it.
package l8;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends ContinuationInterceptor {
    final class a_2 implements CoroutineContext.Key<d_2> {
        public static final a_2 j = new a_2();
    }
}
