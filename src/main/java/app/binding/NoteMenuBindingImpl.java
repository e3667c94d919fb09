package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velderix.anydating.R;

import app.base.BaseDialogViewModel;

public final class NoteMenuBindingImpl extends NoteMenuBinding{
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_Note, 1);
        VIEWS_WITH_IDS.put(R.id.tvChangeBackground, 2);
        VIEWS_WITH_IDS.put(R.id.tvFeedback, 3);
    }

    public long mDirtyFlags;

    public NoteMenuBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        // The root at slot 0 plus the three ids at 1 to 3 make 4 slots.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 4,  (ViewDataBinding.c_2)null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed to the main constructor.
    private NoteMenuBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tvChangeBackground) becomes titleText, slot 3 (tvFeedback) becomes
        // changeBackgroundText, and slot 1 (tv_Note) becomes feedbackText.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]
                );
        // Replaced by f() below.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.f();
    }

    @Override
    public final void b() {
        // There are no expressions here, so a pass only clears the flags.
        synchronized (this){
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this){
            return this.mDirtyFlags !=0;
        }
    }

    @Override
    public final void f() {
        synchronized (this){
            // One bit keeps e() true until the next pass.
            this.mDirtyFlags = 0x1;
        }
        this.i();
    }

    @Override
    public final boolean k(BaseDialogViewModel viewModel) {
        return true;
    }
}
