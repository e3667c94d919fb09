/*
 * On a true value, reloads info through the fragment's main view model. It uses the saved id,
 * falling back to 0 when the id is null.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import com.velderix.anydating.presentation.ui.home.HomeFragment;

public final class HomeRetryObserver implements Observer<Boolean> {

    public final HomeFragment fragment;

    public HomeRetryObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        if (it) {
            Integer anyId = fragment.getMainViewModel().getAnyId();
            fragment.getMainViewModel().getAnyInfo(anyId == null ? 0 : anyId);
        }
    }
}
