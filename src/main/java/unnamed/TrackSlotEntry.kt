package unnamed

/** One pending subtitle change: show [trackId] (none when null) on [slot]. */
data class TrackSlotEntry(
    @JvmField val slot: SubtitleSlot,
    @JvmField val trackId: String?,
)
