/*
 * Routes every binding's text through one static helper.
 */
package textadapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The text setter the bindings use: the data binding library's own, which skips unchanged text. */
public final class TextBindingAdapters {
    public static void setText(TextView view, CharSequence text) {
        // Skipping unchanged text avoids needless relayouts and two-way binding loops.
        TextViewBindingAdapter.setText(view, text);
    }
}
