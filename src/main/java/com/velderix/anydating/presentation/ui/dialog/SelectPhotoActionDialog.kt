/*
 * Shows three photo choices in a dialog anchored to the bottom of the screen. Choosing an existing
 * photo posts a fragment result under "KEY_SELECT_PHOTO_ACTION" with an int extra of the same name
 * set to 1. Choosing the camera posts the same result with 0. Both then close the dialog, while
 * cancel closes it without posting any result.
 */
package com.velderix.anydating.presentation.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.velderix.anydating.R
import com.velderix.anydating.presentation.base.BaseDialogFragment
import app.binding.PhotoPickerBinding
import app.utils.setThrottledClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.DialogViewModel

class SelectPhotoActionDialog : BaseDialogFragment<PhotoPickerBinding, DialogViewModel>() {

    override val viewModel: DialogViewModel by viewModel()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_select_photo_action_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup and pins the window to the bottom edge; if dialog or window is
        // null, the call is skipped.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val binding = getBinding<PhotoPickerBinding>()
        // The result key and the extra name are the same string, so the receiver reads the int
        // under the key it registered for.
        binding.buttonSelectPhoto.setThrottledClickListener {
            // 1: pick an existing photo
            setFragmentResult(
                "KEY_SELECT_PHOTO_ACTION", bundleOf(
                    "KEY_SELECT_PHOTO_ACTION" to 1
                )
            )
            dismissAllowingStateLoss()
        }
        binding.buttonCamera.setThrottledClickListener {
            // 0: take a new photo with the camera
            setFragmentResult(
                "KEY_SELECT_PHOTO_ACTION", bundleOf(
                    "KEY_SELECT_PHOTO_ACTION" to 0
                )
            )
            dismissAllowingStateLoss()
        }
        binding.buttonCancel.setThrottledClickListener {
            dismissAllowingStateLoss()
        }
    }
}
