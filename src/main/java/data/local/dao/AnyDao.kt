/*
 * Declares the suspending database calls behind the data source: inserting and reading a couple
 * record, updating its columns in groups, and writing or deleting notes. Each call must run from a
 * coroutine.
 */
package data.local.dao;

import model.AgeData;
import model.AgeWrapper;
import model.Note;

/**
 * Rows are addressed by anyId for anyModel and by noteId for note. In the implementation a null
 * string argument is written as SQL NULL, not skipped.
 */
interface AnyDao {

    suspend fun insertAnyModel(ageData: AgeData): Long

    suspend fun insertNote(note: Note)

    /**
     * All six text columns are written together, so a caller changing one must pass the current
     * values of the other five.
     */
    suspend fun updateInfo(anyId: Int, nameBoy: String?, ageBoy: String?, zodiacBoy: String?, nameGirl: String?, ageGirl: String?, zodiacGirl: String?)

    suspend fun updateBackground(anyId: Int, urlBackground: String?)

    suspend fun updateAvatarBoy(anyId: Int, url: String?)

    suspend fun updateAvatarGirl(anyId: Int, url: String?)

    suspend fun updateDateMeet(anyId: Int, dateMeet: String?)

    /**
     * width and height are non-null here, though Note holds them as nullable Int.
     */
    suspend fun updateNote(noteId: Int, title: String?, description: String?, urlImage: String?, dateNote: String?, width: Int, height: Int)

    suspend fun deleteNote(noteId: Int)

    suspend fun getAnyWithNotes(anyId: Int): AgeWrapper?

}
