/*
 * Exercises AnyDao against a Room database built the same way roomModule builds it, one file per
 * test sandbox. row flattens a couple's eleven columns into a list in a fixed order, so a single
 * comparison covers every column. The update test edits that expected list by index and compares
 * again, which shows that each update touches only its own columns. The last test deletes Room's
 * master table so that reopening revalidates the schema.
 */
package com.velderix.anydating.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper
import kotlinx.coroutines.runBlocking
import model.AgeData
import model.Note
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnyDaoTest {
    private lateinit var db: AppDataBaseHelper
    /**
     * A getter, so after a reopen the DAO comes from the new database object.
     */
    private val dao get() = db.getAnyDao()

    // As roomModule builds it.
    private fun open() = Room.databaseBuilder(ApplicationProvider.getApplicationContext<Application>(),
        AppDataBaseHelper::class.java, "AnyDatabase").build()

    @Before fun setUp() { db = open() }
    @After fun tearDown() = db.close()

    /**
     * Index order: 0 id, 1 to 4 the boy's name, age, zodiac and avatar, 5 to 8 the girl's, 9 the
     * meeting day and 10 the background; the update test addresses columns by these indices.
     */
    private fun row(id: Int) = runBlocking { dao.getAnyWithNotes(id)!!.ageData!! }.let {
        listOf(it.id, it.nameBoy, it.ageBoy, it.zodiacBoy, it.urlAvatarBoy, it.nameGirl, it.ageGirl,
            it.zodiacGirl, it.urlAvatarGirl, it.dateMeet, it.urlBackground)
    }

    private fun insertCouple() = runBlocking {
        // The Long row id returned by the insert is narrowed to the Int id used by every other
        // call.
        dao.insertAnyModel(AgeData(0, "nb", "ab", "zb", "ub", "ng", "ag", "zg", "ug", "d", "bg")).toInt()
    }

    @Test fun insertsCoupleAndReadsItBackWithItsNotes() = runBlocking {
        val id = insertCouple()
        val other = insertCouple()
        dao.insertNote(Note(0, id, "t", "de", "img", "2024-01-02 03:04", 3, 4))
        dao.insertNote(Note(0, other, "x"))
        val wrapper = dao.getAnyWithNotes(id)!!
        assertEquals(listOf(id, "nb", "ab", "zb", "ub", "ng", "ag", "zg", "ug", "d", "bg"), row(id))
        // Only the note carrying this couple's anyId comes back; being the first note inserted in
        // this database, it gets id 1.
        assertEquals(listOf(Note(1, id, "t", "de", "img", "2024-01-02 03:04", 3, 4)), wrapper.notes)
        // An unknown id yields null rather than an empty wrapper.
        assertNull(dao.getAnyWithNotes(id + 100))
    }

    @Test fun eachUpdateChangesOnlyItsOwnColumns() = runBlocking {
        val id = insertCouple()
        val expected = row(id).toMutableList()
        fun check(vararg changes: Pair<Int, String?>) {
            changes.forEach { (i, v) -> expected[i] = v }
            assertEquals(expected, row(id))
        }
        // A null argument is written as null, not skipped, so index 2 becomes null.
        dao.updateInfo(id, "NB", null, "ZB", "NG", "AG", "ZG")
        check(1 to "NB", 2 to null, 3 to "ZB", 5 to "NG", 6 to "AG", 7 to "ZG")
        dao.updateBackground(id, "BG"); check(10 to "BG")
        dao.updateAvatarBoy(id, "UB"); check(4 to "UB")
        dao.updateAvatarGirl(id, null); check(8 to null)
        dao.updateDateMeet(id, "01-02-2024"); check(9 to "01-02-2024")
    }

    @Test fun updatesAndDeletesNotes() = runBlocking {
        val id = insertCouple()
        dao.insertNote(Note(0, id, "t", "de", "img", "date", null, null))
        dao.insertNote(Note(0, id, "t2"))
        // Updating note 1 leaves note 2 untouched, and the list comes back in insertion order.
        dao.updateNote(1, "T", null, "IMG", "DATE", 5, 6)
        assertEquals(listOf(Note(1, id, "T", null, "IMG", "DATE", 5, 6), Note(2, id, "t2")),
            dao.getAnyWithNotes(id)!!.notes)
        dao.deleteNote(1)
        assertEquals(listOf(Note(2, id, "t2")), dao.getAnyWithNotes(id)!!.notes)
    }

    @Test fun reopensAndValidatesItsSchema() {
        val id = insertCouple()
        // Without the stored identity hash, the next open checks both tables against onValidateSchema.
        db.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
        // Reopening under the same name reads the same file, so the row must survive the
        // validation.
        db.close()
        db = open()
        assertEquals("nb", row(id)[1])
    }
}
