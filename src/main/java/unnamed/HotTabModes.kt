package unnamed

/** Sub-tabs of the hot page's Trakt tab. */
enum class TraktSubTab {
    Calendar,
    Watchlist,
}

/** Sub-tabs of the hot page's favorites tab, in the order FavoriteSectionsKt's ordinal switch reads (0 movies, 1 series, 2 people). */
enum class FavoritesSubTab {
    Movies,
    Series,
    People,
}

/** How the continue-watching history is listed: one merged list, or grouped by source. */
enum class HistoryGroupMode {
    Aggregate,
    GroupedBySource,
}

/** How the favorites tab lists its items: one merged grid, or grouped by server (a long press on the tab switches). */
enum class FavoritesDisplayMode {
    Aggregate,
    GroupedByServer,
}
