/*
 * Stores up to five captured values and an integer selector. When it is called as a no-argument
 * function, it casts the values back to the types the selected branch expects and runs that
 * branch. The secondary constructors reorder their arguments into the five slots so that each
 * branch finds each value in the slot it reads, which means argument order in a constructor call
 * does not match slot order. Branches call out directly, launch a coroutine in a captured scope,
 * or write Compose state. Only branch 4 returns a value; every other path returns Unit.
 */
package unnamed

import android.os.Trace
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import com.lantatro.streama.feature.danmaku.data.EpisodeOffsetRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.nav.core.navPresentationContent
import top.yukonga.miuix.kmp.nav.runtime.NavPresentation
import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelStores
import top.yukonga.miuix.kmp.nav.state.NavSaveableStateHolder

/** Holds the captured values of several callbacks and runs the one selected by [action]. */
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val action: Int
) : () -> Any? {

    /**
     * Takes its arguments in the order first, third, fourth, second, fifth and puts each one in
     * the slot of the same name, so the () -> Unit passed fourth ends up in slot second; any
     * action value is accepted.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Function<*>,
        second: () -> Unit,
        fifth: MutableState<*>,
        action: Int
    ) : this(first, second, third, fourth, fifth, action)

    /**
     * Builds action 1: the picker callback goes into slot second and the settings store into slot
     * third, which matches the casts in branch 1.
     */
    constructor(
        scope: CoroutineScope,
        settingsStore: PlayerSettingsStore,
        onShowSubtitlePicker: () -> Unit,
        selectedSubtitle: MutableState<*>,
        currentPosition: MutableState<*>
    ) : this(scope, onShowSubtitlePicker, settingsStore, selectedSubtitle, currentPosition, 1)

    /**
     * Builds action 2: startDrag goes into slot second, startPitch into third, episodeId into
     * fourth and endDrag into fifth, which matches the casts in branch 2.
     */
    constructor(
        onSave: (EpisodeOffsetRule) -> Unit,
        episodeId: String,
        startDrag: MutableState<*>,
        startPitch: MutableState<*>,
        endDrag: MutableState<*>
    ) : this(onSave, startDrag, startPitch, episodeId, endDrag, 2)

    /**
     * Each cast must match what the constructor put in that slot; a mismatch throws
     * ClassCastException when invoke runs, not when the object is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (action) {
            // Passes slots second to fifth, in that order, to dispatch on the store held in first.
            0 -> {
                (first as ThreadSafeStore).dispatch(second as () -> Unit, third as StoreKey, fourth as String, fifth as StoreCallback)
            }
            1 -> {
                val scope = first as CoroutineScope
                val settingsStore = third as PlayerSettingsStore
                val onShowSubtitlePicker = second as () -> Unit
                val selectedSubtitle = fourth as MutableState<*>
                val currentPosition = fifth as MutableState<*>
                
                // The task object is cast to a suspend block and launched, so invoke returns as
                // soon as the coroutine is started, not when it finishes.
                scope.launch(
                    block = StreamaSuspendTask(settingsStore, onShowSubtitlePicker, selectedSubtitle, currentPosition, null, 3)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                val onSave = first as (EpisodeOffsetRule) -> Unit
                val episodeId = fourth as String
                val startDrag = second as MutableState<String>
                val startPitch = third as MutableState<String>
                val endDrag = fifth as MutableState<String>
                
                // Each field is trimmed and then parsed, and the first one that fails returns Unit
                // without calling onSave; for example, " 12 " parses to 12, but "12a" or an empty
                // field stops the save.
                val sd = startDrag.value.trim().toIntOrNull()
                    ?: return Unit
                val sp = startPitch.value.trim().toIntOrNull()
                    ?: return Unit
                val ep = endDrag.value.trim().toIntOrNull()
                    ?: return Unit
                
                // The rule receives episodeId and then the three numbers in the order startDrag,
                // startPitch, endDrag.
                onSave(EpisodeOffsetRule(episodeId, sd, sp, ep))
            }
            3 -> {
                val holder = first as PreloadHolder
                val item = second as MediaItem
                val key = third as PreloadKey
                val onMissing = fourth as ErrorCallback
                val onReady = fifth as ErrorCallback
                
                // The item is compared with equals, but the key must be the very same object, so a
                // request whose key has since been replaced does nothing.
                if (holder.currentItem == item && holder.currentKey === key) {
                    val mediaSource: MediaSource? = holder.preloadManager.getMediaSource(item)
                    // A null source reports the fixed error string to onMissing, and onReady is
                    // not called.
                    if (mediaSource == null) {
                        onMissing.invoke("MissingPreloadMediaSource")
                    } else {
                        onReady.invoke(mediaSource)
                    }
                }
            }
            4 -> {
                // This is the only branch whose result reaches the caller.
                return navPresentationContent(
                    first as NavPresentation<*>,
                    second as State<*>,
                    third as NavSaveableStateHolder,
                    fourth as NavEntryViewModelStores,
                    fifth as FetchParams
                )
            }
            5 -> {
                val config = first as DragConfig
                val dragHolder = third as DragHolder
                val onHorizontal = fourth as (Boolean) -> Unit
                val onLongPress = second as () -> Unit
                val longPressJob = fifth as MutableState<*>

                // HORIZONTAL passes the negated flag, so reversed = false calls
                // onHorizontal(true); LONG_PRESS_SPEED runs the function stored in longPressJob;
                // any other state runs onLongPress.
                val wasReverse = config.reversed
                when (dragHolder.state) {
                    DragState.HORIZONTAL -> onHorizontal(!wasReverse)
                    DragState.LONG_PRESS_SPEED -> (longPressJob.value as () -> Unit).invoke()
                    else -> onLongPress()
                }
                // The state is reset after whichever branch ran, so the next gesture starts from
                // NONE.
                dragHolder.state = DragState.NONE
            }
            6 -> {
                // Moved to QuickConnectDialog.Retry (the Quick Connect dialog's 重试).
                QuickConnectDialog.Retry(first as MutableState<Any?>, second as MutableState<Any?>, third as MutableIntState, fourth as MutableState<Any?>, fifth as MutableIntState).invoke()
            }
            7 -> {
                val cardsConfig = first as ItemsHolder
                val onDismiss = second as () -> Unit
                val pendingPosterPreview = third as MutableState<Any?>
                val showPosterPreview = fourth as MutableState<Boolean>
                val syncError = fifth as MutableState<Boolean>
                
                // toList makes a new list, so later changes to cardsConfig.items do not show up in
                // pendingPosterPreview.
                pendingPosterPreview.value = cardsConfig.items.toList()
                showPosterPreview.value = false
                syncError.value = true
                // onDismiss runs only after all three state writes.
                onDismiss()
            }
            8 -> {
                val scope = first as CoroutineScope
                val isRunning = second as MutableState<Boolean>
                val task = third as Function2<*, *, *>
                val targetState = fourth as MutableState<*>
                val extraState = fifth as MutableState<*>
                
                // Starts the task only when it is not already running.
                if (!isRunning.value) {
                    // The flag is set before launch, so a second invoke that arrives before the
                    // coroutine starts sees true and launches nothing.
                    isRunning.value = true
                    scope.launch(
                        block = StreamaCoroutineBody(task, targetState, isRunning, extraState, null, 14)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            9 -> {
                val updater = first as SettingsViewModel
                val update = second as ContentScope
                val stylesLookup = third as StyleSet
                val parent = fourth as StyleSet
                val rule = fifth as ControlSpec
                
                val build = updater.styleBuilder
                val prepare = updater.style
                // The trace section covers only the build, and it is closed in finally so that an
                // exception from applyTo or finish still ends it.
                Trace.beginSection("Compose:Styles:build")
                try {
                    build.owner = updater
                    build.density = update.density
                    val previous = build.current
                    // Reuses the spare style set when there is one.
                    var next = build.spare
                    if (next != null) {
                        StyleSetPool.shared.reset(next)
                    } else {
                        next = StyleSet()
                    }
                    build.current = next
                    // The set being replaced becomes the spare for the next build, so two sets
                    // alternate instead of a new one being allocated on every call.
                    build.spare = previous
                    // pending is cleared before applyTo fills the builder.
                    build.pending = null
                    prepare.applyTo(build)
                    build.finish()
                } finally {
                    Trace.endSection()
                }
                // These writes happen after the trace section ends; the computed result is
                // published last, through rule.value.
                build.writeTo(0, stylesLookup)
                
                updater.resolvedStyles = stylesLookup
                updater.parentStyles = parent
                rule.value = build.result()
            }
            // Moved to CustomHomePageConfirm (the custom home page dialog's confirm).
            else -> CustomHomePageConfirm(first, third, fourth, second, fifth).invoke()
        }
        return Unit
    }
}
