/*
 * Bundles many unrelated one-argument callbacks into one class. Each instance holds one captured
 * value and an integer kind, and invoke casts both the captured value and its argument to the
 * types that kind expects before running the matching branch. The branches cover lazy-list scroll
 * consumption, playback snapshot copies, key building for watch entries, activity recreation,
 * serializer descriptor building, pager snapping and semantics progress. A kind outside 0 to 28
 * falls to the semantics-progress branch, and a captured value or argument of the wrong type for
 * its kind fails at the cast.
 */
package unnamed

import android.view.MotionEvent

import com.lantatro.streama.MainActivity

import io.ktor.client.engine.okhttp.OkHttpEngine

import kotlinx.coroutines.cancel
import kotlinx.coroutines.guava.ListenableFutureKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

import top.yukonga.miuix.kmp.nav.core.NavBackStackKt
import unnamed.MiuixNavDisplaySteps as NavDisplayKt
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.nav.core.NavKey
import top.yukonga.miuix.kmp.nav.runtime.NavPresentation
import top.yukonga.miuix.kmp.nav.transition.NavGesture

import kotlin.math.abs

// Single-argument function whose body is selected by [kind]; [captured] is the value it closes over.
class DispatchLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the pager-indicator variant (kind 22); the drag context is not stored, so only the
     * state reaches invoke.
     */
    constructor(state: PagerIndicatorState, context: DragContext) : this(state, 22)

    /**
     * Returns the branch's value, or Unit for branches run only for their effect; the kind alone
     * decides which casts apply.
     */
    override fun invoke(arg: Any?): Any? {
        val captured = this.captured
        return when (kind) {
            // Kinds 0 and 1 ignore the argument and wrap the captured binding in a DisposeAction,
            // differing only in the tag passed.
            0 -> DisposeAction(captured as EffectBinding, 7)
            1 -> DisposeAction(captured as OverlayBinding, 9)
            2 -> captured
            3 -> {
                val resolver = captured as IndexedResolver
                // The resolver's own fallback is passed as the second argument.
                resolver.resolve(arg as Int, resolver.fallback)
            }
            4 -> {
                // Scroll callback: works on the negated delta and returns the negated consumed amount.
                val state = captured as LazyScrollState
                var delta = -(arg as Float)
                var consumed = 0f
                // Scrolling is attempted only if the list can move that way: a negative delta
                // needs canScrollForward, a positive one canScrollBackward, and zero passes both
                // checks; otherwise nothing is consumed and -0f is returned.
                if ((!(delta < 0f) || state.canScrollForward()) && (!(delta > 0f) || state.canScrollBackward())) {
                    // The pending remainder must be within half a pixel on entry, because each
                    // earlier call either applied it or cleared it at the end.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        Checks.failState("entered drag with non-zero pending scroll")
                    }
                    state.dragStarted = true
                    state.pendingScroll += delta
                    // Sub-pixel drags accumulate in pendingScroll and are only rounded once they
                    // exceed half a pixel, e.g. 0.3 then 0.4 gives 0.7, which rounds to 1.
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pendingBefore = state.pendingScroll
                        val intDelta = Math.round(pendingBefore)
                        // Tries to shift the last layout in place; a null result means the shift
                        // cannot be applied without measuring.
                        var scrolled = state.layoutInfoState.value.withScrollDelta(intDelta, !state.hasLookahead)
                        if (scrolled != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                // When an approach layout exists both must shift, so a failure
                                // there discards the main result too and takes the remeasure path.
                                val scrolledApproach = approach.withScrollDelta(intDelta, true)
                                if (scrolledApproach != null) {
                                    state.approachLayoutInfo = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.applyLayoutResult(scrolled, state.hasLookahead, true)
                            ScopeInvalidation.invalidate(state.placementScope)
                            // Prefetch is told how much pending scroll was taken, the difference
                            // between the value before and after applying the layout.
                            state.notifyPrefetch(pendingBefore - state.pendingScroll, scrolled)
                        } else {
                            // Without a shifted layout, remeasurement is requested and prefetch
                            // gets the current layout info instead.
                            state.remeasurement?.forceRemeasure()
                            state.notifyPrefetch(pendingBefore - state.pendingScroll, state.currentLayoutInfo())
                        }
                    }
                    // A remainder still left means the list did not take all of it, so it is
                    // removed from the consumed amount and dropped, e.g. delta 10 with 3 left
                    // reports 7 consumed.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    consumed = delta
                }
                -consumed
            }
            5 -> {
                // A null filter accepts every argument.
                val filter = captured as ItemFilter?
                if (filter != null) filter.accepts(arg) else true
            }
            6 -> ListenableFutureKt.b(captured as ListenableJob, arg as Throwable)
            7 -> {
                // Builds a key from the prefix: continue-watching entries add source key and item
                // id, history entries the record id, e.g. prefix p, source s and item 5 give
                // p:cw:s:5.
                val keys = captured as SectionKeys
                when (val entry = arg as WatchEntry) {
                    is ContinueWatchingEntry -> {
                        val item = entry.item
                        keys.prefix + ":cw:" + item.sourceKey + ":" + item.id
                    }
                    is HistoryEntry -> keys.prefix + ":history:" + entry.record.id
                }
            }
            8 -> {
                val activity = captured as MainActivity
                val enabled = arg as Boolean
                val applicationInfo = activity.applicationInfo
                // Recreates only when applyNightFlag returns true; the zero transitions around
                // recreate keep the switch from animating.
                if (ThemeSupport.applyNightFlag(applicationInfo, enabled)) {
                    activity.overridePendingTransition(0, 0)
                    activity.recreate()
                    activity.overridePendingTransition(0, 0)
                }
                Unit
            }
            9 -> (captured as IndexLookup).lookup(arg as Int)
            10 -> {
                // Returns a new snapshot built from uiState and the captured update's time.
                val update = captured as PositionUpdate
                val uiState = arg as PlaybackSnapshot
                PlaybackSnapshot.copy(uiState, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0, 0.0,
                    null, null, null, null, 0L, 0.0, null, null, null, 0L, null, null, null, null, null, 0.0f,
                    update.timeMs, -2821, 1)
            }
            11 -> {
                val selection = captured as TrackPair
                val uiState = arg as PlaybackSnapshot
                val primaryId = selection.primary
                val secondaryId = selection.secondary
                // Each subtitle track is flagged primary or secondary by id match, so a track
                // whose id equals both ids gets both flags; the two ids also go into the copy.
                val tracks = uiState.subtitleTracks.map { track ->
                    ItemEventData.copy(track, track.id == selection.primary, track.id == selection.secondary, 55)
                }
                PlaybackSnapshot.copy(uiState, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0, 0.0,
                    null, null, null, null, 0L, 0.0, null, null, null, 0L, tracks, null, primaryId, secondaryId, null, 0.0f, 0L,
                    -1744830465, 3)
            }
            12 -> {
                val update = captured as TrackLabelUpdate
                val uiState = arg as PlaybackSnapshot
                // Passes the captured label and enabled flag into the snapshot copy.
                val label = update.label
                PlaybackSnapshot.copy(uiState, null, 0, null, 0L, 0L, 0L, false, false, update.enabled, false, label, 0, 0, 0.0, 0.0, 0.0,
                    null, null, null, null, 0L, 0.0, null, null, null, 0L, null, null, null, null, null, 0.0f,
                    0L, -2305, 3)
            }
            13 -> NavBackStackKt.b(captured as KSerializer<*>, arg as String)
            14 -> NavDisplayKt.w(captured as NavPresentation, arg as NavGesture)
            15 -> NavEntryBuilder.a(captured as NavEntryBuilder, arg as NavKey)
            16 -> {
                val holder = captured as SelectionHolder
                // Writes the argument into the holder's state, replacing its current value.
                holder.state.value = arg as SelectionValue
                Unit
            }
            17 -> {
                // True only when the entry's owner is the captured owner by identity, not by
                // equality.
                val owner = captured as RouteOwner
                (arg as RouteEntry).owner === owner
            }
            // Forwards the event to the sink and always reports it as handled.
            18 -> {
                (captured as EventSink).accept(arg as UiEvent)
                true
            }
            19 -> {
                val spec = captured as AnnotatedSpec
                val builder = arg as DescriptorBuilder
                // Replaces the builder's annotations with the spec's list.
                builder.annotations = spec.annotations
                Unit
            }
            20 -> OkHttpEngine.R(captured as EngineCall, arg as Throwable)
            21 -> {
                val padding = captured as PaddingSpec
                val inspector = arg as InspectorDetails
                // Fills inspector details for a padding modifier: the name and the captured
                // padding in properties.
                inspector.name = "padding"
                inspector.properties.put(padding, "paddingValues")
                Unit
            }
            22 -> {
                val indicator = captured as PagerIndicatorState
                val delta = arg as Float
                val pager = indicator.pager
                // Turns a pixel drag into whole pages, e.g. delta 240 with page size 100 gives
                // 2.4, rounded to 2; a zero page size yields zero pages rather than dividing by
                // zero.
                val pages = MathUtil.roundToInt(if (pager.pageSize() != 0) delta / pager.pageSize() else 0f)
                // The page offset is added to the current page and the pager coerces the sum into
                // its range before it becomes the target.
                val page = pager.coercePage((pager.position.pageState as PageCounter).intValue() + pages)
                pager.targetPage.update(page)
                Unit
            }
            23 -> {
                val controller = captured as ScopedController
                // Cancels the controller's whole scope, stopping every coroutine launched in it.
                controller.scope.cancel()
                Unit
            }
            24 -> {
                val spec = captured as OffsetSpec
                // x in the high 32 bits, y left at zero
                val packed = MathUtil.roundToInt(spec.x).toLong() shl 32
                // For example x 3.6 rounds to 4 and is stored as 4 shl 32.
                PackedSize(packed)
            }
            // Kind 25 (the surface's zoom layer block) moved to ZoomLayerBlock.
            25 -> ZoomLayerBlock(captured as ZoomLayerTransform).invoke(arg as androidx.compose.ui.graphics.GraphicsLayerScope)
            26 -> {
                val descriptor = captured as SerialDescriptor
                val index = arg as Int
                // Joins two values for the given element index with a colon and space.
                descriptor.f(index) + ": " + descriptor.h(index).a()
            }
            27 -> {
                val holder = captured as TouchHandlerHolder
                val event = arg as MotionEvent
                (holder.handler() as MotionHandler).invoke(event)
                Unit
            }
            28 -> {
                val spec = captured as PolymorphicSpec
                val builder = arg as DescriptorBuilder
                // Describes the polymorphic form as two elements, a type string and a contextual
                // value whose serial name embeds the base class's simple name, e.g.
                // Polymorphic<Media> for base class Media; annotations are then cleared.
                DescriptorBuilder.addElement(builder, "type", TextDescriptor.instance)
                DescriptorBuilder.addElement(builder, "value",
                    Descriptors.build("kotlinx.serialization.Polymorphic<" + (spec.baseClass as ClassRef).simpleName() + ">",
                        ContextualKind.instance, *emptyArray<SerialDescriptor>()))
                builder.annotations = emptyList()
                Unit
            }
            else -> {
                val provider = captured as FloatProvider
                val receiver = arg as SemanticsReceiver
                // Progress is set only for a positive value, read again from the provider, with
                // bounds 0 to 1; zero or negative leaves the semantics untouched.
                if (provider.invoke() > 0f) {
                    SemanticsSetters.setProgress(receiver, ProgressInfo(provider.invoke(), FloatBounds(0f, 1f), 0))
                }
                Unit
            }
        }
    }
}
