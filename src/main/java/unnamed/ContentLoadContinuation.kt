/*
 * Runs concurrent source fetches and pages library items into UI state. fetchAllSources starts one
 * async fetch per source, all sharing the same mutex, results map, progress, producer and channel,
 * then waits for every fetch. loadLibraryItems raises the loading flag, builds a query from the
 * view model's sort, filter and type settings plus the current item count, fetches one page,
 * appends its cards and clears the flag.
 */
package unnamed

import com.lantatro.streama.core.stremio.protocol.StremioStream

import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

internal class ContentLoadContinuation {

    // loadDetailPeople, the person sheet's body, stands in DetailViewModel.kt (showPerson runs through it).

    suspend fun CoroutineScope.fetchAllSources(
        sources: List<ScriptSource>,
        fetcher: SourceFetcher,
        request: SourceRequest,
        mutex: Mutex,
        results: LinkedHashMap<*, *>,
        progress: SourceProgress,
        producer: ProducerScope<*>,
        channel: Channel<*>,
    ) = sources.map { source ->
        async { fetcher.fetch(source, request, mutex, results, progress, producer, channel) }
    }.awaitAll()

    suspend fun loadLibraryItems(
        vm: LibraryViewModel,
        libraryId: String,
        feed: LibraryFeedUiState,
        section: LibrarySection,
    ) {
        val uiState = vm.uiState
        uiState.update { it.copy(isLoadingMore = true) }
        // An unknown or missing sort key falls back to DEFAULT_SORT_OPTION.
        val sort = SortOption.entries.firstOrNull { it.key == vm.sortKey } ?: DEFAULT_SORT_OPTION
        val sortOrder = if (vm.sortAscending) "Ascending" else "Descending"
        val query = LibraryQuery.create(vm.parentId, vm.filter, vm.itemTypes)
        val request = vm.buildItemsQuery(query, feed.filters, feed.searchTerm, sort.apiValue, sortOrder, section.items.size)
        val response = vm.repository.api.getItems(libraryId, ItemsRequest(request, null, 1))
        // Items that toLibraryCard maps to null are dropped from the page.
        val cards = response.items.mapNotNull { vm.toLibraryCard(it, libraryId) }
        val merged = section.items + cards
        // hasMore stays true while the merged count is below the server total, e.g. 40 of 100
        // gives true.
        uiState.update {
            it.copy(
                section = section.copy(items = merged),
                isLoadingMore = false,
                hasMore = merged.size < response.totalRecordCount,
            )
        }
    }
}
