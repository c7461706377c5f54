package unnamed

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.feature.trakt.data.dto.TraktMoviePlaybackProgressDto
import com.lantatro.streama.feature.trakt.data.dto.TraktPlaybackProgressDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowHistoryDto
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The last step of the Trakt sync: the history and paused playback, decoded from Trakt's JSON as the API client
 * decodes it, copied into the local library tables (graph binding 60's TraktLocalHistorySync over binding 68's
 * CacheRepository, Room in memory).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TraktLocalHistorySyncTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StreamaDatabase::class.java).build()
    private val sync = TraktLocalHistorySync(CacheRepository(database.localLibraryRepository()))

    @After
    fun close() = database.close()

    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(serializer: Any, json: String): List<T> =
        JsonFormats.DEFAULT.decodeFromString(ListSerializer(serializer as KSerializer<T>), json)

    private fun ms(day: Int) = Instant.parse("2024-01-0${day}T00:00:00Z").toEpochMilli()

    private fun rows(sql: String) = database.openHelper.writableDatabase.query(sql).use { c ->
        List(c.count) { c.moveToNext(); (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } }
    }

    /**
     * One Trakt source; per episode or movie only the newest record stays; paused items count only strictly between 0
     * and 100 %; entries without a TMDB id are left out; each media row comes from its newest record; a second sync
     * of the same data writes no new rows.
     */
    @Test
    fun historyAndPausedItemsBecomeLocalHistory() = runBlocking {
        val show = """{"title":"Show A","year":2020,"ids":{"trakt":1,"tmdb":100}}"""
        val history = decode<TraktShowHistoryDto>(TraktShowHistoryDto.`$serializer`.INSTANCE, """[
            {"id":1,"watched_at":"2024-01-02T00:00:00Z","action":"watch","type":"episode","episode":{"season":1,"number":2,"title":"Two"},"show":$show},
            {"id":2,"watched_at":"2024-01-01T00:00:00Z","action":"watch","type":"episode","episode":{"season":1,"number":2,"title":"Two"},"show":$show},
            {"id":3,"watched_at":"2024-01-05T00:00:00Z","episode":{"season":1,"number":1},"show":{"title":"No ids","ids":{"trakt":9}}}]""")
        val movies = decode<TraktMoviePlaybackProgressDto>(TraktMoviePlaybackProgressDto.`$serializer`.INSTANCE, """[
            {"progress":40.0,"paused_at":"2024-01-03T00:00:00Z","id":7,"movie":{"title":"Film","year":2021,"ids":{"tmdb":200}}},
            {"progress":100.0,"paused_at":"2024-01-06T00:00:00Z","id":8,"movie":{"title":"Done","ids":{"tmdb":201}}}]""")
        val episodes = decode<TraktPlaybackProgressDto>(TraktPlaybackProgressDto.`$serializer`.INSTANCE, """[
            {"progress":10.0,"paused_at":"2024-01-04T00:00:00Z","id":9,"episode":{"season":1,"number":3,"title":"Three"},"show":$show}]""")

        repeat(2) { sync.syncTraktHistory(history, movies, episodes) }

        assertEquals(listOf("trakt:trakt|Trakt|${ms(4)}"), rows("SELECT sourceKey, displayName, updatedAt FROM local_sources"))
        assertEquals(
            listOf("trakt:trakt:tv%3A100|Show A|2020|tv|tmdb:100|${ms(4)}", "trakt:trakt:movie%3A200|Film|2021|movie|tmdb:200|${ms(3)}"),
            rows("SELECT mediaKey, title, subtitle, mediaType, detailLocator, updatedAt FROM local_media_index ORDER BY updatedAt DESC"),
        )
        assertEquals(
            listOf(
                "episode:tmdb:100:1:3|1|3|Three|0|${ms(4)}",
                "movie:tmdb:200|null|null|null|0|${ms(3)}",
                "episode:tmdb:100:1:2|1|2|Two|1|${ms(2)}",
            ),
            rows("SELECT playableId, seasonNumber, episodeNumber, episodeTitle, completed, lastPlayedAt FROM local_playback_history ORDER BY lastPlayedAt DESC"),
        )
    }
}
