package app.ui.home;

import androidx.lifecycle.Observer;

import com.velderix.anydating.MainViewModel;
import com.velderix.anydating.presentation.ui.home.HomeFragment;

import usecase.SaveAnyIdUseCase;

public final class HomeSelectionObserver implements Observer<Object> {

    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        Long it = (Long) obj;
        MainViewModel mainViewModel = homeFragment.getMainViewModel();
        // The Long id is narrowed to int, so values outside int range wrap. The id is saved before
        // its info is requested.
        mainViewModel.saveAnyIdUseCase.execute(new SaveAnyIdUseCase.Params((int) it.longValue()));
        homeFragment.getMainViewModel().getAnyInfo((int) it.longValue());
    }

    public HomeSelectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
