// Stands in for the Google Mobile Ads SDK's debug log: k(message) logs at debug level.
package o4;

import android.util.Log;

public final class z0_2 {
    public static void k(String message) {
        Log.d("Ads", message);
    }
}
