/*
 * Holds the views of a photo picker: camera, cancel and select-photo buttons and the root linear
 * layout. No bound variables are declared, so the subclass only has to supply these views and
 * carries no data.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PhotoPickerBinding extends ViewDataBinding {

    // views
    public final MaterialButton buttonCamera;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonSelectPhoto;
    public final LinearLayoutCompat linearLayout;

    /**
     * The subclass passes the buttons in this parameter order, which differs from the order of the
     * slots they are taken from.
     */
    public PhotoPickerBinding(Object _bindingComponent, View _root
        , MaterialButton buttonCamera
        , MaterialButton buttonCancel
        , MaterialButton buttonSelectPhoto
        , LinearLayoutCompat linearLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.buttonCamera = buttonCamera;
        this.buttonCancel = buttonCancel;
        this.buttonSelectPhoto = buttonSelectPhoto;
        this.linearLayout = linearLayout;
    }
}
