/*
 * Shows an IconText item on a single MaterialButton, using the item's name as the label and its
 * drawable resource id as the icon. setItem sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, writes the
 * text and the icon. The dirty flags are the only state shared between the setters and the binding
 * pass.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.velderix.anydating.R;

import zodiac.IconText;
import textadapters.TextBindingAdapters;
import viewmodel.BaseViewModel;

public final class IconTextButtonBindingImpl extends IconTextButtonBinding {

    public IconTextButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot is mapped because the root view itself is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private IconTextButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[0]
            );
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the item bit 0x1 it forms the 0x3
                // mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(IconText item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String stringValue = null;
        Drawable imageDrawable = null;
        int drawableId = 0;

        synchronized(this) {
            // The flags are copied and reset inside one lock, so a setItem call during this pass
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconText item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, drawableId stays 0, so the text and the icon stay null.
                if (item != null) {
                    drawableId = item.icon;
                    stringValue = item.name;
                }
                // An icon id of 0 means no icon. The view is then given a null drawable rather
                // than passing 0 to getDrawable.
                imageDrawable = drawableId == 0 ? null : getRoot().getContext().getDrawable(drawableId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting both the text and the icon clears a previous label and icon when the new
            // item is null or has no icon.
            TextBindingAdapters.setText(this.button, stringValue);
            this.button.setIcon(imageDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
