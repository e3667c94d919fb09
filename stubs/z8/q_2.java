// Stands in for kotlinx.coroutines.CompletedWithCancellation: a result and the handler to run if
// it is cancelled.
package z8;

public final class q_2 {
    public final Object result;
    public final q8.l_2 onCancellation;

    public q_2(Object result, q8.l_2 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
