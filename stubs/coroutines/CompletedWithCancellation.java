// Stands in for kotlinx.coroutines.CompletedWithCancellation: a result and the handler to run if
// it is cancelled.
package coroutines;

import kotlin.jvm.functions.Function1;

/**
 * Identity equals here, unlike kotlinx's data class.
 */
public final class CompletedWithCancellation {
    public final Object result;
    public final Function1 onCancellation;

    public CompletedWithCancellation(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
