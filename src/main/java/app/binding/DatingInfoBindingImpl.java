package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.w0;

import com.velderix.anydating.R;

import app.base.BaseDialogViewModel;
import app.ui.home.HomeDirections;

public final class DatingInfoBindingImpl extends DatingInfoBinding{
    /**
     * Rows 1 and 2 must line up across layouts, indexes and layoutIds. Row 1 holds three
     * item_any_time includes at slots 5 to 7; row 2 holds two item_info_personal at slots 8 and 9.
     */
    public static final ViewDataBinding.c_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.c_2();
        String[] anyTimeLayouts = new String[]{"item_any_time", "item_any_time", "item_any_time"};
        String[][] layouts = INCLUDES.a;
        layouts[1] = anyTimeLayouts;
        int[][] indexes = INCLUDES.b;
        indexes[1] = new int[]{5, 6, 7};
        int[][] layoutIds = INCLUDES.c;
        layoutIds[1] = new int[]{R.layout.item_any_time, R.layout.item_any_time, R.layout.item_any_time};
        layouts[2] = new String[]{"item_info_personal", "item_info_personal"};
        indexes[2] = new int[]{8, 9};
        layoutIds[2] = new int[]{R.layout.item_info_personal, R.layout.item_info_personal};
        // Slots 10 to 13 follow the include slots. The size 14 passed below is the highest slot
        // plus one.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lnHeader, 10);
        VIEWS_WITH_IDS.put(R.id.imgMenu, 11);
        VIEWS_WITH_IDS.put(R.id.imageShare, 12);
        VIEWS_WITH_IDS.put(R.id.viewTransparent, 13);
    }

    public long mDirtyFlags;

    public DatingInfoBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed to the main constructor.
    private DatingInfoBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes yearItem, 6 monthItem, 7 dayItem, 11 monthButton, 12 dayButton, 4
        // labelLeft and 3 labelRight.
        super(bindingComponent, root, (AppCompatImageButton) bindings[12], (AppCompatImageButton) bindings[11], (InfoItemBinding) bindings[7], (InfoItemBinding) bindings[6], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[1], (InfoItemBinding) bindings[5], (ProfileCardBinding) bindings[8], (ProfileCardBinding) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[13]);
        this.mDirtyFlags = -1L;
        if (this.dayItem != null) {
            this.dayItem.j = this;
        }
        if (this.monthItem != null) {
            this.monthItem.j = this;
        }
        this.dayContainer.setTag(null);
        this.monthContainer.setTag(null);
        if (this.yearItem != null) {
            this.yearItem.j = this;
        }
        if (this.firstOption != null) {
            this.firstOption.j = this;
        }
        if (this.secondOption != null) {
            this.secondOption.j = this;
        }

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.labelLeft.setTag((Object) null);
        this.labelRight.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after tags are cleared and included bindings are linked.
        this.f();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter racing this pass raises bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.titleText;
        String subtitle = this.subtitleText;
        String footer = this.footerText;
        String header = this.headerText;
        String value = this.valueText;

        // Each mask pairs a setter bit with the initial bit 2048: 2080 = 2048 | 32, 2112 = 2048 |
        // 64, 2176 = 2048 | 128, 2304 = 2048 | 256, and 3072 = 2048 | 1024.
        long titleDirty = dirtyFlags & 2080L;
        boolean subtitleDirty = (dirtyFlags & 2112L) !=0L;
        boolean footerDirty = (dirtyFlags & 2176L) !=0L;
        boolean headerDirty = (dirtyFlags & 2304L) !=0L;
        boolean valueDirty = (dirtyFlags & 3072L) !=0L;
        boolean initialBind =(dirtyFlags & 2048L) !=0L;

        // Backgrounds, titles and setMale run only on a pass after f() has set 2048.
        if(initialBind){
            dayItem.setBackground(f.a_2.a(this.d.getContext(), R.drawable.any_day));
            dayItem.setTitle(this.d.getResources().getString(R.string.days));
            monthItem.setBackground(f.a_2.a(this.d.getContext(), R.drawable.any_month));
            monthItem.setTitle(this.d.getResources().getString(R.string.month));
            yearItem.setBackground(f.a_2.a(this.d.getContext(), R.drawable.any_year));
            yearItem.setTitle(this.d.getResources().getString(R.string.year));
            firstOption.setMale(Boolean.TRUE);
            secondOption.setMale(Boolean.FALSE);
        }

        if (subtitleDirty){
            dayItem.setSubtitle(subtitle);
        }

        if (valueDirty){
            monthItem.setSubtitle(value);
        }

        if (titleDirty !=0){
            yearItem.setSubtitle(title);
        }

        if (headerDirty){
            s1.a_2.a(labelLeft, header);
        }

        if (footerDirty) {
            s1.a_2.a(labelRight, footer);
        }


        // Included bindings run after this binding has pushed its values into them.
        yearItem.c();
        monthItem.c();
        dayItem.c();
        firstOption.c();
        secondOption.c();
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports dirty if this binding or any included binding does, stopping at the first true.
        if (this.yearItem.e()){
            return true;
        }

        if (this.monthItem.e()){
            return true;
        }

        if (this.dayItem.e()){
            return true;
        }

        if (this.firstOption.e()){
            return true;
        }

        if (this.secondOption.e()){
            return true;
        }

        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            // Assignment drops pending setter bits; this is harmless because 2048 is in every
            // mask.
            this.mDirtyFlags = 2048L;
        }


        this.yearItem.f();
        this.monthItem.f();
        this.dayItem.f();
        this.firstOption.f();
        this.secondOption.f();

        this.i();
    }

    @Override
    public final void j(w0 lifecycleOwner) {
        super.j(lifecycleOwner);
        this.yearItem.j(lifecycleOwner);
        this.monthItem.j(lifecycleOwner);
        this.dayItem.j(lifecycleOwner);
        this.firstOption.j(lifecycleOwner);
        this.secondOption.j(lifecycleOwner);
    }

    @Override
    public final boolean k(BaseDialogViewModel viewModel){
        // The cast throws for any non-null argument that is not a HomeDirections; otherwise the
        // method always returns true.
        HomeDirections v = (HomeDirections) viewModel;
        return true;
    }


    @Override
    public final void setHeaderText(String text) {
        // The field is written before the bit is raised, so a pass that sees the bit reads this
        // value.
        this.headerText = text;
        synchronized(this) {
            mDirtyFlags |= 256L;
        }
        this.a();
        this.i();
    }

    @Override
    public final void setSubtitleText(String text) {
        this.subtitleText = text;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        this.a();
        this.i();
    }

    @Override
    public final void setValueText(String text) {
        this.valueText = text;
        synchronized(this) {
            mDirtyFlags |= 1024L;
        }
        this.a();
        this.i();
    }

    @Override
    public final void setFooterText(String text) {
        this.footerText = text;
        synchronized(this) {
            mDirtyFlags |= 128L;
        }
        this.a();
        this.i();
    }

    @Override
    public final void setTitleText(String text) {
        this.titleText = text;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        this.a();
        this.i();
    }
}
