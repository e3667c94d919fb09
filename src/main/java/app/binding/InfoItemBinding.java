/*
 * Declares the three variables of an info item, a background drawable, a title and a subtitle,
 * with no views exposed. The subclass implements each setter, which stores its value and schedules
 * a rebind.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {

    // variables
    public Drawable mBackground;
    public String mTitle;
    public String mSubtitle;

    public InfoItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setBackground(Drawable background);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
