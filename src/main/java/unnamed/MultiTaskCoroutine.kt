/*
 * Runs one of many suspend actions, chosen by the integer caseId fixed at construction. Each
 * action casts receiver, arg and sometimes the invoke scope to the types it expects. invoke
 * handles cases 0 and 20 itself and passes every other id to runWhenSimple, whose else branch
 * catches all ids it does not list. If caseId does not match the runtime types supplied, the cast
 * throws ClassCastException. Most branches return Unit, while some return the result of the call
 * they wrap or a rebuilt media item.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coil.Coil
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.source.SourceDetailRequest
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.core.source.SourceResourceRequest
import com.lantatro.streama.imagecache.ImageCacheMaintenanceWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * 依 caseId 執行對應的 suspend 區塊；receiver 與 arg 保存區塊擷取的值。
 */
class MultiTaskCoroutine(var receiver: Any?, val arg: Any?, val caseId: Int) {

    /**
     * Leaves receiver null, so only branches that ignore receiver, or accept null as case 6 does,
     * can be used with this constructor.
     */
    constructor(arg: Any?, caseId: Int) : this(null, arg, caseId)

    /**
     * scope is untyped and is cast only in the branches that use it: case 0 and case 3 need a
     * CoroutineScope, and case 24 needs a RequestSession.
     */
    suspend operator fun invoke(scope: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Collects the relay source's flow with a collector built from the relay and the
                // scope, and suspends until that flow completes.
                val relay = arg as FlowRelay
                (relay.source as FlowHolder).flow.collect(RelayCollector(relay, scope as CoroutineScope, 11))
                Unit
            }
            20 -> (receiver as AuthViewModel).searchSubtitles(arg as String)
            else -> runWhenSimple(scope)
        }
    }

    /** 處理其餘的 case，每次只執行一個。 */
    private suspend fun runWhenSimple(scope: Any?): Any? {
        // Case ids 0 and 20 never reach this method, so the else branch serves ids above 28 as
        // well as any other unlisted id.
        return when (caseId) {
            1 -> {
                val id = arg as String
                val repository = (receiver as EntryRemover).repository
                // Two queries with codes 21 and 22 run one after the other on the same id, and the
                // second starts only after the first has returned.
                DatabaseCalls.performSuspending(RoomQuery(id, 21), repository.dao.database, false, true)
                DatabaseCalls.performSuspending(RoomQuery(id, 22), repository.dao.database, false, true)
                Unit
            }
            2 -> {
                val command = receiver as ScrollCommand
                val node = arg as ScrollNode
                // A reversed command negates the scroll. For example, scaling a delta by -1f sends
                // the scroller the opposite offset.
                val direction = if (command.reversed) -1f else 1f
                val offset = VectorMath.scale(command.delta, direction)
                node.scroller.scrollBy(offset, false)
                Unit
            }
            3 -> {
                val loader = arg as StartupLoader
                val coroutineScope = scope as CoroutineScope
                // Both loader tasks start at once on the given scope, and the branch returns only
                // after both jobs have finished.
                joinAll(
                    coroutineScope.launch(block = StartupLoadTask(loader, null, 0)),
                    coroutineScope.launch(block = StartupLoadTask(loader, null, 1)),
                )
                Unit
            }
            4 -> {
                val lifecycle = (receiver as LifecycleOwner).lifecycle
                // repeatOnLifecycle starts the task each time the owner reaches RESUMED, cancels
                // it when the owner drops below that state, and suspends until the lifecycle is
                // destroyed.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumedTask(arg as RefreshController, null, 6))
                Unit
            }
            5 -> {
                val controller = arg as RefreshController
                // Every Throwable from refresh is swallowed here, so the state below is reset to
                // RefreshIdle whether the refresh succeeded or not.
                try { controller.refresher.refresh() } catch (_: Throwable) { }
                controller.state.value = RefreshIdle
                Unit
            }
            6 -> {
                // 依訊息顯示時長等待後關閉訊息。
                val entry = receiver as MessageEntry? ?: return Unit
                // With a null entry the branch returns at once, and nothing waits or is dismissed.
                val timeouts = arg as AccessibilityTimeouts?
                val millis = when (entry.visuals.duration) {
                    MessageDuration.Short -> 4_000L
                    MessageDuration.Long -> 10_000L
                    // Long.MAX_VALUE makes the delay below last until the coroutine is cancelled,
                    // so an indefinite message is never dismissed by this branch.
                    MessageDuration.Indefinite -> Long.MAX_VALUE
                }
                // With null timeouts a Short message waits exactly 4000 ms. Otherwise the base
                // time is passed through recommendedTimeout before the wait.
                val timeout = if (timeouts != null) (timeouts as SystemAccessibilityTimeouts).recommendedTimeout(millis, false) else millis
                delay(timeout)
                val continuation = entry.continuation
                // The isActive check keeps the branch from resuming a continuation that is no
                // longer active, for example one the caller has already resumed or cancelled.
                if (continuation.isActive) continuation.resume(MessageResult.Dismissed)
                Unit
            }
            // Cases 7 and 8 return whatever gateway.execute returns. They key the call by the
            // source id and hand it a SourceCall tagged 8 or 9.
            7 -> { val gateway = (receiver as SourceDetailLoader).gateway; val request = SourceDetailRequest((arg as SourceItem).toSourceRef()); gateway.execute(request.source.id, SourceOperation.DETAIL, SourceStage.DETAIL, SourceCall(gateway, request, null, 8)) }
            8 -> { val gateway = (receiver as SourceDetailLoader).gateway; val request = SourceResourceRequest(arg as SourceRef); gateway.execute(request.source.id, SourceOperation.RESOURCE_VERSIONS, SourceStage.RESOURCE_VERSIONS, SourceCall(gateway, request, null, 9)) }
            9 -> {
                val observer = receiver as LocalEntryObserver
                val id = arg as String
                // The flow is built over the three listed tables and collected until cancellation.
                // Any upstream error goes to LocalEntryErrorHandler instead of ending the branch
                // with an exception.
                val flow = RoomFlows.createFlow(observer.repository.dao.database, arrayOf("local_playback_history", "local_media_index", "local_sources"), RoomQuery(id, 0))
                    .catch(LocalEntryErrorHandler(observer, null))
                flow.collect(ForwardingCollector(observer, 11))
                Unit
            }
            10 -> { (arg as StreamaApplication).warmUpAtStartup(); Unit }
            11 -> { val flow = (receiver as FlowHolder).flow; flow.collect(ForwardingCollector(arg as EventConsumer, 12)); Unit }
            12 -> { (receiver as StreamViewModel).installAddon(arg as InstalledAddonRequest); Unit }
            13 -> (arg as StreamViewModel).loadInstalledAddons()
            14 -> {
                val viewModel = receiver as AddonManagerViewModel
                try {
                    val entity = viewModel.installer.install(arg as AddonManifest)
                    // pendingManifest is cleared and the state reset only after install succeeds.
                    // On failure both are left as they were, apart from the error state.
                    viewModel.pendingManifest = null
                    viewModel.importState.value = IdleState
                    viewModel.message.value = "已导入组件 ${entity.name}"
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    viewModel.importState.value = ErrorState2(ErrorMessages.describe(t))
                }
                Unit
            }
            15 -> {
                val viewModel = receiver as AddonManagerViewModel; val message = viewModel.message
                try {
                    // The result message names the refreshed entity. Any non-cancellation failure
                    // replaces the message with its described error text.
                    val entity = viewModel.refresher.refresh(arg as String)
                    message.value = "已刷新组件 ${entity.name}"
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    message.value = ErrorMessages.describe(t)
                }
                Unit
            }
            16 -> { AddonInstaller.uninstall(receiver as AddonInstaller, arg as String); Unit }
            17 -> {
                val coordinator = receiver as RevealCoordinator
                val item = arg as RevealItem
                synchronized(coordinator.lock) {
                    // The state is checked and changed under the coordinator lock, so only an
                    // Interrupted item is reset to Unchanged.
                    if (item.state == RevealState.Interrupted) item.state = RevealState.Unchanged
                }
                try {
                    // The current velocity is read before progress is replaced, so that the new
                    // animation from 0f to 1f starts with the old momentum.
                    val velocity = item.progress.velocity
                    item.progress = Animations.animatedFloat(0f, 0.01f)
                    item.progress.animateTo(1f, item.spec, velocity)
                } finally {
                    // finishReveal runs in finally, so the coordinator is notified even when the
                    // animation is cancelled or throws.
                    RevealCoordinator.finishReveal(coordinator)
                }
                Unit
            }
            18 -> {
                val node = receiver as FeedbackNode; val feedback = node.feedback
                val activeRef = InteractionRef(); val pendingRef = InteractionRef(); val lastRef = InteractionRef()
                // Flags 1, 2 and 4 are cleared before collection. The three fresh refs are shared
                // with the collector for the life of this flow.
                feedback.flags.set(1, false); feedback.flags.set(2, false); feedback.flags.set(4, false)
                (arg as FlowHolder).flow.collect(InteractionCollector(activeRef, feedback, pendingRef, lastRef, 2))
                Unit
            }
            19 -> { val service = (receiver as LookupHost).service as LookupService; service.lookup(arg as String) }
            21 -> { val events = (receiver as SheetHost).events; events.collect(ForwardingCollector(arg as SheetController, 14)); Unit }
            // The sheet is hidden first, and the callback runs only after hide returns.
            22 -> { (receiver as SheetController).hide(); (arg as () -> Any?).invoke(); Unit }
            // join waits for the job to finish, whether it completes or is cancelled, before the
            // follow-up runs.
            23 -> { (receiver as Job).join(); (arg as FollowUpTask).run(); Unit }
            24 -> { val session = scope as RequestSession; session.execute(SessionRequest(arg as RequestPayload, null)) }
            25 -> {
                val lifecycle = (receiver as LifecycleOwner).lifecycle
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumedTask(arg as PreferenceViewModel, null, 7))
                Unit
            }
            26 -> {
                val viewModel = receiver as PreferenceViewModel; val mode = arg as PreferenceMode
                // If the mode is unchanged, the branch returns early and skips both the save and
                // the reload.
                if (viewModel.state.value.mode == mode) return Unit
                viewModel.store.saveMode(mode)
                (viewModel.reloader as DefaultReloader).reload()
                Unit
            }
            27 -> {
                // The value is trimmed before it is compared, so "  x " counts as equal to a
                // stored "x" and nothing is saved.
                val viewModel = arg as PreferenceViewModel; val value = (receiver as String).trim()
                if (viewModel.state.value.customValue == value) return Unit
                viewModel.store.saveCustomValue(value)
                (viewModel.reloader as DefaultReloader).reload()
                Unit
            }
            28 -> {
                val item = receiver as MediaListItem
                // An item without an id is returned unchanged. Otherwise the title is always
                // replaced, and the overview is kept when the fetched one is null.
                val tmdbId = item.tmdbId ?: return item
                val details = (arg as MetadataEnricher).client.fetchDetails(tmdbId, item.mediaType)
                item.copy(title = details.title, overview = details.overview ?: item.overview)
            }
            else -> {
                val item = receiver as DetailedMediaItem
                val tmdbId = item.tmdbId ?: return item
                val details = (arg as MetadataEnricher).client.fetchDetails(tmdbId, item.mediaType)
                val title = details.title
                // The display title is rebuilt from the new title and the item's source fields.
                // Every other fetched field that is null falls back to the item's existing value.
                val displayTitle = MetadataEnricher.buildDisplayTitle(title, item.sourceName, item.sourceKey)
                DetailedMediaItem(
                    item.id, title, item.mediaType, item.tmdbId, item.sourceName, item.sourceKey, displayTitle,
                    item.season, item.episode, details.releaseDate ?: item.releaseDate, details.overview ?: item.overview,
                    details.posterUrl ?: item.posterUrl, details.backdropUrl ?: item.backdropUrl, details.rating ?: item.rating,
                    item.link, item.notes,
                )
            }
        }
    }

}
