package unnamed

import android.util.Log
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// 按当前排序加载媒体库条目并写入状态
class LibraryFeedLoader(
    private val viewModel: MediaDetailViewModel2,
    private val userId: String,
    private val sortField: String,
    private val sortOrder: String,
) {
    suspend operator fun invoke() {
        val vm = viewModel
        val _state = vm.state
        // Loading is flagged only when no section is shown, so a re-sort keeps the old list
        // visible.
        if (_state.value.activeSection == null) {
            _state.update { it.copyState(isLoading = true, error = null) }
        }
        val details = ItemDetails.from(vm.repository, vm.filterState, vm.itemId)
        if (vm.itemId == null) {
            val queryKey = details.queryKey
            val key = GenreCacheKey(userId, vm.repository, queryKey)
            // A matching key means genres for this user, repository and query are cached, so they
            // are reused without a request.
            if (vm.sortOrder == key) {
                _state.update { it.copyState(genres = vm.cachedGenres) }
            } else if (vm.loadJob?.isActive != true || vm.imageLoader != key) {
                vm.loadJob?.cancel()
                vm.imageLoader = key
                vm.loadJob = ViewModelScopes.of(vm).launch { vm.loadGenres(userId, queryKey, key) }
            }
        }
        val option = SortOption.entries.find { it.key == vm.sortField } ?: DefaultSortOption.value
        val ascending = vm.sortAscending
        try {
            val order = if (ascending) "Ascending" else "Descending"
            val query = vm.buildItemsQuery(details, sortField, sortOrder, option.sortBy, order, 0)
            val response: EmbyItemsResponseDto =
                (vm.mutableState.client as ApiClient).request(userId) { it.getItems(query) }
            val items = response.items.mapNotNull {
                vm.toFeedItem(it, userId)
            }
            finish(_state, FeedResult(
                section = if (items.isEmpty()) null else LibrarySection(option.key, option.label, option.sortBy, order, items),
                total = response.totalRecordCount,
            ))
        } catch (e: CancellationException) {
            // Cancellation must propagate, or a cancelled load would be recorded as an empty
            // result.
            throw e
        } catch (e: Exception) {
            Log.w("Streama", "LibraryFeed: " + e.message, e)
            AppLogger.log(LogLevel.WARNING, "LibraryFeed", e.message ?: "", e)
            finish(_state, FeedResult(section = null, total = 0))
        }
    }
    private fun finish(_state: MutableStateFlow<LibraryFeedUiState>, result: FeedResult) {
        _state.update {
            // hasMore compares the mapped item count with the server total: 50 of 120 gives true.
            // With no section, the previous flag is kept.
            it.copyState(isLoading = false, activeSection = result.section, hasMore = if (result.section != null) result.section.items.size < result.total else it.hasMore)
        }
    }
}
