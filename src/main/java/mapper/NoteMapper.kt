package mapper

import model.Note
import ui.DetailItem

/** Turns a note into a row of the note list. */
class NoteMapper {
    fun mapFrom(note: Note) =
        DetailItem(note.id, note.imageUrl, note.width, note.height, note.description, note.title, note.date)
}
