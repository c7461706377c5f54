package unnamed

import com.lantatro.streama.feature.trakt.presentation.screen.TraktWatchlistFilter

/** One show or movie of the Trakt watchlist (the fields of TraktWatchlistItemCacheDto, in the same order). */
data class WatchlistItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val fallbackTitle: String,
    @JvmField val year: String,
    @JvmField val type: TraktWatchlistFilter,
    @JvmField val tmdbId: Int?,
    @JvmField val posterUrl: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val overview: String?,
    @JvmField val rating: Double?,
)
