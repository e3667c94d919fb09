/*
 * Maps a 14-slot view tree, wires five nested bindings and applies five string properties through
 * a dirty-bit scheme. Each setter ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings() snapshots and clears the flags under the lock, writes only the views whose
 * bits are set, then flushes each nested binding. invalidateAll() sets bit 2048, which every mask
 * in executeBindings() includes, so a full pass rewrites every view and also applies fixed
 * backgrounds, titles and the cards' male flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.velderix.anydating.R;

import app.ui.home.HomeViewModel;

public final class DatingInfoBindingImpl extends DatingInfoBinding{
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The include table is sized to match the 14 binding slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1 (timeRow) hosts three item_any_time includes, which map to slots 5, 6 and 7.
        String[] anyTimeLayouts = new String[]{"item_any_time", "item_any_time", "item_any_time"};
        String[][] layouts = INCLUDES.layouts;
        layouts[1] = anyTimeLayouts;
        int[][] indexes = INCLUDES.indexes;
        indexes[1] = new int[]{5, 6, 7};
        int[][] layoutIds = INCLUDES.layoutIds;
        layoutIds[1] = new int[]{R.layout.item_any_time, R.layout.item_any_time, R.layout.item_any_time};
        // Slot 2 (profileRow) hosts two item_info_personal includes, which map to slots 8 and 9.
        layouts[2] = new String[]{"item_info_personal", "item_info_personal"};
        indexes[2] = new int[]{8, 9};
        layoutIds[2] = new int[]{R.layout.item_info_personal, R.layout.item_info_personal};
        // Views that only have ids take slots 10 to 13, after the root (0), the rows (1, 2), the
        // labels (3, 4) and the includes (5 to 9).
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lnHeader, 10);
        VIEWS_WITH_IDS.put(R.id.imgMenu, 11);
        VIEWS_WITH_IDS.put(R.id.imageShare, 12);
        VIEWS_WITH_IDS.put(R.id.viewTransparent, 13);
    }

    /**
     * Bits: 32 title, 64 subtitle, 128 footer, 256 header, 1024 value, and 2048 full rebind. The
     * field is read and written under synchronized(this).
     */
    public long mDirtyFlags;

    public DatingInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 14-element array indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed to the main constructor.
    private DatingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes yearItem, 6 monthItem, 7 dayItem, 11 menuButton, 12 shareButton, 4
        // labelLeft and 3 labelRight.
        super(bindingComponent, root, (AppCompatImageButton) bindings[12], (AppCompatImageButton) bindings[11], (InfoItemBinding) bindings[7], (InfoItemBinding) bindings[6], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[1], (InfoItemBinding) bindings[5], (ProfileCardBinding) bindings[8], (ProfileCardBinding) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[13]);
        this.mDirtyFlags = -1L;
        // setContainedBinding marks each nested binding as contained by this one.
        if (this.dayItem != null) {
            setContainedBinding(this.dayItem);
        }
        if (this.monthItem != null) {
            setContainedBinding(this.monthItem);
        }
        // Clears the tag that mapBindings read to place this view in its slot.
        this.profileRow.setTag(null);
        this.timeRow.setTag(null);
        if (this.yearItem != null) {
            setContainedBinding(this.yearItem);
        }
        if (this.firstOption != null) {
            setContainedBinding(this.firstOption);
        }
        if (this.secondOption != null) {
            setContainedBinding(this.secondOption);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelLeft.setTag(null);
        this.labelRight.setTag(null);
        // Lets the library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        // This call must come after the super call has assigned the nested fields, because
        // invalidateAll() calls invalidateAll() on each of them.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.titleText;
        String subtitle = this.subtitleText;
        String footer = this.footerText;
        String header = this.headerText;
        String value = this.valueText;

        // Example: after only setTitleText, the flags are 32. 32 & 2080 = 32, so yearItem's
        // subtitle is written, while 32 & 2112 = 0 leaves dayItem alone.
        long titleDirty = dirtyFlags & 2080L;
        boolean subtitleDirty = (dirtyFlags & 2112L) !=0L;
        boolean footerDirty = (dirtyFlags & 2176L) !=0L;
        boolean headerDirty = (dirtyFlags & 2304L) !=0L;
        boolean valueDirty = (dirtyFlags & 3072L) !=0L;
        boolean initialBind =(dirtyFlags & 2048L) !=0L;

        // Backgrounds, titles and setMale run only on a pass after invalidateAll() has set 2048.
        if(initialBind){
            dayItem.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.any_day));
            dayItem.setTitle(getRoot().getResources().getString(R.string.days));
            monthItem.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.any_month));
            monthItem.setTitle(getRoot().getResources().getString(R.string.month));
            yearItem.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.any_year));
            yearItem.setTitle(getRoot().getResources().getString(R.string.year));
            firstOption.setMale(Boolean.TRUE);
            secondOption.setMale(Boolean.FALSE);
        }

        // Property-to-view routing: subtitle goes to dayItem, value to monthItem, title to
        // yearItem, header to labelLeft and footer to labelRight.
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
            TextViewBindingAdapter.setText(labelLeft, header);
        }

        if (footerDirty) {
            TextViewBindingAdapter.setText(labelRight, footer);
        }


        // Runs each nested binding's pending work now, after the backgrounds, titles and subtitles
        // above have been handed to it.
        executeBindingsOn(yearItem);
        executeBindingsOn(monthItem);
        executeBindingsOn(dayItem);
        executeBindingsOn(firstOption);
        executeBindingsOn(secondOption);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its five nested bindings is dirty. Only
        // the own-flags check is taken under the lock.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.yearItem.hasPendingBindings()){
            return true;
        }

        if (this.monthItem.hasPendingBindings()){
            return true;
        }

        if (this.dayItem.hasPendingBindings()){
            return true;
        }

        if (this.firstOption.hasPendingBindings()){
            return true;
        }

        if (this.secondOption.hasPendingBindings()){
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; this loses no pending change, because 2048 alone satisfies
            // every mask in executeBindings().
            this.mDirtyFlags = 2048L;
        }


        // Each nested binding is invalidated too, so its own views are rewritten in the same pass.
        this.yearItem.invalidateAll();
        this.monthItem.invalidateAll();
        this.dayItem.invalidateAll();
        this.firstOption.invalidateAll();
        this.secondOption.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the lifecycle owner to all five nested bindings.
        this.yearItem.setLifecycleOwner(lifecycleOwner);
        this.monthItem.setLifecycleOwner(lifecycleOwner);
        this.dayItem.setLifecycleOwner(lifecycleOwner);
        this.firstOption.setLifecycleOwner(lifecycleOwner);
        this.secondOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel){
        // The cast throws for any non-null argument that is not a HomeViewModel; otherwise the
        // method always returns true.
        HomeViewModel v = (HomeViewModel) viewModel;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never reported.
        return false;
    }


    @Override
    public final void setHeaderText(String text) {
        this.headerText = text;
        synchronized(this) {
            // Bit 256 routes to labelLeft on the next pass.
            mDirtyFlags |= 256L;
        }
        // notifyChange tells this binding's property observers that properties changed;
        // requestRebind then schedules executeBindings().
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setSubtitleText(String text) {
        this.subtitleText = text;
        synchronized(this) {
            // Bit 64 routes to dayItem's subtitle.
            mDirtyFlags |= 64L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setValueText(String text) {
        this.valueText = text;
        synchronized(this) {
            // Bit 1024 routes to monthItem's subtitle.
            mDirtyFlags |= 1024L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setFooterText(String text) {
        this.footerText = text;
        synchronized(this) {
            // Bit 128 routes to labelRight.
            mDirtyFlags |= 128L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setTitleText(String text) {
        this.titleText = text;
        synchronized(this) {
            // Bit 32 routes to yearItem's subtitle.
            mDirtyFlags |= 32L;
        }
        this.notifyChange();
        this.requestRebind();
    }
}
