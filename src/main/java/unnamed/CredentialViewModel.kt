package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of graph case 3, over the server credential store: the ASSRT token card of the
 * subtitle settings page (AssrtTokenCard). The token is kept under "assrt.token", where the
 * subtitle search (AuthViewModel) reads it; AssrtTokenActions saves or clears it and publishes the
 * result on [assrtState].
 */
class CredentialViewModel(val credentialStore: ServerCredentialStore) : ViewModel() {
    /** Starts from the stored token; a blank or missing one counts as not configured. */
    @JvmField
    val assrtState = MutableStateFlow(
        credentialStore.storage.get("assrt.token").let { stored ->
            CredentialUiState(stored ?: "", !stored.isNullOrBlank())
        }
    )

    val assrtUiState: StateFlow<CredentialUiState> = assrtState.asStateFlow()
}
