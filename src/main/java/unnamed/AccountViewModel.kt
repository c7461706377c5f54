package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the auth state and exposes settings and calendar preferences as state flows bound to
 * viewModelScope.
 */
class AccountViewModel(
    val repository: TraktAuthManager,
    val profileRepository: ApiClientHolder,
    val syncManager: HomeRefresher,
    val settingsStore: PlayerSettingsStore,
    val subscriptionRepository: SourceRepository
) : ViewModel() {
    // Starts signed in when a token is already stored
    val _uiState = MutableStateFlow(
        if (repository.loadToken() != null) UserProfileState(null, null, null) else AuthIdle
    )

    val state: StateFlow<Any?> = _uiState.asStateFlow()

    /**
     * Upstream collection stops 5 s after the last subscriber leaves. The initial value is shown
     * until the first emission.
     */
    val syncStatus = settingsStore.settingsFlowWrapper.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = PlaybackPreferences()
    )

    val accountState = subscriptionRepository.calendarPreferences.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = TraktCalendarPreferences(LoginField.Account, "")
    )
}

/**
 * The account screen's actions (their bodies were in DispatchingAction kind 2, ScopedActionCoroutine
 * kind 7, MultiTaskCoroutine kinds 26/27 and DelayLambda, under other view-model names).
 */

/** Logout: the token is removed and the screen shows signed out at once; then the caches are cleared. */
fun AccountViewModel.logout() {
    repository.clearToken()
    _uiState.value = AuthIdle
    viewModelScope.launch { UserProfileLoader(this@logout).refreshCache() }
}

/**
 * On resume: with a stored token the screen shows signed in (a signed-in state already shown is
 * kept) and the profile is read again; without one it shows signed out.
 */
fun AccountViewModel.refreshOnResume() {
    if (repository.loadToken() != null) {
        if (_uiState.value !is UserProfileState) _uiState.value = UserProfileState(null, null, null)
        viewModelScope.launch { UserProfileLoader(this@refreshOnResume).loadProfile() }
    } else {
        _uiState.value = AuthIdle
    }
}

/** The calendar's source; an unchanged choice saves nothing, a new one drops the cached calendar. */
fun AccountViewModel.updateCalendarDataSource(source: LoginField) {
    viewModelScope.launch {
        if (accountState.value.dataSource == source) return@launch
        subscriptionRepository.saveMode(source)
        (syncManager as TraktCacheRepository).clearCache()
    }
}

/** The calendar's Trakt username, trimmed; an unchanged name saves nothing, a new one drops the cached calendar. */
fun AccountViewModel.updateCalendarUsername(username: String) {
    viewModelScope.launch {
        val value = username.trim()
        if (accountState.value.username == value) return@launch
        subscriptionRepository.saveCustomValue(value)
        (syncManager as TraktCacheRepository).clearCache()
    }
}

/** The watched threshold (0.5 to 0.98) saved to the player settings. */
fun AccountViewModel.saveWatchedThreshold(threshold: Double) {
    viewModelScope.launch(block = DelayLambda(this, threshold))
}
