/*
 * Fills search result sections for a ViewModelState, and every write carries the caller's sync
 * token. syncRequest refreshes one section: it finds that section's source, then runs the search
 * that fits the key type. syncServers first waits for a selection and orders the searchable
 * servers. It then adds one waiting row per server and searches all of them at once.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun ViewModelState.syncRequest(
    request: SearchSectionKey,
    syncToken: Long,
    userId: String,
    payload: String,
) {
    // Each branch returns early when its source cannot be found, before markMatching runs, so an
    // unknown id leaves the results untouched.
    when (request) {
        is SearchSectionKey.Server -> {
            val selected = selectedFlow.value ?: return
            // A server id outside the set kept by filterSearchable for the selected libraries is
            // ignored.
            val server = MediaUtils2.filterSearchable(selected.servers, selected.libraries)
                .firstOrNull { it.id == request.serverId } ?: return
            markMatching(syncToken, userId)
            upsertResult(
                syncToken,
                MediaUtils2.searchWithTimeout(networkSource, server, payload),
            )
        }

        is SearchSectionKey.Widget -> {
            val ref = pagesMap[request.sourceId] ?: return
            markMatching(syncToken, userId)
            upsertResult(syncToken, settings.searchComponents(ref, payload))
        }

        is SearchSectionKey.Catalog -> {
            val source = currentPages[request.key] ?: return
            markMatching(syncToken, userId)
            upsertResult(syncToken, prefs.searchSource(source, payload))
        }

        else -> Logger2.noWhenBranchMatched()
    }
}

internal suspend fun ViewModelState.syncServers(
    syncToken: Long,
    hiddenKeys: Set<String>,
    payload: String,
): Unit = coroutineScope {
    // Waits until a selection is available
    val selected = selectedFlow.filterNotNull().first()
    // A newer sync has replaced this one
    if (syncToken != generation) return@coroutineScope
    val preference: LibraryPreferenceEntity? = historyStore.observeByServerId("home.scope").first()
    // The result is null when no home scope preference is stored, and then the order is left as
    // filtered.
    val preferredOn = preference?.value?.let { ServerKeys.parse(it) }?.serverId
    val servers = MediaUtils2.filterSearchable(selected.servers, selected.libraries)
    // Hidden keys use the form "server:<id>", so a server whose key is in hiddenKeys gets no row
    // at all.
    var ordered = servers.filter { "server:${it.id}" !in hiddenKeys }
    if (preferredOn != null && !StringUtils.isBlank(preferredOn)) {
        // Example: ordered [A, B, C] with preferred B becomes [A, C, B]. If B is hidden or not
        // searchable, the order stays as it is.
        val preferred: EmbyServerEntity? = ordered.firstOrNull { it.id == preferredOn }
        if (preferred != null) {
            // The preferred server is moved behind the others
            ordered = ordered.filter { it.id != preferredOn } + listOf(preferred)
        }
    }
    val orderedKeys = ordered.mapTo(mutableSetOf()) { "server:${it.id}" }
    // The predicate limits this step to Server sections, so the orderedKeys filtering leaves
    // widget and catalog sections alone.
    filterResults(syncToken, orderedKeys) { it is SearchSectionKey.Server }
    // Rows follow the ordered list, so the preferred server's row comes last.
    val initialRows = ordered.map {
        SearchResult2(it.id, it.name, emptyList(), null, true, it.customIconUrl, SearchSectionKey.Server(it.id))
    }
    mergeResults(syncToken, initialRows)

    // Each search runs as a child of coroutineScope. The function returns only after every search
    // has finished, and a failure in one child cancels the others.
    ordered.map { server ->
        // As ServerSyncTask2's case 2: the server's search result replaces its waiting row.
        launch { upsertResult(syncToken, MediaUtils2.searchWithTimeout(networkSource, server, payload)) }
    }.joinAll()
}
