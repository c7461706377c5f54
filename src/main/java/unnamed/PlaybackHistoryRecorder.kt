/*
 * Saves a playback progress snapshot as source, media and history rows in one repository call,
 * using metadata placed beforehand in pending. Nothing is saved until pending is set, and the
 * saving flag lets only one write run at a time.
 */
package unnamed

import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaybackHistoryRecorder(
    val database: LocalLibraryRepository,
    val scope: CoroutineScope,
) {
    @Volatile
    var pending: PlaybackHistoryMetadata? = null

    val timeProvider: () -> Long = { System.currentTimeMillis() }
    val currentJob = AtomicReference<Any?>(null)
    val saving = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    fun recordPlayback(progress: PlayerSnapshot, ended: Boolean) {
        val metadata = pending
        // With no metadata, or with a write already in flight, the call is dropped rather than
        // queued.
        if (metadata == null || !saving.compareAndSet(false, true)) {
            return
        }
        // One timestamp stamps all three rows.
        val savedAt = timeProvider.invoke()
        val duration = progress.durationMs
        // A duration of zero or less is stored as unknown (null), and a negative position is
        // stored as 0.
        val durationMs: Long? = if (duration <= 0L) null else duration
        // A finished playback is stored at its full duration
        val positionMs = if (ended && durationMs != null) {
            durationMs
        } else {
            val position = progress.positionMs
            if (position >= 0L) position else 0L
        }

        val currentSource = metadata.source
        val source = LocalSourceEntity(
            currentSource.sourceKey,
            currentSource.sourceType,
            currentSource.sourceId,
            currentSource.displayName,
            currentSource.iconUrl,
            currentSource.iconName,
            savedAt,
        )
        val currentMedia = metadata.media
        val media = LocalMediaEntity(
            currentMedia.mediaKey,
            currentMedia.sourceKey,
            currentMedia.mediaId,
            currentMedia.title,
            currentMedia.subtitle,
            currentMedia.posterUrl,
            currentMedia.mediaType,
            currentMedia.detailLocator,
            savedAt,
        )
        // The id is mediaKey, ':' and playableId with '%' escaped before ':'; mediaKey m and
        // playableId a:b% give m:a%3Ab%25, so the playableId part holds no raw ':'.
        val history = LocalPlaybackHistoryEntity(
            currentMedia.mediaKey + ":" + metadata.playableId.replace("%", "%25", false).replace(":", "%3A", false),
            currentMedia.mediaKey,
            currentSource.sourceKey,
            metadata.playableId,
            metadata.seasonNumber,
            metadata.episodeNumber,
            metadata.episodeTitle,
            positionMs,
            durationMs,
            ended,
            savedAt,
        )
        // The three rows are written together; the save mark is cleared once the write ends.
        scope.launch {
            try {
                database.saveLocalLibrary(source, media, history)
            } finally {
                // Cleared in finally so that a failed write still lets the next call save.
                saving.set(false)
            }
        }
    }
}
