/*
 * Exposes a confirm button and a name text input from the bound layout, with no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class InputNameBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final AppCompatEditText nameInput;

    /**
     * The button comes first in the parameters, then the input.
     */
    public InputNameBinding(Object _bindingComponent, View _root, MaterialButton btnOk, AppCompatEditText etName) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = btnOk;
        this.nameInput = etName;
    }
}
