/*
 * Holds the state for a paged poster list: refresh loads the first page and replaces the items,
 * and loadMore appends the page that starts after the items already shown. Both need sourceKey and
 * category to be set first and do nothing otherwise. Each one publishes an in-progress copy of the
 * state at once, then launches the fetch in viewModelScope, whose result or error message is
 * copied into the state that uiState exposes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class MediaDetailViewModel(
   val playlistRepo: ItemRepository
) : ViewModel() {
   var sourceKey: String? = null

   var category: MediaCategory? = null

   var started = false
   /**
    * Set by refresh and cleared only in loadPage's finally block, so a second refresh cannot start
    * while the first is still running.
    */
   var loading = false

   val mutableState: MutableStateFlow<MediaDetailUiState> = MutableStateFlow(
       MediaDetailUiState(true, null, emptyList(), false, false, null, false)
   )
   val uiState: StateFlow<MediaDetailUiState> = mutableState.asStateFlow()

   fun refresh(forceRefresh: Boolean) {
       val key = sourceKey ?: return
       val route = category ?: return
       val current = mutableState.value
       // Refresh is refused while another refresh or an append is running, so the list is never
       // replaced and appended at the same time.
       if (loading || current.refreshing || current.isLoadingMore) return
       loading = true
       mutableState.value = current.copy(
           initialLoad = !forceRefresh,
           errorMessage = null,
           loadMoreError = null,
           refreshing = forceRefresh
       )
       viewModelScope
         .launch { loadPage(key, route) }
   }

   fun loadMore() {
       val current = mutableState.value
       // While initialLoad is set, appending is blocked, so loadMore does nothing until the first
       // page has arrived or failed.
       if ( current.initialLoad || current.refreshing ||
               current.isLoadingMore || !current.canLoadMore ) {
           return
       }
       val key = sourceKey ?: return
       val route = category ?: return
       // The next start index is the item count; e.g. with 20 items shown, the fetch starts at
       // index 20.
       val nextPage = current.items.size
       mutableState.value = current.copy(
           isLoadingMore = true,
           loadMoreError = null
       )
       viewModelScope
         .launch { fetchPage(key, route, nextPage) }
   }

   /**
    * Loads the first page and replaces the list. The loading flag is cleared however the load ends,
    * so the next refresh can start.
    */
   suspend fun loadPage(serverId: String, category: MediaCategory) {
       try {
           val page = playlistRepo.fetchPosterPage(serverId, category, 0)
           mutableState.value = mutableState.value.copy(
               initialLoad = false,
               refreshing = false,
               errorMessage = null,
               items = page.items,
               canLoadMore = page.hasMore,
           )
       } catch (e: CancellationException) {
           // Cancellation is rethrown so that it is not shown as an error message.
           throw e
       } catch (e: Exception) {
           mutableState.value = mutableState.value.copy(
               initialLoad = false,
               refreshing = false,
               errorMessage = e.message ?: e.toString(),
           )
       } finally {
           loading = false
       }
   }

   /** Appends the page starting at [startIndex]; a failure keeps the items already shown. */
   suspend fun fetchPage(serverId: String, category: MediaCategory, startIndex: Int) {
       try {
           val page = playlistRepo.fetchPosterPage(serverId, category, startIndex)
           val current = mutableState.value
           mutableState.value = current.copy(
               items = current.items + page.items,
               isLoadingMore = false,
               canLoadMore = page.hasMore,
           )
       } catch (e: CancellationException) {
           throw e
       } catch (e: Exception) {
           mutableState.value = mutableState.value.copy(
               isLoadingMore = false,
               loadMoreError = e.message ?: e.toString(),
           )
       }
   }

   companion object
}
