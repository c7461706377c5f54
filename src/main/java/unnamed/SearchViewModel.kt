package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(val repository: AuthRepository) : ViewModelBase() {

    var pageInfo: PageInfo? = null

    var page = 0

    private var searchJob: Job? = null

    private val mutableState = MutableStateFlow(FeedUiState())
    val state: StateFlow<FeedUiState> = mutableState.asStateFlow()

    var keyword = ""

    var lastKeyword = ""

    fun launchSearch(isRefresh: Boolean) {
        // The page is read before launching, so the task uses the page at call time.
        val currentPage = page
        // Only the latest launched job is kept in searchJob.
        searchJob = ViewModelScopes.scopeOf(this).launch {
            SearchPageTask(this@SearchViewModel, isRefresh, currentPage).run(this)
        }
    }
}
