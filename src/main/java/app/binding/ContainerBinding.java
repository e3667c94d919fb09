/*
 * Base binding for a layout whose only exposed view is its root ConstraintLayout, kept in
 * container, with no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public ContainerBinding(Object _bindingComponent, View _root, ConstraintLayout _container) {
        super(_bindingComponent, _root, 0);
        this.container = _container;
    }
}
