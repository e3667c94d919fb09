/*
 * Declares a binding that holds a single MaterialButton and the IconText item shown on it. The
 * subclass constructor supplies the button, and the subclass's setItem stores the item that
 * getItem returns.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import zodiac.IconText;

public abstract class IconTextButtonBinding extends ViewDataBinding {

    // variables
    public IconText mItem;
    // views
    public final MaterialButton button;

    public IconTextButtonBinding(Object _bindingComponent, View _root
        , MaterialButton button
        ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    /**
     * Implementations keep the item in mItem for getItem and request a rebind.
     */
    public abstract void setItem(IconText item);

    public IconText getItem() {
        return mItem;
    }
}
