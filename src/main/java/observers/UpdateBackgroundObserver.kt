/*
 * Refreshes the record and closes the dialog once a background update reports success.
 */
package observers

import androidx.lifecycle.Observer
import com.velderix.anydating.presentation.base.BaseDialogFragment

/** Once the background is saved, the record is read again (the home screen shows it) and the menu closes. */
class UpdateBackgroundObserver(private val dialog: BaseDialogFragment<*, *>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        // With no current id, the record with id 0 is read.
        dialog.mainViewModel.getAnyInfo(dialog.mainViewModel.anyId ?: 0)
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        dialog.dismissAllowingStateLoss()
    }
}
