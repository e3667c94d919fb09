/*
 * Pairs a FragmentStrictMode policy with one Violation inside a Runnable, so the pair can be
 * handed to code that runs tasks later.
 */
package app.strictmode;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public final class PolicyViolationRunnable implements Runnable {
    public final FragmentStrictMode.Policy policy;
    public final Violation violation;

    public PolicyViolationRunnable(FragmentStrictMode.Policy policy, Violation violation) {
        this.policy = policy;
        this.violation = violation;
    }

    @Override
    public final void run() {
        throw null;
    }
}
