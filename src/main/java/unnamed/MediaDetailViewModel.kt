package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MediaDetailViewModel(
   val playlistRepo: ItemRepository
) : ViewModelBase() {
   var sourceKey: String? = null

   var category: MediaCategory? = null

   var started = false
   var loading = false

   val mutableState: MutableStateFlow<MediaDetailUiState> = MutableStateFlow(
       MediaDetailUiState(true, null, emptyList(), false, false, null, false)
   )
   val uiState: StateFlow<MediaDetailUiState> = mutableState.asStateFlow()

   fun refresh(refreshing: Boolean) {
       val key = sourceKey ?: return
       val route = category ?: return
       val current = mutableState.value
       // Ignores calls while any load runs. loading is set before launching, so a second call
       // cannot start a parallel load.
       if (loading || current.refreshing || current.isLoadingMore) return
       loading = true
       mutableState.value = current.copy(
           initialLoad = !refreshing,
           errorMessage = null,
           loadMoreError = null,
           refreshing = refreshing
       )
       ViewModelScopeProvider
         .scopeOf(this)
         .launch { LoadPageCoroutine(this@MediaDetailViewModel, key, route) }
   }

   fun loadMore() {
       val current = mutableState.value
       // No paging during the initial load, a refresh or another page load, or when no more pages
       // exist.
       if ( current.initialLoad || current.refreshing ||
               current.isLoadingMore || !current.canLoadMore ) {
           return
       }
       val key = sourceKey ?: return
       val route = category ?: return
       // The value passed is the count of items already loaded, e.g. 40 after two pages of 20.
       val nextPage = current.items.size
       mutableState.value = current.copy(
           isLoadingMore = true,
           loadMoreError = null
       )
       ViewModelScopeProvider
         .scopeOf(this)
         .launch { FetchPageCoroutine( this@MediaDetailViewModel, key, route, nextPage, current ) }
   }

   companion object
}
