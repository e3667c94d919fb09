// Stands in for androidx.core.view.OnApplyWindowInsetsListener: a(view, insets) =
// onApplyWindowInsets(view, insets).
package l1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface y_2 extends OnApplyWindowInsetsListener {
    s1_2 a(View view, s1_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return a(view, new s1_2(insets)).insets;
    }
}
