package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConnectionViewModel(
    val authRepository: ItemRepository,
    val serverRepository: ServerRepository,
) : ViewModelBase() {

    var pendingUrl: String? = null
    var initialized = false

    val mutableState = MutableStateFlow(
        FavoritesOverviewUiState(
            isLoading = false,
            errorMessage = null,
            totalCountLabel = "",
            addedTodayLabel = "",
            watchingRecords = emptyList(),
            latestTitles = emptyList(),
            providerItems = emptyList(),
        ),
    )

    val state: StateFlow<FavoritesOverviewUiState> = mutableState.asStateFlow()

    /**
     * Does nothing when there is no pending URL or a load is already running. isLoading is set
     * before launching, so a second call cannot start another load.
     */
    fun requestLoad() {
        val url = pendingUrl
        if (url != null) {
            val stateFlow = mutableState
            val value = stateFlow.value
            if (!value.isLoading) {
                stateFlow.value = value.copy(isLoading = true, errorMessage = null)
                ViewModelScopeProvider.scopeOf(this).launch(block = CoroutineTask(this, url, null, 5))
                return
            }
        }
    }
}
