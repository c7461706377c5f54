package unnamed

/** One watched episode of the Trakt history (the fields of TraktHistoryCacheDto, in the same order). */
data class HistoryItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val fallbackTitle: String,
    @JvmField val tmdbId: Int?,
    @JvmField val episodeLabel: String,
    @JvmField val watchedAtLabel: String,
    @JvmField val displayLabel: String,
    @JvmField val seasonNumber: Int?,
    @JvmField val episodeNumber: Int?,
    @JvmField val year: String,
    @JvmField val posterUrl: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val overview: String?,
    @JvmField val rating: Double?,
    @JvmField val embyMediaIdentityId: String?,
    @JvmField val embyServerId: String?,
)
