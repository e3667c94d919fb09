package app.sheet;

import android.view.View;

import java.util.WeakHashMap;

import l1.h0_2;
import l1.m1_2;

public final class AttachInsetsRequester implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removes itself before requesting, so insets are requested only on the first attach.
        v.removeOnAttachStateChangeListener(this);
        // Reads the static map before requesting insets.
        WeakHashMap<View, m1_2> viewMap = h0_2.a;
        h0_2.h_2.c(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
