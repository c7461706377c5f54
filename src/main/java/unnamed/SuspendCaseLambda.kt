/*
 * Runs one of many unrelated suspend bodies, chosen by caseIndex, and casts owner, holder,
 * secondary and sometimes receiver to whatever types that body needs. The bodies cover first-page
 * loads into view model ui state, flow and snapshot collection into state, concurrent script
 * searches, library warmup and sync, favorites and detail messages, a sheet animation, completing
 * a future, recording a stable hardware decoder, and a config import that switches to the home
 * tab. Callers must pass values whose runtime types match the chosen case, or a cast throws
 * ClassCastException. Most cases return Unit, while cases 5, 7, 8 and 13 return a computed value.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem

import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.yukonga.miuix.kmp.basic.SnackbarHostState

// Several suspend blocks in one class: caseIndex picks the body, owner/holder/secondary are the captured values.
internal class SuspendCaseLambda(
    val caseIndex: Int,
    val owner: Any?,
    val holder: Any?,
    val secondary: Any?
) {

    /**
     * Casts to generic types such as Flow, State, MutableState, Channel and function types cannot
     * check their type arguments at runtime, so a wrong argument type fails later, where the value
     * is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        // Indices 3 and 4 have no branch, so they run the else branch's config import, as does any
        // index outside 0..28.
        return when (caseIndex) {
            0 -> {
                val viewModel = owner as PagedListViewModel
                val uiState = viewModel.uiState
                // Loads page 0 with holder as the key and secondary as the query, and wraps every
                // failure except cancellation in Result.failure so the ui state shows an error
                // instead of the coroutine failing.
                val result: Result<PageResult> = try {
                    Result.success(viewModel.repository.load(holder as String, secondary as ListQuery, 0))
                } catch (e: CancellationException) {
                    // Cancellation clears both loading flags before it is rethrown, so a cancelled
                    // load does not leave the screen in a loading state.
                    viewModel.isLoading = false
                    uiState.value = uiState.value.copy(isLoading = false, isLoadingMore = false)
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // isLoading is reset after the try, so both success and failure clear it.
                viewModel.isLoading = false
                if (result.isSuccess) {
                    val page = result.getOrThrow()
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        errorMessage = null,
                        items = page.items,
                        hasMore = page.hasMore,
                        isLoadingMore = false
                    )
                } else {
                    // On failure the current items and hasMore are kept, and only the flags and
                    // the fixed error text change.
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        errorMessage = "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5",
                        isLoadingMore = false
                    )
                }
                Unit
            }
            1 -> {
                // repeatOnLifecycle runs the collection only while the lifecycle is at least
                // STARTED, cancels it when the lifecycle drops below that, and restarts it on the
                // next start. Each emitted value becomes the produced state's value.
                val producer = receiver as ProduceStateScope<Any?>
                (holder as Lifecycle).repeatOnLifecycle(Lifecycle.State.STARTED) {
                    (secondary as Flow<Any?>).collect { producer.value = it }
                }
                Unit
            }
            2 -> {
                (owner as MutableInteractionSource).emit(holder as Interaction)
                (secondary as DisposableHandle?)?.dispose()
                Unit
            }
            5 -> {
                val scope = receiver as CoroutineScope
                val searchService = secondary as ScriptSearchService
                // One async child per source is started in the receiver scope, so the searches run
                // concurrently. awaitAll fails as soon as any search throws, and the per-source
                // lists are flattened in source order. An empty source list gives an empty result.
                val pending = (holder as List<ScriptSourceEntity>).map { entity ->
                    scope.async { searchService.search(entity) }
                }
                pending.awaitAll().flatten()
            }
            6 -> {
                (secondary as Channel<Unit>).consumeEach {
                    // The sent flag is cleared before notifications are sent, so a change applied
                    // during sendApplyNotifications can signal the channel again. The loop ends
                    // only when the channel closes or the coroutine is cancelled.
                    GlobalSnapshotManager.sent.set(false)
                    Snapshot.sendApplyNotifications()
                }
                Unit
            }
            7 -> {
                // runCatching catches every Throwable, cancellation included, and any failure
                // yields null.
                runCatching { (holder as ServerApi).getServerInfo(secondary as ServerEndpoint) }.getOrNull()
            }
            8 -> {
                (owner as MediaRepository).loadServerInfo(holder as ServerApi, secondary as ServerEndpoint)
            }
            9 -> {
                // distinctUntilChanged passes only changed values, so collector case 4 runs once
                // per new value. The collect call does not return while the flow stays active.
                snapshotFlow(ValueSnapshotLambda(owner as LibraryListState, 1))
                    .distinctUntilChanged()
                    .collect(CaseFlowCollector(holder as EmbyLibraryViewModel, secondary as MutableState<Any?>, 4))
                Unit
            }
            10 -> {
                val viewModel = owner as EmbyLibraryViewModel
                val uiState = viewModel.uiState
                val route = EmbyLinkParser.parse(holder as String)
                // An unparseable link and an unknown server both end up as an empty server name.
                val serverName = if (route == null) {
                    null
                } else {
                    // first() takes the current stored server and then stops observing.
                    val server: EmbyServerEntity? = viewModel.serverDao.observeServer(route.serverId).first()
                    server?.name
                }
                uiState.value = uiState.value.copy(serverName = serverName ?: "")
                // loadItems already returns a Result, so only thrown exceptions are wrapped here,
                // and cancellation clears the loading flags before it is rethrown.
                val result: Result<ItemPage> = try {
                    viewModel.repository.loadItems(secondary as EmbyLibrary, 0, 20)
                } catch (e: CancellationException) {
                    uiState.value = uiState.value.copy(isLoading = false, isLoadingMore = false)
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                if (result.isSuccess) {
                    val page = result.getOrThrow()
                    // page is set to 1 only after a successful first load of 20 items, and a
                    // failure leaves it unchanged.
                    viewModel.page = 1
                    uiState.value = uiState.value.copy(
                        items = page.items,
                        isLoading = false,
                        isLoadingMore = false,
                        hasMore = page.hasMore,
                        errorMessage = null
                    )
                } else {
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        errorMessage = "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
                    )
                }
                Unit
            }
            11 -> {
                // Follows the same pattern as case 9, with the season state field and collector
                // case 5.
                snapshotFlow(FieldSnapshotLambda(owner as SeasonListState, 1))
                    .distinctUntilChanged()
                    .collect(CaseFlowCollector(holder as SeasonViewModel, secondary as MutableState<Any?>, 5))
                Unit
            }
            12 -> {
                val key = holder as String
                val viewModel = owner as EmbyHomeViewModel
                // The snapshot check runs on the IO dispatcher. Without a local snapshot the
                // library gets a bootstrap sync instead of a warmup.
                val hasSnapshot = withContext(Dispatchers.IO) { viewModel.hasLocalSnapshot(key) }
                val library = secondary as EmbyLibrary
                if (hasSnapshot) {
                    val pending: ConcurrentHashMap.KeySetView<String, Boolean> = viewModel.pendingWarmups
                    val libraryId = library.id
                    // pending.add returns false when the id is already present, so concurrent runs
                    // start at most one warmup per library, and libraries without autoWarmup never
                    // start one here.
                    if (library.autoWarmup && pending.add(libraryId)) {
                        val now = Instant.now()
                        // Example: a last warmup 45 s ago is after now minus 60 s, so the id is
                        // only taken out of pending, while one 90 s ago starts a new warmup.
                        val lastWarmup = viewModel.lastWarmupAt[libraryId]
                        // A library warmed up within the last minute is skipped
                        if (lastWarmup != null && lastWarmup.isAfter(now.minusSeconds(60L))) {
                            pending.remove(libraryId)
                        } else {
                            viewModel.warmingLibraries.add(libraryId)
                            val done = CompletableDeferred<Unit>()
                            // The deferred is stored under the library id before the launch, and
                            // warmUpLibrary receives the same instance.
                            viewModel.warmupJobs[libraryId] = done
                            viewModel.uiState.update { it.copy(isWarmingUp = true) }
                            viewModel.viewModelScope.launch { viewModel.warmUpLibrary(library, done) }
                        }
                    }
                    // The key is marked Loaded as soon as a snapshot exists, whether or not a
                    // warmup started.
                    viewModel.loadStates.states[key] = LibraryLoadState.Loaded
                } else {
                    viewModel.startSync(library, SyncTrigger.Bootstrap, false, false, true)
                }
                Unit
            }
            13 -> {
                (owner as EmbyHomeViewModel).repository.sync(holder as EmbyLibrary, secondary as SyncTrigger)
            }
            14 -> {
                // A pending message is shown once and then cleared in the view model, so the next
                // run does not show it again. When there is no message, nothing happens.
                val message = (secondary as State<FavoritesUiState>).value.message ?: return Unit
                (owner as ToastPresenter).show(message)
                (holder as FavoritesViewModel).uiState.update { it.copy(message = null) }
                Unit
            }
            15 -> {
                // Only DetailContent carries a message, so loading and error states return at
                // once.
                val content = (secondary as State<DetailState>).value as? DetailContent ?: return Unit
                val message = content.message ?: return Unit
                (owner as ToastPresenter).show(message)
                val state: MutableStateFlow<DetailState> = (holder as DetailViewModel).state
                // The flow's current value is read again instead of reusing content, and the
                // message is cleared only if that value is still content with a message. This
                // keeps a state change made in the meantime from being overwritten.
                when (val value = state.value) {
                    is DetailContent -> if (value.message != null) {
                        state.value = value.copy(message = null)
                    }
                    is DetailLoading, DetailError -> Unit
                }
                Unit
            }
            16 -> {
                val uiState = (secondary as FavoritesViewModel).uiState
                // On success holder becomes the message. Any other failure gives a fixed prefix
                // plus the exception message, or a fixed fallback text when the exception has no
                // message.
                try {
                    (owner as suspend () -> Any?).invoke()
                    uiState.update { it.copy(message = holder as String) }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not reported as a failed operation.
                    throw e
                } catch (e: Throwable) {
                    uiState.update {
                        it.copy(message = "\u64cd\u4f5c\u5931\u8d25: " + (e.message ?: "\u672a\u77e5\u9519\u8bef"))
                    }
                }
                Unit
            }
            17 -> {
                val item = secondary as FavoriteItem
                val viewModel = holder as FavoritesViewModel
                val uiState = viewModel.uiState
                val result = viewModel.repository.removeFavorite(item.serverId, item.id)
                // A failed removal sets a message and returns, skipping the download delete and
                // the refresh.
                if (result.isFailure) {
                    uiState.update {
                        it.copy(message = "\u79fb\u9664\u5931\u8d25: " + (result.exceptionOrNull()?.message ?: "\u672a\u77e5\u9519\u8bef"))
                    }
                    return Unit
                }
                val downloadPath = item.downloadPath
                if (downloadPath != null) {
                    // Removing the local copy is best effort
                    try {
                        viewModel.downloadStore.delete(downloadPath)
                    } catch (e: Throwable) {
                    }
                }
                uiState.update { it.copy(message = "\u5df2\u4ece\u6536\u85cf\u4e2d\u79fb\u9664") }
                // The refresh runs only after a successful removal, whether or not the local
                // delete worked.
                viewModel.refresh(true, true)
                Unit
            }
            18 -> {
                // The icon pack page's message effect, moved to IconPackMessages (IconPackScreenParts.kt).
                IconPackMessages.effect(owner as SnackbarHostState, holder as NodeViewModel, secondary as State<*>)
                    .invoke(receiver as CoroutineScope)
                Unit
            }
            19 -> {
                val animator = owner as SheetAnimator
                try {
                    // The offset is animated to 0 with the given spec, and AnimationUpdateLambda
                    // is called on each animation update. isSettled is set only when the animation
                    // completes normally, while the finally block also clears the animating flag
                    // on cancellation or failure.
                    animator.offset.animateTo(
                        0.0f,
                        holder as AnimationSpec<Float>,
                        block = AnimationUpdateLambda(secondary as PositionListener, animator, 1)
                    )
                    animator.isSettled.value = true
                } finally {
                    animator.setAnimating(false)
                }
                Unit
            }
            20 -> {
                // The library feed's load-more effect, moved to LibraryFeedLoadMore.
                LibraryFeedLoadMore(owner as androidx.compose.foundation.lazy.LazyListState, holder as State<Any?>, secondary as MediaDetailViewModel2)
                    .invoke(receiver as CoroutineScope)
                Unit
            }
            21 -> {
                (holder as suspend (String, Any?) -> Any?).invoke((secondary as NavigationKey).id, receiver)
                Unit
            }
            22 -> {
                val userId = holder as String
                val viewModel = secondary as EmbyItemsViewModel
                val uiState = viewModel.uiState
                // Items are reset to null before the request, so observers see a loading state
                // until the first page arrives.
                uiState.value = EmbyItemsUiState(items = null)
                // The filter spec is parsed with default options, and its parentId is stored on
                // the view model as well as used in the query.
                val filter = EmbyFilter.parse(viewModel.filterSpec, EmbyFilterOptions(), null)
                viewModel.parentId = filter.parentId
                val query = EmbyItemsQuery(
                    parentId = filter.parentId,
                    searchTerm = filter.searchTerm,
                    includeItemTypes = filter.includeItemTypes,
                    genres = filter.genres,
                    sortBy = viewModel.sortBy,
                    sortOrder = viewModel.sortOrder,
                    startIndex = 0,
                    limit = 20,
                    fields = "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines",
                    enableImages = null,
                    enableImageTypes = "Primary,Backdrop,Thumb"
                )
                // Nothing here catches an exception from getItems or mapItems, so it propagates to
                // the caller and items stay null.
                val response: EmbyItemsResponseDto =
                    viewModel.apiClient.itemsService.getItems(userId, EmbyItemsRequest(query))
                val items = viewModel.mapItems(userId, response.items)
                uiState.value = EmbyItemsUiState(
                    items = items,
                    isLoading = false,
                    hasMore = items.size < response.totalRecordCount
                )
                Unit
            }
            23 -> {
                val messageState = secondary as MutableState<String?>
                val loadingState = holder as MutableState<Boolean>
                // Loading is set and any old message is cleared before the action runs. The
                // action's return value must be an ActionResult, whose message is then shown.
                loadingState.value = true
                messageState.value = null
                val result = (owner as suspend () -> Any?).invoke() as ActionResult
                messageState.value = result.message
                loadingState.value = false
                Unit
            }
            24 -> {
                val resultState = secondary as MutableState<Any?>
                val loadingState = holder as MutableState<Boolean>
                loadingState.value = true
                // The status starts as Running, and the callback passed to the action writes each
                // reported value into the result state. Loading is cleared after the action
                // returns.
                resultState.value = TaskStatus.Running
                (owner as suspend (suspend (Any?) -> Unit) -> Any?).invoke { resultState.value = it }
                loadingState.value = false
                Unit
            }
            25 -> {
                (owner as Flow<Any?>).collect(
                    CaseFlowCollector(holder as ProducerScope<Any?>, secondary as CompletableDeferred<Any?>, 7)
                )
                Unit
            }
            26 -> {
                snapshotFlow(StateSnapshotLambda(owner as PageSelectionState, 12))
                    .drop(1)
                    .collectLatest { (holder as TabSyncController).onPageSettled(it, secondary as MutableState<Any?>) }
                Unit
            }
            27 -> {
                val completer = secondary as CallbackToFutureAdapter.Completer<Any?>
                try {
                    // The block's result completes the future. Cancellation cancels the future,
                    // and any other throwable fails it.
                    completer.set((holder as suspend CoroutineScope.() -> Any?).invoke(receiver as CoroutineScope))
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                Unit
            }
            28 -> {
                val controller = secondary as MpvPlayerController
                // Only a hardware decoder that stayed in use for 30 s is remembered as compatible
                delay(30000L)
                // If there is no current media or decoder status after the wait, nothing is
                // recorded.
                val media = controller.currentMedia ?: return Unit
                val status = controller.decoderStatus ?: return Unit
                val effective = status.effective
                // Only an active HW or HW_PLUS decoder with no fallback reason qualifies, so
                // software decoding or a fallback returns without saving.
                if (!status.isActive ||
                    !setOf(HwDecodeMode.HW, HwDecodeMode.HW_PLUS).contains(effective) ||
                    status.fallbackReason != null
                ) {
                    return Unit
                }
                val record = DecoderCompatibility(
                    controller.compatibilityStore.keyFor(media),
                    effective,
                    System.currentTimeMillis()
                )
                val result: Result<Unit> = try {
                    // The save runs on the IO dispatcher, and a failure is logged as a warning
                    // instead of being thrown.
                    withContext(Dispatchers.IO) { controller.saveCompatibility(record) }
                    Result.success(Unit)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.exceptionOrNull()?.let {
                    controller.logWarn("mpv-decoder", "compatibility save failed", it)
                }
                // The info line is logged whether or not the save succeeded, and
                // compatibilitySaved shows which.
                controller.logInfo(
                    "mpv-decoder",
                    "stable effective=" + status.effective.name + " stableMs=30000 compatibilitySaved=" + result.isSuccess
                )
                Unit
            }
            else -> {
                // Imports the config named by holder, then selects the home tab by setting
                // currentTab before calling onTabSelected.
                ConfigImporter.importFrom(owner as Context, holder as String)
                val navigator = secondary as HomeNavigator
                val tab = AppTab.Home
                navigator.currentTab.value = tab
                navigator.onTabSelected(tab)
                Unit
            }
        }
    }
}
