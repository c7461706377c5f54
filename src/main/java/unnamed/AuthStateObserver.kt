/*
 * A one-argument callback whose meaning depends on caseIndex. Case 0 handles a genre pick, case 1
 * a sort direction, case 2 a play-state filter, and every other index a favorite filter. Current
 * selection, sort preset and filters are read from stateFlow, and every change goes through the
 * view model. The genre case checks the selection twice, against stateFlow and then against
 * viewModel.mutableState. It then cancels the filter job, rewrites the selection in a
 * compare-and-set loop, and calls fetchItem.
 */
package unnamed

class AuthStateObserver(
    private val caseIndex: Int,
    private val viewModel: MediaDetailViewModel2,
    private val stateFlow: androidx.compose.runtime.State<Any?>
) : Function1<Any?, Unit> {

    /**
     * p1 is cast to a different type in each case, so a value of the wrong type for caseIndex
     * throws ClassCastException.
     */
    override operator fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val genre = p1 as LibraryGenre
                val name = genre.name
                val selectedGenreId = (stateFlow.value as LibraryFeedUiState).selectedGenreId
                val selectedGenreName = (stateFlow.value as LibraryFeedUiState).selectedGenreName
                val id = genre.id
                val isSelected: Boolean
                // Genres with an id are matched on id alone, and only id-less genres are matched
                // by name. For example, a genre with id 5 and a selectedGenreId of 5 counts as
                // selected whatever the names are.
                if (id != null) {
                    isSelected = SharedHelpers.objectsEqual(
                        id,
                        selectedGenreId
                    )
                } else {
                    isSelected = SharedHelpers.objectsEqual(
                        name,
                        selectedGenreName
                    )
                }
                // Picking the genre that is already selected resets the state
                if (isSelected) {
                    viewModel.resetState()
                    return
                }
                // This second comparison uses the view model's own state rather than stateFlow, so
                // nothing is cancelled or fetched if that state already holds this genre.
                val uiState = viewModel.mutableState
                val currentGenreId = (uiState.value as LibraryFeedUiState).selectedGenreId
                val currentGenreName = (uiState.value as LibraryFeedUiState).selectedGenreName
                val changed: Boolean
                if (id != null) {
                    changed = !SharedHelpers.objectsEqual(
                        id,
                        currentGenreId
                    )
                } else {
                    changed = !SharedHelpers.objectsEqual(
                        name,
                        currentGenreName
                    )
                }
                if (!changed) {
                    return
                }
                // The running filter job is cancelled before the new selection is written and the
                // new fetch starts.
                viewModel.filterJob?.cancel()
                var expected: Any?
                do {
                    val oldValue = uiState.value
                    expected = oldValue
                    val current = oldValue as LibraryFeedUiState
                    val newId = genre.id
                    val newValue = current.copy(
                        selectedGenreId = newId,
                        selectedGenreName = if (newId == null) name else null,
                        activeSection = null,
                        hasMore = true
                    )
                } while (!uiState.compareAndSet(
                        expect = expected,
                        update = newValue
                    )
                )
                // The same split is used here: the id is sent when present, and otherwise the
                // name.
                viewModel.fetchItem(
                    genreId = id,
                    genreName = if (id == null) name else null
                )
            }

            // Only the direction changes, and the currently active sort preset id is kept.
            1 -> {
                val booleanValue = p1 as Boolean
                viewModel.setSort(
                    id = (stateFlow.value as LibraryFeedUiState).activeSortPresetId,
                    ascending = booleanValue
                )
            }

            // Only playState is replaced, and every other filter field is carried over from the
            // current filters.
            2 -> {
                val playState = p1 as FilterUpdate
                viewModel.setFilter(
                    filters = (stateFlow.value as LibraryFeedUiState).filters.copy(
                        playState = playState
                    )
                )
            }

            else -> {
                // Only the favorite field of the current filters is replaced.
                val favorite = p1 as ErrorUpdate
                viewModel.setFilter(
                    filters = (stateFlow.value as LibraryFeedUiState).filters.copy(
                        favorite = favorite
                    )
                )
            }
        }
    }
}
