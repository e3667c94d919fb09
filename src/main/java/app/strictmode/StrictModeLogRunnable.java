/*
 * Reports a fragment strict-mode violation under the death penalty. It logs the violation with the
 * given location text under the FragmentStrictMode tag, then throws it.
 */
package app.strictmode;

import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import java.util.ArrayList;

public final class StrictModeLogRunnable implements Runnable {
    public final int kind;
    public final String tag;
    public final Object payload;

    public StrictModeLogRunnable(String str, Violation violation) {
        this.kind = 0;
        this.tag = str;
        this.payload = violation;
    }

    @Override
    public final void run() {
        // The only constructor sets kind to 0, so case 0 is the branch taken.
        switch (this.kind) {
            case 0:
                String str = this.tag;
                Violation violation = (Violation) this.payload;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                // Throwing after the log makes the failure surface on whichever thread runs this
                // task.
                throw violation;
            default:
                new ArrayList(0);
                throw null;
        }
    }
}
