// Stands in for kotlinx.coroutines.CoroutineExceptionHandler; a_2 is its real Key.
package z8;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface t_2 extends CoroutineExceptionHandler {
    CoroutineContext.Key<CoroutineExceptionHandler> a_2 = CoroutineExceptionHandler.Key;
}
