/*
 * Exposes Trakt user statistics as a state flow. The initial state depends on whether a token is
 * stored. refresh switches to a loading or refreshing state and launches loadStats in
 * viewModelScope, and loadStats then writes either a content state or an error state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import com.lantatro.streama.feature.trakt.data.dto.TraktUserStatsDto

class SessionViewModel(
    private val session: TraktAuthManager,
    private val fetcher: ApiClientHolder
) : ViewModel() {
    private val stateFlow = MutableStateFlow<TraktStatsState>(
        if (session.loadToken() == null) TraktStatsLoginRequired else TraktStatsLoading
    )
    val state: StateFlow<TraktStatsState> = stateFlow.asStateFlow()

    fun refresh(force: Boolean) {
        val session = session.loadToken()
        if (session == null) {
            stateFlow.value = TraktStatsLoginRequired
        } else {
            // Existing content is kept and only marked as refreshing, so old numbers stay visible.
            // Any other state, including an earlier error, becomes Loading. The previous content
            // is passed on so a failure can keep it.
            val currentState = stateFlow.value
            val q = currentState as? TraktStatsContent
            stateFlow.value = q?.let { it.copy(isRefreshing = true) } ?: TraktStatsLoading
            viewModelScope.launch {
                loadStats(q, force)
            }
        }
    }

    /**
     * Loads the statistics through the Trakt cache (a forced refresh skips a fresh entry; an
     * unforced one falls back to a stale entry when the fetch fails).
     */
    suspend fun loadStats(trackOption: TraktStatsContent?, featureFlag: Boolean) {
        val state = stateFlow
        runCatching {
            val repository = fetcher as TraktSyncRepository
            repository.getCachedItem(
                "stats:me:v1",
                TraktUserStatsDto.`$serializer`.INSTANCE as KSerializer<TraktUserStatsDto>,
                featureFlag,
                !featureFlag,
                repository.traktApi::getMyStats
            )
        }.onSuccess { stats ->
            val movies = stats.movies
            val shows = stats.shows
            val episodes = stats.episodes
            // Watched minutes add movie and episode minutes only, not show minutes; for example,
            // 120 movie minutes plus 300 episode minutes gives 420. The watched count sums movies
            // and episodes the same way.
            state.value = TraktStatsContent(
                TraktStatisticsSummary(
                    /* movieCount = */ movies.plays,
                    /* showCount = */ shows.plays,
                    /* episodeCount = */ episodes.plays,
                    /* watchedMinutes = */ movies.minutes + episodes.minutes,
                    movies.watched + episodes.watched,
                    stats.ratings.total
                ),
                isRefreshing = false,
                error = null
            )
        }.onFailure { error ->
            val message = error.message?.takeUnless { it.isBlank() } ?: "Trakt \u7edf\u8ba1\u52a0\u8f7d\u5931\u8d25"
            // When there was earlier content, the error is attached to it and the statistics stay
            // shown. Otherwise the state becomes an error state. A missing or blank exception
            // message falls back to a fixed text.
            state.value = trackOption?.copy(isRefreshing = false, error = message) ?: TraktStatsError(message)
        }
    }
}
