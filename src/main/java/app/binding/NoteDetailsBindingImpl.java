/*
 * Data binding for the note details layout, which has four id-mapped views and no variables. The
 * public constructor walks the inflated tree once with mapBindings to fill a five-slot array, and
 * the private one passes the typed views to the base class. invalidateAll sets the dirty flag and
 * asks for a rebind, hasPendingBindings reads the flag, and executeBindings clears it without
 * binding anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velderix.anydating.R;

import viewmodel.BaseViewModel;

public final class NoteDetailsBindingImpl extends NoteDetailsBinding {

    /**
     * Maps each layout view id to its slot in the bindings array handed to the constructor. Slot 0
     * is always the root, so these ids take slots 1 to 4.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.lnHeader, 1);
        viewIds.put(R.id.imgBack, 2);
        viewIds.put(R.id.imageAdd, 3);
        viewIds.put(R.id.rvNoteDetails, 4);
        viewIdToIndex = viewIds;
    }

    public NoteDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }
    private NoteDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slots above: imageAdd is 3, imgBack is 2 and rvNoteDetails is
        // 4.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[3]
            , (RecyclerView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written only under this binding's lock in every method here.
        synchronized(this) {
                // This layout has no variables, so one bit is enough to mark a full rebind.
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
        // Returns false for any field, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data, so a rebind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
