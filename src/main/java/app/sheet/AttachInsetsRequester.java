/*
 * Waits for a view to attach, removes itself so it runs only once, then asks for window insets to
 * be dispatched to that view again.
 */
package app.sheet;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class AttachInsetsRequester implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
