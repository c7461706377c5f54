package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthViewModel(
    val assrtApiClient: AssrtApiClient,
    val prefs: AssrtSubtitleUtils,
) : ViewModelBase() {
    val _state = MutableStateFlow(SubtitleSearchUiState("", emptyList(), false, null, null, null, false))
    val state: StateFlow<SubtitleSearchUiState> = _state.asStateFlow()

    init {
        val token = prefs.prefs.store.getString("assrt.token")
        // Only a stored token that is non-null and non-blank counts as configured. Whitespace-only
        // counts as absent.
        _state.value = _state.value.copy(assrtTokenConfigured = !token.isNullOrBlank())
    }

    fun loadIfTokenPresent() {
        val title = _state.value.query
        // A blank query launches nothing.
        if (title.isBlank()) return
        ViewModelScopeProvider.scopeOf(this).launch(
            block = MultiTaskCoroutine(this, title, null, 20)
        )
    }

    fun setToken(token: String) {
        _state.value = _state.value.copy(query = token)
    }
}
