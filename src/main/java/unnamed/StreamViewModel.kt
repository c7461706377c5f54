package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StreamViewModel(
    val repository: AddonListLoader,
    val prefs: AddonSearchService,
    val networkClient: AddonRepository2,
    val logger: AddonRemoteSource,
) : ViewModelBase() {
    /**
     * Starts as loading so the first frame shows progress before the init refresh has any result.
     */
    val stateFlow = MutableStateFlow(AddonCatalogUiState(
            isLoading = true,
            loadFailed = false,
            installedAddons = emptyList(),
            basePath = "",
            baseUrlLabel = null,
            addonCatalogs = EmptyAddonCatalogs,
            onBaseUrlChange = null,
            onAddonClick = null,
        ))
    val state: StateFlow<AddonCatalogUiState> = stateFlow.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        // Clears an earlier failure before relaunching, so a retry does not keep showing the old
        // error.
        stateFlow.value = stateFlow.value.copy(isLoading = true, loadFailed = false)
        ViewModelScopes.scopeOf(this).launch(block = MultiTaskCoroutine(this, null, 13))
    }
}
