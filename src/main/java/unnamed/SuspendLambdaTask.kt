/*
 * Implements a family of two-argument suspend lambdas as one hand-written state machine: caseId
 * picks which body invokeSuspend runs, and label records where a suspended body must continue.
 * invoke builds a fresh instance through create and drives its invokeSuspend with a successful
 * Unit, so each call starts at label 0. The first argument is ignored, and all input comes from
 * the receiver fixed at construction. Each suspending body sets label before a call made through
 * callSuspend and returns COROUTINE_SUSPENDED if that call suspends. On resumption it rethrows any
 * failure through result.getOrThrow before doing its remaining work; case 16 never suspends and
 * uses label as data instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import com.lantatro.streama.core.database.entity.EmbyMediaItemEntity
import com.lantatro.streama.core.player.PlaybackNotificationService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.supervisorScope

// Several suspend lambdas share this class; caseId selects the body, label holds the resume state.
class SuspendLambdaTask(val receiver: Any?, completion: Continuation<Any?>?, val caseId: Int) :
    SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Resume point for the suspending cases: 0 on first entry, and 1 or 2 after a suspension; any
     * other value ends in illegalResume. For case 16 it instead carries the integer to store, set
     * by the secondary constructor.
     */
    var label: Int = 0

    /**
     * Builds a case-16 task whose label is a payload rather than a resume state; because case 16
     * never suspends, the two uses cannot collide.
     */
    constructor(label: Int, receiver: IntStateHolder, completion: Continuation<Any?>?) : this(receiver, completion, 16) {
        this.label = label
    }

    /**
     * Returns a new instance so that each invocation gets its own label and locals; value is not
     * used. Case 16 must copy label across because its payload lives there, while every other case
     * restarts from label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            16 -> {
                SuspendLambdaTask(label, receiver as IntStateHolder, completion as Continuation<Any?>?)
            }
            else -> {
                SuspendLambdaTask(receiver, completion as Continuation<Any?>?, caseId)
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The fresh instance is given the caller's completion, so it resumes that caller when it
        // finishes, and the label of this instance is left untouched for later invocations.
        val result = (create(value, completion as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))
        // Cases 16, 18 and 24 discard the body's return value: 16 reports Unit, and 18 and 24
        // report COROUTINE_SUSPENDED because their bodies loop with no normal exit. Other cases
        // pass through whatever invokeSuspend returned, whether that is a final value or
        // COROUTINE_SUSPENDED, and exceptions from any body propagate out of invoke.
        return when (caseId) {
            16 -> {
                Unit
            }
            18 -> {
                COROUTINE_SUSPENDED
            }
            24 -> {
                COROUTINE_SUSPENDED
            }
            else -> {
                result
            }
        }
    }

    // Runs a suspending call with this task as its continuation; yields COROUTINE_SUSPENDED when it suspends.
    private fun callSuspend(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Reached when a case sees a label it never sets, meaning the continuation was resumed in a
     * state it did not suspend from.
     */
    private fun illegalResume(): Nothing =
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

    /**
     * Dispatches on caseId, then on label. Each result.getOrThrow rethrows a failure handed to the
     * continuation, so an exception from the awaited call, cancellation included, surfaces where
     * execution resumes and the remaining work is skipped.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                val delayedAction = receiver as DelayedAction
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The long-press timeout is read only on first entry; after resuming at
                        // label 1 the delay is already over and only the action remains.
                        val timeout = NodeLocals.currentValueOf(
                            delayedAction,
                            CompositionLocalKeys.viewConfiguration
                        ).longPressTimeoutMillis
                        // label is set before the call so that, if delay suspends, resumption
                        // enters branch 1 and skips this setup; the same ordering is kept in every
                        // case below.
                        label = 1
                        if (callSuspend { delay(timeout) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                // The action is optional: when it is null the delay still runs but nothing fires.
                delayedAction.action?.invoke()
                return Unit
            }
            1 -> {
                // Unlike most cases, the outcome of fetchSources becomes the lambda's result: on
                // the immediate path it comes straight from callSuspend, and after a suspension
                // from result.getOrThrow.
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = (receiver as RepositoryCall).source
                        label = 1
                        callSuspend { source.fetchSources() }
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Three fresh holders, each starting as null, are handed to the handler so
                        // it can keep state across events for this collection only; a new run
                        // starts with empty holders again.
                        val first = Ref.ObjectRef<Any?>()
                        val second = Ref.ObjectRef<Any?>()
                        val third = Ref.ObjectRef<Any?>()
                        val node = receiver as PressHighlightNode
                        val events = (node.createPressedInteraction as SharedEventBus).events
                        val handler = EventHandler(first, second, third, node, 1)
                        label = 1
                        if (callSuspend { events.collect(handler) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val clockStore = receiver as ClockStore
                        label = 1
                        if (callSuspend { clockStore.sync() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            4 -> {
                val viewModel = receiver as DownloadViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dao = (viewModel.downloadRepository as DownloadTaskRepository).database
                        // The download_tasks table name, the Room database and an EntityMapper
                        // over the dao are combined into one flow. The lambda completes only when
                        // collect returns, since the subscriber handles each emission.
                        val flow = CollectionUtils2.createFlow(
                            dao.roomDatabase,
                            arrayOf("download_tasks"),
                            EntityMapper(dao)
                        )
                        val subscriber = Subscriber(viewModel, 1)
                        label = 1
                        if (callSuspend { flow.collect(subscriber) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val loader = receiver as PageCacheLoader
                        label = 1
                        if (callSuspend { loader.load() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pageCache = receiver as PageCache
                        label = 1
                        if (callSuspend { pageCache.load() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val engine = receiver as ExoPlaybackEngine
                        val events = engine.controller.events
                        val job = LoadJob(engine, null, 11)
                        label = 1
                        // collectLatest cancels the LoadJob block still running for an earlier
                        // event when a newer one arrives, so only the latest event's work runs to
                        // the end.
                        if (callSuspend { events.collectLatest(job) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val coordinator = receiver as Coordinator
                        label = 1
                        if (callSuspend { FlowUtils.awaitCoordinator(coordinator, null) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = receiver as StateCollector
                        label = 1
                        if (callSuspend { collector.collectState() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pagerHolder = receiver as ImageCacheAccessDao
                        label = 1
                        val database = pagerHolder.database
                        val outcome = callSuspend {
                            // A fresh LibraryStateHandler is passed together with the database and
                            // the flags false and true; the lambda finishes when performSuspending
                            // does.
                            FlowUtils.performSuspending(LibraryStateHandler(1), database, false, true)
                        }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val processor = receiver as EventProcessor
                        label = 1
                        if (callSuspend { processor.process() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val draggableState = receiver as DraggableState
                        label = 1
                        val outcome = callSuspend {
                            // Runs the ScrollAction block under the DraggableState's mutual
                            // exclusion at default priority; the lambda completes when that drag
                            // returns.
                            draggableState.drag(MutatePriority.Default, ScrollAction(2, 3, null))
                        }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animation = (receiver as AnimatorHolder).animation
                        // Spring with stiffness 400 and a visibility threshold of 0.5, so the
                        // animation may settle once it is within 0.5 of the target 0.
                        val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                        label = 1
                        val outcome = callSuspend {
                            animation.animateTo(0.0f, spec, sequentialAnimation = true)
                        }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pagingHost = receiver as PagingHost
                        val action = ScrollAction(2, 2, null)
                        label = 1
                        // Same pattern as case 12, but through the PagingHost's scroll with a
                        // ScrollAction built with different arguments.
                        if (callSuspend { pagingHost.scroll(MutatePriority.Default, action) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            15 -> {
                val viewModel = receiver as MediaDetailViewModel2
                val stateFlow = viewModel.mutableState
                // entities receives the query's first emission, either directly when first returns
                // without suspending, or through result after resumption.
                val entities = when (label) {
                    0 -> {
                        result.getOrThrow()
                        // isLoading is raised only on first entry; on resumption the flag is
                        // already set and the query already finished.
                        stateFlow.update { it.copy(isLoading = true) }
                        val dao = viewModel.repository.dao
                        // Only the first emission of a flow built over the emby_media_items table
                        // is taken, so this is a one-shot read rather than a watch.
                        val flow = CollectionUtils2.createFlow(
                            dao.roomDatabase,
                            arrayOf("emby_media_items"),
                            IndexedLambda(dao, 22)
                        )
                        label = 1
                        val first = callSuspend { flow.first() }
                        if (first === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        first
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                // The filter's ordinal picks the type test: 0 keeps everything, and 1 to 3 keep
                // items whose itemType contains Movie, Series or Video, ignoring case. For
                // example, itemType movie or Movies both pass filter 1.
                val filter = viewModel.imageLoader.resolveFilter(viewModel.searchQuery)
                val arrayList = ArrayList<EmbyMediaItemEntity>()
                for (item in entities as Iterable<*>) {
                    val entity = item as EmbyMediaItemEntity
                    val matches = when (filter.ordinal) {
                        0 -> true
                        1 -> entity.itemType.contains("Movie", ignoreCase = true)
                        2 -> entity.itemType.contains("Series", ignoreCase = true)
                        3 -> entity.itemType.contains("Video", ignoreCase = true)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (matches) arrayList.add(entity)
                }
                // The cap of 50 applies after filtering: with 80 rows of which 60 match, the first
                // 50 matches in query order are kept.
                val limited = arrayList.take(50)
                val arrayList2 = ArrayList<MediaItem2>(limited.size)
                for (entity in limited) {
                    // Only id, title, poster URL and type are carried over; the first three
                    // MediaItem2 arguments are left null.
                    arrayList2.add(MediaItem2(null, null, null, entity.id, entity.title, entity.posterUrl, entity.itemType))
                }
                // An empty result yields no section, so firstOrNull sets the state's section to
                // null instead of publishing an empty section.
                val sections = if (arrayList2.isNotEmpty()) {
                    listOf(LibrarySection("offline-all", "\u5168\u90e8", "", "", arrayList2))
                } else {
                    emptyList()
                }
                // Clearing isLoading and publishing the section happen in one copy, so observers
                // never see the new section while loading is still set.
                stateFlow.update { it.copy(isLoading = false, section = sections.firstOrNull()) }
                return Unit
            }
            16 -> {
                // No suspending work here; the call only rethrows an incoming failure.
                result.getOrThrow()
                val state = receiver as ParcelableIntState
                // Writes only when the value differs: with label 3 and intValue already 3, nothing
                // is written.
                if (state.intValue != label) {
                    state.intValue = label
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = receiver as Animatable<Float, AnimationVector1D>
                        // The SpringSpec arguments are damping ratio 1, stiffness 300 and
                        // visibility threshold 0.5; a damping ratio of 1 moves toward 0 without
                        // overshoot.
                        val spec = SpringSpec(1.0f, 300.0f, 0.5f)
                        label = 1
                        if (callSuspend { animatable.animateTo(0.0f, spec) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            18 -> {
                val holder = receiver as PlayerViewHolder
                // skipReceive marks a resumption after receive at label 1, when a signal has
                // already arrived and the loop can start directly.
                var skipReceive = false
                when (label) {
                    0 -> result.getOrThrow()
                    1 -> {
                        result.getOrThrow()
                        skipReceive = true
                    }
                    // Label 2 resumes after the frame wait: the monitor is refreshed, then
                    // execution falls through to the receive, matching the order of the loop body.
                    2 -> {
                        result.getOrThrow()
                        (holder.monitor as Monitor?)?.refresh()
                    }
                    else -> illegalResume()
                }
                // The first pass waits for a signal before any refresh when a channel exists; with
                // no channel, execution goes straight into the loop.
                if (!skipReceive) {
                    val channel = holder.signals
                    if (channel != null) {
                        label = 1
                        if (callSuspend { channel.receive() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Trace per signal: the signal is received (label 1), a frame is awaited (label
                // 2), the monitor is refreshed, then the next receive begins. The monitor is read
                // again with a safe call after the wait, so one cleared while waiting is skipped.
                while (true) {
                    if (holder.monitor != null) {
                        val frameBlock = IndexedLambda(21)
                        label = 2
                        if (callSuspend { FrameAwaiter.awaitFrame(frameBlock) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        (holder.monitor as Monitor?)?.refresh()
                    }
                    val channel = holder.signals
                    if (channel != null) {
                        label = 1
                        if (callSuspend { channel.receive() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            19 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val channel = (receiver as ChannelOwner).channel
                        label = 1
                        // As in case 1, the outcome is returned directly; coroutineScope completes
                        // only after every child started by ChannelScopeTask has finished.
                        callSuspend { coroutineScope(ChannelScopeTask(channel, null)) }
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
            }
            20 -> {
                val combiner = receiver as MpvConfigStore
                val source = combiner.source
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = source.events
                        // combine emits whenever either input emits, once both have produced a
                        // value. distinctUntilChanged drops repeated values from the DraggableFlow
                        // side before they are combined.
                        val flow = combine(
                            DraggableFlow(events, 8).distinctUntilChanged(),
                            source.states,
                            FlowCombiner(3, 2, null)
                        )
                        val subscriber = Subscriber(combiner, 6)
                        label = 1
                        if (callSuspend { flow.collect(subscriber) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            21 -> {
                val handler = receiver as OfflineMediaHandler
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The library watch (both offline_media queries combined) is the view
                        // model's own loadLibrary.
                        label = 1
                        if (callSuspend { handler.loadLibrary() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            22 -> {
                val observer = receiver as StateObserver
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val playbackState = observer.playerManager.playbackState
                        // distinctUntilChanged sits after Flow2, so the subscriber is called only
                        // when the derived value differs from the previous one.
                        val flow = Flow2(playbackState, observer, 5).distinctUntilChanged()
                        val subscriber = Subscriber(observer, 8)
                        label = 1
                        if (callSuspend { flow.collect(subscriber) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val service = receiver as PlaybackNotificationService
                        val playbackState = service.playerManager.playbackState
                        val action = MultiInputStream(service, null, 1)
                        label = 1
                        // collectLatest cancels the MultiInputStream action for an older playback
                        // state as soon as a new state arrives.
                        if (callSuspend { playbackState.collectLatest(action) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            24 -> {
                val state = receiver as ParcelableLongState
                when (label) {
                    // On first entry the stored value is used unchanged to compute the wait. At
                    // label 1 a delay has just finished, so the current time is stored first.
                    0 -> result.getOrThrow()
                    1 -> {
                        result.getOrThrow()
                        state.longValue = System.currentTimeMillis()
                    }
                    else -> illegalResume()
                }
                // Wakes at the next full minute of the stored time, then stores the current time.
                while (true) {
                    // Example: a stored 125000 gives remainder 5000 and a 55000 ms wait. A stored
                    // 120000 is already on a minute boundary, so the wait is a full 60000 ms
                    // rather than zero.
                    val remainder = state.longValue % 60000L
                    val delayMillis = if (remainder != 0L) 60000L - remainder else 60000L
                    label = 1
                    if (callSuspend { delay(delayMillis) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    state.longValue = System.currentTimeMillis()
                }
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Fixed 2000 ms pause before the receiver function is invoked; if the
                        // delay is cancelled, getOrThrow rethrows and the function is not called.
                        if (callSuspend { delay(2000L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                (receiver as Function0<*>).invoke()
                return Unit
            }
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // take(2) ends collection after two emissions, and collect with no action
                        // discards them, so this only waits for two events or for the flow to end
                        // sooner.
                        val flow = (receiver as EventSource).events.take(2)
                        label = 1
                        if (callSuspend { flow.collect() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = (receiver as FlagHolder).animatable
                        label = 1
                        // snapTo jumps to 0 without animating.
                        if (callSuspend { animatable.snapTo(0.0f) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
            28 -> {
                val viewModel = receiver as ViewModelState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // loading is cleared on each exit path handled here: immediate completion,
                        // a failure thrown before suspending, and a failure delivered on
                        // resumption. While suspended, it stays true.
                        viewModel.loading.value = true
                        try {
                            // supervisorScope lets children started by JobGroupTask fail without
                            // cancelling each other, and returns only after all of them complete.
                            val task = JobGroupTask(viewModel, null, 3)
                            label = 1
                            if (callSuspend { supervisorScope(task) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            viewModel.loading.value = false
                            throw e
                        }
                    }
                    1 -> {
                        // A failure resumed into label 1 is caught so that loading is reset before
                        // the failure is rethrown.
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            viewModel.loading.value = false
                            throw e
                        }
                    }
                    else -> illegalResume()
                }
                viewModel.loading.value = false
                return Unit
            }
            else -> {
                // Default branch for every caseId not listed above, including values outside 0 to
                // 28: the receiver is treated as a SimklScrobbler and its queue is flushed.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scrobbler = receiver as SimklScrobbler
                        label = 1
                        if (callSuspend { SimklScrobbler.flushQueue(scrobbler) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> illegalResume()
                }
                return Unit
            }
        }
    }
}
