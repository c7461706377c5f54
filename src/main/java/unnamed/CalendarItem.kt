package unnamed

/**
 * One upcoming episode on the Trakt calendar, as the hot tab shows and caches it (the fields of
 * TraktCalendarItemCacheDto, in the same order). airTimeRaw is the ISO-8601 air instant; the day
 * groups are built from it and the items of a day are sorted by it.
 */
data class CalendarItem(
    @JvmField val title: String,
    @JvmField val fallbackTitle: String,
    @JvmField val episodeLabel: String,
    @JvmField val airTimeDisplay: String,
    @JvmField val airTimeRaw: String?,
    @JvmField val tmdbId: Int?,
    @JvmField val posterUrl: String?,
    @JvmField val embyMediaIdentityId: String?,
    @JvmField val embyServerId: String?,
    @JvmField val seasonNumber: Int?,
    @JvmField val episodeNumber: Int?,
)
