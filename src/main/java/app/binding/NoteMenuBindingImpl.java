/*
 * Maps a four-slot view tree, with the root at 0 and three text views at 1 to 3. Because there are
 * no bound expressions, its dirty flag only marks a pending pass: invalidateAll() sets bit 0x1 and
 * executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velderix.anydating.R;

import androidx.databinding.DataBindingComponent;

public final class NoteMenuBindingImpl extends NoteMenuBinding{
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot numbers 1, 2 and 3 here must match the indexes read in the constructor below.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_Note, 1);
        VIEWS_WITH_IDS.put(R.id.tvChangeBackground, 2);
        VIEWS_WITH_IDS.put(R.id.tvFeedback, 3);
    }

    /**
     * Guarded by synchronized(this). A nonzero value means a pass is pending.
     */
    public long mDirtyFlags;

    public NoteMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root plus the three views that have ids, and no includes are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed to the main constructor.
    private NoteMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (tv_Note) becomes titleText, slot 2 (tvChangeBackground) becomes
        // changeBackgroundText, and slot 3 (tvFeedback) becomes feedbackText.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
                );
        // Replaced by invalidateAll() below.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this){
            // There are no views to update, so the pass only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            // This is true between invalidateAll() and the next executeBindings().
            return this.mDirtyFlags !=0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){
            // One bit keeps hasPendingBindings() true until the next pass.
            this.mDirtyFlags = 0x1;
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
        // No observable fields are registered, so this never reports a change.
        return false;
    }
}
