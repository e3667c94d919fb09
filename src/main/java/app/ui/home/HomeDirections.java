package app.ui.home;

import viewmodel.BaseDialogViewModel;

/**
 * Declares nothing of its own; all behaviour comes from BaseDialogViewModel.
 */
public final class HomeDirections extends BaseDialogViewModel {
}
