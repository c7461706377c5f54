package unnamed

/**
 * One playback report to a media server: which item and source play in which session, where
 * playback stands (in 100 ns ticks), whether it is paused, and how the stream is delivered.
 */
data class PlaybackRecord(
    val itemId: String,
    val mediaSourceId: String?,
    val playSessionId: String?,
    val positionTicks: Long?,
    val isPaused: Boolean,
    val method: PlaybackMode,
)

/** The name the Jellyfin client gives the delivery methods it reports. */
typealias PlaybackReportable = PlaybackMode
