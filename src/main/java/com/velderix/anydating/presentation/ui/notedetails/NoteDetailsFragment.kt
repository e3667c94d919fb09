/*
 * Shows detail items for the current mainViewModel entry and routes taps to an input screen. On
 * view creation it attaches the adapter, requests info for anyId, and observes infoResult; each
 * non-null result pushes a snapshot of anyList to the adapter. Row taps navigate with the item's
 * id, while the add button navigates with -1 ids.
 */
package com.velderix.anydating.presentation.ui.notedetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.velderix.anydating.MainViewModel
import com.velderix.anydating.R
import com.velderix.anydating.presentation.base.BaseFragment
import com.velderix.anydating.presentation.ui.notedetails.adapter.NoteDetailsAdapter
import directions.ActionNotesToInput
import app.utils.setThrottledClickListener
import app.binding.NoteDetailsBinding
import viewmodel.BaseViewModel
import viewmodel.DialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoteDetailsFragment : BaseFragment<NoteDetailsBinding, BaseViewModel>() {
    override fun getLayoutResId() = R.layout.fragment_note_details

    companion object{
        private const val defaultId = 0
    }
    private val noteViewModel: DialogViewModel by viewModel()

    override val viewModel: BaseViewModel get() {
        return noteViewModel
    }
    private val noteDetailsAdapter by lazy {
        NoteDetailsAdapter { itemId ->
            findNavController()?.navigate(
                ActionNotesToInput(itemId, -1, true)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.itemList.adapter = noteDetailsAdapter
        // A null anyId falls back to id 0.
        mainViewModel.getAnyInfo(mainViewModel.anyId ?: defaultId)
        binding.backButton.setThrottledClickListener {
            findNavController()?.navigateUp()
        }

        binding.addButton.setThrottledClickListener {
            findNavController()?.navigate(
                ActionNotesToInput(-1, -1, false)
            )
        }


        observe(mainViewModel.infoResult) {
            // Null results are skipped, so the rows already shown stay.
            if (it == null) return@observe

            // toList copies anyList, so later changes to it don't alter the list the adapter
            // holds.
            val newList = mainViewModel.anyList.value?.toList()
            noteDetailsAdapter.submitList(newList)
        }

    }

}
