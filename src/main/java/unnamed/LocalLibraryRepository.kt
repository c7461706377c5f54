package unnamed

import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity

class LocalLibraryRepository(
    val database: TraktDatabase,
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

    companion object
}
