package unnamed

import android.app.Application
import androidx.room.Room
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.database.entity.ImageCacheAccessEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Image cache retention (binding 8: CacheIndexStore over the image_cache_access index, Coil's loader of the app
 * context, the free-space reader), with an in-memory database and a disk cache in the test's cache dir.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheIndexStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, StreamaDatabase::class.java).build()
    private val diskCache = DiskCache.Builder().directory(context.cacheDir.resolve("image_cache_test")).build()
    private val store = CacheIndexStore(database.pagerHolder(), AppContextHolder(context), IdentityStoreHolder(context))

    @After
    fun close() {
        database.close()
        Coil.reset()
    }

    private fun cacheImage(key: String) {
        val editor = diskCache.openEditor(key)!!
        diskCache.fileSystem.write(editor.data) { writeUtf8("image") }
        editor.commit()
    }

    private suspend fun indexedKeys() = database.pagerHolder().findOldest().map { it.cacheKey }

    /**
     * Entries last used at or before the cutoff are evicted and leave the index; one the cache no longer
     * holds stays and fails the run; a batch where nothing can be evicted stops with false.
     */
    @Test
    fun pruneEvictsExpiredImagesAndKeepsWhatItCannotEvict() = runBlocking {
        Coil.setImageLoader(ImageLoader.Builder(context).diskCache(diskCache).build())
        database.pagerHolder().upsertAccess(
            listOf(ImageCacheAccessEntity("old", 100), ImageCacheAccessEntity("gone", 200), ImageCacheAccessEntity("fresh", 5_000)),
        )
        cacheImage("old")
        cacheImage("fresh")

        assertEquals(false, store.pruneOldEntries(1_000))
        assertEquals(listOf("gone", "fresh"), indexedKeys())
        assertEquals(null, diskCache.openSnapshot("old"))
        diskCache.openSnapshot("fresh")!!.close()

        assertEquals(false, store.pruneOldEntries(1_000))
        assertEquals(listOf("gone", "fresh"), indexedKeys())

        cacheImage("gone")
        assertEquals(true, store.pruneOldEntries(1_000))
        assertEquals(listOf("fresh"), indexedKeys())
    }
}
