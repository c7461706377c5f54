package unnamed

/**
 * One paused Trakt playback (a movie or an episode) as the hot tab caches it: the fields of
 * TraktPlaybackCacheDto, in the same order. pausedAt is Trakt's ISO-8601 paused time.
 */
data class PlaybackEntry(
    val id: String,
    val mediaType: MediaType6,
    val title: String,
    val fallbackTitle: String,
    val tmdbId: Int,
    val imdbId: String?,
    val posterUrl: String?,
    val backdropUrl: String?,
    val year: String,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val progress: Float,
    val pausedAt: String?,
)
