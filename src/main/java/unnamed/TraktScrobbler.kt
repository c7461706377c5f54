/*
 * Turns playback progress into Trakt scrobble requests, handled one at a time by a single
 * coroutine. The listener callbacks push events into a channel without suspending. A loop launched
 * at construction drains that channel, tracks the current item, its last position and its play
 * state, and decides when to send START, PAUSE or STOP. Each request first checks the duration,
 * the token, the active sync service and the failure limit, then skips repeats using the loop's
 * stopped and watched collections. A Stop event ends the loop, and any events queued after it are
 * never read.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class TraktScrobbler(
    private val services: TraktSyncRepository,
    private val settings: TraktAuthManager,
    private val repository: PlayerSettingsStore,
    dispatcher: CoroutineDispatcher,
) : PlaybackListener {
    // Consecutive failed scrobble requests; reset on the first success.
    private var failures = 0

    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Unlimited capacity means trySend from the callbacks does not fail for lack of room while the
     * channel is open.
     */
    private val events = Channel<TrackingUpdate>(Channel.UNLIMITED)

    init {
        scope.launch {
            processEvents()
        }
    }

    /**
     * All tracking state is held in locals of this one coroutine, so only this loop reads or
     * changes it, and scrobble runs only from here.
     */
    private suspend fun processEvents() {
        var lastPosition = 0L
        var lastDuration = 0L
        val stoppedSigs = LinkedHashSet<String>()
        val watched = LinkedHashMap<String, WatchedProgress>()
        var current: ScrobbleItem? = null
        var wasPlaying: Boolean? = null
        for (event in events) when (event) {
            is Snapshot -> {
                val s = event.snapshot
                val media = s.media
                // These are saved before being overwritten, so a STOP for the outgoing item
                // reports where that item was last seen, not the new item's position.
                val previousPosition = lastPosition
                val previousDuration = lastDuration
                if (current != null && current.key == media.key) {
                    lastPosition = s.positionMs
                    lastDuration = s.durationMs
                    if (s.playbackEnded) {
                        // An ended item reports its full duration, giving 100% progress. If the
                        // duration is 0 the position is used, but scrobble then returns without
                        // sending.
                        val position = s.durationMs.takeIf { it > 0L } ?: s.positionMs
                        scrobble(PlaybackAction.STOP, media, position, s.durationMs, stoppedSigs, watched)
                        current = null
                    } else if (wasPlaying != s.isPlaying) {
                        wasPlaying = s.isPlaying
                        val action = if (s.isPlaying) PlaybackAction.START else PlaybackAction.PAUSE
                        scrobble(action, media, s.positionMs, s.durationMs, stoppedSigs, watched)
                        scrobbleIfWatched(s, stoppedSigs, watched)
                    } else {
                        scrobbleIfWatched(s, stoppedSigs, watched)
                    }
                } else {
                    lastPosition = s.positionMs
                    lastDuration = s.durationMs
                    wasPlaying = s.isPlaying
                    // A different item started: close the previous one first.
                    val previous = current
                    if (previous != null) {
                        scrobble(PlaybackAction.STOP, previous, previousPosition, previousDuration, stoppedSigs, watched)
                    }
                    // START is sent for a new item even when its first snapshot is paused.
                    scrobble(PlaybackAction.START, media, s.positionMs, s.durationMs, stoppedSigs, watched)
                    if (s.playbackEnded) {
                        val position = s.durationMs.takeIf { it > 0L } ?: s.positionMs
                        scrobble(PlaybackAction.STOP, media, position, s.durationMs, stoppedSigs, watched)
                        current = null
                    } else {
                        current = media
                        scrobbleIfWatched(s, stoppedSigs, watched)
                    }
                }
            }
            Clear -> {
                val media = current
                if (media != null) {
                    // The STOP may wait at most 5 s, and current is cleared whether or not it
                    // finished.
                    withTimeoutOrNull(5000L) {
                        scrobble(PlaybackAction.STOP, media, lastPosition, lastDuration, stoppedSigs, watched)
                    }
                    current = null
                }
            }
            Stop -> {
                return
            }
        }
    }

    override fun onPlaybackProgress(snapshot: PlaybackTrackingSnapshot) {
        events.trySend(Snapshot(snapshot))
    }

    /**
     * Clear only closes the current item and leaves the loop running. Stop from dispose ends the
     * loop.
     */
    override fun onPlaybackEnded() {
        events.trySend(Clear)
    }

    override fun dispose() {
        events.trySend(Stop)
    }

    private suspend fun scrobble(
        action: PlaybackAction,
        media: ScrobbleItem,
        position: Long,
        duration: Long,
        stopped: MutableSet<String>,
        watched: MutableMap<String, WatchedProgress>,
    ) {
        // Without a duration or token nothing is sent, and failures is left unchanged.
        if (duration <= 0L || settings.loadToken() == null) return

        val prefs = repository.settingsFlowWrapper.first()
        // Give up after three consecutive failures.
        if (prefs.activeSyncService != ScrobbleService.TRAKT || failures >= 3) return

        // Watched progress as a percentage
        val progressPct = (position.toDouble() / duration).coerceIn(0.0, 1.0) * 100.0

        val key = media.key
        val tmdbId = media.tmdbId
        // A movie without tmdbId, an episode missing tmdbId, season or number, and any other type
        // all produce no body and no request.
        val body = when (media.type) {
            ScrobbleMediaType.MOVIE -> if (tmdbId != null) MovieRequest(tmdbId, progressPct) else null
            ScrobbleMediaType.EPISODE -> {
                val season = media.season
                val number = media.number
                if (tmdbId != null && season != null && number != null) {
                    Episode(tmdbId, season, number, progressPct)
                } else {
                    null
                }
            }
            else -> null
        } ?: return

        // Deduplication: nothing more for stopped or watched items, and STOP only once
        if (action != PlaybackAction.STOP && (stopped.contains(key) || watched.containsKey(key)) ||
            action == PlaybackAction.STOP && !stopped.add(key)
        ) return

        // Errors are caught and counted, not thrown, so one failed request does not end the event
        // loop.
        runCatching {
            when (action) {
                PlaybackAction.START -> services.start(body)
                PlaybackAction.PAUSE -> services.pause(body)
                PlaybackAction.STOP -> services.stop(body)
            }
        }.onSuccess {
            failures = 0
        }.onFailure {
            failures++
        }
    }

    // Sends STOP once the watched fraction reaches the configured threshold.
    private suspend fun scrobbleIfWatched(
        snapshot: PlaybackTrackingSnapshot,
        stopped: MutableSet<String>,
        watched: MutableMap<String, WatchedProgress>,
    ) {
        // Once a STOP is recorded for this key, the threshold is no longer checked.
        if (snapshot.durationMs <= 0L || stopped.contains(snapshot.media.key)) return

        // The setting is clamped, so 0.99 becomes 0.98 and 0.3 becomes 0.5.
        val threshold = repository.settingsFlowWrapper.first().traktWatchedThreshold.coerceIn(0.5, 0.98)
        val position = snapshot.positionMs
        val media = snapshot.media
        val duration = snapshot.durationMs
        if (position.toDouble() / duration >= threshold) {
            // Only the first crossing stores an entry and sends STOP. After that, scrobble skips
            // START and PAUSE for this key. The entry is stored before scrobble's own checks run,
            // so if that STOP is not sent, this path does not try again.
            if (watched.putIfAbsent(media.key, WatchedProgress(position, duration)) == null) {
                scrobble(PlaybackAction.STOP, media, position, duration, stopped, watched)
            }
        }
    }

    private companion object
}
