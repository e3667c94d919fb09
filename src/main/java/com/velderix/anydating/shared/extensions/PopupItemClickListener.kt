/*
 * A (String) -> Unit callback that dismisses the popup before forwarding the chosen string.
 */
package com.velderix.anydating.shared.extensions

import android.widget.ListPopupWindow

class PopupItemClickListener(
    private val window: ListPopupWindow,
    private val onItemSelected: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(selected: String) {
        window.dismiss()
        onItemSelected?.invoke(selected)
    }
}
