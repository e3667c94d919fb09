// Stands in for kotlin.ExceptionsKt: c(exception, suppressed) = addSuppressed.
package j5;

import kotlin.ExceptionsKt;

public final class b_2 {
    public static void c(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
