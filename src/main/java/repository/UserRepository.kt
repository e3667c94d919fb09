/*
 * Defines the contract the use cases call. Database operations suspend, while reading and saving
 * the current id do not.
 */
package repository

import model.AgeData
import model.AgeWrapper
import model.Note

/** The couple's record and its notes in the database, and the id of the current record. */
interface UserRepository {
    /**
     * Null when no record has that id.
     */
    suspend fun getAnyWithNotes(anyId: Int): AgeWrapper?
    suspend fun insertAnyModel(item: AgeData): Long
    /**
     * The six texts are non-null here, unlike the nullable URL and date setters.
     */
    suspend fun updateAnyModel(modelId: Int, boyName: String, boyAge: String, boyZodiac: String, girlName: String, girlAge: String, girlZodiac: String)
    suspend fun updateUrlAvatarBoy(id: Int, url: String?)
    suspend fun updateUrlAvatarGirl(id: Int, url: String?)
    suspend fun updateUrlBackground(id: Int, url: String?)
    suspend fun updateDateMeet(id: Int, dateMeet: String?)
    suspend fun insertNote(note: Note)
    /**
     * imageUrl, width and height must be non-null.
     */
    suspend fun updateNote(id: Int, title: String?, description: String?, imageUrl: String, date: String?, width: Int, height: Int)
    suspend fun deleteNote(id: Int)
    fun getAnyId(): Int?
    fun saveAnyId(id: Int?)
}
