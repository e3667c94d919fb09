/*
 * Small view helpers used by the sheet code: a marker interface, a holder for a view's starting
 * padding, and a right-to-left check.
 */
package app.sheet;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {
    /**
     * Marks the owner of a sheet that applies window insets; it declares no members.
     */
    public interface InsetsCallback {
    }

    /**
     * The padding a view had before any insets were added to it.
     */
    public static final class InitialPadding {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        /**
         * Values are stored as given with no check, and they are final, so the starting padding
         * stays fixed while the view's padding changes.
         */
        public InitialPadding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /**
     * Compares the layout direction ViewCompat reports with RTL; any other direction gives false.
     */
    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
