/*
 * Fills a detail row from a DetailItem. setItem and invalidateAll set dirty bits and request a
 * rebind. executeBindings then takes and clears those bits under the lock, sizes the image view,
 * starts a Glide load and writes three strings into the text views. Bit 0x1 marks a new item and
 * bit 0x2 marks a full invalidation, and every view update sits behind the 0x3 mask that covers
 * both. The dirty flags are the only state shared between the setters and the binding pass.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.velderix.anydating.BR;
import com.velderix.anydating.R;
import com.velderix.anydating.shared.extensions.ContextExtensions;

import ui.DetailItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import textadapters.TextBindingAdapters;
import viewmodel.BaseViewModel;

public final class DetailItemBindingImpl extends DetailItemBinding {

    public DetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views by their tags: slot 0 is the root LinearLayout, 1 the
        // image, 2 the secondary text, 3 the primary text and 4 the tertiary text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * The slot order is not the constructor's parameter order: primary comes from slot 3 and
     * secondary from slot 2, so swapping these casts would swap the two text views.
     */
    private DetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate the views leaves each tag free for
        // other uses.
        this.image.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.primary.setTag(null);
        this.secondary.setTag(null);
        this.tertiary.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the binding be looked up
        // from its root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings includes it, so
                // everything is rebound even when setItem was never called.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((DetailItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(DetailItem item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 records that the item changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String description = null;
        String imageUrl = null;
        String secondary = null;
        String location = null;
        Integer imageWidth = null;
        Integer imageHeight = null;

        synchronized(this) {
            // The flags are copied and reset inside one synchronized block. A setter that runs
            // during the binding pass sets its bit again and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailItem item = mItem;

        // With a null item every local value stays null. The views are still updated below, so the
        // text is set to null and the image view falls back to full width.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            imageUrl = item.imageUrl;
            imageHeight = item.imageHeight;
            description = item.description;
            location = item.location;
            secondary = item.secondary;
            imageWidth = item.imageWidth;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewGroup.LayoutParams layoutParams = this.image.getLayoutParams();
            int imageHeightView;
            // without an image url the view fills the width; otherwise it takes half the
            // screen width and a height matching the image's aspect ratio
            if (imageUrl == null || imageUrl.length() == 0) {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT and -2, used for the height, is
                // WRAP_CONTENT.
                layoutParams.width = -1;
                imageHeightView = -2;
            } else {
                Context context = this.image.getContext();
                // The width is half the screen width in integer division. For example, a
                // 1080-pixel screen gives a width of 540.
                double imageWidthView = layoutParams.width = ContextExtensions.getScreenWidth(context) / 2;
                // The height is imageHeight / imageWidth × view width, and a missing dimension
                // counts as 1. An 800×600 image on a 540-wide view gives 600.0 / 800 × 540 = 405.
                double imgRatio = (imageHeight != null ? imageHeight.intValue() : 1) * 1.0
                        / (imageWidth != null ? imageWidth.intValue() : 1) * imageWidthView;
                // The result is NaN only when both dimensions are 0, because 0.0 / 0 is NaN. In
                // that case an IllegalArgumentException is thrown from the binding pass.
                if (Double.isNaN(imgRatio)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // Values beyond the int range are clamped, so a width of 0 with a positive height
                // (infinity) becomes Integer.MAX_VALUE. Other values are rounded, for example
                // 404.5 becomes 405.
                imageHeightView = imgRatio > 2.147483647E09 ? Integer.MAX_VALUE
                        : imgRatio < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(imgRatio);
            }
            layoutParams.height = imageHeightView;
            this.image.setLayoutParams(layoutParams);
            Context context = this.image.getContext();
            RequestBuilder<Drawable> request = Glide.with(context).load(imageUrl);
            // Glide is asked to decode at the item's own size only when both dimensions are
            // present. Otherwise it picks the size itself.
            if (imageWidth != null && imageHeight != null) {
                request.override(imageWidth, imageHeight);
            }
            request.centerCrop().into(this.image);
            // The description goes into the primary view, secondary into the secondary view and
            // location into the tertiary view.
            TextBindingAdapters.setText(this.primary, description);
            TextBindingAdapters.setText(this.secondary, secondary);
            TextBindingAdapters.setText(this.tertiary, location);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
