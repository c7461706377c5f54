/*
 * Implements one function object whose invoke picks one of many small UI, storage or WorkManager
 * actions by caseId, reading four untyped arguments and casting each to the type that case
 * expects. Most branches write Compose MutableState values, call a callback, or launch a coroutine
 * in a given scope; the final branch moves a running WorkSpec into the foreground service and
 * posts its notification. The two secondary constructors fix caseId at 14 and 16 and reorder their
 * parameters into the slots those cases read. An argument of the wrong type for its caseId fails
 * with ClassCastException at the cast.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.Intent
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.WorkSpec
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.feature.danmaku.data.DanmakuDataConstants
import com.lantatro.streama.feature.danmaku.data.EpisodeOffsetRule
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.layout.d
import top.yukonga.miuix.kmp.layout.v

/**
 * arg0 to arg3 mean different things per caseId; values 0 to 19 each have a branch and any other
 * value takes the else branch.
 */
class DispatchingLambda2(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseId: Int,
) : () -> Any? {

    /**
     * Puts onEnd in arg1 and onHorizontalEnd in arg2, matching the slots case 14 reads.
     */
    constructor(
        dragHolder: DragHolder,
        onHorizontalEnd: ValueAction,
        onEnd: () -> Any?,
        speedEnd: MutableState<*>,
    ) : this(dragHolder, onEnd, onHorizontalEnd, speedEnd, 14)

    /**
     * Puts selectedAddon in arg0 and onDone in arg1, matching the slots case 16 reads.
     */
    constructor(
        onDone: () -> Any?,
        selectedAddon: MutableState<*>,
        repository: AddonRepository,
        dialogVisible: MutableState<*>,
    ) : this(selectedAddon, onDone, repository, dialogVisible, 16)

    /**
     * Cases 1 and 2 return whatever v or d returns, the else branch returns null, and every other
     * case returns Unit.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                (arg0 as Renderer).render(arg1 as () -> Any?, arg2 as DisplayOptions, arg3 as StoreCallback); return Unit
            }

            1 -> {
                return v(
                    arg0 as CoroutineScope,
                    arg1 as AnimatedValue,
                    arg2 as AnimatedValue,
                    arg3 as MutableState<*>
                )
            }

            2 -> {
                return d(
                    arg0 as DropdownItem,
                    arg1 as DropdownItem,
                    arg2 as MutableState<*>,
                    arg3 as MutableState<*>
                )
            }

            3 -> {
               val onSeek = arg0 as ValueAction
               val playbackState = arg1 as PlaybackState
               val dragging = arg2 as MutableState<Any?>
               val fraction = arg3 as MutableState<*>
                // Dragging is cleared before seeking; the target is fraction times duration, so
                // 0.25 of 200000 ms seeks to 50000 ms, truncated to Long.
                dragging.value = false
                onSeek.invoke(((fraction.value as Number).toFloat() * playbackState.durationMillis).toLong()); return Unit }

            // The click is forwarded only while the arg3 state holds false.
            4 -> { val onClick = arg0 as PairAction
               val item = arg1 as ContinueWatchingItem
               val callbackArg = arg2 as CallbackArg
                if (!((arg3 as MutableState<*>).value as Boolean)) { onClick.invoke(item, callbackArg) }; return Unit }
            5 -> { val pendingIndex = arg0 as MutableState<Any?>
               val listState = arg1 as MutableState<*>
               val scope = arg2 as CoroutineScope
               val loader = arg3 as ImageLoader2
               val result = Unit

                // A null pending index does nothing; an index of 2 removes the third entry from
                // the list built from the snapshot, clears the pending index, then hands the
                // shortened list to saveRules.
                val value = pendingIndex.value as Int?
                if (value != null) { val intValue = value
                    val list = toArrayList((listState.value as ListSnapshot).entries as Collection<*>); list.removeAt(intValue); pendingIndex.value = null; saveRules(scope, loader, list) }; return result }
            6 -> { val repository = arg0 as OffsetRepository
               val item = arg1 as OffsetRuleItem
               val rulesState = arg2 as MutableState<Any?>
               val editingState = arg3 as MutableState<Any?>
               val rule0 = item.rule
                val seriesName = rule0.seriesName
                val seasonNumber = rule0.fromSeason
                val danmakuDefaults = DanmakuDataConstants.defaultValue
                val ruleList = repository.load(); val list = ArrayList<Any?>()
                // Drops only rules matching both seriesName and fromSeason of the edited rule; a
                // rule for the same series but another season is kept.
                for (element in ruleList.rules as Iterable<*>) { val rule = element as EpisodeOffsetRule; if (rule.seriesName == seriesName && rule.fromSeason == seasonNumber) continue; list.add(element) }
                // The enabled flag is carried over unchanged, and rulesState is refilled from a
                // fresh load after saving rather than from the local list.
                val enabled = ruleList.enabled; repository.save(RuleList(list, enabled)); rulesState.value = repository.load().rules; editingState.value = null; return Unit }
            7 -> { val composer = arg0 as ComposerImpl
               val sink = arg1 as ResultSink
               val jobHolder = arg2 as JobHolder
               val params = arg3 as ResizeParams
               val guard = composer.reentrancyGuard
                val savedSink = guard.currentSink
                // Runs the update with the sink and job holder swapped in, restoring every saved value afterwards.
                try { guard.currentSink = sink
                    val savedJobHolder = composer.jobHolder
                    val savedOffsets = composer.savedOffsets
                    val savedMap = composer.savedMap
                    // The saved offsets and map are nulled for the duration of the run and
                    // restored by the finally below.
                    composer.savedOffsets = null; composer.savedMap = null
                    try { composer.jobHolder = jobHolder
                        val savedFlag = guard.flag
                        // The guard flag is forced to false only around runComposition; the nested
                        // finally blocks restore the flag, then the job holder, offsets and map,
                        // then the sink, so a thrown exception still puts every value back.
                        try { guard.flag = false; composer.runComposition(params.target, params.scope, params.payload, true) }
                        finally { guard.flag = savedFlag }
                    } finally { composer.jobHolder = savedJobHolder; composer.savedOffsets = savedOffsets; composer.savedMap = savedMap }
                } finally { guard.currentSink = savedSink }; return Unit }
            8 -> { val from = arg0 as Float
               val state = arg1 as SubtitleState
               val to = arg2 as Float
               val scope = arg3 as SubtitleScope
                // Unchanged bounds do nothing, so repeated calls with the same from and to don't
                // replace the running job.
                if (from != state.fromValue || to != state.toValue) {
                    state.fromValue = from; state.toValue = to
                    state.job = ComposeJob(scope, StateUtils.sortKeyPairA, from, to, null)
                    state.state.flow.value = true; state.running = false; state.pending = true
                }; return Unit }
            9 -> { val scope = arg0 as CoroutineScope
               val busy = arg1 as MutableState<*>
               val onRun = arg2 as ValueAction
               val messageState = arg3 as MutableState<*>
               val result = Unit
                // A launch happens only while busy is false; case 10 differs only in taking a
                // PairAction and passing case number 24 to StateLaunchTask.
                if (!(busy.value as Boolean)) scope.launch(block = StateLaunchTask(onRun, busy, messageState, null, 23)); return result }
            10 -> { val scope = arg0 as CoroutineScope
               val busy = arg1 as MutableState<*>
               val onRun = arg2 as PairAction
               val messageState = arg3 as MutableState<*>
               val result = Unit
                if (!(busy.value as Boolean)) scope.launch(block = StateLaunchTask(onRun, busy, messageState, null, 24)); return result }
            11 -> { val onClick = arg0 as PairAction
               val item = arg1 as SelectionItem
               val callbackArg = arg2 as CallbackArg
                // Same gate as case 4, for a SelectionItem.
                if (!((arg3 as MutableState<*>).value as Boolean)) { onClick.invoke(item, callbackArg) }; return Unit }
            12 -> { val holder = arg0 as PreloadHolder
               val exception = arg1 as PreloadException
               val key = arg2 as PreloadKey
               val onError = arg3 as ErrorCallback
                // The error fires only when the media items are equal and the key is the very same
                // instance.
                if (holder.mediaItem == exception.mediaItem && holder.key === key) { onError.invoke("PreloadException") }; return Unit }
            13 -> { val onSubmit = arg0 as ValueAction
               val targetState = arg1 as MutableState<Any?>
               val errorState = arg2 as MutableState<Any?>
               val input = arg3 as MutableState<*>
                // Target and error are cleared on every call; onSubmit runs only when
                // StringUtils.isBlank reports the input as not blank.
                targetState.value = null; errorState.value = null; if (!StringUtils.isBlank(input.value as String?)) { onSubmit.invoke(input.value as String?) }; return Unit }
            14 -> { val dragHolder = arg0 as DragHolder
               val onHorizontalEnd = arg2 as ValueAction
               val onEnd = arg1 as () -> Any?
               val speedEnd = arg3 as MutableState<*>
                val dragState = dragHolder.dragState
                // A HORIZONTAL drag calls onHorizontalEnd(false), LONG_PRESS_SPEED calls the
                // function currently held in speedEnd, and any other state calls onEnd; the drag
                // state is reset to NONE afterwards in every case.
                if (dragState === DragState.HORIZONTAL) { onHorizontalEnd.invoke(false) } else if (dragState === DragState.LONG_PRESS_SPEED) { (speedEnd.value as () -> Any?).invoke() } else { onEnd.invoke() }
                dragHolder.dragState = DragState.NONE; return Unit }
            15 -> { val orchestrator = arg0 as SearchOrchestrator
               val repository = arg1 as AddonRepository
               val queryState = arg2 as MutableState<Any?>
               val resultState = arg3 as MutableState<*>
               val searchQuery = orchestrator as SearchQuery
                // The query is shown in queryState before the fetch starts; results arrive later
                // through the StateSetter wrapping resultState.
                queryState.value = searchQuery.query; val query = searchQuery.query
                val setter = StateSetter(resultState, 16)
                scopeOf(repository).launch(block = FetchCoroutine(setter, repository, query, null, 18)); return Unit }
            16 -> { val onDone = arg1 as () -> Any?
               val selectedAddon = arg0 as MutableState<*>
               val repository = arg2 as AddonRepository
               val dialogVisible = arg3 as MutableState<Any?>
                // AddonSuspendAction is launched only when an addon is selected, but the dialog is
                // hidden and onDone called either way, without waiting for the launched work.
                val value = selectedAddon.value as StremioAddonEntity?
                if (value != null) { val recordId = value.recordId
                    scopeOf(repository).launch(block = AddonSuspendAction(repository, recordId, null, 23)) }
                dialogVisible.value = false; onDone.invoke(); return Unit }
            17 -> { val repository = arg0 as AddonRepository
               val addon = arg1 as StremioAddonEntity
               val progressState = arg2 as MutableState<Any?>
               val dialogVisible = arg3 as MutableState<Any?>
                // Progress is reset to 0 before the fetch is launched, and the dialog is shown
                // right after launching, not after the fetch ends.
                progressState.value = 0; val recordId = addon.recordId
                val setter = StateSetter(progressState, 26)
                scopeOf(repository).launch(block = FetchCoroutine(setter, repository, recordId, null, 18))
                dialogVisible.value = true; return Unit }
            // Moved to AiTranslateParts (the AI translate page's test button); ContextHolder is the shown TranslateApiConfig.
            18 -> { TranslationTestClick(arg0 as CoroutineScope, arg1 as LoadingState3, arg2 as TranslateApiConfig, arg3 as Context).invoke(); return Unit }
            // Forwards the three remaining arguments to the TripleAction unchanged.
            19 -> {
                (arg0 as TripleAction).invoke(arg1 as RowContent, arg2 as Icon, arg3 as CallbackArg); return Unit
            }
            else -> {
                val loadingState = arg0 as LoadingState2
                val id = arg1 as UUID
                val info = arg2 as IdleData
                val context = arg3 as Context
                val workSpecId = id.toString(); val spec: WorkSpec? = loadingState.workSpecStore.getWorkSpec(workSpecId)
                // Proceeds only when the WorkSpec exists and HashUtil.isFinishedState reports its
                // state as not finished; otherwise Errors.fail is called with the message below.
                if (spec != null && !HashUtil.isFinishedState(spec.b)) {
                    // Moves the running work into the foreground service, then posts its notification there.
                    val processor = loadingState.processor
                    synchronized(processor.lock) {
                        Logger2.get().debug(ProcessorHolder.TAG, "Moving WorkSpec ($workSpecId) to the foreground")
                        // Only a worker still in enqueuedWorkers is moved into foregroundWorkers;
                        // when none is found, the start intent is skipped but the notify intent
                        // below is still sent.
                        val worker = processor.enqueuedWorkers.remove(workSpecId)
                        if (worker != null) {
                            // One wake lock is created and acquired on first use and reused while
                            // foregroundLock stays non-null.
                            if (processor.foregroundLock == null) {
                                processor.foregroundLock = WakeLocks.newWakeLock(processor.appContext, "ProcessorForegroundLck"); processor.foregroundLock!!.acquire()
                            }
                            processor.foregroundWorkers.put(workSpecId, worker)
                            val intent = ForegroundIntents.createStartIntent(processor.appContext, toSummary(worker.workSpec), info)
                            processor.appContext.startForegroundService(intent)
                        }
                    }
                    val generationalId = toSummary(spec)
                    val intentTag = ForegroundIntents.TAG
                    // The notify intent carries the notification, its id and service type, and the
                    // spec's id and generation taken from toSummary(spec).
                    val intent = Intent(context, SystemForegroundService::class.java)
                    intent.action = "ACTION_NOTIFY"
                    intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
                    intent.putExtra("KEY_NOTIFICATION", info.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                    intent.putExtra("KEY_GENERATION", generationalId.generation)
                    context.startService(intent)
                } else { Errors.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.") }; return null
            }
        }
    }
}
