// Stands in for androidx.core.view.ViewCompat: a = its map of view property animators (never
// filled here); h_2.c(view) = requestApplyInsets(view).
package l1;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class h0_2 {
    public static WeakHashMap<View, m1_2> a;

    public static final class h_2 {
        public static void c(View view) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
