package unnamed

/**
 * The paged search of one server (SearchViewModel): the cards loaded so far, whether the first
 * page or a refresh ([isRefreshing]) or a further page ([isLoading]) is loading, whether the
 * server has more results, and the last load's error.
 */
data class ServerSearchPageState(
    val items: List<ItemModel> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val canLoadMore: Boolean = false,
    val error: String? = null,
)
