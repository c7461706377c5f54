package unnamed

import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

class LocalLibraryRepository(
    val database: StreamaDatabase,
) {
    private val sources = database.localSourceDao()
    private val files = database.localMediaDao()
    private val history = database.localPlaybackHistoryDao()

    /**
     * The three writes are not atomic together: if a later upsert throws, the rows already written
     * stay saved.
     */
    suspend fun saveLocalLibrary(
        source: LocalSourceEntity,
        media: LocalMediaEntity,
        playbackHistory: LocalPlaybackHistoryEntity,
    ) {
        // Each upsert runs in its own transaction
        sources.upsert(source)
        files.upsert(media)
        history.upsert(playbackHistory)
    }

    /** Every local favorite with its media and source, newest first; read again on each change. */
    @Suppress("UNCHECKED_CAST")
    fun observeLocalFavoriteMediaHub(): Flow<List<LocalFavoriteRecord>> =
        createFlow(database, false, arrayOf("local_favorites", "local_media_index", "local_sources")) { connection ->
            LocalLibraryQueries.readFavorites(connection) as List<LocalFavoriteRecord>
        }

    /** All local playback history with its media and source, newest play first; read again on each change. */
    @Suppress("UNCHECKED_CAST")
    fun observeLocalPlaybackHistoryMediaHub(): Flow<List<LocalPlaybackHistoryRow>> =
        createFlow(database, false, arrayOf("local_playback_history", "local_media_index", "local_sources")) { connection ->
            LocalLibraryQueries.readPlaybackHistory(connection) as List<LocalPlaybackHistoryRow>
        }

    /** The newest plays of each source (at most 12 per source), newest first; read again on each change. */
    @Suppress("UNCHECKED_CAST")
    fun observeRecentPlaybackPerSource(): Flow<List<LocalPlaybackHistoryRow>> =
        createFlow(database, false, arrayOf("local_playback_history", "local_media_index", "local_sources")) { connection ->
            LocalLibraryQueries.readRecentPlaybackPerSource(connection) as List<LocalPlaybackHistoryRow>
        }

    companion object
}
