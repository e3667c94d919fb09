/*
 * Binds a background drawable and two strings to an info item made of an inner layout and two text
 * views. Each setter owns one dirty bit: title 0x1, subtitle 0x2 and background 0x4. invalidateAll
 * sets 0x8. executeBindings reads and clears the bits under the lock and updates only the views
 * whose bit, or the invalidate bit, is set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.velderix.anydating.R;

import textadapters.TextBindingAdapters;
import viewmodel.BaseViewModel;

public final class InfoItemBindingImpl extends InfoItemBinding {

    // views
    public final LinearLayoutCompat mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;

    public InfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are collected by tag: slot 0 is the root layout, 1 the inner layout that
        // takes the background, and 2 and 3 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private InfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and each view mask includes it (0xc, 0xa and
                // 0x9).
                mDirtyFlags = 0x8L;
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
        // No variable id is accepted, so callers must use the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setBackground(Drawable background) {
        this.mBackground = background;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        String subtitle = null;
        Drawable background = null;

        synchronized(this) {
            // The flags are copied and reset together, so a setter that runs during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = mTitle;
        subtitle = mSubtitle;
        background = mBackground;

        // 0xc is background (0x4) plus invalidate (0x8). For example, calling only setTitle leaves
        // flags at 0x1, so the background and the subtitle view are not touched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setBackground(background);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The subtitle goes to mboundView2 and the title to mboundView3. Swapping these
            // changes which text appears in which view.
            TextBindingAdapters.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapters.setText(this.mboundView3, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
