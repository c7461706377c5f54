/*
 * Exposes a paged home section as a read-only StateFlow and starts the next page on request.
 * loadMore does nothing until pagingSource is set.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class HomeComponentViewModel(
    val repository: ScriptHomeLoader,
    val useCase: HomeSectionMapper,
) : ViewModel() {
    val state: StateFlow<HomeSectionViewAllUiState>
    val mutableState: MutableStateFlow<HomeSectionViewAllUiState>
    var page: Int = 1
    var endReached: Boolean = false
    var loading: Boolean = false
    var pagingSource: HomeComponentPagingSource? = null

    fun loadMore() {
        val source = pagingSource
        if (source != null) {
            val currentState = mutableState.value
            // Skips the call while a page is in flight or when the state says nothing is left, so
            // repeated triggers launch one load at a time.
            if (!currentState.isLoadingMore && currentState.hasMore) {
                mutableState.value = HomeSectionViewAllUiState.`copy$default`(currentState, null, true, null, 26)
                // The page is read before launching, so the coroutine uses the number from the
                // time of the call.
                val currentPage = page
                viewModelScope.launch(
                    block = { loadMoreComponent(source, this@HomeComponentViewModel, currentPage) },
                )
            }
        }
    }

    init {
        val initialState = HomeSectionViewAllUiState(null, null, false, 11)
        mutableState = MutableStateFlow(initialState)
        state = mutableState.asStateFlow<HomeSectionViewAllUiState>()
    }
}
