/*
 * Holds the views of a screen with a back button, an add button and an item list, and has no
 * bindable variables or binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NoteDetailsBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton addButton;
    public final RecyclerView itemList;

    /**
     * imgBack becomes backButton, imageAdd becomes addButton, and rvItems becomes itemList. No
     * bindable fields are declared.
     */
    public NoteDetailsBinding(Object _bindingComponent, View _root, AppCompatImageButton imgBack, AppCompatImageButton imageAdd, RecyclerView rvItems) {
        // The 0 passed to super means no observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.backButton = imgBack;
        this.addButton = imageAdd;
        this.itemList = rvItems;
    }
}
