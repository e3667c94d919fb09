// Stands in for androidx.core.view.ViewCompat's private static map of view property animators
// (sViewPropertyAnimatorMap), which no caller outside ViewCompat can read; never filled here.
package l1;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class h0_2 {
    public static WeakHashMap<View, ViewPropertyAnimatorCompat> a;
}
