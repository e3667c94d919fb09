/*
 * Fills rows from IconText models through an ArrayAdapter, binding each model into a data-binding
 * row and reporting its name on tap.
 */
package com.velderix.anydating.presentation.ui.zodiac

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import zodiac.IconText
import com.velderix.anydating.R
import app.utils.setThrottledClickListener
import app.binding.IconTextButtonBinding

class ZodiacAdapter(
    context: Context,
    private val zodiacModels: List<IconText>,
    private val onZodiacSelected: (String) -> Unit
) : ArrayAdapter<IconText>(context, R.layout.item_gender, zodiacModels) {

    /**
     * Each call inflates a fresh row and ignores convertView, hence the suppressed ViewHolder
     * warning.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: IconTextButtonBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_gender,
            parent,
            false
        )
        binding.item = zodiacModels.getOrNull(position)
        binding.executePendingBindings()
        binding.button.setThrottledClickListener {
            // An out-of-range position reports an empty name.
            onZodiacSelected(zodiacModels.getOrNull(position)?.name ?: "")
        }
        return binding.root
    }
}
