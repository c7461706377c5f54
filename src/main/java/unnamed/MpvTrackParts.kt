package unnamed

/** One subtitle track of mpv's track list: its id and mpv's main-selection slot, if any. */
class SubtitleEntry(
    @JvmField val id: String,
    @JvmField val mainSelection: Int?,
    @JvmField val selected: Boolean,
)

/** How a subtitle delay reaches mpv: as an option before init, or as a property on a running player. */
enum class SubtitleDelayType {
    OPTION,
    PROPERTY,
}

/** One subtitle delay, in seconds, for the mpv option or property [name]. */
class SubtitleDelay(
    @JvmField val name: String,
    @JvmField val value: Double,
    @JvmField val type: SubtitleDelayType,
)
