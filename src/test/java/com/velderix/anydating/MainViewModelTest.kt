/*
 * Drives the MainViewModel from the Koin graph that MainApplication starts: it inserts a couple,
 * stores its id, adds and updates notes, reads everything back through LiveData, and checks how
 * errors and cancellation are reported. settle pumps the main looper until a LiveData holds a
 * value, because Room works off the main thread. Each test gets a new application and graph, and
 * tearDown stops Koin so the next test can start one. secondCallCancelsTheFirst swaps the io
 * dispatcher for a gated one to control timing.
 */
package com.velderix.anydating

import android.os.Looper
import dispatcher.DispatcherProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlin.concurrent.thread
import kotlinx.coroutines.asCoroutineDispatcher
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper
import model.AgeData
import model.AgeWrapper
import model.Note
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.ResourceWrapper
import resource.Status
import ui.DetailItem
import usecase.SaveAnyIdUseCase

/** MainViewModel from the Koin graph MainApplication starts, driven as the screens drive it. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    /**
     * Lazy, so the lookup runs after Robolectric has created the application and Koin is started
     * for this test, and after any module override a test loads first.
     */
    private val vm by lazy { GlobalContext.get().get<MainViewModel>() }

    @After
    fun tearDown() = stopKoin()

    /** Runs the main looper until [read] gives a value; the database works on other threads. */
    private fun <T> settle(read: () -> T?): T {
        // At most 400 rounds of idle plus a 5 ms sleep, about two seconds of real time; only null
        // means not yet, so a false Boolean counts as a value.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no value")
    }

    /**
     * Inserts a couple and waits for insertedId, which the view model posts as a Long; it is
     * returned as an Int for the calls that follow.
     */
    private fun insertRecord(): Int {
        vm.insertAnyInfo(AgeData(interestedIn = "Nam", GirlYourAge = "Lan", dateMeet = "01-02-2020"))
        return settle { vm.insertedId.value }.toInt()
    }

    @Test
    fun insertSaveThenReadRecordWithItsNotes() {
        val id = insertRecord()
        // anyId must reflect the saved id at once, with no looper pass in between.
        vm.saveAnyIdUseCase.execute(SaveAnyIdUseCase.Params(id))
        assertEquals(id, vm.anyId)

        vm.insertNote(Note(anyId = id, title = "T", description = "D", imageUrl = "u", date = "2024-01-02 10:00", width = 4, height = 3))
        assertTrue(settle { vm.insertNoteDone.value })
        vm.getAnyInfo(id)
        val result = settle { vm.infoResult.value }
        assertEquals(Status.SUCCESS, result.status)
        // nameGirl comes from the GirlYourAge argument given at insert.
        assertEquals("Lan", result.data!!.ageData!!.nameGirl)
        val noteId = result.data!!.notes.single().id
        // anyList holds the notes as DetailItem, in the order id, image, width, height, title,
        // description, date.
        assertEquals(listOf(DetailItem(noteId, "u", 4, 3, "T", "D", "2024-01-02 10:00")), vm.anyList.value)
    }

    @Test
    fun updatesReachTheDatabase() {
        val id = insertRecord()
        vm.updateUrlAvatarBoy("boy.png", id)
        assertTrue(settle { vm.updateUrlAvatarBoyDone.value })
        vm.insertNote(Note(anyId = id, title = "T"))
        settle { vm.insertNoteDone.value }
        vm.getAnyInfo(id)
        val noteId = settle { vm.infoResult.value }.data!!.notes.single().id
        vm.updateNote(noteId, "T2", "D2", "img", "2024-03-04 05:06", 8, 6)
        assertTrue(settle { vm.updateNoteDone.value })

        // The previous result is kept so that the wait below ends only on a new object; the old
        // one is already non-null and would pass at once.
        val before = vm.infoResult.value
        vm.getAnyInfo(id)
        val wrapper = settle { vm.infoResult.value?.takeIf { it !== before } }.data!!
        assertEquals("boy.png", wrapper.ageData!!.urlAvatarBoy)
        assertEquals(Note(noteId, id, "T2", "D2", "img", "2024-03-04 05:06", 8, 6), wrapper.notes.single())
    }

    @Test
    fun failingReadPostsError() {
        // Dropping the table makes the read fail inside SQLite, and that failure must arrive as an
        // ERROR status carrying the exception.
        GlobalContext.get().get<AppDataBaseHelper>().openHelper.writableDatabase.execSQL("DROP TABLE anyModel")
        vm.getAnyInfo(1)
        val result = settle { vm.infoResult.value }
        assertEquals(Status.ERROR, result.status)
        assertTrue(result.exception is android.database.sqlite.SQLiteException)
    }

    @Test
    fun secondCallCancelsTheFirst() {
        // Database work waits behind a gate while it is closed, so the second call surely starts
        // while the first one is still in flight.
        var gate = CountDownLatch(0)
        // Each task runs on a new thread that first waits on whatever latch gate holds at that
        // moment; a latch with count zero lets the work straight through, so insertRecord is not
        // held.
        val gated = Executor { work -> thread { gate.await(); work.run() } }.asCoroutineDispatcher()
        // The view model is created after this override, so whatever it resolves under the io name
        // is the gated dispatcher.
        loadKoinModules(module {
            single<DispatcherProvider>(named("io")) { object : DispatcherProvider { override fun dispatcher() = gated } }
        })
        val id = insertRecord()
        val posted = mutableListOf<ResourceWrapper<AgeWrapper>>()
        vm.infoResult.observeForever { posted += it }
        // The gate closes before both reads, so the first request, for the id with no row, is
        // still blocked when the second one begins.
        gate = CountDownLatch(1)
        vm.getAnyInfo(id + 1)
        vm.getAnyInfo(id)
        gate.countDown()
        // Waits for the first post, then gives any late post from the first call time to arrive
        // before the final check.
        settle { posted.firstOrNull() }
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the second call posts: the first neither reads on nor reports its cancellation.
        assertEquals(listOf(Status.SUCCESS to id), posted.map { it.status to it.data?.ageData?.id })
    }
}
