// Stands in for androidx.fragment.app.FragmentResultListener: a(bundle, key) =
// onFragmentResult(key, bundle), arguments swapped.
package androidx.fragment.app;

import android.os.Bundle;

public interface l0_2 extends FragmentResultListener {
    void a(Bundle bundle, String key);

    @Override
    default void onFragmentResult(String key, Bundle bundle) {
        a(bundle, key);
    }
}
