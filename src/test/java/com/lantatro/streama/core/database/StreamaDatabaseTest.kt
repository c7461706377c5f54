/*
 * Opens the app database through its singleton accessor and checks three things. The first is that
 * the file and every expected table exist and pass Room's schema check. The second is that server
 * rows and their lines are saved, read back and removed together. The third is that favorites and
 * playback progress are removed per server. Rows go in through the repository, a dao adapter or
 * raw SQL, and are read back through flows or sqlite queries on a SupportSQLiteConnection wrapping
 * the writable database. Each test closes the database and clears the static instance, so the next
 * test opens its own.
 */
package com.lantatro.streama.core.database

import android.app.Application
import android.content.Context
import androidx.room.driver.SupportSQLiteConnection
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.FavoriteEntity
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PlaybackProgressDao
import unnamed.ServerRepositoryImpl
import unnamed.StreamaDatabaseSchema

/**
 * The app's database as the program opens it (StreamaDatabase.Companion.getInstance, file
 * streama.db): its schema and the server tables that ServerRepositoryImpl writes through
 * EmbyServerDao. The manifest's StreamaApplication is not in the build yet (left-out list), so the
 * test runs under a plain Application; the database needs only a Context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamaDatabaseTest {
    /**
     * The database is opened when the test instance is built, and JUnit builds one instance per
     * test.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = StreamaDatabase.Companion.getInstance(context)

    /**
     * Clearing the static instance after closing makes the next getInstance open a new database
     * rather than return this closed one.
     */
    @After
    fun closeDatabase() {
        database.close()
        StreamaDatabase.instance = null
    }

    /** One instance per process, stored as streama.db, with every table the schema declares. */
    @Test
    fun opensWithEveryTableOfTheSchema() {
        // While the instance is set, getInstance returns that same object.
        assertSame(database, StreamaDatabase.Companion.getInstance(context))
        // Opening the writable database creates streama.db; the wrapper gives it the prepare/step
        // connection API used below.
        val connection = SupportSQLiteConnection(database.openHelper.writableDatabase)
        assertTrue(context.getDatabasePath("streama.db").exists())

        // The generated schema check compares expected and found tables; expectedFoundMsg carries
        // the difference when it fails.
        val result = StreamaDatabaseSchema(database as StreamaDatabase_Impl).onValidateSchema(connection)
        assertTrue(result.expectedFoundMsg, result.isValid)
        val tables = mutableSetOf<String>()
        // sqlite_master lists every table in the file; the type is bound as the text table.
        connection.prepare("SELECT name FROM sqlite_master WHERE type = ?").use { statement ->
            statement.bindText(1, "table")
            while (statement.step()) tables.add(statement.getText(0))
        }
        // containsAll rather than equality, so tables beyond the 28 listed do not fail the check.
        assertTrue(tables.toString(), tables.containsAll(TABLES))
    }

    /** A server and its lines are saved and read back; deleting the server deletes its lines. */
    @Test
    fun serverWithLinesIsSavedReadBackAndDeletedWithItsLines() = runBlocking {
        // ServerRepositoryImpl writes and reads through this dao; the deletion below goes to the
        // dao directly.
        val dao = database.embyServerDao()
        val repository = ServerRepositoryImpl(dao)
        repository.saveServer(server("s1", "Family"))
        // Two lines of server s1: l1 over https on port 8920 and l2 over http on port 8096.
        repository.saveLibraries(
            listOf(
                EmbyLineEntity("l1", "s1", "WAN", "media.example.org", "https", 8920, "/jf", null, 0, true, 0),
                EmbyLineEntity("l2", "s1", "LAN", "192.168.1.20", "http", 8096, "/", null, 3, false, 1),
            ),
        )

        assertEquals("Family", repository.observeById("s1").first()!!.name)
        // The lines come back in the order l1, l2.
        assertEquals(listOf("l1", "l2"), repository.observeLines("s1").first().map { it.id })

        // After the server row is deleted, both reads must come back empty: null for the server
        // and no lines.
        dao.deleteServer("s1")
        assertEquals(null, repository.observeById("s1").first())
        assertEquals(emptyList<EmbyLineEntity>(), repository.observeLines("s1").first())
    }

    /** Removing a server's data deletes its favorites for every user and keeps other servers' favorites. */
    @Test
    fun deleteByServerDeletesOnlyThatServersFavorites() = runBlocking {
        // clientHolder is the dao holding the favorites adapter and deleteByServer.
        val dao = database.clientHolder()
        val connection = SupportSQLiteConnection(database.openHelper.writableDatabase)
        val savedAt = Instant.ofEpochMilli(1_700_000_000_000)
        // Keys take the form server:item:user; s1 has favorites for two users, and s2 has one.
        dao.adapter.insert(connection, FavoriteEntity("s1:i1:alice", "s1", "i1", "alice", "One", null, "Movie", savedAt))
        dao.adapter.insert(connection, FavoriteEntity("s1:i2:bob", "s1", "i2", "bob", "Two", null, "Series", savedAt))
        dao.adapter.insert(connection, FavoriteEntity("s2:i1:alice", "s2", "i1", "alice", "One", null, "Movie", savedAt))

        // Removes both s1 favorites, alice's and bob's; s2's row with the same item and user
        // stays.
        dao.deleteByServer("s1")

        val keys = mutableListOf<String>()
        // key is quoted with backticks because KEY is an SQL keyword.
        connection.prepare("SELECT `key` FROM favorites ORDER BY `key`").use { statement ->
            while (statement.step()) keys.add(statement.getText(0))
        }
        assertEquals(listOf("s2:i1:alice"), keys)
    }

    /** The continue-watching source: one server user's progress, newest first; removing a server clears its progress. */
    @Test
    fun progressIsReadPerServerUserNewestFirstAndDeletedWithTheServer() = runBlocking {
        val connection = SupportSQLiteConnection(database.openHelper.writableDatabase)
        // Each row lists key, server, user and update time; a List destructures by position into
        // Any values, hence the casts.
        for ((key, serverId, userId, updatedAt) in listOf(
            listOf("a", "s1", "alice", 1L), listOf("b", "s1", "alice", 3L), listOf("c", "s1", "bob", 2L), listOf("d", "s2", "alice", 4L),
        )) {
            // Values go in column order: key, server, item, user, title and the last column from
            // updatedAt are bound, and every other column is fixed.
            connection.prepare("INSERT INTO playback_progress VALUES (?, ?, ?, ?, ?, NULL, 0, NULL, 0, 0, NULL, 0, ?)").use { statement ->
                statement.bindText(1, key as String)
                statement.bindText(2, serverId as String)
                statement.bindText(3, "item-$key")
                statement.bindText(4, userId as String)
                statement.bindText(5, "Title $key")
                statement.bindLong(6, updatedAt as Long)
                statement.step()
            }
        }
        val progress = PlaybackProgressDao(database.itemDao())
        // For s1 and alice, b (time 3) comes before a (time 1); c is bob's, and d belongs to s2.
        assertEquals(listOf("b", "a"), progress.observeProgress("s1", "alice").first().map { it.key })

        // Deleting s1 through itemDao also removes bob's s1 row, while d on s2 stays.
        database.itemDao().deleteByServer("s1")
        assertEquals(emptyList<String>(), progress.observeProgress("s1", "bob").first().map { it.key })
        assertEquals(listOf("d"), progress.observeProgress("s2", "alice").first().map { it.key })
    }

    /**
     * A fixed server row in which only the id and name vary.
     */
    private fun server(id: String, name: String) =
        EmbyServerEntity(
            id, name, "JELLYFIN", 0, "MaterialIcons", null, null, null, true, false,
            "media.example.org", "https", 8920, "/jf", "alice", "", "", 0, 0, 0, "l1", 0,
            Instant.ofEpochMilli(1_700_000_000_000), 7, null, false,
        )

    /**
     * The table names the schema test expects to find in the file.
     */
    private companion object {
        /** The 28 tables StreamaDatabase_Impl tracks and clears. */
        val TABLES = listOf(
            "emby_servers", "emby_lines", "library_preferences", "media_identities", "emby_media_items",
            "media_source_versions", "danmaku_providers", "danmaku_episode_matches", "home_cache_entries",
            "webdav_configs", "icon_packs", "icon_pack_entries", "trakt_cache_entries", "download_tasks",
            "offline_media", "cached_subtitles", "translated_subtitles", "playback_progress", "resume_items",
            "favorites", "local_sources", "local_media_index", "local_favorites", "local_playback_history",
            "script_sources", "script_log_entries", "image_cache_access", "stremio_addons",
        )
    }
}
