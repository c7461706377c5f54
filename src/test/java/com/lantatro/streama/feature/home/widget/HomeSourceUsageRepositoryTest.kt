package com.lantatro.streama.feature.home.widget

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.source.SourceUsageSnapshot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CustomHomeSourceType
import unnamed.HomeCacheStore
import unnamed.LibraryPreferenceDao
import unnamed.WidgetPageCache

/**
 * Which home rows use a source, and taking them off and back when the source goes (graph binding 34 over the page
 * repository of bindings 35-38, Room in memory). Rows name their source by the "source:v1:..." catalog identity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSourceUsageRepositoryTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StreamaDatabase::class.java).build()
    private val pages = HomeWidgetPageRepository(LibraryPreferenceDao(database.playbackDao()), WidgetPageCache(HomeCacheStore(database.homeCacheDao())))
    private val usage = HomeSourceUsageRepository(pages)

    @After
    fun close() = database.close()

    private fun rows() = runBlocking { pages.observePageConfig(pages.loadRegistry().single().id).first().rows.map { it.title } }

    /**
     * Rows whose catalog identity names the source count (an encoded id that only looks alike and another version do
     * not); removal drops exactly those rows, the snapshot puts them back, and a snapshot of another version is refused.
     */
    @Test
    fun rowsOfASourceAreCountedRemovedAndRestored() = runBlocking {
        val catalog = CustomHomeSourceType.SourceCatalog
        pages.addPage("source:v1:stremio:r1:movie:top", "Top", catalog)
        pages.addPage("source:v1:stremio:r2:movie:top", "Other add-on", catalog)
        pages.addPage("source:v1:stremio:r1:series:new%20releases", "New", catalog)
        pages.addPage("source:v1:stremio:r%3A1:movie:top", "Look-alike", catalog)
        pages.addPage("source:v2:stremio:r1:movie:top", "Other version", catalog)
        val all = listOf("Top", "Other add-on", "New", "Look-alike", "Other version")
        assertEquals(all, rows())

        assertEquals(2, usage.countUsage("r1"))
        assertEquals(1, usage.countUsage("r:1"))
        val snapshot = usage.snapshotFor("r1")
        assertEquals(2, snapshot.referenceCount)
        usage.removeUsage(snapshot)
        assertEquals(listOf("Other add-on", "Look-alike", "Other version"), rows())
        assertEquals(0, usage.countUsage("r1"))
        usage.applySnapshot(snapshot)
        assertEquals(all, rows())

        val future = SourceUsageSnapshot("r1", 2, buildJsonObject { put("version", JsonPrimitive(2)); put("pages", snapshot.payload["pages"]!!) })
        try {
            usage.removeUsage(future)
            fail("a snapshot of another version must be refused")
        } catch (e: IllegalArgumentException) {
            assertEquals("Unsupported home source usage snapshot version: 2", e.message)
        }
        assertEquals(all, rows())
    }
}
