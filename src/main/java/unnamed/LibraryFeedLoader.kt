/*
 * Loads the library's items for the current sort into the view model's state flow and refreshes
 * the genre list alongside them. Genres come from a cached copy when the key matches, or else from
 * a separate viewModelScope job that is not awaited. The fields sortOrder, imageLoader, pendingJob
 * and selectedItems carry that cache between calls, and finish writes the section and hasMore.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// 按当前排序加载媒体库条目并写入状态
class LibraryFeedLoader(
    private val viewModel: MediaDetailViewModel2,
    private val userId: String,
    private val genreId: String?,
    private val genreName: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val _state = vm.mutableState
        // Loading is flagged only when no section is set yet, so a reload keeps existing content
        // without a spinner.
        if (_state.value.activeSection == null) {
            _state.update { it.copy(isLoading = true, error = null) }
        }
        val details = ItemDetails.from(vm, genreId, genreName)
        if (details.parentId != null) {
            val key = GenreCacheKey(userId, vm.searchQuery, details.parentId)
            // A matching key means genres for this server and library are cached, so they
            // are reused without a request.
            if (vm.sortOrder == key) {
                _state.update { it.copy(genres = vm.selectedItems) }
            } else if (vm.pendingJob?.isActive != true || vm.imageLoader != key) {
                vm.pendingJob?.cancel()
                // The key is recorded before launching, so a repeat call can see which key is in
                // flight.
                vm.imageLoader = key
                vm.pendingJob = vm.viewModelScope.launch {
                    val genres = MediaDetailViewModel2.loadItems(vm, userId, details.parentId)
                    vm.selectedItems = genres
                    // sortOrder is set only after the load completes, so it marks genres that are
                    // actually cached.
                    vm.sortOrder = key
                    _state.update { it.copy(genres = genres) }
                }
            }
        }
        // The preset id is the server's SortBy value, except the default preset's own field list.
        val preset = LibrarySortPresets.DEFAULT
        val sortBy = if (vm.sortField == preset.id) preset.field else vm.sortField
        val ascending = vm.sortAscending
        try {
            val order = if (ascending) "Ascending" else "Descending"
            // The section is named by the chosen preset; the two name presets share an id and differ in direction.
            val chosen = (LibraryFeedKt.sortOptions as List<SortPreset>).filter { it.id == vm.sortField }
            // If no preset matches the direction, the label falls back to any preset with the id
            // and then to the default preset.
            val label = (chosen.firstOrNull { it.direction == order } ?: chosen.firstOrNull() ?: preset).label
            val query = MediaDetailViewModel2.buildItemQuery(vm, details, null, null, sortBy, order, 0)
            val response: EmbyItemsResponseDto =
                vm.artRepository.authRepository.withSession(userId) { api, ctx -> api.getItems(ctx, query) }
            // Items that toPlaybackInfo maps to null are dropped, so the list can be shorter than
            // the server's count.
            val items = response.items.mapNotNull {
                MediaDetailViewModel2.toPlaybackInfo(vm, it, userId)
            }
            finish(_state, FeedResult(
                section = if (items.isEmpty()) null else LibrarySection(vm.sortField, label, sortBy, order, items),
                total = response.totalRecordCount,
            ))
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so it ends the coroutine instead of being reported as a
            // load error.
            throw e
        } catch (e: Exception) {
            Log.w("Streama", "LibraryFeed: " + e.message, e)
            AppLogger.log(LogLevel.WARNING, "LibraryFeed", e.message ?: "", e)
            _state.update { it.copy(isLoading = false, error = e.message) }
        }
    }
    /**
     * hasMore is items.size < total, so 20 items of 57 gives true; an empty page clears the
     * section and keeps the previous hasMore.
     */
    private fun finish(_state: MutableStateFlow<LibraryFeedUiState>, result: FeedResult) {
        _state.update {
            it.copy(isLoading = false, activeSection = result.section, hasMore = if (result.section != null) result.section.items.size < result.total else it.hasMore)
        }
    }
}

/** One loaded page: the section to show (null when empty) and the server's total count. */
private class FeedResult(val section: LibrarySection?, val total: Int)
