/*
 * Base for RecyclerView list adapters: a subclass supplies the row layout id and an item diff
 * callback, and may attach listeners to each new holder in registerEvents.
 */
package com.velderix.anydating.presentation.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velderix.anydating.BR

/** A list adapter whose rows are data-bound layouts; each row gets its item as the variable item. */
abstract class BaseAdapter<T, B : ViewDataBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<B>>(diffCallback) {

    @get:LayoutRes
    protected abstract val layoutId: Int

    open fun registerEvents(holder: BaseViewHolder<B>) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> {
        // Inflated without attaching to parent, since RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutId, parent, false)
        // registerEvents runs once for each created holder, not on each bind.
        return BaseViewHolder(binding).also { registerEvents(it) }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        holder.binding.setVariable(BR.item, getItem(position))
        // Runs the bindings at once instead of on the next frame, so the row shows its new item
        // before it is measured.
        holder.binding.executePendingBindings()
    }
}
