package unnamed

/** What a stream search looks for: a title (or the original title), its year, and for a series the episode. */
class StreamRequest(
    @JvmField val title: String?,
    @JvmField val originalTitle: String?,
    @JvmField val year: Int?,
    @JvmField val season: Int?,
    @JvmField val mediaType: String,
)
