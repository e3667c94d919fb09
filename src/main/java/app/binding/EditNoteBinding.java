/*
 * Holds the controls of a layout with title and description inputs, plus save, add-image,
 * change-image, back and delete controls. It also declares three properties, an image URL and two
 * visibility flags, whose abstract setters a subclass implements to update the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class EditNoteBinding extends ViewDataBinding {
    public final MaterialButton saveButton;
    public final MaterialButton addImageButton;
    public final AppCompatImageView changeImageButton;
    public final AppCompatEditText titleInput;
    public final AppCompatEditText descriptionInput;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView deleteButton;

    /**
     * These are the last values passed to the setters, which the subclass reads during its binding
     * pass.
     */
    public String imageUrl;
    /**
     * These flags are boxed and may be null; the subclass treats null as false.
     */
    public Boolean showHeader;
    public Boolean showImageBadge;

    /**
     * Each implementation stores the value, sets one dirty bit and requests a rebind.
     */
    public abstract void setImageUrl(String url);
    public abstract void setShowHeader(Boolean isShow);
    public abstract void setShowImageBadge(Boolean isShow);

    /**
     * Fields take parameters by position: changeImageButton gets changeImage, titleInput gets
     * etTitle, descriptionInput gets etDescription, and deleteButton gets imgDelete.
     */
    public EditNoteBinding(Object _bindingComponent, View _root, MaterialButton btnOk, MaterialButton btnAddImage, AppCompatImageView changeImage, AppCompatEditText etDescription, AppCompatEditText etTitle, AppCompatImageButton imgBack, AppCompatImageView imgDelete) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.saveButton = btnOk;
        this.addImageButton = btnAddImage;
        this.changeImageButton = changeImage;
        this.titleInput = etTitle;
        this.descriptionInput = etDescription;
        this.backButton = imgBack;
        this.deleteButton = imgDelete;
    }
}
