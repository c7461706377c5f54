package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SessionViewModel(
    private val session: TraktAuthManager,
    private val fetcher: ApiClientHolder
) : ViewModelBase() {
    /**
     * The initial state depends on whether a token exists when the model is created.
     */
    private val stateFlow = MutableStateFlow<Any>(
        if (session.tokenStore.currentToken() == null) TraktStatsSignedOut else TraktStatsLoading
    )
    val state: StateFlow<Any> = stateFlow.asStateFlow()

    fun refresh(force: Boolean) {
        // The token is read again on each refresh, so a sign-out after creation is picked up.
        val session = session.tokenStore.currentToken()
        if (session == null) {
            stateFlow.value = TraktStatsSignedOut
        } else {
            val currentState = stateFlow.value
            val q = currentState as? TraktStatsLoaded
            // Loaded data stays visible and is flagged as refreshing; any other state becomes
            // loading.
            stateFlow.value = q?.let { it.copy(isRefreshing = true) } ?: TraktStatsLoading
            viewModelScope.launch {
                TraktStatsLoadLambda(5, null, this@SessionViewModel, q, force).run()
            }
        }
    }
}
