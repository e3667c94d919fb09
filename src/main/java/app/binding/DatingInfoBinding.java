/*
 * Holds the views of a layout with three nested info items, two nested profile cards, two labels
 * and a tap area, plus five text properties. A concrete subclass implements the abstract setters
 * and pushes each stored string into the matching view during its binding pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class DatingInfoBinding extends ViewDataBinding {
    public final AppCompatImageButton shareButton;
    public final AppCompatImageButton menuButton;
    public final InfoItemBinding dayItem;
    public final InfoItemBinding monthItem;
    public final LinearLayoutCompat profileRow;
    public final LinearLayoutCompat timeRow;
    public final InfoItemBinding yearItem;
    public final ProfileCardBinding firstOption;
    public final ProfileCardBinding secondOption;
    public final AppCompatTextView labelLeft;
    public final AppCompatTextView labelRight;
    public final View dateTapArea;

    /**
     * These are the last values given to the setters. The subclass reads these fields in
     * executeBindings() rather than reading back from the views.
     */
    public String subtitleText;
    public String footerText;
    public String titleText;
    public String valueText;
    public String headerText;

    /**
     * In the subclass, each setter stores its value, ORs its own dirty bit into the flags and
     * requests a rebind.
     */
    public abstract void setSubtitleText(String text);
    public abstract void setFooterText(String text);
    public abstract void setTitleText(String text);
    public abstract void setValueText(String text);
    public abstract void setHeaderText(String text);


    /**
     * Parameter order differs from field order: _yearItem comes after the two rows, so callers
     * must pass their slots in exactly this sequence.
     */
    public DatingInfoBinding(Object _bindingComponent, View _root, AppCompatImageButton _shareButton, AppCompatImageButton _menuButton, InfoItemBinding _dayItem, InfoItemBinding _monthItem, LinearLayoutCompat _profileRow, LinearLayoutCompat _timeRow, InfoItemBinding _yearItem, ProfileCardBinding _firstOption, ProfileCardBinding _secondOption, AppCompatTextView _labelLeft, AppCompatTextView _labelRight, View _dateTapArea) {
        // Passes 5 as ViewDataBinding's local field count.
        super(_bindingComponent, _root, 5);
        this.shareButton = _shareButton;
        this.menuButton = _menuButton;
        this.dayItem = _dayItem;
        this.monthItem = _monthItem;
        this.profileRow = _profileRow;
        this.timeRow = _timeRow;
        this.yearItem = _yearItem;
        this.firstOption = _firstOption;
        this.secondOption = _secondOption;
        this.labelLeft = _labelLeft;
        this.labelRight = _labelRight;
        this.dateTapArea = _dateTapArea;
    }

    // The screen names the two profile cards after their include ids.
    public ProfileCardBinding getLnBoy() {
        // This is the card that the subclass marks with setMale(TRUE) on a full rebind.
        return firstOption;
    }

    public ProfileCardBinding getLnGirl() {
        // This is the card that the subclass marks with setMale(FALSE) on a full rebind.
        return secondOption;
    }
}
