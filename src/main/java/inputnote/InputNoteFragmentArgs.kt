/*
 * Rebuilds the note screen's arguments from the bundle that ActionNotesToInput writes.
 */
package inputnote

import android.os.Bundle
import androidx.navigation.NavArgs

data class InputNoteFragmentArgs(val noteId: Int, val index: Int, val isEdit: Boolean) : NavArgs {
    companion object {
        /**
         * A missing noteId or index reads as -1, and a missing isEdit as false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            InputNoteFragmentArgs(bundle.getInt("noteId", -1), bundle.getInt("index", -1), bundle.getBoolean("isEdit"))
    }
}
