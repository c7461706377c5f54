package unnamed

/** One audio or subtitle stream of a media source, as the server lists it. */
data class StreamOption(
    val index: Int?,
    val channels: Int?,
    val displayTitle: String?,
    val title: String?,
    val displayLanguage: String?,
    val language: String?,
    val codec: String?,
)
