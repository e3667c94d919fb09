/*
 * Exposes three text views from the bound layout, a title and two option labels, with no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NoteMenuBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView changeBackgroundText;
    public final AppCompatTextView feedbackText;

    /**
     * Parameters map by position to titleText, changeBackgroundText and feedbackText.
     */
    public NoteMenuBinding(Object _bindingComponent, View _root, AppCompatTextView title, AppCompatTextView changeBackground, AppCompatTextView feedback) {
        super(_bindingComponent, _root, 0);
        this.titleText = title;
        this.changeBackgroundText = changeBackground;
        this.feedbackText = feedback;

    }
}
