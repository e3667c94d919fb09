/*
 * A bottom-anchored menu dialog with three throttled actions: navigate to the notes screen, open a
 * photo-action chooser to change the background, or send a feedback email through a system
 * chooser. For the background, the chooser posts a result under "KEY_SELECT_PHOTO_ACTION" on the
 * parent fragment manager. SelectPhotoResultListener passes that result to photoHelper, which was
 * built with this dialog as its PhotoSelectionListener, so a single pick arrives in
 * onPhotoSelected and is forwarded to mainViewModel. Completion is observed through
 * updateUrlBackgroundDone, and both registrations are tied to viewLifecycleOwner.
 */
package com.velderix.anydating.presentation.ui.menu

import directions.ActionMenuToNotes
import app.ui.home.SelectPhotoResultListener
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.velderix.anydating.MainActivity
import com.velderix.anydating.R
import com.velderix.anydating.presentation.base.BaseDialogFragment
import com.velderix.anydating.presentation.base.BaseFragment
import com.velderix.anydating.presentation.ui.dialog.SelectPhotoActionDialog
import com.velderix.anydating.shared.extensions.showSnackbar
import com.velderix.anydating.util.system.SelectPhotoHelper
import app.binding.NoteMenuBinding
import app.fragments.findNavController
import observers.UpdateBackgroundObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.DialogViewModel
import app.utils.setThrottledClickListener

class MenuDialog : BaseDialogFragment<NoteMenuBinding, DialogViewModel>(), SelectPhotoHelper.PhotoSelectionListener {
    override fun getLayoutResId() = R.layout.fragment_menu
    private val viewModelLazy by viewModel<DialogViewModel>()
    override val viewModel: DialogViewModel get() = viewModelLazy
    /**
     * Lazy, so one chooser instance is built on first tap and reused on every later tap.
     */
    private val selectPhotoActionDialog by lazy { SelectPhotoActionDialog() }
    private val photoHelper = SelectPhotoHelper(this)

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe calls skip positioning when no dialog window exists.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        binding.titleText.setThrottledClickListener {
            findNavController()?.navigate(ActionMenuToNotes(-1))
        }

        binding.changeBackgroundText.setThrottledClickListener {
            // Shown on parentFragmentManager, the same manager the result listener below is
            // registered on, so the chooser's result reaches this dialog.
            selectPhotoActionDialog.show(
                parentFragmentManager,
                BaseFragment.TAG
            )
        }

        binding.feedbackText.setThrottledClickListener {
            val flag = NO_FLAGS
            val emailIntent = Intent(Intent.ACTION_SEND)
            // The RFC 822 message MIME type limits the chooser to apps that handle email.
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.gmail_developer)))
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.feedback_for_developer)
            )
            // If no activity can take the intent, the exception is caught and a snackbar is shown
            // instead of crashing.
            try {
                startActivity(Intent.createChooser(emailIntent, getString(R.string.send_mail)))
            } catch (ex: ActivityNotFoundException) {
                (activity as MainActivity).showSnackbar(getString(R.string.no_gmail_app))
            }
        }

        // This key must match the one the chooser dialog uses when it sets its result.
        parentFragmentManager.setFragmentResultListener(
            "KEY_SELECT_PHOTO_ACTION",
            viewLifecycleOwner,
            SelectPhotoResultListener(photoHelper)
        )
        mainViewModel.updateUrlBackgroundDone.observe(
            viewLifecycleOwner,
            UpdateBackgroundObserver(this)
        )

    }

    override fun onPhotoSelected(uri: Uri) {
        // A null anyId falls back to 0.
        mainViewModel.updateUrlBackground(uri.toString(), mainViewModel.anyId ?: 0)
    }

    /**
     * Multi-photo results are ignored here.
     */
    override fun onPhotosSelected(uris: List<Uri>) {
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
