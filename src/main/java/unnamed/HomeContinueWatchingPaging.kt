package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/** A copy of the continue-watching screen state with the given fields replaced; the others are kept. */
fun HomeContinueWatchingAllUiState.copy(
    items: List<*> = this.items,
    serverName: String? = this.serverName,
    isFirstPageLoading: Boolean = this.isFirstPageLoading,
    isRefreshing: Boolean = this.isRefreshing,
    isLoadingMore: Boolean = this.isLoadingMore,
    hasMore: Boolean = this.hasMore,
    loadMoreError: String? = this.loadMoreError,
    firstPageError: String? = this.firstPageError,
): HomeContinueWatchingAllUiState = HomeContinueWatchingAllUiState(
    items, serverName, isFirstPageLoading, isRefreshing, isLoadingMore, hasMore, loadMoreError, firstPageError,
)

/**
 * Loads the first page of a server's continue-watching list (HomeMediaViewModel.refresh's load).
 * The page replaces the items, the next load-more asks for page 1, and the server's name comes from
 * its saved entry. A failure clears the loading flags and shows its message as the first-page error.
 */
internal suspend fun loadContinueWatchingFirstPage(
    viewModel: HomeMediaViewModel,
    state: HomeCacheState,
): Any? {
    val stateFlow = viewModel.mutableState
    val pageSize = 20
    val firstPage = try {
        val serverName = ServerKeys.parse(state.key)?.let { key ->
            viewModel.sessionProvider.observeById(key.serverId).first()?.name
        }
        viewModel.repository.loadContinueWatching(state, 0, pageSize).map { page -> serverName to page }
    } catch (e: CancellationException) {
        stateFlow.value = stateFlow.value.copy(isFirstPageLoading = false, isRefreshing = false)
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val (serverName, page) = firstPage.getOrElse { error ->
        stateFlow.value = stateFlow.value.copy(
            isFirstPageLoading = false,
            isRefreshing = false,
            firstPageError = error.message ?: "加载失败，请重试",
        )
        return Unit
    }
    val seenKeys = mutableSetOf<String>()
    viewModel.nextPage = 1
    stateFlow.value = stateFlow.value.copy(
        items = page.items.filter { item -> seenKeys.add(viewModel.buildItemKey(item)) },
        serverName = serverName ?: stateFlow.value.serverName,
        isFirstPageLoading = false,
        isRefreshing = false,
        hasMore = page.hasMore,
        firstPageError = null,
    )
    return Unit
}

/**
 * Loads page [index] of the continue-watching list and appends its new items (moved out of
 * SubtitleFetchContinuation's kind 2, which HomeMediaViewModel.loadMore launched).
 */
internal suspend fun loadMoreMedia(
    viewModel: HomeMediaViewModel,
    state: HomeCacheState,
    index: Int,
): Any? {
    val stateFlow = viewModel.mutableState
    val pageSize = 20
    val repository = viewModel.repository
    val moreItems = try {
        // The offset is index times the page size. For example, index 3 asks for items 60 to
        // 79.
        repository.loadContinueWatching(state, index * pageSize, pageSize)
    } catch (e: CancellationException) {
        stateFlow.value = stateFlow.value.copy(isLoadingMore = false)
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    if (moreItems.isSuccess) {
        val page = moreItems.getOrThrow()
        val currentState = stateFlow.value
        // add returns false for keys already present, which also drops duplicates inside the
        // new page itself.
        val seenKeys = (currentState.items as List<HomeMediaItem>)
            .mapTo(mutableSetOf()) { item -> viewModel.buildItemKey(item) }
        val deduped = page.items
            .filter { item -> seenKeys.add(viewModel.buildItemKey(item)) }
        // The page number advances even when every item on the page was a duplicate.
        viewModel.nextPage = viewModel.nextPage + 1
        stateFlow.value = currentState.copy(
            items = (currentState.items as List<HomeMediaItem>) + deduped,
            isLoadingMore = false,
            hasMore = page.hasMore,
            loadMoreError = null,
        )
    } else {
        stateFlow.value = stateFlow.value.copy(
            isLoadingMore = false,
            loadMoreError = "加载更多失败，请重试",
        )
    }
    return Unit
}
