/*
 * Acts as one flow collector whose behaviour is chosen by an integer kind, with eight numbered
 * kinds and a fallback. The three captured values are cast to different types for each kind, so a
 * caller must pair the kind with matching objects, or the casts throw. The kinds cover the
 * following jobs: relaunching a job for each value, computing a visibility flag, marking a widget
 * as loaded, and emitting match results. They also track scroll speed, decode cached preferences,
 * merge favourites batches, dispatch screen events, and map resource-version results. Some kinds
 * forward their result to another collector held in target.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.datastore.preferences.core.Preferences
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.core.source.SourceResourceVersionsUpdate
import com.lantatro.streama.feature.hot.data.cache.HotCacheCodec
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import top.yukonga.miuix.kmp.basic.SnackbarHostState

/**
 * Flow collector whose behaviour is selected by [kind]; the three captured
 * values are interpreted differently for each kind.
 */
class HotStateCollector(
    val target: Any?,
    val source: Any?,
    val argument: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 7 collector: the snackbar state becomes target, the context becomes source and
     * the chooser title becomes argument.
     */
    constructor(
        snackbarHostState: SnackbarHostState,
        action: () -> Unit,
        context: Context,
        chooserTitle: String,
    ) : this(snackbarHostState, context, chooserTitle, 7)

    /**
     * Samples the list once per frame until scrolling settles, and publishes a smoothed speed into
     * the state held in argument. The BooleanRef in target stops a second run from starting while
     * one is active.
     */
    suspend fun trackScrollVelocity() {
        val velocityState = argument as MutableState<Float>
        val listState = source as LazyListState
        val running = target as Ref.BooleanRef
        if (running.element) return
        running.element = true
        try {
            var lastOffset = 0f
            var velocity = 0f
            var idleFrames = 0
            var lastFrameNanos = 0L
            while (true) {
                val frameNanos = withFrameNanos { it }
                val itemSize = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
                // This estimates the scroll position by assuming every earlier item has the first
                // visible item's size. For example, index 3 with size 100 and scroll offset 40
                // gives 340. An empty viewport gives a size of 0.
                val offset = (listState.firstVisibleItemIndex * itemSize + listState.firstVisibleItemScrollOffset).toFloat()
                // The first frame only records a baseline, because there is no earlier frame to
                // measure from.
                if (lastFrameNanos != 0L) {
                    val elapsedSeconds = (frameNanos - lastFrameNanos) / 1E9f
                    if (elapsedSeconds > 0f) {
                        // Scroll speed normalized to 0..1 and smoothed towards the new sample.
                        val normalized = (abs((offset - lastOffset) / elapsedSeconds) / 3000f).coerceIn(0f, 1f)
                        // A speed of 3000 px/s or more maps to 1, and 1500 px/s maps to 0.5.
                        // Smoothing with a factor of 0.25 moves a current value of 0.2 toward a
                        // sample of 1.0, giving 0.4.
                        velocity = (normalized - velocity) * 0.25f + velocity
                        velocityState.value = velocity
                        if (normalized > 0f) {
                            idleFrames = 0
                        } else {
                            idleFrames++
                        }
                    }
                }
                // Stops after two consecutive still frames once the smoothed speed is at or below
                // 0.01, and publishes exactly 0.
                if (idleFrames >= 2 && velocity <= 0.01f) {
                    velocityState.value = 0f
                    break
                }
                lastOffset = offset
                lastFrameNanos = frameNanos
            }
        } finally {
            // The flag is cleared on cancellation too, so a later emission can start tracking
            // again.
            running.element = false
        }
    }

    /**
     * Handles only the message and image-share events; any other event type throws.
     */
    suspend fun handleEvent(event: HotScreenEvent) {
        when (event) {
            is ShowMessageEvent -> {
                (target as SnackbarHostState).showSnackbar(event.message)
            }
            is ShareImageEvent -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("image/jpeg")
                intent.putExtra(Intent.EXTRA_STREAM, event.uri)
                // Lets the app the user picks read the shared URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                (source as Context).startActivity(Intent.createChooser(intent, argument as String))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Each new value cancels the previous action with NewValueCancellationException
                // and waits for it to finish before the next one launches. The UNDISPATCHED start
                // runs the action inline up to its first suspension.
                val jobRef = target as Ref.ObjectRef<Job?>
                val previousJob = jobRef.element
                if (previousJob != null) {
                    previousJob.cancel(NewValueCancellationException())
                    previousJob.join()
                }
                val scope = source as CoroutineScope
                val action = argument as suspend (Any?) -> Unit
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    action(value)
                }
            }
            1 -> {
                // A hidden value always yields false. A visible value asks the predicate in
                // argument about the transition's current and target states.
                val visible = value as Boolean
                val transition = source as TransitionStateHolder
                (target as MutableState<Boolean>).value =
                    if (visible) {
                        (argument as MutableState<(Any?, Any?) -> Boolean>).value(
                            transition.currentState,
                            transition.targetState.value,
                        )
                    } else {
                        false
                    }
            }
            2 -> {
                val holder = target as WidgetStateHolder
                val config = source as WidgetConfig
                // Updates happen only while this config is still active and the state is in Widget
                // mode with a matching key. In that case, widgetLoaded becomes true exactly when
                // the value is non-null.
                if (holder.activeConfig == config) {
                    val key = argument as String
                    holder.uiState.update { state ->
                        if (state.mode == DisplayMode.Widget && widgetKey(config, state) == key) {
                            state.copy(widgetLoaded = value != null)
                        } else {
                            state
                        }
                    }
                }
            }
            3 -> {
                val collector = target as FlowCollector<Any?>
                // Emits the result of collectMatching, built from the function in argument and the
                // criteria in source.
                val result = collectMatching(argument as (Any?) -> Any?, source as MatchCriteria, true, false)
                collector.emit(result)
            }
            4 -> trackScrollVelocity()
            5 -> {
                val collector = target as FlowCollector<Any?>
                // Reads the string stored under the key held in source, and decodes it with the
                // serializer held in argument.
                val raw = (value as Preferences)[source as Preferences.Key<String>]
                collector.emit(HotCacheCodec.decode(argument as KSerializer<*>, raw))
            }
            6 -> {
                val batch = value as FavoritesBatch
                val merger = source as FavoritesMerger
                val cachedRef = target as Ref.BooleanRef
                // The flag stays true only while every batch so far has come from cache; the first
                // non-cached batch clears it for good.
                cachedRef.element = cachedRef.element && batch.fromCache
                val items = batch.items
                val previousSnapshot = merger.snapshot()
                val previousItems = merger.orderedItems()
                val destination = if (batch.primary) merger.primaryItems else merger.secondaryItems
                for (item in items) {
                    // putIfAbsent keeps the first item seen for each key, so later duplicates
                    // never replace it.
                    destination.putIfAbsent(favoriteKey(item), item)
                }
                // The callback fires only when the snapshot or the ordered list actually changed,
                // so a batch of already-known items produces no update.
                if (merger.snapshot() != previousSnapshot || merger.orderedItems() != previousItems) {
                    (argument as (FavoritesUpdate) -> Unit)(FavoritesUpdate(merger.snapshot(), merger.orderedItems()))
                }
            }
            7 -> handleEvent(value as HotScreenEvent)
            else -> {
                // Any kind not listed above emits the versions of every group, flattened in group
                // order. It emits null when the value is not a LoadSuccess or has no groups.
                val collector = target as FlowCollector<Any?>
                val success = value as? LoadSuccess<*>
                var versions: List<Any?>? = null
                if (success != null) {
                    val groups = (success.data as SourceResourceVersionsUpdate).groups
                    if (groups != null) {
                        val mapper = source as SourceResourceMapper
                        val ref = argument as SourceRef
                        versions = groups.flatMap { group ->
                            group.versions.map { version -> mapper.toResourceVersion(version, ref) }
                        }
                    }
                }
                collector.emit(versions)
            }
        }
    }
}
