package unnamed

/**
 * A notice an engine publishes once in its snapshot. [timestampMs] is the engine's running count
 * when the notice was raised, so two notices of the same [kind] differ and the higher one is the
 * latest; the screen shows each one once.
 */
data class PlaybackEvent(
    @JvmField val timestampMs: Long,
    @JvmField val kind: PlaybackNoticeKind,
)
