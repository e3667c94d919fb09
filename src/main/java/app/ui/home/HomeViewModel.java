package app.ui.home;

import viewmodel.BaseViewModel;

/**
 * Declares nothing of its own; all behaviour comes from BaseViewModel.
 */
public final class HomeViewModel extends BaseViewModel {
}
