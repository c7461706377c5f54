/*
 * Reports playback of one current item to its server from player snapshots, going to a
 * media-server session through mediaServerReporter or, when that is null, to the Emby client. The
 * pending fields hold the item being reported and its last position: reportPlayerState sets them,
 * reportProgressPeriodically reads them every ten seconds, and flushPending or an ended snapshot
 * clears them. Stop and progress reports then mark the item watched once 95% played, if the report
 * went through, and write a LocalProgressEntry through localProgressWriter (on the Emby path only
 * if the report went through). updateMediaSync and flushPending feed the PlaybackListener trackers
 * separately. Network work runs in coroutines launched on scope, and most failures are caught and
 * logged.
 */
package unnamed

import android.util.Log
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackReportDto
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CacheLoader(
    private val embyClient: EmbyApiClient,
    private val mediaServerReporter: AuthRepository?,
    val trackers: ArrayList<PlaybackListener>,
    private val itemFetcher: suspend () -> ApiContext,
    private val itemLoader: suspend (String) -> EmbyItemDto?,
    private val preferences: Any,
    private val localProgressWriter: suspend (LocalProgressEntry) -> Unit,
    private val serverWatchedMarker: suspend (String) -> Unit,
    private val watchedMarker: suspend (ApiContext, String) -> Unit,
) {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the others, and Dispatchers.IO
     * runs them in parallel, so reports for an old and a new item may reach the server in either
     * order.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Maps item id to the playlist entry last seen for it; reports look entries up here by id, and
     * the shown code never removes one.
     */
    val sessionsById = ConcurrentHashMap<String, PlaylistItem>()

    /**
     * Id of the item currently being reported; null means none, and the periodic loop stops when
     * it finds null.
     */
    @Volatile
    var pendingItemId: String? = null

    /**
     * Holds !isPlaying from the latest snapshot, so true means paused, and is compared to detect a
     * pause or resume flip.
     */
    @Volatile
    var pendingWatched: Boolean? = null

    /**
     * Duration of the latest snapshot, read by the periodic loop and by flushPending.
     */
    @Volatile
    var pendingDurationMs: Long = 0

    /**
     * Position of the latest snapshot; reportPlayerState reads it before overwriting so the
     * previous item can be closed at its own last position.
     */
    @Volatile
    var pendingPositionMs: Long = 0

    /**
     * Set to the wall-clock epoch milliseconds when a new item starts while playing, else 0.
     */
    @Volatile
    var runtimeMs: Long = 0

    var reportJob: Job? = null
    var flushJob: Job? = null

    /**
     * Keys of the form "serverId|itemId" already marked watched, shared by concurrent reports so
     * the marker runs once per item per server.
     */
    private val watchedKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Ends the current session from outside the snapshot flow. Trackers are told first and one by
     * one, so a throwing tracker doesn't stop the rest or the server stop.
     */
    fun flushPending() {
        for (t in trackers) {
            try {
                t.onPlaybackEnded()
            } catch (e: Throwable) {
                logWarning("Playback tracking flush failed: ${e.message}")
            }
        }

        // Without a pending item only the trackers are notified.
        val id = pendingItemId ?: return
        val item = sessionsById[id]
        pendingItemId = null
        reportJob?.cancel()
        reportJob = null
        // Position and duration are copied before launching because a later snapshot may overwrite
        // the fields while the coroutine waits.
        val position = pendingPositionMs
        val duration = pendingDurationMs
        flushJob = scope.launch {
            reportStop(id, item, position, duration)
        }
    }

    /**
     * Hands one player snapshot of item [id] to every tracker. Movies go by their own TMDB id,
     * episodes by their series' (their own when the series has none) with season and episode.
     */
    suspend fun updateMediaSync(id: String, state: PlayerSnapshot) {
        // An item that can't be loaded reaches no tracker. For an episode with series id "s1"
        // whose series has Tmdb "1399", tmdbId is 1399; a non-numeric id gives null.
        val dto = itemLoader(id) ?: return
        val isEpisode = dto.type.equals("Episode", ignoreCase = true)
        val type = if (isEpisode) ScrobbleMediaType.EPISODE else if (dto.type.equals("Movie", ignoreCase = true)) ScrobbleMediaType.MOVIE else ScrobbleMediaType.OTHER
        // A series that can't be loaded leaves series null, and the episode's own Tmdb id is used.
        val series = dto.seriesId?.takeIf { isEpisode && it.isNotBlank() }?.let { itemLoader(it) }
        val tmdbId = (series?.let { findProviderId(it, "Tmdb") } ?: findProviderId(dto, "Tmdb"))?.toIntOrNull()
        val snapshot = PlaybackTrackingSnapshot(
            ScrobbleItem(id, tmdbId, type, dto.parentIndexNumber, dto.indexNumber),
            state.positionMs, state.durationMs, state.isPlaying, state.playbackEnded,
        )
        for (t in trackers) {
            try {
                t.onPlaybackProgress(snapshot)
            } catch (e: Throwable) {
                logWarning("Playback tracking update failed: ${e.message}")
            }
        }
    }

    /**
     * PlayerStateCollector's media-server step for one player snapshot of [activeItem]: a new item
     * stops the previous one and starts its own, with the periodic progress job; an ended item is
     * stopped; otherwise a pause or resume is reported when it flips.
     */
    fun reportPlayerState(itemId: String, activeItem: PlaylistItem, playerState: PlayerSnapshot) {
        // Stored before any branch so the launched reports and the periodic loop can find the
        // entry by id.
        sessionsById[itemId] = activeItem
        val previousPositionMs = pendingPositionMs
        val previousDurationMs = pendingDurationMs
        pendingDurationMs = playerState.durationMs
        pendingPositionMs = playerState.positionMs
        // Also true for the first snapshot, when pendingItemId is null; then only the new item is
        // started.
        if (itemId != pendingItemId) {
            val previousItemId = pendingItemId
            if (previousItemId != null) {
                val previousItem = sessionsById[previousItemId]
                scope.launch { FlushCoroutine(this@CacheLoader, previousItemId, previousItem, previousPositionMs, previousDurationMs, 0).run() }
            }
            pendingItemId = itemId
            // A new item that arrives paused starts with pendingWatched true, so the periodic loop
            // sends nothing until it plays.
            pendingWatched = !playerState.isPlaying
            runtimeMs = if (playerState.isPlaying) Instant.now().toEpochMilli() else 0L
            val positionMs = playerState.positionMs
            val durationMs = playerState.durationMs
            scope.launch { FlushCoroutine(this@CacheLoader, itemId, activeItem, positionMs, durationMs, 3).run() }
            // Restarting the loop ties its ten-second ticks to the newest item.
            reportJob?.cancel()
            reportJob = scope.launch { reportProgressPeriodically() }
        } else if (playerState.playbackEnded) {
            pendingItemId = null
            reportJob?.cancel()
            reportJob = null
            // The ended item is recorded at its full length; for example, duration 3_600_000 and
            // position 3_598_000 give 3_600_000. With duration 0 the raw position is used.
            val finalPositionMs = playerState.durationMs.takeIf { it > 0 } ?: playerState.positionMs
            scope.launch { FlushCoroutine(this@CacheLoader, itemId, activeItem, finalPositionMs, playerState.durationMs, 2).run() }
        } else {
            val isPlaying = playerState.isPlaying
            val watched = !isPlaying
            // Acts only on a change, so repeated snapshots with the same play state send nothing
            // here.
            if (watched != pendingWatched) {
                pendingWatched = watched
                val positionMs = playerState.positionMs
                val durationMs = playerState.durationMs
                if (watched) {
                    scope.launch { FlushCoroutine(this@CacheLoader, itemId, activeItem, positionMs, durationMs, 4).run() }
                } else {
                    // A resume is sent as an ordinary progress report with isPaused false.
                    scope.launch { reportProgress(itemId, activeItem, positionMs, durationMs, false) }
                }
            }
        }
    }

    /**
     * While an item is being played, reports its last position to the server every
     * [PROGRESS_INTERVAL_MS]; paused, nothing is sent (the pause report holds the position). Ends
     * when the item is no longer pending; a new item, its end or a flush cancels it.
     */
    suspend fun reportProgressPeriodically() {
        while (true) {
            // The delay comes first, so the first periodic report follows ten seconds after the
            // start.
            delay(PROGRESS_INTERVAL_MS)
            val id = pendingItemId ?: return
            if (pendingWatched == true) continue
            // Reads the fields at each tick, so each report carries the latest snapshot's
            // position.
            reportProgress(id, sessionsById[id], pendingPositionMs, pendingDurationMs, false)
        }
    }

    /**
     * With a media-server session, a failed stop is still written locally, with finished false and
     * watched false; on the Emby path one try covers everything, so any failure skips marking and
     * the local write.
     */
    suspend fun reportStop(id: String, item: PlaylistItem?, positionMs: Long, durationMs: Long) {
        val dto = itemLoader(id) ?: return
        val info = itemFetcher()
        if (mediaServerReporter != null) {
            // A null report, which happens when neither the item nor the playlist entry has an id,
            // ends the stop with no local write.
            val report = buildReport(dto, item, positionMs, durationMs, isPaused = true) ?: return
            var stopOk = true
            try {
                mediaServerReporter.withSession(info.mediaServerId) { api, context -> api.reportPlaybackStopped(context, report) }
            } catch (e: Throwable) {
                stopOk = false
                logWarning("Media server stop failed: ${e.javaClass.simpleName}")
            }
            val watched = stopOk && markItemWatched(info, id, positionMs, durationMs)
            writeLocalProgress(info, dto, positionMs, durationMs, isPaused = true, watched = watched, finished = stopOk)
        } else {
            try {
                val report = buildEmbyReport(dto, item, positionMs, isPaused = true, eventName = "Stop") ?: return
                embyClient.reportPlaybackStopped(info.baseUrl, info.embyToken, info.embyUserId, report)
                try {
                    // A throw from Log is swallowed so it can't skip the watched marking and local
                    // write below.
                    Log.d("PlaybackReporter", "Emby stop ok")
                } catch (_: Throwable) {
                }
                val watched = markItemWatched(info, id, positionMs, durationMs)
                writeLocalProgress(info, dto, positionMs, durationMs, isPaused = true, watched = watched, finished = true)
            } catch (e: Throwable) {
                logWarning("Emby stop failed: ${e.message}")
            }
        }
    }

    /**
     * The item id comes only from the dto, so an item without one gives no report. A missing play
     * session id is only logged and the report is still built.
     */
    fun buildEmbyReport(
        dto: EmbyItemDto,
        item: PlaylistItem?,
        positionMs: Long,
        isPaused: Boolean,
        eventName: String,
    ): EmbyPlaybackReportDto? {
        val itemId = dto.id ?: return null
        val mediaSource = dto.mediaSources.firstOrNull()
        // The playlist entry's media source wins, then the item's first media source, else null.
        val mediaSourceId = item?.mediaSourceId ?: mediaSource?.sourceId
        val playSessionId = item?.playSessionId
        if (playSessionId == null || playSessionId.isBlank()) {
            logWarning("Emby playback report missing playbackSessionId event=$eventName")
        }
        // Milliseconds to 100-ns ticks.
        val positionTicks = positionMs.coerceAtLeast(0) * 10000
        val playMethod = item?.playMethod?.apiValue
        // The report has no runtime field; start ticks are left out (mask bit 0x80).
        return EmbyPlaybackReportDto(
            itemId,
            mediaSourceId,
            playSessionId,
            positionTicks,
            eventName,
            playMethod,
            null,
            isPaused,
            item?.requestedAudioStreamIndex,
            item?.requestedSubtitleStreamIndex,
            0x80,
        )
    }

    /**
     * Builds the cache entry from the item and the report's figures; nothing is written when the
     * item has no id, and a writer failure is only logged.
     */
    suspend fun writeLocalProgress(
        info: ApiContext,
        dto: EmbyItemDto,
        positionMs: Long,
        durationMs: Long,
        isPaused: Boolean,
        watched: Boolean,
        finished: Boolean,
    ) {
        val itemId = dto.id
        val seriesImageTag = dto.seriesPrimaryImageTag
        val seriesName = dto.seriesName
        val name = dto.name
        val entry = if (itemId != null) {
            // Items without a series fall back to their own id, so seriesId != itemId below marks
            // an episode-like item.
            val seriesId = dto.seriesId?.takeUnless { it.isBlank() } ?: itemId
            val displaySeriesName = seriesName?.takeUnless { it.isBlank() } ?: name
            // A known duration wins: 2_000 ms gives 20_000_000 ticks; at 0 the item's own
            // runTimeTicks is kept.
            val runTimeTicks = if (durationMs > 0) durationMs * 10000 else dto.runTimeTicks
            // Prefer the series poster for episodes, else the item's own primary image.
            val image = if (seriesId != itemId && !seriesImageTag.isNullOrBlank()) {
                seriesId to seriesImageTag
            } else {
                itemId to (dto.imageTags["Primary"] ?: dto.primaryImageTag)
            }
            val title = if (seriesName != null) "$seriesName $name" else name
            // For episode "e1" of series "s1" with series tag "abc", the path is baseUrl +
            // "Items/s1/Images/Primary?MaxWidth=400&tag=abc"; with no tag there is no image URL.
            val imageUrl = image.second?.let { tag ->
                info.endpoint.toAbsoluteUrl(
                    info.endpoint.baseUrl + "Items/" + image.first + "/Images/Primary?MaxWidth=400&tag=" + tag
                )
            }
            LocalProgressEntry(
                info.mediaServerId,
                info.embyUserId,
                itemId,
                title,
                imageUrl,
                dto.type,
                positionMs.coerceAtLeast(0) * 10000,
                runTimeTicks,
                isPaused,
                watched,
                info.serverType,
                seriesId,
                displaySeriesName,
                dto.parentIndexNumber,
                dto.indexNumber,
                if (seriesId != itemId && !name.isBlank()) name else null,
                finished,
            )
        } else {
            null
        }
        if (entry == null) return
        try {
            localProgressWriter(entry)
        } catch (e: Throwable) {
            logWarning("Local progress cache write failed: ${e.message}")
        }
    }

    /**
     * Returns whether the item counts as watched after this call, true also when an earlier call
     * already marked it.
     */
    suspend fun markItemWatched(info: ApiContext, id: String, positionMs: Long, durationMs: Long): Boolean {
        // Treat 95% played as watched.
        if (durationMs <= 0 || positionMs.toDouble() / durationMs < 0.95) return false
        val key = "${info.mediaServerId}|$id"
        if (key in watchedKeys) return true
        // Covers a concurrent caller adding the same key between the check and the add.
        if (!watchedKeys.add(key)) return true
        return try {
            watchedMarker(info, id)
            true
        } catch (e: Throwable) {
            // Dropping the key lets a later report try the marker again.
            watchedKeys.remove(key)
            logWarning("Mark item watched failed: ${e.message}")
            false
        }
    }

    /**
     * Runs after each progress report that went through; a failure is logged and never stops the
     * report.
     */
    suspend fun markServerWatched(mediaServerId: String) {
        try {
            serverWatchedMarker(mediaServerId)
        } catch (e: Throwable) {
            logWarning("Mark server watched failed: ${e.message}")
        }
    }

    /**
     * Without a media-server session, a failure anywhere skips the local write; with one, a failed
     * report is still written locally with watched and finished false.
     */
    suspend fun reportProgress(
        id: String,
        item: PlaylistItem?,
        positionMs: Long,
        durationMs: Long,
        isPaused: Boolean,
    ) {
        val dto = itemLoader(id) ?: return
        val info = itemFetcher()
        if (mediaServerReporter == null) {
            try {
                val report = buildEmbyReport(dto, item, positionMs, isPaused, eventName = "TimeUpdate") ?: return
                embyClient.reportPlaybackProgress(info.baseUrl, info.embyToken, info.embyUserId, report)
                markServerWatched(info.mediaServerId)
                val watched = markItemWatched(info, id, positionMs, durationMs)
                writeLocalProgress(info, dto, positionMs, durationMs, isPaused, watched, true)
            } catch (e: Throwable) {
                logWarning("Emby progress failed: ${e.message}")
            }
            return
        }
        val report = buildReport(dto, item, positionMs, durationMs, isPaused) ?: return
        var progressOk = true
        try {
            mediaServerReporter.withSession(info.mediaServerId) { api, context -> api.reportPlaybackProgress(context, report) }
        } catch (e: Throwable) {
            progressOk = false
            logWarning("Media server progress failed: ${e.javaClass.simpleName}")
        }
        val watched = if (progressOk) {
            markServerWatched(info.mediaServerId)
            markItemWatched(info, id, positionMs, durationMs)
        } else false
        writeLocalProgress(info, dto, positionMs, durationMs, isPaused, watched, progressOk)
    }

    /**
     * Sends only the start event, with no watched marking or local write; every failure, on either
     * path, is logged under the Emby message.
     */
    suspend fun reportStart(id: String, item: PlaylistItem?, positionMs: Long, durationMs: Long) {
        try {
            val dto = itemLoader(id) ?: return
            val info = itemFetcher()
            if (mediaServerReporter != null) {
                val report = buildReport(dto, item, positionMs, durationMs, isPaused = false) ?: return
                mediaServerReporter.withSession(info.mediaServerId) { api, context -> api.reportPlaybackStart(context, report) }
                try {
                    Log.d("PlaybackReporter", "Media server start ok")
                } catch (_: Throwable) {
                }
                return
            }
            val report = buildEmbyReport(dto, item, positionMs, isPaused = false, eventName = "Start") ?: return
            embyClient.reportPlaybackStart(info.baseUrl, info.embyToken, info.embyUserId, report)
            try {
                Log.d("PlaybackReporter", "Emby start ok")
            } catch (_: Throwable) {
            }
        } catch (e: Throwable) {
            logWarning("Emby start failed: ${e.message}")
        }
    }

    companion object {
        /** How often a playing item's position goes to its server between the event reports. */
        const val PROGRESS_INTERVAL_MS = 10_000L

        /**
         * Falls back to the playlist entry's mediaId when the item has no id, and returns null
         * only when both are missing.
         */
        fun buildReport(
            dto: EmbyItemDto,
            item: PlaylistItem?,
            positionMs: Long,
            durationMs: Long,
            isPaused: Boolean,
        ): PlaybackRecord? {
            val itemId = dto.id ?: item?.mediaId ?: return null
            val mediaSourceId = item?.mediaSourceId
            val playSessionId = item?.playSessionId
            if (playSessionId == null || playSessionId.isBlank()) {
                logWarning("Media server playback report missing playbackSessionId")
            }
            // PlaybackMode.valueOf throws IllegalArgumentException unless it has a constant named
            // exactly like the chosen PlayMethod.
            val playMethod = item?.playMethod ?: PlayMethod.DIRECT_PLAY
            // Milliseconds to 100-ns ticks.
            val positionTicks = positionMs.coerceAtLeast(0) * 10000
            // The record carries no runtime; the server knows the item's own.
            return PlaybackRecord(
                itemId,
                mediaSourceId,
                playSessionId,
                positionTicks,
                isPaused,
                PlaybackMode.valueOf(playMethod.name),
            )
        }

        /**
         * Any throw from Log is swallowed, so logging can't break the report it describes.
         */
        fun logWarning(message: String) {
            try {
                Log.w("PlaybackReporter", message)
            } catch (_: Throwable) {
            }
        }

        /**
         * Matches the key case-insensitively and looks only at the first match, so "tmdb" finds
         * "Tmdb"; a blank value gives null even if another casing of the key holds one.
         */
        fun findProviderId(dto: EmbyItemDto, provider: String): String? {
            val entry = dto.providerIds.entries.firstOrNull { it.key.equals(provider, ignoreCase = true) }
            val value = entry?.value
            if (value != null && !value.isBlank()) {
                return value
            }
            return null
        }
    }
}
