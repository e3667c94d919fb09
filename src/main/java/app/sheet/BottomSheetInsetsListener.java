package app.sheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.behavior.SheetHolder;
import l1.s1_2;
import l1.y_2;

/**
 * Rebuilds padding from the saved initial padding on each pass, so repeated dispatches never stack
 * insets.
 */
public final class BottomSheetInsetsListener implements y_2 {
    public final ViewUtils.InsetsCallback sheet;
    public final ViewUtils.InitialPadding padding;

    @Override
    public final s1_2 a(View v, s1_2 insets) {
        int left = padding.left;
        int right = padding.right;
        int bottom = padding.bottom;

        // The cast holds because the constructor accepts only a SheetHolder.
        SheetHolder holder = (SheetHolder) sheet;
        c1.b_2 systemBarInsets = insets.a.f(7);
        c1.b_2 gestureInsets = insets.a.f(32);

        SheetHolder.BehaviorState behavior = holder.behavior;
        behavior.v = systemBarInsets.b;
        boolean isRtl = ViewUtils.isLayoutRtl(v);
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();

        if (behavior.n) {
            behavior.u = insets.a();
            bottomPadding = bottom + behavior.u;
        }
        if (behavior.o) {
            // In RTL the saved right value seeds the left padding, and the reverse on the other
            // side. For example, a saved 16 plus an inset of 24 gives 40.
            leftPadding = (isRtl ? right : left) + systemBarInsets.a;
        }
        if (behavior.p) {
            rightPadding = (isRtl ? left : right) + systemBarInsets.c;
        }

        // Throws ClassCastException unless the parent supplies MarginLayoutParams.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        boolean shouldRequestLayout = false;

        if (behavior.r && mlp.leftMargin != systemBarInsets.a) {
            mlp.leftMargin = systemBarInsets.a;
            shouldRequestLayout = true;
        }

        if (behavior.s && mlp.rightMargin != systemBarInsets.c) {
            mlp.rightMargin = systemBarInsets.c;
            shouldRequestLayout = true;
        }

        if (behavior.t && mlp.topMargin != systemBarInsets.b) {
            mlp.topMargin = systemBarInsets.b;
            shouldRequestLayout = true;
        }

        // Params are reapplied only when a margin changed, which avoids needless layout passes.
        if (shouldRequestLayout) {
            v.setLayoutParams(mlp);
        }

        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);

        if (holder.applyGestureInsets) {
            behavior.l = gestureInsets.d;
        }
        if (behavior.n || holder.applyGestureInsets) {
            behavior.J();
        }

        // The same insets object is returned unchanged.
        return insets;
    }

    public BottomSheetInsetsListener(SheetHolder sheet, ViewUtils.InitialPadding padding) {
        this.sheet = sheet;
        this.padding = padding;
    }
}
