package app.sheet;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

import l1.h0_2;

public final class AttachInsetsRequester implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removes itself before requesting, so insets are requested only on the first attach.
        v.removeOnAttachStateChangeListener(this);
        // Reads the static map before requesting insets.
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap = h0_2.a;
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
