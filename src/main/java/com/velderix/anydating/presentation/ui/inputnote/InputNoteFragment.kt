/*
 * Creates or edits a note. When the view is created, it looks up the note whose id matches the
 * navigation argument in the main view model's cached result and fills the title, description and
 * image fields from it. Save builds the note from the current inputs and either inserts or updates
 * it, depending on the edit flag. Picking a photo goes through the action dialog, a fragment
 * result listener and SelectPhotoHelper, which calls back onPhotoSelected to replace the stored
 * image uri and size. Observers for the insert, update and delete completion signals live for as
 * long as the view does.
 */
package com.velderix.anydating.presentation.ui.inputnote

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.EditNoteBinding
import app.fragments.findNavController
import app.utils.setThrottledClickListener
import app.utils.CoroutineHelpers
import com.velderix.anydating.R
import model.Note
import com.velderix.anydating.presentation.base.BaseFragment
import viewmodel.DialogViewModel
import com.velderix.anydating.shared.extensions.showMessage
import com.velderix.anydating.presentation.ui.dialog.SelectPhotoActionDialog
import com.velderix.anydating.util.system.SelectPhotoHelper
import dialog.deleteItem
import inputnote.InputNoteFragmentArgs
import inputnote.NoteSavedObserver
import app.ui.home.SelectPhotoResultListener
import observers.NoteDeletedObserver
import observers.NoteUpdatedObserver
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class InputNoteFragment : BaseFragment<EditNoteBinding, DialogViewModel>(), SelectPhotoHelper.PhotoSelectionListener {

    override val viewModel by viewModel<DialogViewModel>()
    override fun getLayoutResId() = R.layout.fragment_input_note

    private val navArgs by navArgs<InputNoteFragmentArgs>()
    private val selectPhotoActionDialog by lazy { SelectPhotoActionDialog() }
    /**
     * Built when the fragment is constructed, with this fragment as the listener that receives the
     * picked photo.
     */
    private val photoHelper = SelectPhotoHelper(this)
    /**
     * An empty string means the note has no image, and a width and height of 0 go with it.
     */
    private var imageUri = ""
    private var imageWidth = 0
    private var imageHeight = 0

    companion object {
        const val DEFAULT_NOTE_ID = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val noteData = mainViewModel.infoResult.value?.data
        // If no cached note matches, note is null, so the inputs start blank and the image fields
        // keep their empty defaults.
        val note = noteData?.notes?.firstOrNull { it.id == navArgs.noteId }

        binding.titleInput.setText(note?.title ?: "")
        binding.descriptionInput.setText(note?.description)

        // This passes null rather than false when no note was found, so the binding must accept a
        // nullable flag.
        binding.setShowHeader(note?.imageUrl?.isNotEmpty())
        binding.setImageUrl(note?.imageUrl)

        // Seeding these from the existing note lets a save that picks no new photo keep the old
        // image and its size.
        imageWidth = note?.width ?: 0
        imageHeight = note?.height ?: 0
        imageUri = note?.imageUrl ?: ""

        binding.saveButton.setThrottledClickListener {
            val title = binding.titleInput.text.toString()
            val description = binding.descriptionInput.text.toString()
            val date = CoroutineHelpers.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd HH:mm")
            // The branch order matters: the blank check runs first, so a note is blocked only when
            // both fields are empty. A title of "" with a description of "x" still saves.
            when {
                title.isEmpty() && description.isEmpty() -> activity.showMessage(
                    "Title & content khong the bo trong"
                )

                navArgs.isEdit.not() ->
                    mainViewModel.insertNote(
                        Note(
                            anyId = mainViewModel.anyId,
                            title = title,
                            description = description,
                            imageUrl = imageUri,
                            date = date,
                            width = imageWidth,
                            height = imageHeight
                        )
                    )
                else ->
                    mainViewModel.updateNote(
                        navArgs.noteId,
                        title = title,
                        description = description,
                        imageUrl = imageUri,
                        date = date,
                        width = imageWidth,
                        height = imageHeight,
                    )
            }
        }

        binding.addImageButton.setThrottledClickListener {
            selectPhotoActionDialog.show(childFragmentManager, TAG)
        }

        binding.backButton.setThrottledClickListener {
            findNavController()?.navigateUp()
        }

        binding.changeImageButton.setThrottledClickListener {
            selectPhotoActionDialog.show(childFragmentManager, TAG)
        }

        binding.deleteButton.setThrottledClickListener {
            // A note that is not yet saved has nothing to delete, so the tap is ignored outside
            // edit mode.
            if (navArgs.isEdit.not()) return@setThrottledClickListener
            context.deleteItem(requireContext().getString(R.string.do_you_want_to_delete_item)) {
                mainViewModel.deleteSingleNote(navArgs.noteId)
            }
        }

        // Tying this to viewLifecycleOwner stops results from reaching photoHelper after the view
        // is destroyed.
        childFragmentManager.setFragmentResultListener(
            "KEY_SELECT_PHOTO_ACTION", viewLifecycleOwner, SelectPhotoResultListener(photoHelper)
        )

        mainViewModel.insertNoteDone.observe(
            viewLifecycleOwner,
            NoteSavedObserver(this)
        )

        mainViewModel.updateNoteDone.observe(
            viewLifecycleOwner,
            NoteUpdatedObserver(this)
        )

        mainViewModel.deleteNoteDone.observe(
            viewLifecycleOwner,
            NoteDeletedObserver(this)
        )
    }

    override fun onPhotoSelected(uri: Uri) {
        imageUri = uri.toString()
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // With this flag set, decoding reads only the image header and fills outWidth and
        // outHeight without allocating a bitmap.
        options.inJustDecodeBounds = true
        requireContext().contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(
                stream,
                null,
                options
            )
        }
        // If the stream cannot be opened or the image cannot be decoded, these bounds can be -1
        // instead of real pixel sizes.
        imageWidth = options.outWidth
        imageHeight = options.outHeight
        binding.setImageUrl(imageUri)
        binding.setShowHeader(true)
    }

    /**
     * Selecting several photos has no effect here. Only a single selection updates the note's
     * image.
     */
    override fun onPhotosSelected(uris: List<Uri>) {
    }

    override fun setupBinding(binding: EditNoteBinding) {
        super.setupBinding(binding)
        // The image badge is shown only when an existing note is being edited.
        binding.showImageBadge = navArgs.isEdit
    }

}
