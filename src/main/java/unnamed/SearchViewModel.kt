package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

class SearchViewModel(val repository: AuthRepository) : ViewModel() {

    var pageInfo: SearchPage? = null

    var page = 0

    var launchedJob: Job? = null

    val mutableState = MutableStateFlow(ServerSearchPageState())
    val state: StateFlow<ServerSearchPageState> = mutableState.asStateFlow()

    /** The id of the server searched (ItemModel.serverName carries it on each card). */
    var query = ""

    /** The search term. */
    var lastQuery = ""

    fun launchSearch(isRefresh: Boolean) {
        // A refresh starts from the first item; otherwise the page is read before launching, so the task uses the page at call time.
        val currentPage = if (isRefresh) 0 else page
        // The previous job is cancelled; only the latest launched job is kept in launchedJob.
        launchedJob?.cancel()
        launchedJob = viewModelScope.launch {
            loadPage(isRefresh, currentPage)
        }
    }

    /**
     * Loads one page of the server's results from startIndex (20 a page, ItemsPageLoader). A
     * refresh replaces the list; a further page is appended. The next page starts past every item
     * the server returned, and paging stops at the server's total.
     */
    suspend fun loadPage(isRefresh: Boolean, startIndex: Int) {
        mutableState.update {
            if (isRefresh) it.copy(isRefreshing = true, error = null) else it.copy(isLoading = true, error = null)
        }
        try {
            val result = repository.withSession(query) { api, ctx -> ItemsPageLoader(this, startIndex).load(api, ctx) }
            pageInfo = result
            page = startIndex + result.consumedCount
            val cards = result.items.filterIsInstance<ItemModel>()
            mutableState.update {
                it.copy(
                    items = if (isRefresh) cards else it.items + cards,
                    isLoading = false,
                    isRefreshing = false,
                    canLoadMore = result.consumedCount > 0 && page < result.totalRecordCount,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutableState.update { it.copy(isLoading = false, isRefreshing = false, error = e.message ?: "加载失败") }
        }
    }
}
