package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun ViewModelState.syncRequest(
    request: SyncRequest,
    syncToken: Long,
    userId: String,
    payload: String,
) {
    when (request) {
        is ImageRef -> {
            val selected = selectedFlow.value ?: return
            val server = MediaUtils2.filterSearchable(selected.servers, selected.libraries)
                .firstOrNull { it.id == request.value } ?: return
            // Marking happens only after the target is found, so an unknown key leaves the state
            // untouched.
            markMatching(syncToken, userId)
            upsertResult(
                syncToken,
                MediaUtils2.searchWithTimeout(api, server, payload),
            )
        }

        is ComponentSearchRef -> {
            val ref = searchRefs[request.key] ?: return
            markMatching(syncToken, userId)
            upsertResult(syncToken, searcher.searchComponents(ref, payload))
        }

        is SourceQuery -> {
            val source = currentPages[request.key] ?: return
            markMatching(syncToken, userId)
            upsertResult(syncToken, sourceSearcher.searchSource(source, payload))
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
    if (syncToken != activeSyncToken) return@coroutineScope
    val preference: LibraryPreferenceEntity? = libraryPreferences.observe("home.scope").first()
    // A missing preference, or one that parses to no server id, keeps the filtered order.
    val preferredOn = preference?.value?.let { ScopeKeys.parse(it) }?.serverId
    val servers = MediaUtils2.filterSearchable(selected.servers, selected.libraries)
    var ordered = servers.filter { "server:${it.id}" !in hiddenKeys }
    if (preferredOn != null && !StringUtils.isBlank(preferredOn)) {
        // A hidden or unsearchable preferred server is not found, so nothing moves; A, B, C with B
        // preferred becomes A, C, B.
        val preferred: EmbyServerEntity? = ordered.firstOrNull { it.id == preferredOn }
        if (preferred != null) {
            // The preferred server is moved behind the others
            ordered = ordered.filter { it.id != preferredOn } + listOf(preferred)
        }
    }
    // These keys use the same "server:" prefix as hiddenKeys, so hidden servers never appear here.
    val orderedKeys = ordered.mapTo(mutableSetOf()) { "server:${it.id}" }
    removeRows(syncToken, orderedKeys) { it }
    val initialRows = ordered.map {
        ServerSearchRow(id = it.id, name = it.name, url = it.url, results = null)
    }
    // Every row is written before any server task launches.
    upsertAllResults(syncToken, initialRows)

    // Tasks run concurrently; a failing one cancels its siblings, and the call returns only after
    // all finish.
    ordered.map { server ->
        launch { ServerSyncTask2(this@syncServers, syncToken, server, payload).run() }
    }.joinAll()
}
