/*
 * Runs one of many small callables chosen by kind, with two captured values, first and second.
 * invoke casts these and its own two arguments to the types the chosen branch needs, then runs
 * that branch. Most branches drive a composer: they call a composable helper, or they gate their
 * work on the changed flags in p2 and skip the group when nothing changed. Other branches compute
 * grid slots, return a measure result, launch a coroutine, record a draw layer, forward a scroll
 * delta, set the system volume, or build a playback engine. If a kind and its argument types do
 * not match, the code fails with a ClassCastException at the first cast.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth

import com.lantatro.streama.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import unnamed.MiuixLoweredCalls as ButtonDefaults
import unnamed.MiuixLoweredCalls as ButtonKt
import top.yukonga.miuix.kmp.basic.DropdownEntry
import unnamed.MiuixLoweredCalls as IconKt
import unnamed.MiuixScaffoldSteps as ScaffoldKt
import unnamed.MiuixLoweredCalls as TextFieldKt
import unnamed.MiuixLoweredCalls as OverlayIconDropdownMenuKt
import unnamed.MiuixNavDisplaySteps as NavDisplayKt
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.theme.Colors
import unnamed.MiuixThemeValues as MiuixTheme

/**
 * kind is fixed at construction and selects the branch on every invoke. first and second are
 * read-only, but some branches write into the objects they hold, such as DragTracker.consumed,
 * LayerCoordinator fields, VolumeController fields and PlayerViewModel.uiState.
 */
class SwitchLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Lambda2 {

    /**
     * The third argument is ignored. Only first, second and kind are kept.
     */
    constructor(first: Any?, second: Any?, unused: Int, kind: Int) : this(first, second, kind)

