package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of the TMDB credential card (graph case 43): the credential kept under
 * "tmdb.credential" in the server credential store. CredentialAction saves or clears it through
 * serverStore and publishes the result on state.
 */
class CredentialStore(@JvmField val serverStore: ServerCredentialStore) : ViewModel() {
    /** Starts from the stored credential; a blank or missing one counts as not configured. */
    @JvmField
    val state = MutableStateFlow(
        serverStore.getTmdbCredential().let { stored ->
            CredentialUiState(stored ?: "", !stored.isNullOrBlank())
        }
    )

    val uiState: StateFlow<CredentialUiState> = state.asStateFlow()
}
