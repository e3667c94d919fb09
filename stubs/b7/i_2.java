// Stands in for kotlinx.coroutines.JobSupportKt: q = COMPLETING_WAITING_CHILDREN, c() =
// unboxState().
package b7;

import kotlinx.coroutines.JobSupportKt;

public final class i_2 {
    public static final Object q = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static Object c(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
