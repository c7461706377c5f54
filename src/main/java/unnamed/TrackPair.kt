package unnamed

/** The ids of the tracks on the primary and the secondary subtitle line; null shows none. */
data class TrackPair(
    @JvmField val primary: String?,
    @JvmField val secondary: String?,
)
