/*
 * Maps an 11-slot view tree, keeps two extra views of its own, and applies three properties
 * through dirty bits: 0x1 image URL, 0x2 header flag, 0x4 badge flag and 0x8 full rebind.
 * executeBindings() snapshots and clears the bits, sets the visibility of the add-image button,
 * header layout and delete button, and loads the image through Glide. Each step runs only when its
 * bit or the full-rebind bit is set.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velderix.anydating.R;

import androidx.databinding.DataBindingComponent;
import com.bumptech.glide.Glide;
import viewadapters.ViewBindingAdapters;

public final class EditNoteBindingImpl extends EditNoteBinding{
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Views that only have ids take slots 5 to 10, after the root (0) and the bound views (1
        // to 4).
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lnHeader, 5);
        VIEWS_WITH_IDS.put(R.id.imgBack, 6);
        VIEWS_WITH_IDS.put(R.id.edtTitle, 7);
        VIEWS_WITH_IDS.put(R.id.edtDescription, 8);
        VIEWS_WITH_IDS.put(R.id.changeImage, 9);
        VIEWS_WITH_IDS.put(R.id.btnOk, 10);
    }

    /**
     * Bits: 0x1 imageUrl, 0x2 showHeader, 0x4 showImageBadge and 0x8 full rebind. The field is
     * accessed under synchronized(this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView imageView;


    public EditNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no includes, so null is passed for the include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed to the main constructor.
    private EditNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 (btnOk) becomes saveButton, 2 addImageButton, 9 changeImageButton and 1
        // deleteButton. Slots 3 and 4 are kept only in this class.
        super(bindingComponent, root,
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[2],
                (AppCompatImageView) bindings[9],
                (AppCompatEditText) bindings[8],
                (AppCompatEditText) bindings[7],
                (AppCompatImageButton) bindings[6],
                (AppCompatImageView) bindings[1]
                );

        // Overwritten by invalidateAll() at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.addImageButton.setTag(null);
        this.deleteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 3 and 4 exist only here, as headerLayout and imageView.
        this.headerLayout = (ConstraintLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[4];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this){
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass queues its bit for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        String imgUrl = this.imageUrl;
        Boolean isShow = this.showHeader;
        Boolean isShowBadge = this.showImageBadge;

        // These defaults are used only when the matching bits are clear, and in that case they are
        // never applied.
        boolean isShowTitle = false;
        boolean isShowButton = false;

        // 0xA = 0x8 | 0x2 and 0xC = 0x8 | 0x4. Example: after only setShowHeader(true), the flags
        // are 0x2. 0x2 & 0xA is nonzero, so headerLayout gets true and addImageButton gets false,
        // while 0x2 & 0xC = 0 leaves deleteButton untouched.
        long headerDirty = dirtyFlags & 0xAL;
        long badgeDirty = dirtyFlags & 0xCL;

        // Null counts as false. addImageButton always receives the opposite visibility flag from
        // headerLayout.
        if (headerDirty != 0) {
            isShowTitle = isShow == null ? false : isShow;
            isShowButton = !isShowTitle;
        }

        if (badgeDirty != 0){
            // Unboxes with null treated as false before the value is passed on.
            isShowBadge = isShowBadge == null ? false : isShowBadge;
        }

        if (headerDirty!=0){
            ViewBindingAdapters.setVisible(this.addImageButton, isShowButton);
            ViewBindingAdapters.setVisible(this.headerLayout, isShowTitle);
        }

        if (badgeDirty !=0){
            ViewBindingAdapters.setVisible(this.deleteButton, isShowBadge);
        }
        // 0x9 = 0x8 | 0x1, so the image reloads on a URL change or a full rebind. The placeholder
        // shows while the load runs, and centerCrop fills the view.
        if ((dirtyFlags & 0x9L) != 0L) {
            AppCompatImageView view = this.imageView;
            Context context = view.getContext();
            Glide.with(context)
                    .load(imgUrl)
                    .placeholder(R.drawable.placer_holder_note)
                    .centerCrop()
                    .into(view);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            return this.mDirtyFlags !=0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){
            // 0x8 falls within all three masks (0xA, 0xC and 0x9), so one pass updates every view.
            this.mDirtyFlags = 0x8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts no variables; the three setters are the only way to feed values in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setImageUrl(String url) {
        this.imageUrl = url;
        synchronized(this) {
            // Bit 0x1 triggers only the image load.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setShowImageBadge(Boolean isShow) {
        this.showImageBadge = isShow;
        synchronized(this) {
            // Bit 0x4 updates only deleteButton.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyChange();
        this.requestRebind();
    }


    @Override
    public final void setShowHeader(Boolean isShow) {
        this.showHeader = isShow;
        synchronized(this) {
            // Bit 0x2 updates addImageButton and headerLayout together.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyChange();
        this.requestRebind();
    }
}
