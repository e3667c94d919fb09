/*
 * Maps a stored note to a list row by position.
 */
package mapper

import model.Note
import ui.DetailItem

/** Turns a note into a row of the note list: the row's first, bold line (its description slot) is the title. */
class NoteMapper {
    /**
     * title fills description, description fills secondary, and date fills location. width and
     * height pass on possibly null.
     */
    fun mapFrom(note: Note) =
        DetailItem(note.id, note.imageUrl, note.width, note.height, note.title, note.description, note.date)
}
