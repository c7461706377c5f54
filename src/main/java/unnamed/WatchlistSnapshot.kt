package unnamed

/** The Trakt watchlist as the hot tab holds it: shows first, then movies (TraktWatchlistCacheDto's lists). */
data class WatchlistSnapshot(
    @JvmField val shows: List<WatchlistItem>,
    @JvmField val movies: List<WatchlistItem>,
)
