package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShareListBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton menuButton;
    public final RecyclerView itemList;

    /**
     * imgClose becomes closeButton, more becomes menuButton, and rvItems becomes itemList. No
     * bindable fields are declared.
     */
    public ShareListBinding(Object _bindingComponent, View _root, AppCompatImageButton imgClose, AppCompatImageButton more, RecyclerView rvItems) {
        super(_bindingComponent, _root, 0);
        this.closeButton = imgClose;
        this.menuButton = more;
        this.itemList = rvItems;
    }
}
