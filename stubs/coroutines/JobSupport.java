// Stands in for kotlinx.coroutines.JobSupportKt: COMPLETING_WAITING_CHILDREN, unboxState().
package coroutines;

import kotlinx.coroutines.JobSupportKt;

public final class JobSupport {
    public static final Object COMPLETING_WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
