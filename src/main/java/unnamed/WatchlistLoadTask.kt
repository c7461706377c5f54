/*
 * Private suspend helpers that each pass their arguments on to another component. They send a STOP
 * scrobble, commit addon progress, resolve a stream into a producer channel, store a cached
 * subtitle row, run a gesture loop and drive a drag. A state-tracking flow re-reads a block on
 * each change notification. No helper shares state with another; the drag helper reads and feeds
 * the controller's event channel and velocity tracker.
 */
package unnamed

import androidx.compose.foundation.gestures.DragScope
import com.lantatro.streama.core.database.entity.CachedSubtitleEntity
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.source.SourceUsageSnapshot
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException

private suspend fun scrobbleTask(scrobbler: SimklScrobbler, item: WatchHistoryTask, currentPosition: Long, duration: Long, addonSources: Set<String>) {
    // The position and duration are passed unchanged, always tagged as a STOP action.
    scrobbler.sendScrobble(
        ScrobbleAction.STOP,
        item,
        currentPosition,
        duration,
        addonSources,
    )
}

// Emits the block's value, then again after each change notification whenever the value differs.
private fun trackedStateFlow(block: () -> Any?): Flow<Any?> = flow {
    val tracker = ReadTracker('\u0000', 15)
    tracker.observer = ReadObserver()
    // The loop waits here for a notification. With capacity 1, one signal can be buffered while a
    // read is in progress.
    val changes = Channel<Any>(1)
    try {
        var last = tracker.read(changes, block)
        emit(last)
        while (true) {
            changes.receive()
            val current = tracker.read(changes, block)
            // Comparison uses equals, so a new but equal value is not emitted again.
            if (current != last) {
                emit(current)
                last = current
            }
        }
    } catch (e: Throwable) {
        (tracker.observer as ObserverHandle?)?.unsubscribe(changes)
        val handle = tracker.observer as ObserverHandle?
            ?: error("Called dispose on a manager that has been disposed of")
        handle.dispose()
        tracker.observer = null
        throw e
    }
}

private suspend fun addonSyncTask(
    activeAddonStore: AddonRepository,
    old: StremioAddonEntity,
    previousActiveId: Long?,
    newState: String,
    snapshot: SourceUsageSnapshot,
) {
    AddonRepository.commitProgress(
        activeAddonStore,
        old,
        previousActiveId,
        newState,
        snapshot,
    )
}

private suspend fun subtitleResolveTask(
    streamSource: StreamSource,
    parallelResolver: AddonResolver,
    cacheKey: String,
    repository: StreamResolver,
    scope: ProducerScope<ResolvedStream>,
) {
    // Because settling runs inside coroutineScope, any children it launches finish before resolve
    // sees the settled target.
    val streamEv: SettledTarget = coroutineScope { streamSource.settle(parallelResolver, cacheKey) }
    val result = repository.resolve(parallelResolver, streamEv)
    // send suspends while the producer's buffer is full.
    scope.send(result)
}

private suspend fun cacheSubtitleTask(requestKey: String, language: String, repository: HttpClientProvider, url: String, format: String) {
    val cleanRequestKey = requestKey.trim()
    // A blank language is stored as "unknown", so " m1 " with "" becomes key "m1" and language
    // "unknown".
    val cleanLanguage = language.trim().ifBlank { "unknown" }
    // A blank request key throws IllegalStateException before anything is inserted.
    check(cleanRequestKey.isNotEmpty()) { "mediaItemId is required to cache subtitle" }
    repository.subtitleDao.insert(
        CachedSubtitleEntity(
            UUID.nameUUIDFromBytes("$cleanRequestKey:$cleanLanguage".toByteArray(StandardCharsets.UTF_8)).toString(),
            cleanRequestKey,
            cleanLanguage,
            url,
            format,
            System.currentTimeMillis(),
        ),
    )
}

private suspend fun gestureTask(
    pointerScope: GestureInputScope,
    onGesture: (Any?, Any?, Any?) -> Unit,
    onGestureEnd: (Any?) -> Unit,
    gestureState: GestureState,
) {
    // coroutineScope gives trackGesture a scope to launch into and keeps this call suspended until
    // those children complete.
    coroutineScope {
        val scope = this
        forEachGesture(pointerScope) { trackGesture(scope, onGesture, onGestureEnd, gestureState) }
    }
}

// Dispatches drag deltas and feeds every received event into the velocity tracker until the drag finishes.
private suspend fun DragScope.dragEventsTask(controller: DragController, axis: DragAxis, initialEvent: DragEvent) {
    var event = initialEvent
    // The initial event is dispatched once even when it is already finished; in that case the loop
    // never runs.
    var delta = axis.toFloat(axis.fromOffset(event.position))
    controller.axis.dispatch(controller.axis.fromOffset(dragBy(1, controller.axis.toOffset(controller.axis.fromFloat(delta)))))
    while (!event.isFinished) {
        event = coroutineScope { controller.events.receive() }
        val tracker = controller.velocityTracker
        // Each position packs two floats: the high 32 bits hold x and the low 32 bits hold y.
        tracker.xTracker.addDataPoint(event.uptimeMillis, Float.fromBits((event.position shr 32).toInt()))
        tracker.yTracker.addDataPoint(event.uptimeMillis, Float.fromBits((event.position and 0xffffffffL).toInt()))
        // An extra queued event is taken without suspending. It is merged so a single dispatch
        // covers both, while each still feeds the velocity tracker.
        val pending = DragController.pollEvent(controller.events)
        if (pending != null) {
            val pendingTracker = controller.velocityTracker
            pendingTracker.xTracker.addDataPoint(pending.uptimeMillis, Float.fromBits((pending.position shr 32).toInt()))
            pendingTracker.yTracker.addDataPoint(pending.uptimeMillis, Float.fromBits((pending.position and 0xffffffffL).toInt()))
            event = event.merge(pending)
        }
        delta = axis.toFloat(axis.fromOffset(event.position))
        controller.axis.dispatch(controller.axis.fromOffset(dragBy(1, controller.axis.toOffset(controller.axis.fromFloat(delta)))))
    }
}
