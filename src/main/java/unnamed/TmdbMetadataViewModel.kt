/*
 * The discover-screen view model holds its UI state in a MutableStateFlow and exposes it
 * read-only. At construction it reads the stats cache and shows a snapshot saved within the last
 * ten minutes without reloading. An older snapshot is shown as loading, and with none the current
 * state is set to loading. In both of those cases it launches a reload task on the viewModelScope.
 * toUiState maps a snapshot's four lists to UI state and sets a fixed error message only when all
 * four are empty.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** ViewModel for TMDB metadata discover screen */
class TmdbMetadataViewModel(
    val repository: TmdbRepository,
    val settings: EmbyRepository?,
    val cacheRepository: StatsCache
) : ViewModel() {


    val mutableState: MutableStateFlow<TmdbDiscoverUiState>

    /** UI state including TMDB sections */
    val state: StateFlow<TmdbDiscoverUiState>


    init {
        val mutableStateFlow = MutableStateFlow(TmdbDiscoverUiState(63, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))
        this.mutableState = mutableStateFlow
        this.state = mutableStateFlow.asStateFlow()
        // 600000 ms is ten minutes. A snapshot saved 9 minutes ago counts as fresh, while one
        // saved 11 minutes ago is treated as stale.
        val cacheTimeMs: Long = 600000

        var cached: StatsSnapshot? = cacheRepository.snapshot
        // A save time of zero or less means the cached snapshot is ignored entirely.
        if (cacheRepository.savedAtMs <= 0) cached = null
        var fresh: StatsSnapshot? = null
        if (cached != null) {
            val currentTimeMillis = System.currentTimeMillis()
            fresh = if (cacheRepository.savedAtMs <= 0 || currentTimeMillis - cacheRepository.savedAtMs > cacheTimeMs) {
                null
            } else {
                cached
            }
        }
        if (fresh != null) {
            // A fresh snapshot is shown directly, and no reload is launched.
            mutableStateFlow.value = toUiState(fresh)
        } else {
            var stale: StatsSnapshot? = cacheRepository.snapshot
            if (cacheRepository.savedAtMs <= 0) stale = null
            if (stale != null) {
                // A stale snapshot is shown at once, marked loading while the reload below runs.
                mutableStateFlow.value = TmdbDiscoverUiState.`copy$default`(toUiState(stale), false, null, 0xE0)
            } else {
                // Compare-and-set retries until no concurrent writer has changed the state,
                // setting loading and clearing the error.
                while (true) {
                    val value = mutableStateFlow.value
                    if (mutableStateFlow.compareAndSet(value, TmdbDiscoverUiState.`copy$default`(value, false, null, 0xC0))) {
                        break
                    }
                }
            }
            // The reload runs for both the stale and the empty case, after the loading state has
            // been set.
            viewModelScope.launch(block = TmdbLoadTask(this, 6))
        }
    }



    companion object {
        @JvmStatic
        fun toUiState(statsSnapshot: StatsSnapshot): TmdbDiscoverUiState {
            // The error is flagged only when every list is empty. One non-empty list clears it.
            var error = statsSnapshot.content.isEmpty() && statsSnapshot.popular.isEmpty() &&
                statsSnapshot.trending.isEmpty() && statsSnapshot.genres.isEmpty()
            var errorMessage = if (error) "未获取到 TMDB 内容（请在设置中配置 TMDB API Key）" else null
            return TmdbDiscoverUiState(
                /* isLoading = */ false,
                /* trending = */ statsSnapshot.content,
                /* popularMovies = */ statsSnapshot.popular,
                /* popularTv = */ statsSnapshot.trending,
                /* topRatedMovies = */ statsSnapshot.genres,
                /* errorMessage = */ errorMessage,
                false, null
            )
        }
    }
}
