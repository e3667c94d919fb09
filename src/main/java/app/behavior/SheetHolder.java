package app.behavior;

import app.sheet.ViewUtils;

/**
 * A bottom sheet whose behaviour state takes window insets.
 */
public class SheetHolder implements ViewUtils.InsetsCallback {
    public BehaviorState behavior;
    public boolean applyGestureInsets;

    /**
     * The inset state of a bottom sheet behaviour: v = top inset, u = bottom system-window inset,
     * l = bottom gesture inset; n, o and p add the bottom, left and right system-window insets to
     * the padding; r, s and t apply the left, right and top insets as margins.
     */
    public static class BehaviorState {
        public int v;
        public int u;
        public int l;
        public boolean n;
        public boolean o;
        public boolean p;
        public boolean r;
        public boolean s;
        public boolean t;

        /**
         * Recomputes the peek height from the insets; this state keeps no peek height, so there is
         * nothing to update.
         */
        public void J() {
        }
    }
}
