// Stands in for the coroutine context runBlocking takes.
package z8;

import kotlin.coroutines.CoroutineContext;

public interface z0_2 extends CoroutineContext {
}
