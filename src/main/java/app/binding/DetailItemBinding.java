/*
 * Declares the views and the bound variable for a detail row: one image view, three text views and
 * a DetailItem. A subclass constructor passes in the views. The subclass's setItem stores the item
 * in mItem and schedules a rebind, and getItem returns that stored field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ui.DetailItem;

public abstract class DetailItemBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView image;
    public final AppCompatTextView primary;
    public final AppCompatTextView secondary;
    public final AppCompatTextView tertiary;
    // variables
    public DetailItem mItem;

    public DetailItemBinding(Object _bindingComponent, View _root
        , AppCompatImageView image
        , AppCompatTextView primary
        , AppCompatTextView secondary
        , AppCompatTextView tertiary
        ) {
        // The 0 passed to super is the number of observable local fields. None is observed, so the
        // subclass's onFieldChange never has any work to do.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Implementations are expected to keep the item in mItem, because getItem reads that field.
     */
    public abstract void setItem(DetailItem item);

    public DetailItem getItem() {
        return mItem;
    }
}
