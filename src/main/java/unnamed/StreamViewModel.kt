/*
 * Holds the add-on catalog screen state in one state flow, and loads and installs catalog entries.
 * Construction starts a load. refresh and install change the state at once, then launch suspend
 * work in viewModelScope that writes its result back into the same flow. setQuery and
 * setResourceFilter only store their value in the state. Load and install failures become flags or
 * messages in the state rather than thrown errors, while cancellation is rethrown.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class StreamViewModel(
    val repository: AddonListLoader,
    val prefs: AddonSearchService,
    val networkClient: AddonRepository2,
    val logger: AddonRemoteSource,
) : ViewModel() {
    /**
     * The initial state is loading, with nothing installed and no message.
     */
    val stateFlow = MutableStateFlow(StremioAddonCatalogUiState(
            /* isLoading = */ true,
            /* loadFailed = */ false,
            /* entries = */ emptyList<InstalledAddonRequest>(),
            /* query = */ "",
            /* resourceFilter = */ null,
            /* installedAddonIds = */ emptySet<String>(),
            /* installingAddonId = */ null,
            /* message = */ null,
        ))
    val state: StateFlow<StremioAddonCatalogUiState> = stateFlow.asStateFlow()

    init {
        // Property initializers and init run in declaration order, so stateFlow already exists
        // when this first load starts.
        refresh()
    }

    fun refresh() {
        // The state is updated before launching, so observers see loading at once. Each call
        // launches another load, and every load writes its own result.
        stateFlow.value = StremioAddonCatalogUiState.copy(stateFlow.value, true, false, null, null, null, null, null, null, 252)
        viewModelScope.launch { loadInstalledAddons() }
    }

    /** Filters the catalog by name or description; only the query changes. */
    fun setQuery(query: String) {
        stateFlow.value = StremioAddonCatalogUiState.copy(stateFlow.value, false, false, null, query, null, null, null, null, 247)
    }

    /** Shows only add-ons serving the resource (stream, catalog, subtitles); null shows all. */
    fun setResourceFilter(resource: String?) {
        stateFlow.value = StremioAddonCatalogUiState.copy(stateFlow.value, false, false, null, null, resource, null, null, null, 239)
    }

    /**
     * Installs one catalog add-on from its manifest URL. The add-on is marked as installing until
     * the install ends either way.
     */
    fun install(addon: InstalledAddonRequest) {
        stateFlow.value = StremioAddonCatalogUiState.copy(stateFlow.value, false, false, null, null, null, null, addon.id, null, 191)
        // The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { installAddon(addon) }
    }

    suspend fun installAddon(addon: InstalledAddonRequest) {
        // uiState.value is read again at each write, so changes made while fetch and importAddon
        // suspend are kept.
        val name = addon.name; val uiState = stateFlow
        try {
            val manifest = prefs.fetch(addon.transportUrl)
            networkClient.importAddon(manifest)
            // Adding an id that is already in the set leaves the set unchanged.
            uiState.value = StremioAddonCatalogUiState.copy(uiState.value, false, false, null, null, null, uiState.value.installedAddonIds + addon.id, null, "已安装 $name", 31)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            uiState.value = StremioAddonCatalogUiState.copy(uiState.value, false, false, null, null, null, null, null, "安装 $name 失败", 63)
        }
    }

    /** 載入附加元件目錄與已安裝附加元件的識別碼。 */
    suspend fun loadInstalledAddons() {
        val uiState = stateFlow
        try {
            val addons = repository.fetchAddonCatalog()
            // One snapshot of the table instead of observing later changes.
            val entities = logger.listAddons()
            // Blank ids are dropped and duplicates collapse into the set; for example, ids "a",
            // "", "a" give {"a"}.
            val installedIds = entities.mapNotNull { entity -> entity.addonId.takeIf { !it.isBlank() } }.toSet()
            uiState.value = StremioAddonCatalogUiState.copy(uiState.value, false, false, addons, null, null, installedIds, null, null, 218)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // A failure passes true in the loadFailed position and leaves the earlier entries
            // untouched.
            uiState.value = StremioAddonCatalogUiState.copy(uiState.value, false, true, null, null, null, null, null, null, 252)
        }
    }
}
