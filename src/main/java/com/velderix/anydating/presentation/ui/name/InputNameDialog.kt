/*
 * Dialog that prefills a name field from mainViewModel's age data, picking the boy or girl name by
 * the isBoy navigation argument. On confirm it posts the typed text and that same flag as a
 * fragment result under "BACK_PRESS_NAME", then dismisses.
 */
package com.velderix.anydating.presentation.ui.name

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import args.InputNameArgs
import com.velderix.anydating.R
import com.velderix.anydating.presentation.base.BaseDialogFragment
import app.binding.InputNameBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.DialogViewModel
import app.utils.setThrottledClickListener

class InputNameDialog : BaseDialogFragment<InputNameBinding, DialogViewModel>() {
    private val viewModelLazy by viewModel<DialogViewModel>()
    override val viewModel: DialogViewModel get() = viewModelLazy
    override fun getLayoutResId() = R.layout.fragment_input_name
    private val navArgs by navArgs<InputNameArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setThrottledClickListener {
            // The result is set before dismissing, so listeners on "BACK_PRESS_NAME" receive the
            // name and IS_BOY flag.
            setFragmentResult(
                "BACK_PRESS_NAME", bundleOf(
                    "BACK_PRESS_EXTRA_NAME" to binding.nameInput.text.toString(),
                    "IS_BOY" to navArgs.isBoy
                )
            )
            // Dismisses even after state is saved, rather than throwing.
            dismissAllowingStateLoss()
        }

        val isBoy = navArgs.isBoy
        // If infoResult, its data or age is null, setText receives null and the field starts
        // empty.
        binding.nameInput.setText(
            if (isBoy) mainViewModel.infoResult.value?.data?.age?.boyName
            else mainViewModel.infoResult.value?.data?.age?.girlName
        )
    }
}
