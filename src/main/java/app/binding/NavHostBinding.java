/*
 * Binds a layout whose root ConstraintLayout also contains a view with the nav_host_fragment id.
 * There are no bound expressions, so the dirty flag only records whether a pass is pending:
 * invalidateAll() sets it and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velderix.anydating.R;

import androidx.databinding.DataBindingComponent;

public final class NavHostBinding extends ContainerBinding{
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The nav_host_fragment view takes slot 1, but only slot 0, the root, is kept.
        viewIds.put(R.id.nav_host_fragment, 1);
    }
    public long mDirtyFlags;

    public NavHostBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots, and element 0, the root ConstraintLayout, becomes
        // container.
        super(bindingComponent, root,(ConstraintLayout)ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds)[0]);
        // -1 is replaced straight away by invalidateAll() below.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        // Lets the library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // One bit marks a pass as pending.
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
