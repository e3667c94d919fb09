/*
 * Exposes a confirm button and an age text input from the bound layout, with no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class InputAgeBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final AppCompatEditText ageInput;

    /**
     * The button comes first in the parameters, then the input.
     */
    public InputAgeBinding(Object _bindingComponent, View _root, MaterialButton btnOk, AppCompatEditText etAge) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = btnOk;
        this.ageInput = etAge;
    }
}
