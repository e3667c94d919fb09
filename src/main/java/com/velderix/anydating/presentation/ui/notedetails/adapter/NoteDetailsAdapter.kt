package com.velderix.anydating.presentation.ui.notedetails.adapter

import app.utils.setThrottledClickListener
import app.binding.DetailItemBinding
import com.velderix.anydating.R
import com.velderix.anydating.presentation.base.BaseAdapter
import com.velderix.anydating.presentation.base.BaseDiffCallback
import com.velderix.anydating.presentation.base.BaseViewHolder
import ui.DetailItem

class NoteDetailsAdapter(
    private val onItemClick: (Int) -> Unit
) : BaseAdapter<DetailItem, DetailItemBinding>(
    diffCallback = object : BaseDiffCallback<DetailItem>() {
        /**
         * Identity is full equality, so a changed item counts as removed and re-added, not updated
         * in place.
         */
        override fun areItemsTheSame(oldItem: DetailItem, newItem: DetailItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: DetailItem, newItem: DetailItem) =
            oldItem == newItem
    }
) {

    override val layoutId = R.layout.item_list_details

    override fun registerEvents(holder: BaseViewHolder<DetailItemBinding>) {
        // Position is read at click time, so it reflects moves made after binding; a row being
        // removed has no position and its tap is ignored.
        holder.binding.root.setThrottledClickListener {
            onItemClick(
                currentList.getOrNull(holder.adapterPosition)?.id ?: return@setThrottledClickListener
            )
        }
    }
}
