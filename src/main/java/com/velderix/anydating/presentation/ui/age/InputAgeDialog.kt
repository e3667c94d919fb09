/*
 * Lets the user enter an age for either the boy or the girl, depending on the isBoy navigation
 * argument. When the view is created, the field is prefilled from the cached info in
 * mainViewModel. On confirm, the typed text and the isBoy flag go back to the caller as a fragment
 * result under "BACK_PRESS_AGE", and the dialog closes.
 */
package com.velderix.anydating.presentation.ui.age

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import args.InputAgeArgs
import com.velderix.anydating.R
import com.velderix.anydating.presentation.base.BaseDialogFragment
import app.binding.InputAgeBinding
import app.utils.setThrottledClickListener
import model.AgeData
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.DialogViewModel

class InputAgeDialog : BaseDialogFragment<InputAgeBinding, DialogViewModel>() {

    override val viewModel: DialogViewModel by viewModel()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_input_age
    }

    private val navArgs: InputAgeArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding<InputAgeBinding>()
        binding.confirmButton.setThrottledClickListener {
            // The text is sent unparsed, so the receiver may get "25" or an empty string.
            val inputAgeStr = binding.ageInput.text.toString()
            setFragmentResult(
                "BACK_PRESS_AGE", bundleOf(
                    "BACK_PRESS_EXTRA_AGE" to inputAgeStr,
                    "IS_BOY" to navArgs.isBoy,
                )
            )
            // Closes the dialog without throwing even if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
        binding.ageInput.setText(
            displayAge(
                navArgs.isBoy, mainViewModel.infoResult.value?.data?.ageData
            )
        )
    }

    /**
     * Chooses boyAge or girlAge; if either the cache or that age is missing, the result is an
     * empty string and the field stays blank.
     */
    private fun displayAge(isBoy: Boolean, dataFromCache: AgeData?): String {
        return if (isBoy) {
            dataFromCache?.boyAge ?: ""
        } else {
            dataFromCache?.girlAge ?: ""
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
