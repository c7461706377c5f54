package unnamed

/** One audio or subtitle stream of a media source, as the server lists it. */
data class StreamOption(
    @JvmField val index: Int?,
    @JvmField val channels: Int?,
    @JvmField val displayTitle: String?,
    @JvmField val title: String?,
    @JvmField val displayLanguage: String?,
    @JvmField val language: String?,
    @JvmField val codec: String?,
)
