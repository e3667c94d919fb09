// Stands in for kotlinx.coroutines.CompletedExceptionally: cause (the same throwable the real
// class holds).
package coroutines;

public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        super(cause, handled);
        this.cause = cause;
    }
}
