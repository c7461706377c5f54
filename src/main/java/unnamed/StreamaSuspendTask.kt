/*
 * Bundles many small suspend blocks into one function object. A constructor picks a case number
 * and fills up to four payload slots, and invoke dispatches on that number, casting the receiver
 * and each slot to the types that case expects. The shorter constructors fill the leading slots
 * with null, so a case can only use the slots its caller supplied. Several cases hand a new
 * ScopedSuspendTask, SyncWorkTask or similar object, with its own case number, to a scope,
 * dispatcher or client, so control passes between these objects rather than through direct calls.
 * Cases 21, 23, 24, 26 and 27 call the private helpers at the end of the class.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.IconPackEntryEntity
import com.lantatro.streama.core.database.entity.ImageCacheAccessEntity
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.imagecache.ImageCacheMaintenanceWorker
import java.io.File
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// caseIndex selects which of the bundled suspend blocks runs on invoke.
class StreamaSuspendTask private constructor(
    private val caseIndex: Int,
    private val payload0: Any?,
    private val payload1: Any?,
    private val payload2: Any?,
    private val payload3: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Only payload3 is filled and the other three slots stay null, so this form suits a case that
     * reads payload3 alone, such as 21.
     */
    constructor(payload3: Any?, caseIndex: Int) : this(caseIndex, null, null, null, payload3)

    /**
     * This form leaves payload0 and payload1 null, which matches cases that read only payload2 and
     * payload3, such as 4, 11, 13, 20 and 24.
     */
    constructor(payload2: Any?, payload3: Any?, caseIndex: Int) : this(caseIndex, null, null, payload2, payload3)

    /**
     * Only payload0 stays null. Cases 6 through 10, 12, 15, 16, 17, 19 and 27 read nothing beyond
     * payload1 to payload3.
     */
    constructor(payload1: Any?, payload2: Any?, payload3: Any?, caseIndex: Int) :
        this(caseIndex, null, payload1, payload2, payload3)

    /**
     * This full form suits cases that also read payload0, such as 1, 2, 3, 5, 14, 18, 23, 28 and
     * the default transfer case.
     */
    constructor(payload0: Any?, payload1: Any?, payload2: Any?, payload3: Any?, caseIndex: Int) :
        this(caseIndex, payload0, payload1, payload2, payload3)

    /**
     * This constructor always selects case 25. It places check in payload1, screen in payload2 and
     * result in payload3, matching that case's casts.
     */
    constructor(screen: LibraryScreenState, check: suspend () -> Boolean, result: MutableValue<Boolean>) :
        this(25, null, check, screen, result)

    /**
     * All casts here are unchecked, so a slot holding the wrong type fails with ClassCastException
     * only when invoke runs, not at construction. Cases with no result return Unit, and the others
     * return the value of the call they wrap.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The Nothing type argument means this call cannot complete normally. The case
                // ends only when the ScopedSuspendTask with case 3 throws or is cancelled.
                coroutineScope<Nothing>(
                    ScopedSuspendTask(
                        receiver as PointerScope,
                        payload1 as (Any?) -> Unit,
                        payload2 as PointerTracker,
                        payload3 as PointerOptions,
                        null,
                        3,
                    )
                )
            }
            1 -> {
                val animatable = payload1 as AnimatedValue
                // When payload0 already equals the target, the case skips both the animation and
                // the listener, so a repeated request neither restarts the animation nor notifies
                // again.
                if (payload0 == animatable.targetValue) return Unit
                val spec = payload2 as MutableValue<MotionSpec>
                // This call suspends until the animation ends. If it throws, including on
                // cancellation, the listener below is not called.
                animatable.animateTo(payload0, spec.value)
                // The listener is read from its holder only after the animation, so a listener
                // swapped in during the animation is the one notified. A null listener means no
                // notification.
                val listener = (payload3 as MutableValue<((Any?) -> Unit)?>).value
                listener?.invoke(animatable.currentValue)
                return Unit
            }
            2 -> {
                val rect = payload2 as Rect
                // The requested Rect is converted edge by edge into PixelBounds, and the handler
                // is asked for an image of that area within the session. The captured bounds go
                // back to the consumer as a Rect.
                val captured = (payload0 as ScrollCaptureHandler).requestImage(
                    payload1 as ScrollCaptureSession,
                    PixelBounds(rect.left, rect.top, rect.right, rect.bottom),
                )
                (payload3 as Consumer<Rect>).accept(captured.toAndroidRect())
                return Unit
            }
            3 -> {
                val store = payload0 as PreferencesStore
                // The preferences are copied with only the name replaced, so every other field
                // keeps its current value. The callback runs only if update returns normally.
                val preferences = (payload2 as MutableValue<PreferencesUiState>).value.preferences
                store.update(preferences.copy(name = (payload3 as MutableValue<String>).value))
                (payload1 as () -> Unit).invoke()
                return Unit
            }
            4 -> {
                val player = payload2 as PlayerViewModel
                val device = payload3 as CastDevice
                // On success, prepareCast yields a URL, which is sent together with the device
                // name as a CastReadyEvent. On failure, a toast event is sent whose text ends with
                // the described error.
                runCatching { player.prepareCast(device) }
                    .onSuccess { url -> player.events.send(CastReadyEvent(url, device.name)) }
                    .onFailure { error ->
                        player.events.send(
                            ToastEvent("\u6295\u5c4f\u51c6\u5907\u5931\u8d25\uff1a" + player.describeError(error))
                        )
                    }
                return Unit
            }
            5 -> {
                return (payload0 as PlayerViewModel).loadPlayback(
                    payload1 as ServerProfile,
                    payload2 as String,
                    payload3 as List<Any?>,
                )
            }
            6 -> {
                val player = payload1 as PlayerViewModel
                val server = payload2 as ServerProfile
                val item = payload3 as PlaybackItem
                // Preloading is best-effort: the Result is discarded, so the case returns Unit
                // whether or not the preload succeeded.
                runCatching { player.preloadItems(server, item.itemId) }
                return Unit
            }
            7 -> {
                val player = payload2 as PlayerViewModel
                // An item without an id ends the case at once, before any request is made.
                val itemId = (payload1 as EmbyItemDto).id ?: return Unit
                val server = payload3 as ServerProfile
                val related = runCatching {
                    // Any failure, or a response that is not a List, becomes an empty list.
                    player.clients.withClient(server.id, ItemListRequest(1, itemId, null)) as List<Any?>
                }.getOrNull() ?: emptyList()
                // Cancellation is checked after the request so that a cancelled job does not write
                // related items into the UI state.
                coroutineContext.ensureActive()
                // An empty result leaves the previous relatedItems in place instead of clearing
                // them.
                if (related.isNotEmpty()) {
                    player.uiState.value = player.uiState.value.copy(relatedItems = related)
                }
                return Unit
            }
            8 -> {
                val selection = receiver as SelectedServer
                val player = payload1 as PlayerViewModel
                // first throws NoSuchElementException when no profile matches the selected
                // serverId, so the selection must name a known profile.
                val server = (player.servers.profiles as List<ServerProfile>).first { it.id == selection.serverId }
                // The ScopedSuspendTask with case 9 runs under the matched server, and its result
                // is returned as this case's result.
                return player.runWithServer(
                    server,
                    ScopedSuspendTask(player, payload2 as PlaybackRequest, payload3 as CoroutineScope, server, null, 9),
                )
            }
            // The receiver, node and orientation are wrapped in a DragEventScope before the drag
            // block runs with it.
            9 -> {
                (payload1 as DragBlock).invoke(
                    DragEventScope(receiver as DragCallbackScope, payload2 as DraggableNode, payload3 as DragOrientation)
                )
                return Unit
            }
            10 -> {
                val node = payload1 as DraggableNode
                // After scaling by 1.0, only one axis is kept. Vertical drags pass the y component
                // and every other orientation passes x; for example, velocity (30, -500) on a
                // vertical drag yields -500.
                val velocity = VelocityMath.scale((payload2 as DragStoppedEvent).velocity, 1.0F)
                val orientation = payload3 as DragOrientation
                val amount = if (orientation == DragOrientation.Vertical) VelocityMath.y(velocity) else VelocityMath.x(velocity)
                node.onDragStopped.invoke(receiver as CoroutineScope, amount)
                return Unit
            }
            11 -> {
                val picker = payload2 as IconViewModel
                // The body stands in IconViewModel.loadIcons.
                IconViewModel.loadIcons(picker, picker.serverId, payload3 as String)
                return Unit
            }
            12 -> {
                val collector = receiver as FlowCollector<Any?>
                val repository = payload1 as CachedCatalogRepository
                val session = payload2 as ServerSession
                val key = payload3 as String
                // Collection of the cache starts only after refresh returns. If refresh throws,
                // nothing is emitted.
                repository.refresh(session, key)
                // emitAll keeps suspending for as long as the observed cache flow keeps emitting.
                collector.emitAll(repository.cacheDao.observe(cacheKeyOf(session, key)))
                return Unit
            }
            13 -> {
                val collector = receiver as FlowCollector<Any?>
                val results = (payload2 as SearchRepository).loadResults(payload3 as SearchQuery)
                // A single LoadedResult is emitted once loading finishes. An exception from
                // loadResults propagates to the collector instead.
                collector.emit(LoadedResult(results))
                return Unit
            }
            14 -> {
                val settings = payload0 as WidgetSettingsViewModel
                // Cancellation is rethrown, so a cancelled save is not treated as a failed one.
                // Any other failure rolls the UI state back to the previous page config held in
                // payload3.
                try {
                    settings.pageStore.savePage(payload1 as String, payload2 as WidgetPageConfig)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val previous = payload3 as WidgetPageConfig
                    settings.uiState.update { it.withPage(previous) }
                }
                return Unit
            }
            15 -> {
                val loader = payload1 as HomeRowLoader
                val client = payload2 as EmbyHttpClient
                val request = payload3 as HomeRowRequest
                // Any failure, including a result that is not a List, yields an empty list.
                return runCatching { loader.loadRow(client, request) as List<Any?> }.getOrDefault(emptyList())
            }
            16 -> {
                val done = payload3 as CompletableDeferred<Unit>
                val target = payload2 as SyncTarget
                val manager = payload1 as LibrarySyncManager
                var syncedAt: Instant? = null
                try {
                    // The sync runs on the IO dispatcher. Only a SyncCompleted result records a
                    // time, both in lastSyncTimes and in the local syncedAt used below.
                    when (withContext(Dispatchers.IO, SyncWorkTask(manager, target, null, 2))) {
                        is SyncCompleted -> {
                            val now = Instant.now()
                            syncedAt = now
                            manager.lastSyncTimes.put(target.id, now)
                        }
                        is SyncSkipped -> Unit
                    }
                } finally {
                    // This cleanup runs whether the sync completes, is skipped, throws or is
                    // cancelled. The target leaves the active and queued sets, anyone awaiting
                    // done is released, and the pending job entry is dropped.
                    manager.activeIds.remove(target.id)
                    manager.queuedIds.remove(target.id)
                    done.complete(Unit)
                    manager.pendingJobs.remove(target.id)
                    // isSyncing is recomputed from the remaining active ids, so it stays true
                    // while another target is still syncing. lastSyncedAt changes only when this
                    // run completed; a SyncSkipped result keeps the old time.
                    manager.state.update {
                        it.copy(isSyncing = manager.activeIds.isNotEmpty(), lastSyncedAt = syncedAt ?: it.lastSyncedAt)
                    }
                }
                return Unit
            }
            17 -> {
                val producer = payload1 as ProducerScope<Any?>
                // One snapshot is sent into the producer's channel, and send suspends while the
                // channel cannot accept it.
                producer.send((payload2 as ServerCatalog).loadSnapshot(payload3 as EmbyServerEntity))
                return Unit
            }
            18 -> {
                val release = payload3 as MutableValue<ReleaseState>
                // The dialog is hidden once it is showing and the release state has left the
                // checking state.
                if ((payload2 as MutableValue<ServerDetailUiState>).value.showReleaseDialog &&
                    release.value !is ReleaseStateChecking
                ) {
                    (payload0 as ServerDetailViewModel).uiState.update { it.copy(showReleaseDialog = false) }
                }
                val available = release.value as? ReleaseStateAvailable
                // A download starts only for an available, undismissed release with a non-null
                // download URL. The downloader receives the version, not the URL.
                if (available != null && !available.isDismissed && available.downloadUrl != null) {
                    (payload1 as ReleaseDownloader).download(available.version)
                }
                return Unit
            }
            19 -> {
                val viewModel = payload1 as ServerDetailViewModel
                val currentOrder = payload2 as List<Any?>
                val newOrder = payload3 as List<Any?>
                // This case returns a Result rather than throwing. A failure in applyEdit, or a
                // value that is not a CatalogEditResult, comes back as a failure. CatalogEditTask
                // case 24 receives both the current and the new order.
                return runCatching {
                    viewModel.catalog.applyEdit(CatalogEditTask(viewModel, currentOrder, newOrder, 24)) as CatalogEditResult
                }
            }
            20 -> {
                // The import's body stands in NodeViewModel.importPack.
                return (payload3 as NodeViewModel).importPack(payload2 as String)
            }
            21 -> return persistImageCacheAccess(payload3 as ImageCacheAccessTracker)
            22 -> {
                val scope = receiver as CoroutineScope
                val frameState = payload2 as MutableValue<Any?>
                val transition = payload3 as InfiniteTransitionState
                // The scale box starts at 1 and is passed to every FrameCallback. The check after
                // each frame reads whatever value the box holds at that moment.
                val durationScale = FloatBox()
                durationScale.value = 1.0F
                // The loop ends only by an exception, such as cancellation while awaiting a frame
                // or waiting below, or by the policy check returning null.
                while (true) {
                    // A fresh callback is built for each frame, always around the same state,
                    // transition, scale box and scope.
                    val onFrame = FrameCallback(frameState, transition, durationScale, scope, 6)
                    // If the context carries the infinitePolicy element,
                    // FramePolicyErrors.unsupported is called, and the case then returns null
                    // instead of awaiting frames.
                    if (coroutineContext[FramePolicyKeys.infinitePolicy] != null) {
                        FramePolicyErrors.unsupported()
                        return null
                    }
                    FrameClocks.fromContext(coroutineContext).awaitFrame(onFrame)
                    // A zero scale pauses the loop until animations are enabled again.
                    if (durationScale.value == 0.0F) {
                        // The loop waits for the first value from the ScaleReader snapshot flow
                        // that passes PositiveFilter, then goes back to awaiting frames.
                        snapshotFlowOf(ScaleReader(scope, 27)).first(PositiveFilter(2, null))
                    }
                }
            }
            23 -> return loadLibraryFeed(
                payload0 as LibraryViewModel2,
                payload1 as String,
                payload2 as String,
                payload3 as LibraryFeedRequest,
            )
            24 -> return loadEmbyItems(payload2 as EmbyFolderViewModel, payload3 as EmbyFolderUiState)
            25 -> {
                val result = payload3 as MutableValue<Boolean>
                val screen = payload2 as LibraryScreenState
                // If the screen cannot check or is offline, the result is set to false without
                // running the check. Otherwise the result takes the check's value, and if the
                // check throws, the old value stays.
                if (!screen.canCheck || screen.isOffline) {
                    result.value = false
                } else {
                    result.value = (payload1 as suspend () -> Boolean).invoke()
                }
                return Unit
            }
            26 -> return awaitWithTimeout(receiver as ProducerScope<Any?>, payload3 as Flow<Any?>)
            27 -> return updateServerForLine(payload1 as ServerLineRepository, payload2 as String, payload3 as String)
            28 -> {
                val line = payload2 as EmbyLineEntity
                // The callback gets the measured latency together with the line's id. It is never
                // reached if the measurement throws.
                val latency = measureLineLatency(payload0 as EmbyHttpClient, payload1 as ServerSession, line)
                (payload3 as suspend (LineLatency) -> Unit).invoke(LineLatency(latency, line.id))
                return Unit
            }
            else -> {
                // Any caseIndex outside 0 to 28 lands here and runs the URI transfer on the IO
                // dispatcher. A non-null Throwable result sets the IO error, while null leaves the
                // state untouched.
                val failure = withContext(
                    Dispatchers.IO,
                    UriTransferTask(payload1 as Context, payload2 as Uri, payload3 as TransferState, null, 4),
                ) as Throwable?
                if (failure != null) {
                    (payload0 as TransferViewModel).state.update { current ->
                        current.copy(error = TransferError.IO)
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Runs once for each element taken from flushRequests. Each pass writes the access times
     * recorded so far as one batch, and the 250 ms delay lets times recorded meanwhile join that
     * batch.
     */
    private suspend fun persistImageCacheAccess(cache: ImageCacheAccessTracker) {
        for (ignored in cache.flushRequests) {
            delay(250L)
            // The map is copied under its lock, so the database write works on a fixed list while
            // other threads keep recording accesses.
            val entries = synchronized(cache.accessLru.lock) {
                cache.accessLru.timestamps.map {
                    ImageCacheAccessEntity(
                        cacheKey = it.key,
                        lastAccessEpochMillis = it.value,
                    )
                }
            }
            // With nothing recorded, both the write and the space check are skipped until the next
            // request.
            if (entries.isEmpty()) continue

            // A failed write is logged and counted as not persisted, so every timestamp stays in
            // memory for a later batch.
            val persisted = runCatching {
                cache.dao.upsertAccess(entries)
                true
            }.onFailure { error -> Log.w("ImageCache", "Unable to persist image cache access batch", error) }
                .getOrDefault(false)

            if (persisted) {
                synchronized(cache.accessLru.lock) {
                    // A key is removed only if its time is unchanged since the snapshot. For
                    // example, a key snapshotted at 1000 but accessed again at 1500 during the
                    // write keeps 1500 for the next batch.
                    entries.forEach { entry ->
                        if (cache.accessLru.timestamps[entry.cacheKey] == entry.lastAccessEpochMillis) {
                            cache.accessLru.timestamps.remove(entry.cacheKey)
                        }
                    }
                }
            }

            // The free-space check runs at most once per hour.
            val lastCheck = cache.maintenanceThrottle.lastCheckedAt
            val now = ImageCacheClock.now()
            while (true) {
                val previous = lastCheck.get()
                // MIN_VALUE means no check has run yet, and a clock earlier than the previous
                // check also forces a check. With previous 10,000 and now 3,000,000, the gap is
                // under 3,600,000 ms, so the loop breaks.
                if (previous != Long.MIN_VALUE && now >= previous && now - previous < 3_600_000L) break
                // The compare-and-set claims the check. If another flush changed the value first,
                // the loop rereads it and decides again, so only one of them runs the check for a
                // given hour.
                if (!lastCheck.compareAndSet(previous, now)) continue
                val available = runCatching { cache.spaceReader.availableBytes() }
                // Maintenance is scheduled only when free space reads below 1,073,741,824 bytes (1
                // GiB). A failed read schedules nothing.
                if (available.isSuccess && available.getOrThrow() < 1_073_741_824L) {
                    runCatching {
                        val context = cache.context
                        runCatching {
                            // REPLACE swaps any pending immediate maintenance request for this new
                            // one instead of queueing a second.
                            WorkManager.getInstance(context).enqueueUniqueWork(
                                "image_cache_maintenance_immediate",
                                ExistingWorkPolicy.REPLACE,
                                OneTimeWorkRequest.Builder(ImageCacheMaintenanceWorker::class.java).build(),
                            )
                            true
                        }.onFailure { error -> Log.w("ImageCache", "Unable to schedule image cache maintenance", error) }
                            .getOrDefault(false)
                    }.onFailure { error ->
                        Log.w("ImageCache", "Unable to schedule low-space image cache maintenance", error)
                    }
                }
                // A failed space read is only logged. The throttle was already advanced, so the
                // next attempt waits another hour.
                available.onFailure { error -> Log.w("ImageCache", "Unable to read available image cache space", error) }
                break
            }
        }
    }

    /**
     * Results are published only when the request is still the active one, so a slower, superseded
     * load cannot overwrite newer results.
     */
    private suspend fun loadLibraryFeed(
        state: LibraryViewModel2,
        libraryId: String,
        searchTerm: String,
        request: LibraryFeedRequest,
    ) {
        // Cancellation is rethrown. Any other failure is logged both to Logcat and to AppLogger,
        // then treated as an empty feed.
        val items = try {
            state.loadFeed(libraryId, searchTerm)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Streama", "LibraryFeed: ${e.message}", e)
            AppLogger.log(LogLevel.WARNING, "LibraryFeed", e.message ?: "", e)
            emptyList()
        }
        // Request equality decides staleness. If activeRequest changed while loading, all three
        // fields keep their previous values.
        if (state.activeRequest == request) {
            state.loadedRequest = request
            state.feedItems = items
            state.uiState.update { it.copy(items = items) }
        }
    }

    /**
     * Loads the next page of at most 20 items and appends it to the snapshot's items. The loading
     * flag is set from the passed snapshot rather than from the live state.
     */
    private suspend fun loadEmbyItems(state: EmbyFolderViewModel, snapshot: EmbyFolderUiState) {
        val existing = snapshot.items
        state.uiState.value = snapshot.copy(isLoading = true)
        val query = LibraryQuery.parse(state.queryString, QueryDefaults(), null)
        // Without a server id, the loading flag is cleared and no request is made.
        val serverId = state.serverId ?: run {
            state.uiState.value = state.uiState.value.copy(isLoading = false)
            return
        }
        // startIndex is the number of items already held, so with 40 items the request asks for
        // items 40 through 59.
        val request = ItemsRequestParams(
            userId = state.userId,
            searchTerm = query.searchTerm,
            genres = query.genres,
            years = query.years,
            sortBy = state.sortBy,
            sortOrder = state.sortOrder,
            startIndex = existing.size,
            limit = 20,
            fields = "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines",
            enableImageTypes = "Primary,Backdrop,Thumb",
        )
        val response = state.connection.clients.withClient(
            serverId,
            ItemsQueryTask(request, null, 1),
        ) as EmbyItemsResponseDto
        val loaded = state.enrichItems(serverId, response.items)
        val merged = existing + loaded
        // hasMore compares the merged count with the server's total. Sixty of 75 leaves it true,
        // while 75 of 75 sets it false.
        state.uiState.value = state.uiState.value.copy(
            items = merged,
            isLoading = false,
            hasMore = merged.size < response.totalRecordCount,
        )
    }

    /**
     * Launches a relay of the flow into the producer, then waits up to 8,000 ms for the relay to
     * complete acked. If the wait times out, TimeoutCancellationException is thrown out of this
     * call.
     */
    private suspend fun awaitWithTimeout(scope: ProducerScope<Any?>, job: Flow<Any?>) {
        val acked = CompletableDeferred<Unit>()
        val collector = scope.launch(block = FlowRelayTask(job, scope, acked, null, 25))
        try {
            withTimeout(8_000) {
                acked.await()
            }
            // Once the acknowledgement arrives, this waits for the relay to finish on its own.
            collector.join()
        } finally {
            // The relay is cancelled and joined on every exit, including a timeout or cancellation
            // of this call.
            collector.cancelAndJoin()
        }
    }

    /**
     * Reads one current value from each observed flow. It returns without writing when the server
     * is missing, the line does not belong to it, or the line is already selected, so updatedAt
     * changes only on a real switch.
     */
    private suspend fun updateServerForLine(repository: ServerLineRepository, serverId: String, lineId: String) {
        val server = repository.serverDao.observeServer(serverId).first() ?: return
        val lines: List<EmbyLineEntity> = repository.serverDao.observeLines(serverId).first()
        if (lines.none { it.id == lineId }) return
        if (server.selectedLineId == lineId) return
        repository.serverDao.updateServer(server.copy(selectedLineId = lineId, updatedAt = Instant.now()))
    }
}
