package viewmodel

/** The view model of the dialogs and note screens; the state they share is in MainViewModel. */
class DialogViewModel : BaseViewModel()
