/*
 * Applies a material theme overlay to a context built from a view's attributes. It reads the
 * overlay resource and wraps the context in a ThemedContextWrapper for it. It then reapplies the
 * view's own theme attribute on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.velderix.anydating.R;

import themes.ThemedContextWrapper;

public final class ThemeOverlayWrapper {
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    // Wraps the context in the material theme overlay unless it already carries that overlay.
    public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        // A result of 0 means no overlay was set, and the context is then returned unchanged.
        int resourceId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // This matching check stops the same overlay from being wrapped twice around a context
        // that this method already wrapped.
        boolean alreadyWrapped = (context instanceof ThemedContextWrapper) && ((ThemedContextWrapper) context).themeResId == resourceId;
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        ThemedContextWrapper wrapper = new ThemedContextWrapper(context, resourceId);
        TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int androidThemeId = themeArray.getResourceId(0, 0);
        int appThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // android:theme takes precedence, and the app theme attribute is the fallback; e.g.
        // android 0 and app X gives X.
        if (androidThemeId == 0) {
            androidThemeId = appThemeId;
        }
        if (androidThemeId != 0) {
            // The theme is forced over the overlay, so the view's explicit theme wins where both
            // set the same attribute.
            wrapper.getTheme().applyStyle(androidThemeId, true);
        }
        return wrapper;
    }
}
