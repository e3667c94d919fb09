package androidx.databinding;

/**
 * Normally generated for the app by the data binding compiler. The app's layouts use no binding
 * adapters that need an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
