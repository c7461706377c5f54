/*
 * Holds the favorites overview state for one server and loads it when asked. requestLoad reads
 * pendingUrl and does nothing while a load is running. Otherwise it marks the state as loading and
 * launches loadOverview in viewModelScope. loadOverview reads the server name and the first page
 * of each favorite category, then publishes either a finished state or an error. The screen
 * observes mutableState only through the read-only state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ConnectionViewModel(
    val authRepository: ItemRepository,
    val serverRepository: ServerRepository,
) : ViewModel() {

    /**
     * Passed to loadOverview as the server id; while it is null, requestLoad does nothing.
     */
    var pendingUrl: String? = null
    var initialized = false

    val mutableState = MutableStateFlow(
        FavoritesOverviewUiState(
            false,
            null,
            "",
            "",
            emptyList<PosterItem>(),
            emptyList<PosterItem>(),
            emptyList<PosterItem>(),
        ),
    )

    val state: StateFlow<FavoritesOverviewUiState> = mutableState.asStateFlow()

    fun requestLoad() {
        val url = pendingUrl
        if (url != null) {
            val stateFlow = mutableState
            val value = stateFlow.value
            // This check stops a second call from starting a parallel load until loadOverview
            // publishes a state with isLoading false again.
            if (!value.isLoading) {
                stateFlow.value = FavoritesOverviewUiState.copy(value, true, null, null, null, null, null, null, 0x7C)
                viewModelScope.launch { loadOverview(url) }
                return
            }
        }
    }

    /**
     * Loads the server's name and the first page of its favorite series, movies and persons. A
     * failure keeps what was shown and sets the error, which the screen offers to retry.
     */
    suspend fun loadOverview(serverId: String) {
        try {
            // A missing server gives null, so the name in the published state falls back to an
            // empty string.
            val server = serverRepository.observeById(serverId).first()
            // The three pages are fetched one after another; if any fetch throws, none of the
            // results are published.
            val series = authRepository.fetchPosterPage(serverId, MediaCategory.Series, 0).items
            val movies = authRepository.fetchPosterPage(serverId, MediaCategory.Movies, 0).items
            val persons = authRepository.fetchPosterPage(serverId, MediaCategory.Persons, 0).items
            mutableState.value =
                FavoritesOverviewUiState(false, null, serverId, server?.name ?: "", series, movies, persons)
        } catch (e: CancellationException) {
            // Rethrown so cancelling viewModelScope still ends the coroutine instead of being
            // shown as an error.
            throw e
        } catch (e: Exception) {
            // The message falls back to toString() because some exceptions carry no message.
            mutableState.value = FavoritesOverviewUiState.copy(
                mutableState.value, false, e.message ?: e.toString(), null, null, null, null, null, 0x7C,
            )
        }
    }
}
