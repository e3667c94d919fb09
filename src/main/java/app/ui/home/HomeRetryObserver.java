package app.ui.home;

import androidx.lifecycle.Observer;

import com.velderix.anydating.MainViewModel;
import com.velderix.anydating.presentation.ui.home.HomeFragment;

public final class HomeRetryObserver implements Observer<Object> {

    public final HomeFragment fragment;

    public HomeRetryObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        Boolean it = (Boolean) obj;
        // Only true triggers a reload; false does nothing. A missing id falls back to 0, so info
        // for id 0 is requested.
        if (it.booleanValue()) {
            MainViewModel mainViewModel = homeFragment.getMainViewModel();
            Integer anyId = homeFragment.getMainViewModel().getAnyId();
            mainViewModel.getAnyInfo(anyId == null ? 0 : anyId.intValue());
        }
    }
}
