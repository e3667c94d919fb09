// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters 9.0.0).
package s1;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class a_2 {
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
