/*
 * Creates the photo picker binding. It collects the root layout by tag and the three buttons by
 * their view ids, then hands them to the base class. With no variables to bind, the dirty flag
 * only records that a pass is pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.velderix.anydating.R;

import viewmodel.BaseViewModel;

public final class PhotoPickerBindingImpl extends PhotoPickerBinding {

    /**
     * Maps each button's view id to its slot in the bindings array. The root layout is left at
     * slot 0, where it is found by tag.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_select_photo, 1);
        viewIds.put(R.id.btn_camera, 2);
        viewIds.put(R.id.btn_cancel, 3);
        viewIdToIndex = viewIds;
    }

    public PhotoPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: 0 the root layout, 1 select photo, 2 camera and 3 cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private PhotoPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            );
        // Only the root layout's tag is cleared, because the buttons are found through their ids
        // in viewIdToIndex.
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It just marks that a pass is pending.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no variables, so the pass updates no views and only clears the pending bit,
        // which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
