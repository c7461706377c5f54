package unnamed

/**
 * One play of a local-library item joined with its media and source rows, as the history queries
 * select it (column aliases = field names). seasonNumber, episodeNumber and the nullable texts stay
 * null when the column is NULL; lastPlayedAt orders the history, newest first.
 */
data class LocalPlaybackHistoryRow(
    @JvmField val playbackKey: String,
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
    @JvmField val playableId: String,
    @JvmField val seasonNumber: Int?,
    @JvmField val episodeNumber: Int?,
    @JvmField val episodeTitle: String?,
    @JvmField val positionMillis: Long,
    @JvmField val durationMillis: Long?,
    @JvmField val completed: Boolean,
    @JvmField val lastPlayedAt: Long,
)
