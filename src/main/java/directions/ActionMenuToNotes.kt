/*
 * Carries a note id to the note list in the navigation action's argument bundle.
 */
package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.velderix.anydating.R

/** From the menu to the note list. */
data class ActionMenuToNotes(val noteId: Int) : NavDirections {
    override val actionId get() = R.id.action_menu_to_notes
    /**
     * The destination must read the same key, noteId.
     */
    override val arguments get() = bundleOf("noteId" to noteId)
}
