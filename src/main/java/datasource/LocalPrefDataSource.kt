/*
 * Serves the repository contract from local storage. Every record and note call is forwarded
 * unchanged to one DAO, and the current-record id is read and written through the preferences API.
 * No method adds checks, caching or a dispatcher switch, so the caller picks the thread and sees
 * the DAO's results and exceptions as they are.
 */
package datasource

import com.velderix.anydating.data.repository.source.local.api.SharedPrefApi
import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper
import model.AgeData
import model.Note
import repository.UserRepository

/** The records and notes live in the Room database, the current record's id in the preferences. */
class LocalPrefDataSource(private val sharedPrefApi: SharedPrefApi, dataBase: AppDataBaseHelper) : UserRepository {
    /**
     * Taken once at construction and shared by every call below.
     */
    private val dao = dataBase.getAnyDao()

    override suspend fun getAnyWithNotes(anyId: Int) = dao.getAnyWithNotes(anyId)
    override suspend fun insertAnyModel(item: AgeData) = dao.insertAnyModel(item)
    /**
     * Repository names map onto column names by position, boyName to nameBoy and so on. The
     * non-null strings here pass to nullable parameters.
     */
    override suspend fun updateAnyModel(modelId: Int, boyName: String, boyAge: String, boyZodiac: String, girlName: String, girlAge: String, girlZodiac: String) =
        dao.updateInfo(modelId, boyName, boyAge, boyZodiac, girlName, girlAge, girlZodiac)
    override suspend fun updateUrlAvatarBoy(id: Int, url: String?) = dao.updateAvatarBoy(id, url)
    override suspend fun updateUrlAvatarGirl(id: Int, url: String?) = dao.updateAvatarGirl(id, url)
    override suspend fun updateUrlBackground(id: Int, url: String?) = dao.updateBackground(id, url)
    override suspend fun updateDateMeet(id: Int, dateMeet: String?) = dao.updateDateMeet(id, dateMeet)
    override suspend fun insertNote(note: Note) = dao.insertNote(note)
    /**
     * imageUrl must be non-null at this layer, though the DAO takes null.
     */
    override suspend fun updateNote(id: Int, title: String?, description: String?, imageUrl: String, date: String?, width: Int, height: Int) =
        dao.updateNote(id, title, description, imageUrl, date, width, height)
    override suspend fun deleteNote(id: Int) = dao.deleteNote(id)
    /**
     * Unlike the database calls above, these two do not suspend and run on the caller's thread.
     */
    override fun getAnyId() = sharedPrefApi.getAnyId()
    override fun saveAnyId(id: Int?) = sharedPrefApi.setAnyId(id)
}
