package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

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
    val syncStatus = settingsStore.settingsFlow.stateIn(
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
