// Stands in for androidx.core.view.WindowInsetsCompat: a.f(typeMask) = getInsets(typeMask), a() =
// getSystemWindowInsetBottom().
package l1;

import androidx.core.view.WindowInsetsCompat;

public final class s1_2 {
    public final WindowInsetsCompat insets;
    public final Impl a;

    public s1_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl();
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public final class Impl {
        public c1.b_2 f(int typeMask) {
            return new c1.b_2(insets.getInsets(typeMask));
        }
    }
}
