/*
 * Pops the fragment's back stack whenever true arrives; false does nothing.
 */
package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

/** Once a note is saved, updated or deleted, the note screen goes back to the list. */
class NoteUpdatedObserver(private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The controller is looked up on delivery, so the fragment must still sit in a nav host at
        // that moment.
        if (value) NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/**
 * Deletion reuses the same behaviour.
 */
typealias NoteDeletedObserver = NoteUpdatedObserver
