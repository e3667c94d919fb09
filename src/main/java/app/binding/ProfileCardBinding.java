/*
 * Declares the views and the variables of a profile card. The views are an avatar, male and female
 * icons, age and zodiac rows, and name, age and zodiac texts. The variables are age, gender,
 * zodiac icon id, name, zodiac text and avatar URL. The subclass passes the views in through the
 * constructor and implements one setter per variable, each of which stores its value and schedules
 * a rebind. Two getters return the avatar and zodiac views under other names.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    // views
    public final CircleImageView avatar;
    public final AppCompatImageView femaleIcon;
    public final LinearLayoutCompat lyAgeGender;
    public final LinearLayoutCompat lyZodiac;
    public final AppCompatImageView maleIcon;
    public final AppCompatTextView tvAge;
    public final AppCompatTextView tvName;
    public final AppCompatTextView zodiac;
    // variables
    public String mAge;
    public Boolean mMale;
    public Integer mZodiacIcon;
    public String mName;
    public String mZodiac;
    public String mAvatarUrl;

    /**
     * The constructor assigns the views in the same order as its parameters. The subclass picks
     * each argument from a specific slot of its bindings array, so the parameter order must stay
     * in step with that slot choice.
     */
    public ProfileCardBinding(Object _bindingComponent, View _root
        , CircleImageView avatar
        , AppCompatImageView maleIcon
        , AppCompatImageView femaleIcon
        , LinearLayoutCompat lyAgeGender
        , LinearLayoutCompat lyZodiac
        , AppCompatTextView tvName
        , AppCompatTextView tvAge
        , AppCompatTextView zodiac
        ) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.maleIcon = maleIcon;
        this.femaleIcon = femaleIcon;
        this.lyAgeGender = lyAgeGender;
        this.lyZodiac = lyZodiac;
        this.tvName = tvName;
        this.tvAge = tvAge;
        this.zodiac = zodiac;
    }

    /**
     * Each implementation stores its value in the matching m-field, sets its own dirty bit and
     * requests a rebind.
     */
    public abstract void setAge(String age);
    public abstract void setMale(Boolean male);
    public abstract void setZodiacIcon(Integer zodiacIcon);
    public abstract void setName(String name);
    public abstract void setZodiac(String zodiac);
    public abstract void setAvatarUrl(String avatarUrl);

    // The screen names these views after their ids.
    public AppCompatTextView getTvZodiac() {
        return zodiac;
    }

    /**
     * Returns the same view as the avatar field.
     */
    public CircleImageView getCiAvatar() {
        return avatar;
    }
}
