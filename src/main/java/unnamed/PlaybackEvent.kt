package unnamed

/**
 * A notice an engine publishes once in its snapshot. [timestampMs] tells two notices of the same
 * [kind] apart, so the screen shows each one once.
 */
data class PlaybackEvent(
    @JvmField val timestampMs: Long,
    @JvmField val kind: PlaybackNoticeKind,
)
