// Stands in for kotlin.coroutines.ContinuationInterceptor; InterceptorKey.INSTANCE stands in for
// its Key, which is not the real key, so no real interceptor is found under it.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor {
    final class InterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final InterceptorKey INSTANCE = new InterceptorKey();
    }
}
