package unnamed

/**
 * The library feed's play-state filter (LibraryMediaFilters.playState). [filter] is the value the
 * server's Filters query takes; ALL adds none.
 */
enum class FilterUpdate(@JvmField val label: String, @JvmField val filter: String?) {
    ALL("全部", null),
    PLAYED("已播放", "IsPlayed"),
    UNPLAYED("未播放", "IsUnplayed"),
}

/**
 * The library feed's favorite filter (LibraryMediaFilters.favorite). [filter] is the value the
 * server's Filters query takes; ALL adds none.
 */
enum class ErrorUpdate(@JvmField val label: String, @JvmField val filter: String?) {
    ALL("全部", null),
    FAVORITE("已收藏", "IsFavorite"),
}
