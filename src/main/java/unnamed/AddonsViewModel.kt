package unnamed

import androidx.lifecycle.ViewModel
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException

class AddonsViewModel(
    val repository: AddonRemoteSource,
    val settingsStore: AddonSearchService,
    val addonSource: AddonRepository2,
    val addonMapper: AddonManifestResolver,
    val scope: SourceUsageRepository,
) : ViewModel() {
    var selectedAddon: StremioAddonEntity? = null

    /**
     * Stays subscribed for 5 s after the last collector leaves, so a quick resubscribe reuses the
     * running query instead of restarting it.
     */
    val addons =
        repository.observeAll().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000L),
            emptyList(),
        )

    val addonCache = LinkedHashMap<String, String>()

    val mutableState = MutableStateFlow<LoadState>(AddonImportIdle)
    val state: StateFlow<LoadState> = mutableState.asStateFlow()

    val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    var installJob: Job? = null

    /** The fetched add-on waiting for the user's confirmation (commitImport imports it). */
    var pendingJob: PreparedImport? = null

    fun refreshAddon(str: String) {
        val loadState = mutableState.value

        // A refresh is ignored while one is loading or after one has loaded, so only one call per
        // loaded state starts work.
        if (loadState is AddonImportChecking || loadState is AddonImportPreview) return

        // Set before launching, so a second call made before the coroutine runs already sees
        // AddonImportChecking and returns.
        mutableState.value = AddonImportChecking

        installJob?.cancel()
        installJob =
            viewModelScope.launch {
                checkAddon(str)
            }
    }

    /** Fetches the manifest at the URL; the preview waits for commitImport, a failure shows its message. */
    suspend fun checkAddon(url: String) {
        try {
            val prepared = settingsStore.fetch(url)
            pendingJob = prepared
            mutableState.value = AddonImportPreview(prepared)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            mutableState.value = ErrorResult(userMessage(t))
        }
    }

    /** Imports the previewed add-on. A click while already importing starts no second import. */
    fun commitImport() {
        val job = pendingJob ?: return
        if (mutableState.value is AddonImportSubmitting) return
        mutableState.value = AddonImportSubmitting
        viewModelScope.launch { resolveAddon(job) }
    }

    /** Imports (or refreshes, for a known fingerprint) the add-on; the dialog returns to the form. */
    suspend fun resolveAddon(job: PreparedImport) {
        try {
            addonSource.importAddon(job)
            pendingJob = null
            mutableState.value = AddonImportIdle
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            mutableState.value = ErrorResult(userMessage(t))
        }
    }

    /** Turns the add-on on or off; a failure becomes the screen's error message. */
    suspend fun setEnabled(addonId: String, enabled: Boolean) {
        try {
            addonSource.setAddonEnabled(addonId, enabled)
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels; only other
            // failures become the user-facing error message.
            if (t is CancellationException) throw t
            mutableError.value = userMessage(t)
        }
    }

    /** Removes the add-on (its record, stored manifests and usage); a failure becomes the screen's error message. */
    suspend fun deleteAddon(addonId: String) {
        try {
            addonSource.deleteAddon(addonId)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            mutableError.value = userMessage(t)
        }
    }

    /** Fetches the add-on's stored manifest again and refreshes its record. */
    suspend fun retryAddon(addonId: String) {
        try {
            addonMapper.resolveManifest(addonId)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            mutableError.value = userMessage(t)
        }
    }

    /** The user's text for the failure (StreamaUtils.errorMessage's rules). */
    fun userMessage(t: Throwable): String = StreamaUtils.toUserMessage(t)
}
