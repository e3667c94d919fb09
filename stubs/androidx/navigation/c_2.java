// Stands in for androidx.navigation.Navigation: a(view) = findNavController(view).
package androidx.navigation;

import android.view.View;

public final class c_2 {
    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }
}