    /**
     * Returns the unit value for most kinds. Kinds 2, 4, 10, 11, 21 and the else branch return
     * whatever their computation or delegate produces.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val nodeFactory = UiLayoutNode.factory
        val emptyModifier = EmptyModifier.instance
        val empty = ComposerEmpty.value
        // fallback is always false, so the later form if (cond) true else fallback is the same as
        // cond alone.
        val fallback = false
        val unit = UnitValue.INSTANCE
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val state = first as SectionLayoutState
                val onClick = second as Lambda0
                val composer = p1 as ComposerApi
                // The cast result is discarded, but a non-Int p2 still throws here. The flags
                // passed on come from ComposeUtils.updateFlags, not from p2.
                p2 as Int
                SectionLayouts.section(state, onClick, composer, ComposeUtils.updateFlags(1))
                return unit
            }
            1 -> {
                // Reusable content host: runs the content while active, otherwise deactivates the group.
                val host = first as ActiveState
                val content = second as Lambda2
                val intValue = p2 as Int
                // Example: p2 = 2 gives changed false and bit 0, and p2 = 3 gives changed true and
                // bit 1. shouldExecute receives both and decides whether the body runs or the
                // group is skipped.
                val changed = (intValue and 3) != 2
                val bit = intValue and 1
                val composer = (p1 as ComposerApi) as ComposerCore
                if (composer.shouldExecute(bit, changed)) {
                    val value = host.active.getValue() as Boolean
                    val booleanValue = value
                    // The group is keyed by the current active value. changedBoolean then records
                    // that value, so activeChanged is true on the first pass after active flips.
                    composer.startReusableGroup(value)
                    val activeChanged = composer.changedBoolean(booleanValue)
                    if (booleanValue) {
                        content.invoke(composer, 0)
                    } else {
                        // Deactivation covers the whole group, so any node emitted earlier in it
                        // is reported as a runtime error.
                        if (composer.nodeCount != 0) {
                            ComposeErrors.runtimeError("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // While inserting, no earlier content exists to deactivate, so nothing is
                        // recorded.
                        if (!composer.inserting) {
                            // If the group was already inactive last time, it is only skipped. A
                            // second deactivate operation is not queued.
                            if (!activeChanged) {
                                composer.skipGroup()
                            } else {
                                // Order matters here. The current group range is read first. Then
                                // the pending changes are flushed and the deactivate operation is
                                // pushed. Next, invalidations inside that range are dropped so no
                                // recomposition is scheduled into inactive content. Last, the
                                // reader jumps past the group.
                                val reader = composer.reader
                                val groupStart = reader.currentGroup
                                val groupEnd = reader.currentEnd
                                val changeWriter = composer.changeWriter
                                changeWriter.pushPending(false)
                                changeWriter.changeList.operations.push(OpCodes.deactivateCurrentGroup)
                                InvalidationUtils.removeRange(groupStart, groupEnd, composer.invalidations)
                                composer.reader.skipToEnd()
                            }
                        }
                    }
                    // Reuse mode ends once the reader is back at the parent that started it. -1
                    // marks that no reusing group remains.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val cells = first as GridCellsSpec
                val arrangement = second as HorizontalSpacing
                val density = p1 as MeasureDensity
                val constraints = p2 as ConstraintsValue
                // The cell sizes are computed from the maximum width, so an unbounded width is
                // reported before any sizing happens.
                if (ConstraintsValue.maxWidth(constraints.packed) == Int.MAX_VALUE) {
                    LazyChecks.requireState("LazyVerticalGrid's width should be bound by parent.")
                }
                val maxWidth = ConstraintsValue.maxWidth(constraints.packed)
                // Spacing is converted to pixels with the same density. cells.calculate returns
                // the per-column sizes, which are copied into an IntArray.
                val sizes = CollectionUtils.toIntArray(
                    cells.calculate(density, maxWidth, density.roundToPx_0680j_4(arrangement.spacingWidth()))
                )
                val positions = IntArray(sizes.size)
                // arrange fills positions in place, one offset per size, using left-to-right
                // direction.
                arrangement.arrange(density, maxWidth, sizes, LayoutDir.Ltr, positions)
                return GridSlots(sizes, positions, 10)
            }
            3 -> {
                val factory = first as LazyItemContentFactory
                val cached = second as CachedItemContent
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val bit = intValue and 1
                val composer = (p1 as ComposerApi) as ComposerCore
                if (composer.shouldExecute(bit, changed)) {
                    val provider = factory.itemProvider.invoke() as LazyItemProvider
                    // lastKnownIndex speeds up the common case. It is only trusted if it is still
                    // in range and still maps to the same key.
                    var index = cached.lastKnownIndex
                    val key = cached.key
                    // The cached index may be stale after the data changed; look the key up again.
                    if (index >= provider.itemCount() || !provider.getKey(index).equals(key)) {
                        // When the key is gone, getIndex gives -1 and lastKnownIndex keeps its old
                        // value. Example: with a cached index of 5 and an itemCount of 3, the key
                        // is looked up again, and on -1 the empty group below is emitted.
                        index = provider.getIndex(key)
                        if (index != -1) {
                            cached.lastKnownIndex = index
                        }
                    }
                    if (index != -1) {
                        // The two branches use different group keys, so switching between found
                        // and missing replaces the group instead of reconciling unrelated content.
                        composer.startReplaceGroup(-1664741271)
                        LazyLayoutComposables.itemContent(provider, factory.stateHolder, index, cached.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }
                    // The dispose callback is remembered per cached instance and rebuilt only when
                    // a different CachedItemContent arrives. The effect below is keyed by the item
                    // key.
                    val instanceChanged = composer.changedInstance(cached)
                    var callback = composer.rememberedValue()
                    if (instanceChanged || callback === empty) {
                        callback = ItemDisposeCallback(cached, 0)
                        composer.updateRememberedValue(callback)
                    }
                    EffectComposables.disposableEffect(key, callback as Lambda1, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val factory = first as LazyItemContentFactory
                val measureBlock = second as LazyMeasureBlock
                val scope = p1 as SubcomposeHandle
                val constraints = p2 as ConstraintsValue
                // The subcompose handle and the factory are wrapped in an ItemMeasureScope.
                // measureBlock's result is returned directly as the layout result.
                return measureBlock.measure(ItemMeasureScope(factory, scope), constraints.packed)
            }
            5 -> {
                val content = first as ContentLambda
                val scope = second as LazyItemScopeValue
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val bit = intValue and 1
                val composer = (p1 as ComposerApi) as ComposerCore
                if (composer.shouldExecute(bit, changed)) {
                    // The captured scope is passed as the receiver-like first argument. Flags are
                    // fixed at 0.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val section = first as SectionModel
                val onClick = second as Lambda0
                val composer = p1 as ComposerApi
                p2 as Int
                LazyLayoutComposables.sectionContent(section, onClick, composer, ComposeUtils.updateFlags(49))
                return unit
            }
            7 -> {
                val item = first as SectionItem
                val onClick = second as Lambda0
                val composer = p1 as ComposerApi
                p2 as Int
                LazyLayoutComposables.sectionItemContent(item, onClick, composer, ComposeUtils.updateFlags(49))
                return unit
            }
            8 -> {
                val callback = first as Lambda3
                val holder = second as ValueHolder
                val target = p1 as PointerTarget
                val flag = p2 as Boolean
                // holder.value is read at call time, so the callback sees the latest value and not
                // the one present at construction.
                callback.invoke(holder.value, target, flag)
                return unit
            }
            9 -> {
                val modifier = first as ModifierChain
                val colors = second as Colors
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val bit = intValue and 1
                val composer = (p1 as ComposerApi) as ComposerCore
                if (composer.shouldExecute(bit, changed)) {
                    // The fixed 40 size comes first and the caller's modifier is appended after
                    // it.
                    val boxModifier = SizeModifiers.size(emptyModifier, 40.0f).then(modifier)
                    val policy = BoxLayouts.boxPolicy(UiConstants.center, false)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    // Node protocol: start the node, then create it while inserting or reuse the
                    // existing one. Then set the measure policy, locals, compound key hash and
                    // modifier. end(true) closes the node group opened by startNode.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, UiConstants.setMeasurePolicy, policy)
                    NodeUpdater.set(composer, UiConstants.setLocals, locals)
                    val hashKey: Int? = hashCode
                    NodeUpdater.set(composer, UiConstants.setCompositeKeyHash, hashKey)
                    NodeUpdater.reconcileHash(composer)
                    NodeUpdater.set(composer, UiConstants.setModifier, materialized)
                    val icon = AppIcons.layoutStyleIcon()
                    val description = ResourceText.stringResource(composer, R.string.library_layout_style)
                    val onSurface = colors.getOnSurface_0d7_KjU()
                    // The icon gets a padding of 6 inside the 40 box and is tinted with the
                    // theme's onSurface color.
                    IconKt.Icon_ww6aTOc_2(icon, description, PaddingModifiers.padding(emptyModifier, 6.0f), onSurface, composer, 0, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // The hero filter dialog's content stands in InterfaceSettingsPage.HeroFilterForm.
            10 -> return InterfaceSettingsPage.HeroFilterForm(
                first as androidx.compose.runtime.MutableState<Any?>, second as Function1<Any?, Any?>
            ).invoke(p1, p2)
            // Forwards all four values unchanged and returns the delegate's result.
            11 -> return NavDisplayKt.c(first as Lambda3, second as NavEntry<*>, p1 as ComposerApi, p2 as Int)
            12 -> {
                val slotState = first as SlotState
                val content = second as ContentLambda
                val composer = p1 as ComposerApi
                p2 as Int
                // Only the flags change. The slot state and content are passed through as
                // received.
                SlotComposables.slot(slotState, content, composer, ComposeUtils.updateFlags(49))
                return unit
            }
            13 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val key = p1 as String
                val value = p2 as String
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = LaunchTask(context, key, value, null, 0) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            14 -> {
                val coordinator = first as LayerCoordinator
                val drawBlock = second as DrawBlock
                val canvas = p1 as CanvasRef
                val layer = p2 as LayerRef
                val node = coordinator.layoutNode
                // Drawing is only recorded while the layout node is attached, because the owner's
                // snapshot observer is needed to observe reads.
                if (node.isAttached()) {
                    coordinator.drawCanvas = canvas
                    coordinator.drawLayer = layer
                    val snapshotObserver = (NodeOwners.requireOwner(node) as OwnerView).getSnapshotObserver()
                    val callback = LayerCoordinator.onLayerCommit
                    // drawBlock runs under observeReads with onLayerCommit as the change callback,
                    // so state read while drawing can trigger that callback later.
                    snapshotObserver.observer.observeReads(coordinator, callback, drawBlock)
                    coordinator.drawSkipped = false
                } else {
                    // drawSkipped tells later code that no draw was recorded for this pass.
                    coordinator.drawSkipped = true
                }
                return unit
            }
            15 -> {
                val tracker = first as DragTracker
                val target = second as ScrollTarget
                val floatValue = p1 as Float
                p2 as Float
                // p1 is a running total, and tracker.consumed is how much of it has already been
                // applied. Example: consumed 10 and p1 25 give a delta of 15. If scrollBy uses
                // only 12, consumed becomes 22, so the next call with p1 30 asks for 8.
                val delta = floatValue - tracker.consumed
                val used = target.scrollScope.scrollBy(delta)
                tracker.consumed += used
                return unit
            }
            16 -> {
                val panel = first as PanelModel
                val onClick = second as Lambda0
                val composer = p1 as ComposerApi
                p2 as Int
                PanelComposables.panel(panel, onClick, composer, ComposeUtils.updateFlags(1))
                return unit
            }
            17 -> {
                val entry = first as DropdownEntry
                val onSelect = second as Lambda1
                val intValue = p2 as Int
                val changed = if ((intValue and 3) != 2) true else fallback
                val bit = intValue and 1
                val composer = (p1 as ComposerApi) as ComposerCore
                if (composer.shouldExecute(bit, changed)) {
                    // A popup state remembered through the composer is passed in, so the menu's
                    // open state survives recomposition.
                    OverlayIconDropdownMenuKt.OverlayIconDropdownMenu_OMZddmU(
                        entry, null, false, null, PopupStates.rememberState(composer),
                        false, false, onSelect, 0L, 0.0f, 0.0f, 0.0f, MenuIcons.moreIcon, composer, 196608, 384, 3918
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            18 -> {
                val dialog = first as DialogModel
                val onDismiss = second as Lambda0
                val intValue = p2 as Int
                val changed = if ((intValue and 3) != 2) true else fallback
                val bit = intValue and 1
                val composer = (p1 as ComposerApi) as ComposerCore
                if (composer.shouldExecute(bit, changed)) {
                    // Width is 92 percent of the parent, capped at 640. Height is capped at 560.
                    // The surface color has alpha 0.94. The dialog body is a remembered
                    // DialogContentLambda over the same dialog and dismiss callback.
                    ComposeUtils.surface(
                        SizeModifiers.heightIn(
                            SizeModifiers.widthIn(emptyModifier.fillMaxWidth(0.92f), 0.0f, 640.0f, 1),
                            0.0f, 560.0f, 1
                        ),
                        ShapeValues.dialogShape,
                        ColorValues.withAlpha(Palette.surface, 0.94f), null, ColorValues.contentColor, null,
                        ComposableLambdas.remember(-779142977, DialogContentLambda(dialog, onDismiss, 17), composer),
                        composer, 14352390, 24
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            19 -> {
                val episodes = first as EpisodeListState
                val title = second as String
                val composer = p1 as ComposerApi
                p2 as Int
                EpisodeComposables.episodeHeader(episodes, title, composer, ComposeUtils.updateFlags(9))
                return unit
            }
            20 -> {
                // A new PlaybackLogSink is built on each call and receives p1 and p2.
                PlaybackLogSink(first as PlaybackLogger, second as EngineType).invoke(p1 as String, p2 as String)
                return unit
            }
            // Returns the engine built by PlaybackEngineFactory for the requested type and
            // preferences.
            21 -> return PlaybackEngineFactory(first as Context, second as PlayerSettingsStore).invoke(p1 as EngineType, p2 as PlaybackPreferences)
            22 -> {
                val view = first as View
                val hostState = second as HostState
                val composer = p1 as ComposerApi
                p2 as Int
                ViewComposables.hostView(view, hostState, composer, ComposeUtils.updateFlags(1))
                return unit
            }
            23 -> {
                // Applies a volume gesture: sets the system stream volume and publishes feedback to the UI state.
                val controller = first as VolumeController
                val viewModel = second as PlayerViewModel
                val floatValue = p1 as Float
                p2 as String
                val onBoost = controller.onBoost
                // The request is clamped to 0..1 and rounded to two decimals. Examples: 0.456
                // becomes 0.46, -0.2 becomes 0, and 1.3 becomes 1.0.
                val requested = MathUtils.roundToInt(Ranges.coerceIn(floatValue, 0.0f, 1.0f) * 100.0f) / 100.0f
                val session = controller.session
                val helper = session.volumeHelper as VolumeHelper
                val feedback: VolumeFeedback
                if (requested <= 0.0f) {
                    // fraction is always 0 here, so target works out to minVolume plus zero steps.
                    val fraction = Ranges.coerceIn(0.0f, 0.0f, 1.0f)
                    val range = (helper.audioManager as AudioManager).getStreamMaxVolume(3) - helper.minVolume()
                    // A range below zero, with max under min, is treated as zero steps.
                    val clampedRange = if (range < 0) 0 else range
                    val minVolume = helper.minVolume()
                    val target = MathUtils.roundToInt(fraction * clampedRange) + minVolume
                    (helper.audioManager as AudioManager).setStreamVolume(3, target, 0)
                    // This currentVolume result is unused. The value stored below comes from a
                    // second call.
                    session.currentVolume()
                    // Muting resets boost to 1.0, and lastRequested is recorded as 0.
                    onBoost.invoke(1.0f)
                    controller.lastSystemLevel = session.currentVolume().fraction
                    controller.lastRequested = 0.0f
                    feedback = VolumeController.feedbackFor(0.0f)
                } else {
                    val fraction = Ranges.coerceIn(requested, 0.0f, 1.0f)
                    var range = (helper.audioManager as AudioManager).getStreamMaxVolume(3) - helper.minVolume()
                    if (range < 0) {
                        range = 0
                    }
                    val target: Int
                    if (fraction <= 0.0f) {
                        target = helper.minVolume()
                    } else {
                        val minVolume = helper.minVolume()
                        // Rounding up means any positive request lands at least one step above
                        // min. Example: min 0 and max 15 give a range of 15. A request of 0.46
                        // gives 6.9, which becomes 7. A request of 0.01 gives 0.15, which becomes
                        // 1.
                        target = Math.ceil((fraction * range).toDouble()).toInt() + minVolume
                    }
                    (helper.audioManager as AudioManager).setStreamVolume(3, target, 0)
                    // The level is read back after setting it, because the device may not reach
                    // the exact target.
                    val systemLevel = session.currentVolume().fraction
                    // boost = requested / max(systemLevel, requested), so it never exceeds 1.
                    // Example: for a request of 0.46, a system level of 0.4 gives 1.0 and a system
                    // level of 0.5 gives 0.92.
                    onBoost.invoke(
                        Ranges.coerceIn(requested / (if (systemLevel < requested) requested else systemLevel), 0.0f, 1.0f)
                    )
                    // Both the actual system level and the rounded request are kept on the
                    // controller for later gestures.
                    controller.lastSystemLevel = systemLevel
                    controller.lastRequested = requested
                    feedback = VolumeController.feedbackFor(requested)
                }
                val level = feedback.level
                val label = feedback.label
                // The feedback level is clamped to 0..1 before it reaches the UI.
                val clampedLevel = Ranges.coerceIn(level, 0.0f, 1.0f)
                val flow: MutableStateFlow<PlayerUiState> = viewModel.uiState
                // A new state is built from the current flow value through PlayerUiState.copy. It
                // carries clampedLevel and a VOLUME GestureFeedback with the feedback label. The
                // read and the write are separate steps.
                flow.value = PlayerUiState.copy(
                    flow.value, false, false, false, null, false, false, 0.0f, clampedLevel, false,
                    false, false, false, false, 0L, null, null, null, null, null, false,
                    GestureFeedback(GestureKind.VOLUME, clampedLevel, label, 0L), null, 7339903
                )
                return unit
            }
            24 -> {
                val viewModel = first as PlayerViewModel
                val episodes: ObservableValue = second as MutableValue
                val intValue = p2 as Int
                val changed = if ((intValue and 3) != 2) true else fallback
                val bit = intValue and 1
                val composer = (p1 as ComposerApi) as ComposerCore
                if (composer.shouldExecute(bit, changed)) {
                    // Reading the observable here makes this group recompose when the episode list
                    // state changes.
                    val value = episodes.getValue() as EpisodeListState
                    val playChanged = composer.changedInstance(viewModel)
                    // Remembered slots are positional. The play reference must be read before the
                    // toggle reference, in the same order on every composition.
                    var playRef = composer.rememberedValue()
                    if (playChanged || playRef === empty) {
                        // The reference is rebuilt only when a different viewModel instance
                        // arrives, so the callback identity stays stable across recompositions.
                        playRef = FunctionRef2(
                            2, viewModel, PlayerEpisodeActions::class.java, "playEpisode",
                            "playEpisode(Lcom/example/anime_app/feature/player/presentation/viewmodel/PlayerViewModel;Ljava/lang/String;Ljava/lang/Integer;)V",
                            1, 14
                        )
                        composer.updateRememberedValue(playRef)
                    }
                    val onPlay = (playRef as FunctionRefBase) as Lambda2
                    val toggleChanged = composer.changedInstance(viewModel)
                    var toggleRef = composer.rememberedValue()
                    if (toggleChanged || toggleRef === empty) {
                        toggleRef = FunctionRef0(
                            0, viewModel, PlayerDrawerActions::class.java, "toggleEpisodeDrawer",
                            "toggleEpisodeDrawer(Lcom/example/anime_app/feature/player/presentation/viewmodel/PlayerViewModel;)V",
                            1, 10
                        )
                        composer.updateRememberedValue(toggleRef)
                    }
                    // The drawer receives the current episode state plus the remembered play and
                    // toggle references.
                    EpisodeComposables.episodeDrawer(value, onPlay, (toggleRef as FunctionRefBase) as Lambda0, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            25 -> {
                val callback = first as Lambda3
                val target = second as RenderTarget
                val info = p1 as RenderInfo
                val params = p2 as RenderParams
                // The arguments are reordered: the captured target comes first, then info and
                // params.
                callback.invoke(target, info, params)
                return unit
            }
            26 -> {
                val label = first as String
                val items = second as List<*>
                val composer = p1 as ComposerApi
                p2 as Int
                // Label and items are passed through, with flags from updateFlags.
                LabelComposables.labelList(label, items, composer, ComposeUtils.updateFlags(1))
                return unit
            }
            27 -> {
                val label = first as String
                val content = second as ContentLambda
                val composer = p1 as ComposerApi
                p2 as Int
                // Same as kind 26, but with a content lambda in place of an item list.
                LabelComposables.labeledContent(label, content, composer, ComposeUtils.updateFlags(49))
                return unit
            }
            28 -> {
                val toolbar = first as ToolbarModel
                val onClick = second as Lambda0
                val composer = p1 as ComposerApi
                p2 as Int
                // Toolbar model and click callback are passed through, with flags from
                // updateFlags.
                ToolbarComposables.toolbar(toolbar, onClick, composer, ComposeUtils.updateFlags(1))
                return unit
            }
            else -> return ScaffoldKt.b(
                first as Lambda3,
                second as `_ScaffoldLayout$contentPadding$1$1`,
                p1 as ComposerApi,
                p2 as Int
            )
        }
    }
}
