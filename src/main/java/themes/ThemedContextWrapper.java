/*
 * Wraps a context with a theme and exposes that theme's id as a public final field.
 */
package themes;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * An appcompat ContextThemeWrapper that keeps the theme it was made with in themeResId.
 */
public class ThemedContextWrapper extends ContextThemeWrapper {
    /**
     * Always the id given to the superclass; it never changes after construction.
     */
    public final int themeResId;

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
