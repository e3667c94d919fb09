/*
 * Builds a two-button alert around the message, and can be called on a nullable context.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.velderix.anydating.R

/** Asks to confirm a delete; onConfirm runs only on OK. */
fun Context?.deleteItem(message: String, onConfirm: () -> Unit) {
    // A null context returns without a dialog, so onConfirm is never called.
    this ?: return
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
