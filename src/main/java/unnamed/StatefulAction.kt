/*
 * Packs many small UI callbacks into one function object, with kind choosing the branch that
 * invoke runs. The three untyped slots receiver, state and argument hold the captured values, and
 * each branch casts them to the types it expects. The secondary constructors differ only in
 * parameter order and in whether they fix kind. Most branches write to observable holders or
 * forward to a callback and return Unit. Kinds 3, 5, 6, 19, 20 and 27 and the default branch
 * return a computed value instead. Kinds 7 and 18 return null when they reach a failure call.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.widget.model.WidgetEnumOption
import com.lantatro.streama.core.widget.model.WidgetParam
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MiuixCheckboxSteps as CheckboxKt
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.layout.CascadingMorphContentKt
import unnamed.MiuixNavDisplaySteps as NavDisplayKt
import top.yukonga.miuix.kmp.nav.runtime.NavPresentation

/**
 * The slots are untyped, so a value built with a kind and the wrong captured types fails with
 * ClassCastException only when invoked.
 */
class StatefulAction private constructor(
    val kind: Int,
    val receiver: Any?,
    val state: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Fixes kind 6 and swaps the slots: the transition goes to receiver and the first MutableValue
     * to state, which is where branch 6 reads them.
     */
    constructor(state: MutableValue, transition: ToggleAnimation, argument: MutableValue) :
        this(6, transition, state, argument)

    /**
     * Takes argument before state and reorders both into the primary slots.
     */
    constructor(receiver: Any?, argument: Any?, state: MutableValue, kind: Int) :
        this(kind, receiver, state, argument)

    constructor(receiver: Any?, state: Any?, argument: Any?, kind: Int) :
        this(kind, receiver, state, argument)

    /**
     * Fixes kind 19; source is kept as receiver and is invoked again on every call to read the
     * item count.
     */
    constructor(state: MutableValue, argument: MutableValue, source: () -> Any?) :
        this(19, source, state, argument)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val host = receiver as DialogHost
                val visible = state as MutableValue
                val selection = argument as MutableValue
                // Both holders are reset before the host is closed.
                visible.value = false
                selection.value = null
                DialogHost.close(host)
                return Unit
            }
            1 -> {
                val viewModel = receiver as SourceViewModel
                val option = argument as SourceOption
                (state as MutableValue).value = null
                val id = option.id
                val stateFlow = viewModel.mutableState
                val value = stateFlow.value as SourceUiState
                // Ignores the tap while a switch is running or when the option is already
                // selected. The switching flag is set before launching, so a second tap during the
                // switch is skipped.
                if (!value.isSwitching && id != value.selectedId) {
                    stateFlow.value = SourceUiState.copyWith(value, null, true, 3)
                    viewModel.viewModelScope.launch(block = SourceSwitchTask(viewModel, id, null, 1))
                }
                return Unit
            }
            2 -> {
                val releasable = receiver as Releasable
                val registry = state as SlotRegistry
                val handle = argument as SlotHandle
                releasable.release()
                // The generation sits in bits 27 to 30 of the counter. For example, with handle
                // generation 2 and counter (2 shl 27) + 5, the loop stores (2 shl 27) + 4. If the
                // counter holds generation 3, the same value is written back and nothing changes.
                val counter: AtomicInteger = registry.counter as PackedCounter
                val generation = handle.generation
                var current: Int
                // Decrements only while the generation bits of the counter still match the handle.
                do {
                    // Re-reads on every attempt, so a concurrent change makes compareAndSet fail
                    // and the loop retry.
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == generation) current - 1 else current))
                return Unit
            }
            3 -> {
                val node = receiver as RevealNode
                // Returns null when no bounds are found, so the request is dropped without
                // scrolling.
                val bounds = RevealNode.boundsFor(node, state as LayerCoordinator, argument as RectSupplier)
                var result: Any? = null
                if (bounds != null) {
                    val container = node.container
                    // Per the failure message, a viewport size of -1L means the container has not
                    // been placed yet.
                    if (PackedSize.isEqual(container.viewportSize, -1L)) {
                        StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flips the sign bits of both packed coordinates, i.e. negates the offset.
                    result = bounds.translate(
                        container.scrollDelta(bounds, container.currentSize(), 0L) xor 0x8000000080000000UL.toLong(),
                    )
                }
                return result
            }
            4 -> {
                val job = receiver as Job?
                val canvas = state as DanmakuCanvas
                val layout = argument as DanmakuLayout
                // Throws if the job was cancelled, so stale work stops before the layout check.
                job?.ensureActive()
                // A canvas that now holds a different layout has superseded this work, which is
                // cancelled by the throw.
                if (layout != canvas.layoutHolder.current as DanmakuLayout?) {
                    throw CancellationException("Superseded canvas danmaku layout")
                }
                return Unit
            }
            // Returns whatever the delegate returns.
            5 -> return CascadingMorphContentKt.k(
                receiver as DropdownItem,
                state as (Any?) -> Any?,
                argument as (Any?) -> Any?,
            )
            6 -> return CheckboxKt.f(state as MutableValue, receiver as ToggleAnimation, argument as MutableValue)
            7 -> {
                val container = receiver as ScrollContainerNode
                val destination = state as ValueRef
                val animator = argument as ScrollAnimator
                val queue = container.pendingRequests
                // Works from the newest request backwards. Each request whose bounds are null or
                // fully visible is removed and resumed. The loop stops at the first one still off
                // screen or when the queue is empty.
                while (true) {
                    val requests = queue.requests
                    var last = requests.size
                    if (last == 0) {
                        break
                    }
                    if (last == 0) {
                        IndexChecks.fail("MutableVector is empty.")
                        return null
                    }
                    last--
                    val bounds = (requests.content[last] as ScrollRequest).boundsProvider.invoke() as Bounds?
                    if (if (bounds == null) false else !ScrollContainerNode.isFullyVisible(container, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val current = queue.requests
                    (current.removeAt(current.size - 1) as ScrollRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking is turned off once the focused bounds are fully visible, so later
                // passes stop aiming at them.
                if (container.trackFocused) {
                    val focused = container.focusedBoundsProvider.invoke() as Bounds?
                    if (focused != null && ScrollContainerNode.isFullyVisible(container, focused, 0L, 0L, 3)) {
                        container.trackFocused = false
                    }
                }
                // The target offset is computed after the queue is trimmed, so it only accounts
                // for requests that are still pending.
                destination.element = ScrollContainerNode.targetOffset(container, animator, 0L)
                return Unit
            }
            8 -> {
                val onAction = receiver as (Any?, Any?) -> Any?
                val config = state as WidgetPageRowConfig
                val action = argument as PageAction
                // Passes the row config id with the action so the callback can tell which row
                // raised it.
                onAction.invoke(config.id, action)
                return Unit
            }
            9 -> {
                val onChange = receiver as (Any?, Any?) -> Any?
                val param = state as WidgetParam
                val option = argument as WidgetEnumOption
                onChange.invoke(param.key, option.value)
                return Unit
            }
            10 -> {
                val viewModel = receiver as DebridSettingsViewModel
                val provider = argument as DebridProvider
                var selected: DebridProvider? = null
                // Works as a toggle, compared by identity: tapping the selected provider clears
                // the stored choice, and any other provider replaces it.
                if (((state as MutableValue).value as DebridUiState).selectedProvider !== provider) {
                    selected = provider
                }
                val stateFlow = viewModel.mutableState
                val store = viewModel.credentialStore
                if (selected == null) {
                    store.preferences.remove("debrid.provider")
                } else {
                    store.preferences.putString("debrid.provider", selected.key)
                }
                // Rebuilds from currentState() but keeps the notice already shown in the flow.
                stateFlow.value = DebridUiState.copyWith(
                    viewModel.currentState(),
                    false,
                    (stateFlow.value as DebridUiState).notice,
                    15,
                )
                return Unit
            }
            11 -> {
                (receiver as (Any?, Any?) -> Any?).invoke(state as String, argument as List<*>)
                return Unit
            }
            12 -> {
                (receiver as (Any?, Any?) -> Any?).invoke(state as String, argument as SelectionOption)
                return Unit
            }
            13 -> {
                val hero = receiver as HomeHeroItem?
                val navigator = state as NavigationHost
                val callback = argument as DetailCallback
                // A null hero makes the tap do nothing.
                if (hero != null) {
                    DetailNavigation.openDetail(
                        hero.id,
                        hero.title,
                        hero.mediaType,
                        hero.backdropUrl,
                        DetailNavigation.primaryTagOf(hero),
                        DetailNavigation.secondaryTagOf(hero),
                        null,
                        navigator,
                        callback,
                        384,
                    )
                }
                return Unit
            }
            14 -> {
                val group = receiver as OptionGroup
                val entry = argument as OptionEntry
                val selectionState = state as MutableValue
                val value = selectionState.value as OptionSelection
                val groupId = group.id
                val entryId = entry.id
                val currentGroupId = value.groupId
                // For example, from (A, x): tapping x in A gives (A, null), tapping y in A gives
                // (A, y), and tapping z in group B gives (B, z).
                selectionState.value = if (currentGroupId != groupId) {
                    OptionSelection(groupId, entryId)
                } else if (value.entryId == entryId) {
                    OptionSelection(currentGroupId, null)
                } else {
                    OptionSelection(currentGroupId, entryId)
                }
                return Unit
            }
            15 -> {
                val onSelect = receiver as (Any?) -> Any?
                val target = argument as MenuTarget
                (state as MutableValue).value = null
                onSelect.invoke(MenuSelection(target))
                return Unit
            }
            16 -> {
                (receiver as (Any?, Any?) -> Any?).invoke(state as String, (argument as ChoiceItem).value)
                return Unit
            }
            17 -> {
                (receiver as (Any?, Any?) -> Any?).invoke(state as MediaCard, argument as NavigationHost)
                return Unit
            }
            18 -> {
                val model = receiver as PlaybackControlModel
                val sheet = argument as ControlSheetState
                // Ordinal 0 updates uiState through update, which retries under concurrent writes,
                // and then expands the sheet. Ordinals 1 and 2 resume or restart playback.
                when (((state as MutableValue).value as PlaybackControlState).pendingAction.ordinal) {
                    0 -> {
                        model.uiState.update {
                            PlaybackControlState.copyWith(
                                it as PlaybackControlState, null, null, null, false, false, false, false, null, null,
                                null, null, true, false, false, null, null, null, null, 522239,
                            )
                        }
                        sheet.setExpanded(true)
                    }
                    1 -> model.applyResume(true, true)
                    2 -> model.applyRestart(true, true)
                    else -> {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                }
                return Unit
            }
            19 -> {
                // Reads both holders and the count at call time, so each invocation builds a
                // provider from current values.
                val contentHolder: ReadableValue = state as MutableValue
                val keyHolder: ReadableValue = argument as MutableValue
                val countSource = receiver as () -> Any?
                val content = contentHolder.value as ItemContent
                val key = keyHolder.value as (Any?) -> Any?
                val count = (countSource.invoke() as Number).toInt()
                return ItemProvider(content, key, count)
            }
            20 -> {
                val contentState = receiver as ComputedState
                val listState = state as ListScrollState
                val itemScope = argument as ListItemScope
                val content = contentState.value as ListIntervalContent
                // The key index map covers only the current nearest range and is rebuilt on each
                // call.
                val range = listState.scrollPosition.nearestRange.value as IndexRange
                val keyIndexMap = RangeKeyIndexMap(range, content)
                return ListItemSource(listState, content, itemScope, keyIndexMap)
            }
            21 -> {
                val controller = receiver as OverlayController
                val onDismiss = argument as () -> Any?
                if (((state as MutableValue).value as OverlayState).openPanel != null) {
                    controller.closePanel()
                } else {
                    onDismiss.invoke()
                }
                return Unit
            }
            22 -> {
                val suggestion = receiver as Suggestion
                val editing = state as MutableValue
                val query = argument as MutableValue
                // Leaving edit mode and filling in the suggestion text happen together in one tap.
                editing.value = null
                query.value = suggestion.text
                return Unit
            }
            23 -> {
                (receiver as (Any?, Any?) -> Any?).invoke(state as ContinueWatchingItem, argument as NavigationHost)
                return Unit
            }
            24 -> {
                (receiver as (Any?, Any?) -> Any?).invoke(state as PosterCard, argument as NavigationHost)
                return Unit
            }
            25 -> {
                val action = receiver as (Any?, Any?) -> Any?
                val reference = state as NodeReference
                val key = argument as ScopeKey
                val registry = reference.node as ScopeRegistry
                var scopes = registry.scopes
                // The map and each entry are created lazily. Later calls with the same key reuse
                // the entry and mark it not stale again.
                if (scopes == null) {
                    scopes = ObjectMap()
                    registry.scopes = scopes
                }
                var entry = scopes.get(key)
                if (entry == null) {
                    entry = RegisteredScope(registry)
                    scopes.set(key, entry)
                }
                val scope = entry as RegisteredScope
                scope.isStale = false
                action.invoke(scope, key)
                return Unit
            }
            26 -> {
                val onClose = receiver as () -> Any?
                val draftHolder = argument as ReadableValue
                val confirmVisible = state as MutableValue
                val draft = draftHolder.value as DraftState
                // Compared with equals; any difference from the original asks for confirmation
                // instead of closing.
                if (draft.current != draft.original) {
                    confirmVisible.value = true
                } else {
                    onClose.invoke()
                }
                return Unit
            }
            27 -> return NavDisplayKt.h(receiver as NavPresentation, state as NavScene, argument as NavSceneState)
            28 -> {
                val configure = receiver as (Any?) -> Any?
                val coordinator = state as LayerCoordinator
                val changedFlag = argument as FlagRef
                var clipBounds = Bounds.EMPTY
                // One scope object is shared by all coordinators, so its fields are read right
                // after configure fills them.
                val scope = LayerCoordinator.sharedScope
                configure.invoke(scope)
                val sameShape = coordinator.lastShape == scope.shape
                val clipChanged = coordinator.lastClip != scope.clip
                val outline = scope.shape.createOutline_Pq9zytI(scope.size, scope.layoutDirection, scope.density)
                scope.outline = outline
                val sameBounds = coordinator.lastOutlineBounds == outline?.bounds()
                // Records only whether the outline bounds moved; shape and clip changes are not
                // reflected here.
                changedFlag.element = !sameBounds
                if (!sameShape || clipChanged || !sameBounds) {
                    coordinator.lastShape = scope.shape
                    coordinator.lastClip = scope.clip
                    // The cache is refreshed only when the shape, clip or outline bounds changed.
                    coordinator.lastOutlineBounds = scope.outline?.bounds() ?: clipBounds
                    val currentOutline = scope.outline
                    if (currentOutline != null) {
                        val outlineBounds = currentOutline.bounds()
                        if (outlineBounds != null) {
                            val pixelBounds = BoundsMath.roundOut(outlineBounds)
                            val left: Float = pixelBounds.left.toFloat()
                            val top: Float = pixelBounds.top.toFloat()
                            val right: Float = pixelBounds.right.toFloat()
                            val bottom: Float = pixelBounds.bottom.toFloat()
                            // The outline bounds are rounded out to whole pixels. clipBounds stays
                            // EMPTY when there is no outline or the outline has no bounds.
                            clipBounds = Bounds(left, top, right, bottom)
                        }
                    }
                    coordinator.clipBounds = clipBounds
                    // The layer is invalidated only after the first setup, and only when clipping
                    // was toggled or the shape changed while clipping is on.
                    if (coordinator.isLayerSetUp && (clipChanged || coordinator.lastClip && !sameShape)) {
                        coordinator.layoutNode.invalidateLayer()
                    }
                }
                // Set after the check, so the first invocation never invalidates the layer.
                coordinator.isLayerSetUp = true
                return Unit
            }
            else -> {
                val anchor = receiver as Anchor?
                val timeline = state as TimelineState
                val pending = argument as PendingSegments
                if (anchor != null) {
                    // Scrolls by the anchor's distance from the first visible index; for example,
                    // offset 12 with first visible index 5 scrolls by 7.
                    timeline.scrollBy(timeline.offsetOf(anchor) - timeline.firstVisibleIndex)
                }
                val visible = TimelineWindows.visibleSegments(timeline, null, timeline.firstVisibleIndex, null)
                val lastVisible = ListOps.lastOrNull(visible) as Segment?
                val endIndex: Int? = lastVisible?.endIndex
                var following = pending.segmentsAfter(endIndex)
                // When segments follow the visible ones, the first of them is replaced by a new
                // Segment built from its start and the last visible end index, and that segment is
                // moved after the rest.
                if (endIndex != null && following.isNotEmpty()) {
                    val head = ListOps.first(following) as Segment
                    val rest = ListOps.drop(following, 1)
                    val start = head.startIndex
                    val single = ArrayOps.listOfItems(Segment(start, null, endIndex))
                    following = ListOps.concat(rest, single)
                }
                // The following segments come before the visible ones in the returned page.
                val combined = ListOps.concat(following, visible)
                val hasMore = pending.hasMore()
                return SegmentPage(combined, hasMore)
            }
        }
    }
}
