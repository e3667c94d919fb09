// Stands in for kotlinx.coroutines.CoroutineScope: h() = getCoroutineContext().
package z8;

import kotlin.coroutines.CoroutineContext;

public interface u {
    CoroutineContext h();
}
