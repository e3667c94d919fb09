// Stands in for kotlin.coroutines.EmptyCoroutineContext: j = INSTANCE.
package l8;

import kotlin.coroutines.CoroutineContext;

public final class EmptyCoroutineContext {
    public static final CoroutineContext j = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
