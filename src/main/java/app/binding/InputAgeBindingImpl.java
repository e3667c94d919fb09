/*
 * Maps a three-slot view tree (the root at 0, the input at 1 and the button at 2) and has no bound
 * expressions. Its dirty flag therefore only tracks whether a pass is pending: invalidateAll()
 * sets it to 1 and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velderix.anydating.R;

import androidx.databinding.DataBindingComponent;

public final class InputAgeBindingImpl extends InputAgeBinding{
    /**
     * Places tvInputAge in slot 1 and btnOk in slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tvInputAge, 1);
        viewIds.put(R.id.btnOk, 2);
    }

    public long mDirtyFlags;

    public InputAgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root plus the two views that have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Views are mapped once and handed to the main constructor.
    private InputAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes confirmButton and slot 1 becomes ageInput.
        super(bindingComponent, root,(MaterialButton)bindings[2],(AppCompatEditText)bindings[1]);
        // Replaced by invalidateAll() at the end of this constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Lets the library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so the pass only clears the flag, which makes
            // hasPendingBindings() false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough to mark a pass as pending.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
