package unnamed

/**
 * The session of the playing item's server, under the names the playback reporter reads it by:
 * the server id, its user and token, and the address API calls go to.
 */
val ApiContext.mediaServerId: String get() = serverId
val ApiContext.embyUserId: String get() = userId
val ApiContext.embyToken: String get() = accessToken
val ApiContext.baseUrl: String get() = endpoint.requestBaseUrl

/** The server's name for the delivery method, such as DirectPlay (PlaybackMode's label). */
val PlayMethod.apiValue: String get() = PlaybackMode.valueOf(name).label

/**
 * One played item's progress as the reporter hands it to the local progress writer: server,
 * user and item, display title and image, position and runtime in ticks, pause and watched
 * state, and the series, season and episode it belongs to (seriesId is the item's own id for a
 * film).
 */
data class LocalProgressEntry(
    val serverId: String,
    val userId: String,
    val itemId: String,
    val title: String?,
    val imageUrl: String?,
    val itemType: String?,
    val positionTicks: Long,
    val runTimeTicks: Long?,
    val isPaused: Boolean,
    val isWatched: Boolean,
    val serverType: ServerType,
    val seriesId: String,
    val seriesName: String?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val episodeTitle: String?,
    /** False when the server did not take the report; the row is then kept as local only. */
    val remoteSyncEnabled: Boolean,
)
