/*
 * Each test gets its own in-memory StreamaDatabase and an AddonRemoteSource over its add-on DAO,
 * and the database is closed after the test. The first test goes from an empty table through
 * saves, lookups, an overwrite, a disable and a delete. The second test resumes an
 * AddonSaveContinuation by hand and checks its caller's result and the stored timestamp.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Stremio add-on store (graph binding 31) over StreamaDatabase's stremio_addons table, in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddonRemoteSourceTest {
    /**
     * JUnit makes a new instance for each test, so every test starts on an empty database.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StreamaDatabase::class.java).build()
    private val store = AddonRemoteSource(database.addonDatabase())

    @After
    fun close() = database.close()

    /** Install, list in display order, look up, re-save (upsert), disable, remove. */
    @Test
    fun addonsAreSavedListedInOrderUpdatedAndDeleted() = runBlocking {
        // On an empty table this is 0. After orders 0, 1 and 2 it is 3, which is both one past the
        // highest order and the row count, so these tests can't tell those two apart.
        assertEquals(0, store.nextSortOrder())
        // r2 is saved before r1, so the listing below shows order by sortOrder and not by
        // insertion.
        store.save(addon("r2", "org.b", "fp-b", order = 1))
        store.save(addon("r1", "org.a", "fp-a", order = 0))
        store.save(addon("r3", "org.a", "fp-a2", order = 2))
        assertEquals(3, store.nextSortOrder())

        assertEquals(listOf("r1", "r2", "r3"), store.observeAll().first().map { it.recordId })
        assertEquals("r2", store.findByFingerprint("fp-b")!!.recordId)
        assertNull(store.findByFingerprint("fp-x"))
        // Two records share addon id org.a, so that id is not unique, but the record id is.
        assertEquals(listOf("r1", "r3"), store.findByAddonId("org.a").map { it.recordId })

        // Saving record id r2 again replaces its row, so the filter finds exactly one name.
        store.save(addon("r2", "org.b", "fp-b", order = 1, name = "Renamed"))
        assertEquals(listOf("Renamed"), store.listAddons().filter { it.recordId == "r2" }.map { it.name })

        store.setEnabled("r1", false, 99L)
        val disabled = store.findById("r1")!!
        assertEquals(false to 99L, disabled.enabled to disabled.updatedAt)
        assertEquals(true, store.findById("r3")!!.enabled)

        store.deleteById("r1")
        assertNull(store.findById("r1"))
        assertEquals(listOf("r2", "r3"), store.listAddons().map { it.recordId })
    }

    /** A resumed refresh frame (AddonSaveContinuation) refreshes its saved add-on once and answers its caller. */
    @Test
    fun aResumedRefreshFrameRefreshesItsSavedAddon() = runBlocking {
        // The entity is stored with updatedAt 10, so the last assertion passes only if the refresh
        // writes a later time.
        val saved = StremioAddonEntity.copy(addon("r1", "org.a", "fp-a", order = 0), null, null, null, null, null, null, null, null, null, true, 10L, 1L, 0xBFFFF)
        store.save(saved)
        val done = CompletableDeferred<Result<Any?>>()
        // The frame's caller is a plain Continuation on this coroutine's context that completes
        // done with whatever Result the frame hands back.
        val frame = AddonSaveContinuation(AddonSyncManager(store, ManifestIndex(SecureStore(RuntimeEnvironment.getApplication())), NoStatsSnapshot),
            Continuation(coroutineContext) { done.complete(it) })
        // The field is set before the resume because the resumed frame refreshes the entity it
        // holds.
        frame.addonEntity = saved
        frame.resumeWith(Result.success(Unit))
        // The timeout makes a frame that never answers fail the test after 10 seconds instead of
        // hanging it.
        assertEquals(Result.success(Unit), withTimeout(10_000L) { done.await() })
        assertTrue(store.findById("r1")!!.updatedAt > 10L)
    }

    /**
     * sortOrder is order, and both timestamps are 10 + order (order 2 gives 12). Every add-on is
     * enabled and ACTIVE.
     */
    private fun addon(id: String, addonId: String, fingerprint: String, order: Int, name: String = "Addon") =
        StremioAddonEntity(
            id, addonId, name, name, "", "1.0.0", null, "addon.example.org", fingerprint,
            "[]", "[]", "[]", "[]", true, SourceLifecycle.ACTIVE, order, 10L + order, 10L + order, null, null,
        )
}
