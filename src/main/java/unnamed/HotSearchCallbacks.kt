package unnamed

/**
 * Callbacks of HotViewModel.search: [PlaybackNavigator] opens the item found on a server (with
 * the query and the series it was searched for), [PlaybackHost] is called instead of showing the
 * not-found message when nothing was found.
 */
typealias PlaybackNavigator = (item: ResolvedItem, query: String, seriesId: String?, seriesName: String?) -> Unit

typealias PlaybackHost = () -> Unit
