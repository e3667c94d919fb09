/*
 * Applies window insets to a bottom sheet view. It records the top system bar inset on the sheet's
 * behavior state, then, according to the behavior's flags, rebuilds padding from the stored
 * initial padding plus bar insets and sets margins equal to bar insets. Building from the stored
 * padding each time keeps repeated dispatches from stacking insets. Changes to bottom padding or
 * the gesture inset lead to updatePeekHeight().
 */
package app.sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.behavior.SheetHolder;

public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewUtils.InsetsCallback sheet;
    public final ViewUtils.InitialPadding padding;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Uses the stored initial padding rather than the view's current padding, so each dispatch
        // adds the insets once.
        int left = padding.left;
        int right = padding.right;
        int bottom = padding.bottom;

        // The constructor only accepts a SheetHolder, so this cast matches what was stored.
        SheetHolder holder = (SheetHolder) sheet;
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());

        SheetHolder.BehaviorState behavior = holder.behavior;
        behavior.insetTop = systemBarInsets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(v);
        // Any side whose flag is off keeps the view's current padding unchanged.
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();

        if (behavior.paddingBottomSystemWindowInsets) {
            behavior.insetBottom = insets.getSystemWindowInsetBottom();
            bottomPadding = bottom + behavior.insetBottom;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // In RTL, the stored right padding becomes the left padding. Example: left 8, right
            // 16, bar left 24 and RTL gives 16 + 24 = 40.
            leftPadding = (isRtl ? right : left) + systemBarInsets.left;
        }
        if (behavior.paddingRightSystemWindowInsets) {
            rightPadding = (isRtl ? left : right) + systemBarInsets.right;
        }

        // This cast requires the view's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        boolean shouldRequestLayout = false;

        // Only changed margins set shouldRequestLayout, so equal insets skip setLayoutParams.
        if (behavior.marginLeftSystemWindowInsets && mlp.leftMargin != systemBarInsets.left) {
            mlp.leftMargin = systemBarInsets.left;
            shouldRequestLayout = true;
        }

        if (behavior.marginRightSystemWindowInsets && mlp.rightMargin != systemBarInsets.right) {
            mlp.rightMargin = systemBarInsets.right;
            shouldRequestLayout = true;
        }

        if (behavior.marginTopSystemWindowInsets && mlp.topMargin != systemBarInsets.top) {
            mlp.topMargin = systemBarInsets.top;
            shouldRequestLayout = true;
        }

        if (shouldRequestLayout) {
            v.setLayoutParams(mlp);
        }

        // Top padding is left as it is; the top inset goes only to insetTop and, when flagged, to
        // topMargin.
        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);

        if (holder.applyGestureInsets) {
            behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // Peek height is recomputed only when the bottom inset or the gesture inset may have
        // changed.
        if (behavior.paddingBottomSystemWindowInsets || holder.applyGestureInsets) {
            behavior.updatePeekHeight();
        }

        // Returns the insets unconsumed, so children still receive them.
        return insets;
    }

    public BottomSheetInsetsListener(SheetHolder sheet, ViewUtils.InitialPadding padding) {
        this.sheet = sheet;
        this.padding = padding;
    }
}
