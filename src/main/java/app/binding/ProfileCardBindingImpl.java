/*
 * Fills a profile card from six separately set values. Each setter owns one dirty bit: age 0x1,
 * male 0x2, zodiac icon 0x4, name 0x8, zodiac 0x10 and avatar URL 0x20. invalidateAll sets 0x40.
 * executeBindings reads and clears the bits under the lock, derives whether the profile is male
 * and updates only the views whose inputs changed. The gender value drives three of those outputs:
 * the avatar placeholder, the gender icons and the side on which the zodiac icon sits.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.velderix.anydating.R;

import de.hdodenhof.circleimageview.CircleImageView;
import com.bumptech.glide.Glide;
import textadapters.TextBindingAdapters;
import transformations.AvatarTransformation;
import viewadapters.ViewBindingAdapters;
import viewmodel.BaseViewModel;

public final class ProfileCardBindingImpl extends ProfileCardBinding {

    /**
     * The two row layouts are found by view id in slots 7 and 8. The other views are found by tag
     * in slots 0 to 6.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.lyAgeGender, 7);
        viewIds.put(R.id.lyZodiac, 8);
        viewIdToIndex = viewIds;
    }

    public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has nine slots: 0 the root, 1 avatar, 2 age text, 3 male icon, 4 name text, 5
        // female icon, 6 zodiac text, 7 and 8 the two rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }
    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircleImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        this.avatar.setTag(null);
        this.maleIcon.setTag(null);
        this.femaleIcon.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        this.tvAge.setTag(null);
        this.zodiac.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // No variable id is accepted, so values only arrive through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setName(String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setMale(Boolean male) {
        this.mMale = male;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setAge(String age) {
        this.mAge = age;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setZodiacIcon(Integer zodiacIcon) {
        this.mZodiacIcon = zodiacIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setAvatarUrl(String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setZodiac(String zodiac) {
        this.mZodiac = zodiac;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String age = null;
        Boolean male = null;
        String name = null;
        String zodiac = null;
        boolean isMale = false;
        boolean isFemale = false;
        String avatarUrl = null;
        Integer zodiacIcon = null;

        synchronized(this) {
            // The flags are copied and reset in one lock, so a setter that runs during this pass
            // sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        age = mAge;
        male = mMale;
        zodiacIcon = mZodiacIcon;
        name = mName;
        zodiac = mZodiac;
        avatarUrl = mAvatarUrl;

        // 0x66 covers every input whose output depends on gender: male, zodiac icon, avatar URL
        // and invalidate. A null or false male gives isMale false.
        if ((dirtyFlags & 0x66L) != 0) {
            isMale = male != null && male;
            // isFemale is derived only under 0x42, the same mask that guards its only use below. A
            // null male therefore shows the female icon.
            if ((dirtyFlags & 0x42L) != 0) {
                isFemale = !isMale;
            }
        }
        // 0x62 is male, avatar URL and invalidate. For example, calling only setZodiacIcon (0x4)
        // does not reload the avatar, but changing gender does, because the placeholder image
        // depends on isMale.
        if ((dirtyFlags & 0x62L) != 0) {
            Context context = this.avatar.getContext();
            Glide.with(context).load(avatarUrl)
                    .transform(new AvatarTransformation())
                    .placeholder(isMale ? R.drawable.boy_placer_holder : R.drawable.girl_placer_holder).into(this.avatar);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Exactly one of the two gender icons is visible, since isFemale is the negation of
            // isMale.
            ViewBindingAdapters.setVisible(this.maleIcon, isMale);
            ViewBindingAdapters.setVisible(this.femaleIcon, isFemale);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextBindingAdapters.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextBindingAdapters.setText(this.tvAge, age);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextBindingAdapters.setText(this.zodiac, zodiac);
        }
        // 0x46 is male, zodiac icon and invalidate. With a null zodiacIcon, the compound drawables
        // already on the zodiac view are left unchanged.
        if ((dirtyFlags & 0x46L) != 0) {
            // zodiac icon sits left of the text for males, right of it otherwise
            if (zodiacIcon != null) {
                int iconRes = zodiacIcon;
                if (isMale) {
                    // Male profiles put the icon at the start position, and all others put it at
                    // the end.
                    this.zodiac.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
                } else {
                    this.zodiac.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
