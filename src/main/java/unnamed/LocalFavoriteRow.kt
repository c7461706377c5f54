package unnamed

/**
 * A local-library favorite joined with its media and source rows, as the favorite query selects it
 * (column aliases = field names); the nullable texts stay null when the column is NULL.
 */
data class LocalFavoriteRow(
    @JvmField val mediaKey: String,
    @JvmField val sourceKey: String,
    @JvmField val sourceType: String,
    @JvmField val sourceId: String,
    @JvmField val sourceName: String,
    @JvmField val sourceIconUrl: String?,
    @JvmField val sourceIconName: String?,
    @JvmField val mediaId: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val posterUrl: String?,
    @JvmField val mediaType: String?,
    @JvmField val detailLocator: String?,
    @JvmField val favoritedAt: Long,
)
