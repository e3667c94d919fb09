/*
 * For each selected id, saves it through the view model's use case and then loads info for that
 * same id.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import com.velderix.anydating.presentation.ui.home.HomeFragment;

import usecase.SaveAnyIdUseCase;

public final class HomeSelectionObserver implements Observer<Long> {

    public final HomeFragment fragment;

    @Override
    public final void onChanged(Long it) {
        // The long is narrowed to int, so values past Integer.MAX_VALUE wrap; e.g. 2147483648
        // becomes -2147483648.
        fragment.getMainViewModel().saveAnyIdUseCase.execute(new SaveAnyIdUseCase.Params((int) it.longValue()));
        fragment.getMainViewModel().getAnyInfo((int) it.longValue());
    }

    public HomeSelectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
