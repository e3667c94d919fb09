/*
 * A plain static entry point for Java callers to the coroutines check that a context's job is
 * still active.
 */
package app.utils;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

public final class ContextChecks {
    /**
     * Throws the job's CancellationException when the context holds a job that is no longer active.
     */
    public static void ensureActive(CoroutineContext context) {
        // A context with no Job passes without effect.
        JobKt.ensureActive(context);
    }
}
