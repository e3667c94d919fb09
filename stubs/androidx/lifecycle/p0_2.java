// Stands in for androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle;

public interface p0_2 extends ViewModelStoreOwner {
}
