/*
 * Maps a boolean to visibility for the bindings; false gives GONE, never INVISIBLE.
 */
package viewadapters;

import android.view.View;

public final class ViewBindingAdapters {
    /** Shows the view, or removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
