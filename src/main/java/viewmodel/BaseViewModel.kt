/*
 * Exposes viewModelScope, whose coroutines are cancelled when the view model is cleared.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** The base of the app's view models; scope lives as long as the view model. */
open class BaseViewModel : ViewModel() {
    val scope get() = viewModelScope
}
