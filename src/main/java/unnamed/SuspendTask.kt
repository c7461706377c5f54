/*
 * Runs one of many small suspend bodies, chosen by caseId, each time an instance is invoked as a
 * one-argument suspend function. Each case casts owner, captured or the invocation input to the
 * type it needs, so pairing a caseId with objects of other types fails with a ClassCastException
 * when invoked. Most cases forward a captured value to a repository, view model or player call,
 * while cases 0 and 10 loop until their coroutine scope stops being active. Cases 6, 7, 8, 9, 25
 * and 27 return the delegated call's result, and the rest return Unit.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.unit.Dp
import com.lantatro.streama.core.database.entity.OfflineMediaEntity
import com.lantatro.streama.core.source.SourceInstance
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import top.yukonga.miuix.kmp.basic.SnackbarHostState

/**
 * Suspend body shared by several call sites; [caseId] selects which one runs.
 * Cases 0, 10, 27 and 28 work on the invocation argument, the others on [owner] and [captured].
 */
class SuspendTask(
    var owner: Any?,
    val captured: Any?,
    val caseId: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves owner null; only cases 0, 10, 27 and 28 never read owner, and case 8 accepts a null
     * owner and then returns null, so every other case fails its cast.
     */
    constructor(captured: Any?, caseId: Int) : this(null, captured, caseId)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? = when (caseId) {
        0 -> {
            val logic = captured as WheelScrollLogic
            val scope = input as CoroutineScope
            try {
                // Deltas are taken one at a time, and receive suspends until the next one arrives.
                while (scope.coroutineContext.isActive) {
                    val delta = logic.deltaChannel.receive() as WheelScrollDelta
                    // Threshold and speed are recomputed from the current density for every delta:
                    // 6 dp and 1 dp in pixels, e.g. 15 px and 2.5 px at a density of 2.5.
                    val threshold = with(logic.density as ScreenDensity) { Dp(6.0f).toPx() }
                    val speed = with(logic.density as ScreenDensity) { Dp(1.0f).toPx() }
                    WheelScrollLogic.dispatchScroll(logic, logic.scrollDispatcher as ScrollDispatcher, delta, threshold, speed)
                }
            } finally {
                // Cleared in finally so the job reference is dropped even when the loop ends
                // through cancellation or an exception from receive or dispatch.
                logic.receiveJob = null
            }
            Unit
        }
        1 -> {
            val key = captured as String
            val store = owner as SelectionViewModel
            try {
                // The key is saved before state changes; if saving throws, state is left as is,
                // but pendingJob is still cleared.
                store.repository.saveSelectedKey(key)
                // The flag passed is true only when the state before this update already had this
                // key selected.
                store.state.update { current ->
                    SelectionState.copyDefaults(
                        current.withSelection(key, current.mode, false),
                        null, null, null, null, null,
                        current.selectedKey == key,
                        0L,
                        79
                    )
                }
            } finally {
                store.pendingJob = null
            }
            Unit
        }
        2 -> {
            val host = owner as PageState
            // On page 0 nothing changes; otherwise the shown flag is set to false after a 220 ms
            // pause.
            if (host.currentPage() != 0) {
                delay(220L)
                val shown = captured as ValueState
                shown.setValue(false)
            }
            Unit
        }
        3 -> {
            val constraint = owner as NetworkRequestWatcher
            val timeout = constraint.timeoutMs
            // If this coroutine is cancelled during the wait, neither the log line nor the send
            // happens.
            delay(timeout)
            WorkLogger.get().debug(
                ConstraintsLog.TAG,
                "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after $timeout ms"
            )
            val consumer = captured as ProducerScope<Any?>
            // trySend does not suspend; if the channel cannot take the value, it is dropped
            // without throwing.
            consumer.trySend(ConstraintsNotMetState(7))
            Unit
        }
        4 -> {
            val controller = owner as ScrollController
            val dispatcher = controller.dispatcher as ScrollDispatcher
            val action = captured as suspend (Any?) -> Unit
            // The captured action runs through the dispatcher at user-input priority, and this
            // case finishes only after runScroll returns.
            dispatcher.runScroll(ScrollPriority.UserInput, action)
            Unit
        }
        5 -> {
            val entity = owner as OfflineMediaEntity
            val handler = captured as OfflineMediaRemover
            val deleter = handler.fileDeleter
            var uri: Uri? = null
            try { uri = Uri.parse(entity.filePath) } catch (_: Exception) { }
            // A path that parses to a content URI is deleted through the content resolver; any
            // other path, or one Uri.parse rejects, goes to deleteByName with the value
            // StringTools.afterLast derives from it.
            if (uri != null && uri.scheme == "content") {
                // Resolver failures are swallowed, so the database step below still runs.
                try { deleter.context.contentResolver.delete(uri, null, null) } catch (_: Exception) { }
            } else {
                val path = entity.filePath
                deleter.deleteByName(StringTools.afterLast('/', path, path))
            }
            val id = entity.id
            val storage = (handler.store as HttpConfigHolder).holder.storage
            // Runs after the file deletion attempt, whichever branch was taken.
            ConverterUtils.runSuspending(DatabaseQuery(id, 16), storage, false, true)
            Unit
        }
        6 -> {
            val value = owner as SubtitleSource
            // The download (GET with the source's headers, 10 MiB limit) is HttpCallFactoryHolder's.
            (captured as HttpCallFactoryHolder).download(value.url, value.headers)
        }
        7 -> {
            val mapper = captured as TransferMapper
            (owner as suspend (TransferMapper) -> Any?).invoke(mapper)
        }
        8 -> {
            val classifier = owner as TextClassifier?
            if (classifier != null) {
                val handler = captured as suspend (TextClassifier) -> Any?
                handler.invoke(classifier)
            } else {
                null
            }
        }
        9 -> {
            val loader = captured as SourceRequest
            val source = loader.source
            (owner as suspend (SourceInstance, Any?) -> Any?).invoke(source, loader.query)
        }
        10 -> {
            val scope = input as CoroutineScope
            // Reports the current progress every 10 seconds while the scope is active.
            while (scope.isActive) {
                // The delay comes first, so the first report is sent 10 s after start, and
                // cancellation during the delay ends the loop.
                delay(10_000L)
                val reporter = captured as PlaybackProgressReporter
                val id = reporter.currentId
                // Reporter fields are read fresh on each tick; with no current id the tick sends
                // nothing, and a null finished flag is sent as false.
                if (id != null) {
                    val finished = reporter.finished ?: false
                    reporter.report(id, reporter.entries[id] as ProgressEntry?, reporter.position, reporter.duration, finished)
                }
            }
            Unit
        }
        11 -> {
            // Cases 11 to 19 each hand the captured value to one SettingsViewModel dependency:
            // case 15 to the import service, the rest to the settings repository.
            val subscriber = owner as SettingsViewModel
            subscriber.settingsRepository.setConst(captured as Const)
            Unit
        }
        12 -> {
            val subscriber = owner as SettingsViewModel
            subscriber.settingsRepository.setTlsVerifyMode(captured as TlsVerifyMode)
            Unit
        }
        13 -> {
            val subscriber = owner as SettingsViewModel
            subscriber.settingsRepository.saveValue(captured as String)
            Unit
        }
        14 -> {
            val subscriber = owner as SettingsViewModel
            subscriber.settingsRepository.setPlayerBackend(captured as PlayerBackend)
            Unit
        }
        15 -> {
            val subscriber = owner as SettingsViewModel
            (subscriber.importService as DefaultImportService).applyPreview(captured as ImportPreviewDialog)
            Unit
        }
        16 -> {
            val subscriber = owner as SettingsViewModel
            subscriber.settingsRepository.setSyncTime(captured as SyncTime)
            Unit
        }
        17 -> {
            val subscriber = owner as SettingsViewModel
            subscriber.settingsRepository.setThemeMode(captured as ThemeMode)
            Unit
        }
        18 -> {
            val subscriber = owner as SettingsViewModel
            subscriber.settingsRepository.setSourceOrder(captured as SourceOrder)
            Unit
        }
        19 -> {
            val subscriber = owner as SettingsViewModel
            subscriber.settingsRepository.saveList(captured as List<Any?>)
            Unit
        }
        20 -> {
            val vm = owner as PlayerViewModel
            val repo = vm.settings
            val selector = captured as (PlayerSettings) -> PlayerSettings
            // Takes the player settings from uiState at this moment, applies the captured
            // transform and saves the result; uiState itself is not written here.
            val current = (vm.uiState.value as PlayerUiState).playerSettings
            val updated = selector.invoke(current)
            repo.savePlayerSettings(updated)
            Unit
        }
        21 -> {
            val vm = owner as PlayerViewModel
            // A missing writer and a non-Bitmap result both deliver null, so the consumer is
            // called exactly once unless captureFrame throws.
            val writer = vm.player.outputWriter.value as VideoOutputWriter?
            val result = writer?.captureFrame()
            val sink = captured as BitmapConsumer
            val bitmap = result as? Bitmap
            if (bitmap != null) sink.invoke(bitmap) else sink.invoke(null)
            Unit
        }
        22 -> {
            val vm = owner as PlayerViewModel
            // After 1 s, the reset happens only if the pending token is still the captured one; a
            // newer token set in the meantime leaves state untouched.
            delay(1_000L)
            val token = captured as PreparedTransitionToken
            if (vm.pendingToken == token) {
                // Token and payload are cleared before the playback state is rewritten with the
                // resume value from the player's current status.
                vm.pendingToken = null
                vm.pendingPayload = null
                val status = vm.player.status.value as PlayerStatus
                vm.playbackState.value = PlaybackUiState.copyMasked(vm.playbackState.value as PlaybackUiState, 0L, 0L, 0L, 0L, 0L, null, null, 0L, false, status.resumeValue, false, false, false, 7679)
            }
            Unit
        }
        23 -> {
            val errors = owner as List<*>
            // An empty list shows nothing; otherwise the items are joined with ", " into the
            // message, e.g. two items give "A, B".
            if (errors.isNotEmpty()) {
                val joined = errors.joinToString(", ", transform = ItemFormatter(7))
                val host = captured as SnackbarHostState
                host.showSnackbar("音频编码 $joined 不受支持，请尝试切换到 MPV 引擎播放")
            }
            Unit
        }
        24 -> {
            val toggle = captured as ValueState
            // The deferred action runs only if the toggle reads true when this case is invoked.
            if (toggle.getValue() as Boolean) {
                (owner as DeferredAction).run(null)
            }
            Unit
        }
        25 -> {
            val vm = owner as PlayerViewModel
            val repo = vm.itemResolver
            val activeProfile = vm.activeProfile
            // Returns the resolver's result for the captured request, using the view model's
            // profile, session and device ids.
            repo.resolve(captured as ItemRequest, activeProfile, vm.sessionId, vm.deviceId)
        }
        26 -> {
            val vm = captured as PlayerViewModel
            // Ordinal 0 maps to EXO and 1 to MPV; any other ordinal throws.
            val engine = when ((owner as EngineType).ordinal) {
                0 -> PlayerBackend.EXO
                1 -> PlayerBackend.MPV
                else -> throw NoWhenBranchMatchedException()
            }
            // The backend is saved before the player reload, so the reload happens after the new
            // choice is stored.
            vm.settings.setPlayerBackend(engine)
            PlaybackSync.reloadPlayer(vm)
            Unit
        }
        27 -> {
            val chain = input as Array<Any?>
            val interceptor = captured as ArrayArgsAction
            // Returns the interceptor's result for the argument array.
            interceptor.execute(chain)
        }
        28 -> {
            val scope = input as CoroutineScope
            (captured as suspend (CoroutineScope) -> Any?).invoke(scope)
            Unit
        }
        else -> {
            // Every caseId not matched above, including negative ones, animates owner's animation
            // to 0 with the captured spec.
            val controller = owner as AnimationOwner
            controller.animation.animateTo(0.0f, captured as MotionSpec)
            Unit
        }
    }
}
