/*
 * Suspend extension helpers that each drive one coroutine task for a receiver: collecting a flow
 * into a collector object, awaiting one change, invoking a stored handler, opening a scope, or
 * forwarding to one suspend member. loadStats differs from the rest because it combines results.
 * It runs a scoped block that yields four lists, builds a snapshot from them, stores it in the
 * cache with a timestamp, and then publishes a UI state derived from it.
 */
package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageSeeder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.sample

internal suspend fun ThrottledEmitter.emitSampled(): Unit {
    // sample(50L) passes on only the newest event seen in each 50 ms window. A burst of events
    // inside one window reaches the collector as a single value.
    events.sample(50L).collect(EventCollector(this, 10))
}

internal suspend fun SourceSearcher.awaitFirst(): Any? {
    // first() suspends until one value arrives, returns it and cancels the collection. If the flow
    // completes without emitting, it throws NoSuchElementException.
    return store.changes().first()
}

internal suspend fun OwnerScope.runHandler(): Unit {
    handler.invoke(this@runHandler)
}

internal suspend fun ServerScanner.scanServers(): Unit {
    coroutineScope(ScopeBlock(this, null, 2))
}

internal suspend fun PlaybackHistorySource.collectHistory(): Unit {
    // A new holder on every call keeps collector state from carrying over between collections.
    val holder = ValueHolder()
    history.collect(ChangeCollector(holder, this, 8))
}

internal suspend fun SourceUpdater.collectUpdates(): Unit {
    val holder = StateHolder()
    updates.collect(ChangeCollector(holder, this, 15))
}

@Suppress("UNCHECKED_CAST")
internal suspend fun SearchState3.loadStats(): Unit {
    val loaded = coroutineScope(StatsLoadBlock(this, null))
    // The casts are unchecked and assume the block returns four elements in this order. A
    // mismatched type fails only when a list element is read.
    val snapshot = StatsSnapshot(
        loaded[0] as List<PlaybackHistory>,
        loaded[1] as List<DownloadTask>,
        loaded[2] as List<MediaLibrary>,
        loaded[3] as List<PlaybackHistory>,
    )
    // The cache is updated before uiState, so anything reacting to the new state finds the cache
    // already holding this snapshot.
    with(cache) {
        latest = snapshot
        updatedAt = System.currentTimeMillis()
    }
    uiState.value = SearchState3.toUiState(snapshot)
}

internal suspend fun TraktScrobbler.processEvents(): Unit {
    processPending()
}

internal suspend fun RefreshController.refreshAll(): Unit {
    refresh()
}

internal suspend fun WidgetPageSeeder.ensureDefaultPage(): Unit {
    seedDefaultPage()
}

internal suspend fun CollectorScope.collectFavorites(): Unit {
    favorites.observe().collect(EventCollector(this, 16))
}
