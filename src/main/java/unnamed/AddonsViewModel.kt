package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AddonsViewModel(
    val repository: AddonRemoteSource,
    val settingsStore: AddonSearchService,
    val addonSource: AddonRepository2,
    val addonMapper: AddonManifestResolver,
    val scope: SourceUsageRepository,
) : ShikiController() {
    var selectedAddon: AddonSelection? = null

    /**
     * Stays subscribed for 5 s after the last collector leaves, so a quick resubscribe reuses the
     * running query instead of restarting it.
     */
    val addons =
        repository.dao.let { dao ->
            AddonListFlow(
                observeTables(dao.database, arrayOf("stremio_addons"), StremioAddonDao(dao, 1)),
                6,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000L),
            emptyList(),
        )

    val addonCache = LinkedHashMap<String, ComparableVersion>()

    val mutableState = MutableStateFlow<LoadState>(IdleState)
    val state: StateFlow<LoadState> = mutableState.asStateFlow()

    val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    var installJob: Job? = null

    fun refreshAddon(str: String) {
        val loadState = mutableState.value

        // A refresh is ignored while one is loading or after one has loaded, so only one call per
        // loaded state starts work.
        if (loadState is LoadingState || loadState is LoadedState) return

        // Set before launching, so a second call made before the coroutine runs already sees
        // LoadingState and returns.
        mutableState.value = LoadingState

        installJob?.cancel()
        installJob =
            viewModelScope.launch {
                scope.refreshAddon(str)
            }
    }
}
