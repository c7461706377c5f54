/*
 * Keeps the UI state for a paged continue-watching list and starts the loads behind it. The
 * refresh and loadMore methods do nothing until currentQuery is set, and they refuse to run while
 * any of the three loading flags is set. When a load is allowed, they set a flag and launch
 * loadContinueWatchingFirstPage or loadMoreMedia in viewModelScope. Items and errors reach
 * consumers only through the read-only state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class HomeMediaViewModel(
    internal val repository: HomeRepository2,
    internal val sessionProvider: ServerRepository,
) : ViewModel() {
    /**
     * Starts with an empty item list.
     */
    internal val mutableState = MutableStateFlow(
        HomeContinueWatchingAllUiState(emptyList<HomeMediaItem>(), "", false, false, false, false, null, null)
    )
    val state: StateFlow<HomeContinueWatchingAllUiState> = mutableState.asStateFlow()

    internal var currentQuery: String? = null
    internal var nextPage: Int = 0
    internal var initialized: Boolean = false

    /**
     * The value of forceRefresh decides which flag is shown: true sets isRefreshing and false sets
     * isFirstPageLoading. Both clear the first-page and load-more errors.
     */
    fun refresh(forceRefresh: Boolean) {
        val scope = currentQuery ?: return
        val current = mutableState.value
        if (
            current.isFirstPageLoading ||
            current.isRefreshing ||
            current.isLoadingMore
        ) {
            return
        }
        // If the scope does not parse, both first-page flags are cleared and a fixed error message
        // is shown. No load is launched.
        val cacheState = cacheState(scope)
            ?: run {
                mutableState.value = current.copy(
                    isFirstPageLoading = false,
                    isRefreshing = false,
                    firstPageError = "无效的首页作用域"
                )
                return
            }
        mutableState.value = current.copy(
            isFirstPageLoading = !forceRefresh,
            isRefreshing = forceRefresh,
            firstPageError = null,
            loadMoreError = null,
        )
        viewModelScope.launch { loadContinueWatchingFirstPage(this@HomeMediaViewModel, cacheState) }
    }

    /**
     * loadMore also needs hasMore. Unlike refresh, it returns without setting any error when the
     * scope does not parse.
     */
    fun loadMore() {
        val currentState = mutableState.value
        if (
            currentState.isFirstPageLoading ||
            currentState.isRefreshing ||
            currentState.isLoadingMore ||
            !currentState.hasMore
        ) {
            return
        }
        val scope = currentQuery ?: return
        val cacheState = cacheState(scope) ?: return
        // The page number is read before the launch, so the coroutine is given the value nextPage
        // had at the time of this call.
        val page = nextPage
        mutableState.value = currentState.copy(
            isLoadingMore = true,
            loadMoreError = null,
        )
        viewModelScope.launch { loadMoreMedia(this@HomeMediaViewModel, cacheState, page) }
    }

    /**
     * An item is dropped if either its id or its targetEpisodeId matches. For example, "e5"
     * removes an item whose targetEpisodeId is "e5" even when its id differs.
     */
    fun filterItems(excludeItemId: String) {
        val currentState = mutableState.value
        mutableState.value = currentState.copy(
            items = (currentState.items as List<HomeMediaItem>).filterNot { item ->
                item.targetEpisodeId == excludeItemId || item.id == excludeItemId
            },
        )
    }

    /**
     * The parse result is thrown away and serves only as a validity check. The type is always
     * Emby.
     */
    private fun cacheState(scope: String): HomeCacheState? {
        ServerKeys.parse(scope) ?: return null
        return HomeCacheState(
            key = scope,
            title = "",
            subtitle = "",
            type = HomeScopeType.Emby,
        )
    }

    /**
     * A null serverId becomes empty, so item "42" with no server gives ":42".
     */
    fun buildItemKey(item: HomeMediaItem): String {
        return "${item.serverId.orEmpty()}:${item.id}"
    }

    companion object
}
