/*
 * Builds the action and argument bundle that open the note screen from the list.
 */
package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.velderix.anydating.R

/** From the note list to the note screen: a new note (noteId -1) or the one to edit. */
data class ActionNotesToInput(val noteId: Int, val index: Int, val isEdit: Boolean) : NavDirections {
    override val actionId get() = R.id.action_notes_to_input
    /**
     * These keys and types must match InputNoteFragmentArgs.fromBundle, which reads them back with
     * -1 and false as fallbacks.
     */
    override val arguments get() = bundleOf("noteId" to noteId, "index" to index, "isEdit" to isEdit)
}
