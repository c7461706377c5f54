package unnamed

/**
 * A library grid entry made from a server item: [childCount] is kept only for a series with a
 * positive count, and [type] falls back to "Movie" when the server gives none. Java readers (the
 * library card) read the fields directly.
 */
data class MediaItem2(
    @JvmField val rating: Double?,
    @JvmField val year: Int?,
    @JvmField val childCount: Int?,
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val imageUrl: String?,
    @JvmField val type: String,
)
