package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OfflineMediaHandler(
    val requestFactory: RequestFactory,
    val httpClient: FileDeleter,
) : ViewModelBase() {
    /**
     * Starts out loading, with no items and zero bytes, until the loader launched in init replaces
     * it.
     */
    val mutableState = MutableStateFlow<OfflineLibraryUiState>(
        OfflineLibraryUiState(
            totalDownloadedBytes = 0L,
            items = emptyList(),
            isLoading = true
        )
    )
    /**
     * Exposes a read-only view, so only this class can change the state.
     */
    val state: StateFlow<OfflineLibraryUiState> = mutableState.asStateFlow()

    /**
     * Loading begins as soon as the object is constructed.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        ViewModelScopes.scopeOf(this).launch(
            block = ViewModelLaunchLambda(this, null, 21) as suspend CoroutineScope.() -> Unit
        )
    }
}
