/*
 * Seeds two servers' rows into six tables with raw SQL, runs ServerDataCleaner for "s1" through
 * HookRunner, and reads each table back. The positional VALUES lists follow each table's column
 * order and count, so a schema change breaks these inserts.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The server-removal hook of graph binding 17, run as HookRunner runs it, over the Room database in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerDataCleanerTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StreamaDatabase::class.java).build()
    /**
     * Fetches the writable database on each use.
     */
    private val sql get() = database.openHelper.writableDatabase

    @After
    fun close() = database.close()

    /**
     * Reads the first column of every row as a string; only the emby_servers query fixes the row
     * order.
     */
    private fun rows(query: String) = sql.query(query).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    /** Every cache row of the removed server goes (home cache by scope key, danmaku matches, identities, subtitles, resume items); the other server's stay. */
    @Test
    fun removedServersRowsAreDeletedAndOthersKept() = runBlocking {
        // The danmaku episode matches below name provider 'p'.
        sql.execSQL("INSERT INTO danmaku_providers VALUES ('p', 'P', 'dandan', NULL, 1, NULL, NULL, 0, 0)")
        for (s in listOf("s1", "s2")) {
            sql.execSQL("INSERT INTO emby_servers VALUES ('$s', '$s', 'EMBY', 0, '', NULL, NULL, NULL, 0, 0, 'h', 'http', 80, '', 'u', '', '', 0, 0, 0, NULL, 0, 0, 0, NULL, 0)")
            sql.execSQL("INSERT INTO media_identities VALUES ('m-$s', '$s', 'EMBY', 'tmdb', '1', NULL, NULL)")
            sql.execSQL("INSERT INTO danmaku_episode_matches VALUES ('d-$s', 'm-$s', 'p', 'e', NULL, 'MATCHED', NULL, NULL)")
            // The server id sits inside the scope key, which is how the cleaner has to match home
            // cache rows.
            sql.execSQL("INSERT INTO home_cache_entries VALUES ('home:$s:main', '[]', '[]', '[]', '[]', 0)")
            sql.execSQL("INSERT INTO cached_subtitles VALUES ('c-$s', 'i', '$s', 'en', 'f', 'p', 'x', 0)")
            sql.execSQL("INSERT INTO resume_items VALUES ('$s', 'i', 'u', NULL, 'n', NULL, 0, NULL, NULL, 0, '{}', 0)")
        }
        val hooks = HookRunner()
        hooks.handlers.add(ServerDataCleaner(database.homeCacheDao(), database.cacheDao(), database.playbackDao(), database.apiCacheDao(), database.streamResolver()))
        hooks.runHandlers("s1")

        assertEquals(listOf("home:s2:main"), rows("SELECT scopeKey FROM home_cache_entries"))
        assertEquals(listOf("d-s2"), rows("SELECT id FROM danmaku_episode_matches"))
        assertEquals(listOf("m-s2"), rows("SELECT id FROM media_identities"))
        assertEquals(listOf("c-s2"), rows("SELECT id FROM cached_subtitles"))
        assertEquals(listOf("s2"), rows("SELECT serverId FROM resume_items"))
        // Both server rows remain, because the cleaner removes the server's cached data, not the
        // server itself.
        assertEquals(listOf("s1", "s2"), rows("SELECT id FROM emby_servers ORDER BY id"))
    }
}
