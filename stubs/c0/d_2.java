// Stands in for kotlin.ResultKt: f(exception) = createFailure(exception).
package c0;

import kotlin.ResultKt;

public final class d_2 {
    public static Object f(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
