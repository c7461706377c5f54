/*
 * Turns playback callbacks into scrobble calls by queuing them on an unbounded channel that a
 * single coroutine, started in init, reads in order. That coroutine alone holds the last item,
 * position, duration and play state, and from them chooses START, PAUSE or STOP. sendScrobble then
 * checks the duration, the set of stopped keys, the stored session and the active sync service,
 * builds a request for the media type and calls the api. dispose queues a Dispose event, which
 * closes the channel and ends the loop.
 */
package unnamed

import com.lantatro.streama.feature.simkl.data.api.SimklEpisode
import com.lantatro.streama.feature.simkl.data.api.SimklMovie
import com.lantatro.streama.feature.simkl.data.api.SimklScrobbleRequest
import com.lantatro.streama.feature.simkl.data.api.SimklShow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SimklScrobbler(
    val api: SimklApi,
    private val settings: PlayerSettingsStore,
    private val watchHistory: ServerCredentialStore,
    dispatcher: CoroutineDispatcher,
    // Compared against the session expiry; the session must expire after this value.
    private val thresholdProvider: () -> Long,
) : PlaybackListener {
    /**
     * A SupervisorJob keeps a failure in one child coroutine from cancelling the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * With unlimited capacity, trySend from the callbacks never fails for a full buffer; it fails
     * only once the channel is closed.
     */
    private val events = Channel<SimklEvent>(capacity = Channel.UNLIMITED)
    /**
     * Volatile so that a flag set by dispose on one thread is seen by callbacks running on other
     * threads.
     */
    @Volatile
    private var disposed = false

    init {
        scope.launch {
            var lastPositionMs = 0L
            var lastDurationMs = 0L
            var lastMedia: ScrobbleItem? = null
            var lastIsPlaying: Boolean? = null
            var lastState: ScrobbleState? = null
            // Keys that have had a STOP sent; sendScrobble drops every later action for these
            // keys, so an item played again after its stop is not scrobbled again while this
            // instance lives.
            val stopped = linkedSetOf<String>()
            for (event in events) {
                when (event) {
                    is SimklEvent.Progress -> {
                        val snapshot = event.snapshot
                        val media = snapshot.media
                        val state = ScrobbleState(
                            media.key,
                            snapshot.isPlaying,
                            snapshot.positionMs,
                            snapshot.durationMs,
                            snapshot.playbackEnded,
                        )
                        // Identical consecutive snapshots are ignored.
                        if (state != lastState) {
                            lastState = state
                            val previous = lastMedia
                            // Same item as before: position changes alone send nothing; only an
                            // end, or a change between playing and paused, sends a scrobble.
                            if (previous != null && previous.key == media.key) {
                                lastPositionMs = snapshot.positionMs
                                lastDurationMs = snapshot.durationMs
                                if (snapshot.playbackEnded) {
                                    // The stop reports the full duration, so progress comes out as
                                    // 100, for example 1,200,000 of 1,200,000 ms.
                                    sendScrobble(
                                        SimklScrobbleAction.STOP,
                                        media,
                                        lastDurationMs.takeIf { it > 0L } ?: lastPositionMs,
                                        lastDurationMs,
                                        stopped,
                                    )
                                    // Once lastMedia is cleared, the next snapshot for this key
                                    // takes the new-item branch, but its START is dropped because
                                    // the key is already in stopped.
                                    lastMedia = null
                                } else if (lastIsPlaying != snapshot.isPlaying) {
                                    lastIsPlaying = snapshot.isPlaying
                                    val action = if (snapshot.isPlaying) {
                                        SimklScrobbleAction.START
                                    } else {
                                        SimklScrobbleAction.PAUSE
                                    }
                                    sendScrobble(
                                        action,
                                        media,
                                        lastPositionMs,
                                        lastDurationMs,
                                        stopped,
                                    )
                                }
                            } else {
                                // A different item is playing now: stop the previous one first.
                                if (previous != null) {
                                    // The previous item is stopped with its own last position and
                                    // duration, so this call must run before those variables are
                                    // overwritten below.
                                    sendScrobble(
                                        SimklScrobbleAction.STOP,
                                        previous,
                                        lastPositionMs,
                                        lastDurationMs,
                                        stopped,
                                    )
                                }
                                lastPositionMs = snapshot.positionMs
                                lastDurationMs = snapshot.durationMs
                                lastIsPlaying = snapshot.isPlaying
                                sendScrobble(
                                    SimklScrobbleAction.START,
                                    media,
                                    lastPositionMs,
                                    lastDurationMs,
                                    stopped,
                                )
                                // A first snapshot that is already ended sends START and then STOP
                                // in the same step.
                                if (snapshot.playbackEnded) {
                                    sendScrobble(
                                        SimklScrobbleAction.STOP,
                                        media,
                                        lastDurationMs.takeIf { it > 0L } ?: lastPositionMs,
                                        lastDurationMs,
                                        stopped,
                                    )
                                    lastMedia = null
                                } else {
                                    lastMedia = media
                                }
                            }
                        }
                    }
                    SimklEvent.Idle -> {
                        val media = lastMedia
                        if (media != null) {
                            // The stop on idle is limited to five seconds, and lastMedia is
                            // cleared even if it times out.
                            withTimeoutOrNull(5000L) {
                                sendScrobble(
                                    SimklScrobbleAction.STOP,
                                    media,
                                    lastPositionMs,
                                    lastDurationMs,
                                    stopped,
                                )
                            }
                            lastMedia = null
                        }
                    }
                    is SimklEvent.Dispose -> {
                        // Closing the channel and returning ends the consumer, so it handles no
                        // events after Dispose.
                        events.close()
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * The result of trySend is ignored, so an event sent after the channel closes is dropped
     * silently.
     */
    override fun onPlaybackProgress(snapshot: PlaybackTrackingSnapshot) {
        if (disposed) return
        events.trySend(SimklEvent.Progress(snapshot))
    }

    override fun onPlaybackEnded() {
        if (disposed) return
        events.trySend(SimklEvent.Idle)
    }

    private suspend fun sendScrobble(
        action: SimklScrobbleAction,
        media: ScrobbleItem,
        positionMs: Long,
        durationMs: Long,
        stopped: MutableSet<String>,
    ) {
        // A duration of zero or less would make the progress division meaningless, so such
        // snapshots are never scrobbled.
        if (durationMs <= 0 || media.key in stopped) return
        val session = watchHistory.simklToken
        // A session is needed that has a non-blank token and expires after the value from
        // thresholdProvider.
        if (session == null || session.accessToken.isBlank() || session.expiresAtEpochSeconds <= thresholdProvider()) return
        // The settings are read again for each scrobble, so switching the sync service away from
        // SIMKL stops scrobbles at once.
        val sections = settings.settingsFlowWrapper.first()
        if (sections.activeSyncService != ScrobbleService.SIMKL) return
        // For example, 300,000 of 1,200,000 ms gives 25.0, and a position past the end is capped
        // at 100.
        val progress = ((positionMs.toDouble() / durationMs.toDouble()) * 100.0)
            .coerceIn(0.0, 100.0)
        // Media type order: movie, episode, anything else.
        val request = when (media.type.ordinal) {
            0 -> media.tmdbId
                ?.takeIf { it > 0 }
                ?.let { SimklScrobbleRequest(progress, SimklMovie(it), null, null, 12) }
            1 -> {
                val showId = media.tmdbId?.takeIf { it > 0 }
                val season = media.season
                val episode = media.number
                if (showId != null && season != null && episode != null && season >= 0 && episode > 0) {
                    SimklScrobbleRequest(progress, null, SimklShow(showId), SimklEpisode(season, episode), 2)
                } else {
                    null
                }
            }
            2 -> null
            else -> throw NoWhenBranchMatchedException()
        }
            ?: return
        // The key is recorded before the api call, so a stop that fails is not retried, and a
        // second stop for the same key returns here.
        if (action == SimklScrobbleAction.STOP) {
            if (!stopped.add(media.key)) return
        }
        try {
            when (action) {
                SimklScrobbleAction.START -> api.scrobbleStart(request)
                SimklScrobbleAction.PAUSE -> api.scrobblePause(request)
                SimklScrobbleAction.STOP -> api.scrobbleStop(request)
            }
        } catch (e: Throwable) {
            // Scrobbling is best effort; failures are ignored.
        }
    }

    override fun dispose() {
        if (disposed) return
        // Set before sending, so repeated dispose calls and later onPlaybackProgress or
        // onPlaybackEnded calls return early.
        disposed = true
        // Dispose joins the queue behind any pending events, so those events are handled before
        // the loop ends.
        events.trySend(SimklEvent.Dispose)
    }

}
