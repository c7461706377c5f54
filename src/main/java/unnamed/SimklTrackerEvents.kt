package unnamed

/**
 * What SimklScrobbler's one consumer coroutine takes from its channel, in arrival order.
 * Named only by SimklScrobbler.
 */
sealed class SimklEvent {
    /** A playback snapshot from the player. */
    data class Progress(val snapshot: PlaybackTrackingSnapshot) : SimklEvent()

    /** Playback of the current item ended: stop it. */
    data object Idle : SimklEvent()

    /** The scrobbler is disposed: close the channel after the events queued before. */
    data object Dispose : SimklEvent()
}

/** The last snapshot's values; an identical next snapshot is ignored. */
data class ScrobbleState(
    val id: String,
    val isPlaying: Boolean,
    val positionMs: Long,
    val durationMs: Long,
    val playbackEnded: Boolean,
)

/** The SIMKL scrobble call sent: scrobble/start, scrobble/pause or scrobble/stop. */
enum class SimklScrobbleAction {
    START,
    PAUSE,
    STOP,
}
