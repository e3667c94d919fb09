/*
 * Holds the inset state of a bottom sheet and marks itself as an insets callback; it has no
 * behaviour of its own. The flags in BehaviorState choose, edge by edge, whether a system-window
 * inset goes into padding or into a margin, and the ints keep inset sizes.
 */
package app.behavior;

import app.sheet.ViewUtils;

/**
 * A bottom sheet whose behaviour state takes window insets.
 */
public class SheetHolder implements ViewUtils.InsetsCallback {
    /**
     * Null until assigned; nothing here creates it.
     */
    public BehaviorState behavior;
    public boolean applyGestureInsets;

    /**
     * The inset state of a bottom sheet behaviour: the insets it keeps, and which of them it adds
     * to the padding or applies as margins.
     */
    public static class BehaviorState {
        public int insetTop;
        public int insetBottom;
        public int gestureInsetBottom;
        public boolean paddingBottomSystemWindowInsets;
        public boolean paddingLeftSystemWindowInsets;
        public boolean paddingRightSystemWindowInsets;
        public boolean marginLeftSystemWindowInsets;
        public boolean marginRightSystemWindowInsets;
        public boolean marginTopSystemWindowInsets;

        /**
         * Recomputes the peek height from the insets; this state keeps no peek height, so there is
         * nothing to update.
         */
        public void updatePeekHeight() {
        }
    }
}
