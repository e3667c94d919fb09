// Stands in for androidx.lifecycle.ViewModelProvider; b_2 = ViewModelProvider.Factory.
package androidx.lifecycle;

public final class m0_2 {
    public interface b_2 extends ViewModelProvider.Factory {
    }
}
