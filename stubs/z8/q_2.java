// Stands in for kotlinx.coroutines.CompletedWithCancellation: a result and the handler to run if
// it is cancelled.
package z8;

import kotlin.jvm.functions.Function1;

public final class q_2 {
    public final Object result;
    public final Function1 onCancellation;

    public q_2(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
