package unnamed

/**
 * State of a favorites category list: the posters loaded so far, whether the first load or a
 * refresh runs, and paging. [errorMessage] is a failed first load or refresh; [loadMoreError] a
 * failed later page, which keeps the items already shown.
 */
data class MediaDetailUiState(
    val initialLoad: Boolean,
    val errorMessage: String?,
    val items: List<PosterItem>,
    val isLoadingMore: Boolean,
    val refreshing: Boolean,
    val loadMoreError: String?,
    val canLoadMore: Boolean,
)
