/*
 * Implements a single-argument function whose behaviour is chosen by the integer `branch`. Five
 * untyped slots (`owner`, `source`, `label`, `extra`, `state`) hold captured values, and each
 * branch of `invoke` casts the slots and `arg` to the types it needs. Typed secondary constructors
 * fix both the slot layout and the branch for particular uses, while two general constructors
 * accept any branch. Branches register activity-result callbacks, bind text fields, attach popups,
 * draw with a temporary density, save edited entries, fill lazy lists and grids, route menu
 * actions, track drags, split taps into zones, start transfers, pick options and draw a text
 * cursor. A constructor's slot layout must match the casts of the branch it selects; otherwise
 * `invoke` fails with a `ClassCastException`.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.MiuixIconSteps as IconKt
import top.yukonga.miuix.kmp.layout.BottomSheetContentLayoutKt
import unnamed.MiuixNavDisplaySteps as NavDisplayKt
import top.yukonga.miuix.kmp.nav.core.PredictiveBackOwnership
import top.yukonga.miuix.kmp.nav.runtime.NavPresentation
import top.yukonga.miuix.kmp.theme.Colors

/**
 * The primary constructor stores the slots exactly as given; the secondary constructors reorder
 * their parameters into these slots.
 */
class DispatchLambda6(
    val owner: Any?,
    val source: Any?,
    val label: Any?,
    val extra: Any?,
    val state: Any?,
    // Selects which behaviour invoke() runs.
    val branch: Int,
) : (Any?) -> Any? {

    /**
     * Fixes branch 4: the draw scope goes to `owner`, the density and direction to apply go to
     * `source` and `label`, and the pair restored after drawing goes to `extra` and `state`;
     * `keySelector` is not stored.
     */
    constructor(
        keySelector: KeySelectorLambda,
        drawScope: NodeDrawScope,
        density: DensityValue,
        direction: LayoutDir,
        restoreDensity: ScreenDensity,
        restoreDirection: LayoutDir,
    ) : this(
        owner = drawScope,
        source = density,
        label = direction,
        extra = restoreDensity,
        state = restoreDirection,
        branch = 4
    )

    /**
     * Fixes branch 5 and places the entries state in `state`, which is the slot branch 5 reads the
     * current entry list from.
     */
    constructor(
        target: EditTarget,
        entriesState: MutableValueState,
        editDialogState: MutableValueState,
        scope: CoroutineScope,
        store: EntryStore,
    ) : this(
        owner = target,
        source = editDialogState,
        label = scope,
        extra = store,
        state = entriesState,
        branch = 5
    )

    /**
     * Fixes branch 2; `tag` goes to `label` and `settings` to `extra`, matching how branch 2
     * passes them to `updateParameters`.
     */
    constructor(
        popup: PopupWindowLayout,
        onDismiss: NoArgCallback,
        settings: PopupSettings,
        tag: String,
        direction: LayoutDir,
    ) : this(
        owner = popup,
        source = onDismiss,
        label = tag,
        extra = settings,
        state = direction,
        branch = 2
    )

    /**
     * General constructor for branches that keep a `MutableValueState` in `state`; its parameter
     * order differs from the primary constructor, so arguments are mapped by name rather than
     * position.
     */
    constructor(
        ownerValue: Any?,
        stateValue: MutableValueState,
        sourceValue: Any?,
        labelValue: Any?,
        extraValue: Any?,
        branchIndex: Int,
    ) : this(
        owner = ownerValue,
        source = sourceValue,
        label = labelValue,
        extra = extraValue,
        state = stateValue,
        branch = branchIndex
    )

    /**
     * Overload of the general constructor whose second parameter is a `String` and goes to `label`
     * instead of `state`; the declared type of the second argument decides which of the two is
     * chosen.
     */
    constructor(
        ownerValue: Any?,
        labelText: String,
        sourceValue: Any?,
        extraValue: Any?,
        stateValue: Any?,
        branchIndex: Int,
    ) : this(
        owner = ownerValue,
        source = sourceValue,
        label = labelText,
        extra = extraValue,
        state = stateValue,
        branch = branchIndex
    )

    /**
     * Fixes branch 18 with `fallbackId` in `owner` and `selectedId` in `label`, so branch 18 can
     * switch from the selected id to the fallback when the flag is false.
     */
    constructor(
        selectedId: String,
        fallbackId: String,
        options: List<*>,
        onSelect: (Any?) -> Any?,
        flagState: MutableValueState,
    ) : this(
        owner = fallbackId,
        source = options,
        label = selectedId,
        extra = onSelect,
        state = flagState,
        branch = 18
    )

    /**
     * Fixes branch 11: `resultState` is stored in `extra` and `onOpen` in `state`, the reverse of
     * their parameter order.
     */
    constructor(
        results: List<*>,
        config: ResultListConfig,
        resultState: MutableValueState,
        onOpen: TernaryCallback,
        query: String,
    ) : this(
        owner = results,
        source = config,
        label = query,
        extra = resultState,
        state = onOpen,
        branch = 11
    )

    /**
     * Fixes branch 17; the success and failure messages go to `label` and `extra` and are shown
     * later through toast lambdas.
     */
    constructor(
        viewModel: TransferViewModel,
        context: Context,
        pendingState: MutableValueState,
        successMessage: String,
        failureMessage: String,
    ) : this(
        owner = viewModel,
        source = context,
        label = successMessage,
        extra = failureMessage,
        state = pendingState,
        branch = 17
    )

    /**
     * Branches 0 and 2 return a `DisposalResult`, branch 14 returns a `Boolean`, branches 3 and 15
     * return whatever their delegate returns, and every other branch returns `Unit`.
     */
    override fun invoke(arg: Any?): Any? {
        return when (branch) {
            0 -> {
                val holder = owner as LauncherHolder
                val registry = source as ResultRegistry
                val key = label as String
                val contract = extra as ResultContract
                val onResultState = state as MutableValueState

                // The callback wraps the state, and results are delivered through
                // `callback.state.value`, so a result calls whatever function the state holds at
                // delivery time.
                val callback = StateResultCallback(onResultState, 0)
                val currentOnResult: ValueState = callback.state as MutableValueState
                val pendingResults: Bundle = registry.pendingResults
                val requestCodeToKey = registry.requestCodeToKey
                val parsedPendingResults = registry.parsedPendingResults
                val keyToRequestCode = registry.keyToRequestCode
                // A key keeps the request code it was first given, so invoking this branch again
                // for the same key only replaces the callback.
                if (keyToRequestCode.get(key) == null) {
                    // Draws random request codes until one is not registered yet.
                    val codeFunction = RandomRequestCodeFunction(1)
                    val codes = GeneratingSequence(codeFunction, IgnoreArgFunction(codeFunction, 18), 1)
                    val iterator = OnceOnlySequence(codes).iterator()
                    var candidate: Number
                    do {
                        if (!iterator.hasNext()) {
                            // Reached only if the generator runs out before producing an unused
                            // code; the branch then returns null and registers nothing.
                            SequenceErrors.noSuchElement("Sequence contains no element matching the predicate.")
                            return null
                        }
                        candidate = iterator.next() as Number
                    } while (requestCodeToKey.containsKey(candidate.toInt()))
                    val requestCode = candidate.toInt()
                    // The two maps are kept as inverses of each other, so each request code maps
                    // to one key and each key maps to one code.
                    requestCodeToKey.put(requestCode, key)
                    keyToRequestCode.put(key, requestCode)
                }
                // Registering replaces any earlier callback for this key, so only the latest
                // contract parses future results.
                registry.keyToCallback.put(key, CallbackWithContract(callback, contract))

                // Results that were parsed while no callback was registered are delivered now; the
                // entry is removed first, so each result is delivered only once.
                if (parsedPendingResults.containsKey(key)) {
                    val pending: Any? = parsedPendingResults.get(key)
                    parsedPendingResults.remove(key)
                    (currentOnResult.value as (Any?) -> Any?).invoke(pending)
                }
                // Raw outcomes saved in the bundle are parsed with this contract's `parseResult`
                // using the outcome's data and result code, and then delivered. The bundle entry
                // is removed before delivery.
                val outcome: ActivityOutcome? =
                    BundleHelper.getParcelableCompat(pendingResults, key, ActivityOutcome::class.java) as ActivityOutcome?
                if (outcome != null) {
                    pendingResults.remove(key)
                    val resultCode = outcome.resultCode
                    val parsed: Any? = contract.parseResult(outcome.data, resultCode)
                    (currentOnResult.value as (Any?) -> Any?).invoke(parsed)
                }
                // The holder's launcher is bound to this registry, key and contract, so launches
                // made through it resolve to the callback registered above.
                holder.launcher = RegistryLauncher(registry, key, contract)
                DisposalResult(holder, 0)
            }

            1 -> {
                val textValue = owner as TextSnapshot
                val nodeHolder: NodeHolder = source as NodeHolderImpl
                val mapping = label as TextOffsetMapping
                val fieldState = extra as FieldLayoutState
                val onValueChange = state as (Any?) -> Any?
                val binding = arg as TextFieldBinding

                // When the node holder has no node, the clipboard, toolbar and feedback are all
                // set to null rather than left with earlier values.
                val node = nodeHolder.node
                binding.value = textValue
                binding.mapping = mapping
                binding.fieldState = fieldState
                binding.onValueChange = onValueChange
                binding.clipboard = node?.clipboard
                binding.toolbar = node?.toolbar
                var feedback: FeedbackHandler? = null
                if (node != null) {
                    // Feedback is read from the node's local only when a node exists, because the
                    // read needs a node to resolve against.
                    feedback = LocalReader.readLocal(node, Locals.feedbackLocal) as FeedbackHandler
                }
                binding.feedback = feedback

                Unit
            }

            2 -> {
                val popup = owner as PopupWindowLayout
                val onDismiss = source as NoArgCallback
                val settings = extra as PopupSettings
                val tag = label as String
                val direction = state as LayoutDir

                // The popup is added to the window manager with its current layout params before
                // `updateParameters` applies the dismiss callback, settings, tag and direction.
                popup.windowManager.addView(popup, popup.layoutParams)
                popup.updateParameters(onDismiss, settings, tag, direction)
                DisposalResult(popup, 2)
            }

            3 -> {
                BottomSheetContentLayoutKt.p(
                    owner as SheetAnimatable,
                    source as SheetMeasureState,
                    label as ScreenDensity,
                    extra as SheetAnimatable,
                    state as SheetOffsetState,
                    arg as SheetLayoutScope
                )
            }

            4 -> {
                val receiver = owner as DrawReceiver
                val density = source as ScreenDensity
                val direction = label as LayoutDir
                val restoreDensity = extra as ScreenDensity
                val restoreDirection = state as LayoutDir
                val drawingScope = arg as DrawingScope

                // The density and direction are switched only around the `IconKt.e` call; the
                // `finally` block restores the stored pair even if that call throws.
                val settings = drawingScope.drawContext()
                settings.setDensity(density)
                settings.setDirection(direction)
                try {
                    IconKt.e(receiver)
                } finally {
                    val restored = drawingScope.drawContext()
                    restored.setDensity(restoreDensity)
                    restored.setDirection(restoreDirection)
                }

                Unit
            }

            5 -> {
                val target = owner as EditTarget
                val entriesState: ValueState = state as MutableValueState
                val editDialogState = source as MutableValueState
                val scope = label as CoroutineScope
                val store = extra as EntryStore
                val entry = arg as KeyValueEntry

                // The entries are copied into a new list, so the list held in the state is not
                // changed in place before saving.
                val entries = CollectionOps.toArrayList((entriesState.value as SettingsUiState).entries as Collection<*>)
                // The key and value are trimmed before storing; for example, a key of " host " is
                // stored as "host".
                val trimmedEntry = KeyValueEntry.copyEntry(
                    entry,
                    StringOps.trimmed(entry.key).toString(),
                    StringOps.trimmed(entry.value).toString(),
                    56
                )
                // A null index means a new entry, which is appended; otherwise the entry at that
                // index is replaced, and an index outside the list throws from `set`.
                val index: Int? = target.index
                if (index == null) {
                    entries.add(trimmedEntry)
                } else {
                    entries.set(index, trimmedEntry)
                }

                // The edit dialog state is cleared before the save is started, so the dialog
                // closes whether or not the save completes.
                editDialogState.value = null
                EntryPersistence.saveEntries(scope, store, entries)

                Unit
            }

            6 -> {
                val section = owner as SectionState
                val title = label as String
                val appearance = source as ListAppearance
                val actions = extra as ListActions
                val onItemClick = state as (Any?) -> Any?
                val itemsScope = arg as LazyItemsScope

                // The item count and both adapters read the same `items` list, so keys, content
                // types and content stay aligned by index.
                val items = section.items
                val keyLambda = ItemKeyLambda(15)
                val typeLambda = ItemKeyLambda(16)
                (itemsScope as LazyItemsScopeImpl).items(
                    items.size,
                    ListIndexAdapter(keyLambda, items, 12),
                    ListIndexAdapter(typeLambda, items, 13),
                    ComposableBlock(802480018, true, ItemContentLambda(items, title, appearance, actions, onItemClick, 0))
                )

                Unit
            }

            7 -> {
                val uiState = owner as ValueState
                val onOpen = source as TernaryCallback
                val onNavigate = label as BinaryCallback
                val colors = extra as Colors
                val actions = state as FavoriteCategoryActions
                val gridScope = arg as LazyGridItemsScope

                // The items are read from the state once for the grid rows, and the status check
                // below reads the state again.
                val items = (uiState.value as FavoriteCategoryUiState).items
                gridScope.items(
                    items.size,
                    ListIndexAdapter(FavoriteKeyLambda(22), items, 18),
                    ListIndexAdapter(FavoriteKeyLambda(23), items, 19),
                    ComposableBlock(-1117249557, true, FavoriteItemLambda(items, onOpen, onNavigate, 2))
                )
                // A single status cell with a fixed key is added after the items when the state is
                // loading or holds an error, so it can appear next to items that are already
                // loaded.
                if ((uiState.value as FavoriteCategoryUiState).loading || (uiState.value as FavoriteCategoryUiState).error != null) {
                    LazyGridItemsScope.itemWithDefaults(
                        gridScope,
                        "favorite-category-page-status",
                        FavoriteKeyLambda(24),
                        ComposableBlock(-879871204, true, StatusContentLambda(colors, actions, uiState, 11)),
                        4
                    )
                }

                Unit
            }

            8 -> {
                val padding = owner as PaddingSpec
                val onItemClick = source as BinaryCallback
                val onItemMenu = label as BinaryCallback
                val onPersonClick = extra as TernaryCallback
                val uiState: ValueState = state as MutableValueState
                val itemsScope = arg as LazyItemsScope

                // The three sections are added in a fixed order: series, movies, then persons.
                // Each reads the current items and filter from the favorites state, and the bottom
                // padding comes from `padding`.
                FavoriteSections.section(
                    itemsScope,
                    "favorite_series",
                    FavoriteTab.Series,
                    (uiState.value as FavoritesUiState).series,
                    (uiState.value as FavoritesUiState).filter,
                    PaddingOps.bottomPadding(padding),
                    onItemClick,
                    onItemMenu,
                    null,
                    128
                )
                FavoriteSections.section(
                    itemsScope,
                    "favorite_movies",
                    FavoriteTab.Movies,
                    (uiState.value as FavoritesUiState).movies,
                    (uiState.value as FavoritesUiState).filter,
                    PaddingOps.bottomPadding(padding),
                    onItemClick,
                    onItemMenu,
                    null,
                    128
                )
                // Person rows get no item menu and receive `onPersonClick` instead, unlike the two
                // media sections.
                FavoriteSections.section(
                    itemsScope,
                    "favorite_persons",
                    FavoriteTab.Persons,
                    (uiState.value as FavoritesUiState).persons,
                    (uiState.value as FavoritesUiState).filter,
                    PaddingOps.bottomPadding(padding),
                    onItemClick,
                    null,
                    onPersonClick,
                    64
                )
                Unit
            }

            9 -> {
                val watchState = state as MutableValueState
                val actions = owner as ContinueWatchingActions
                val onOpen = source as TernaryCallback
                val colors = label as Colors
                val retry = extra as RetryHandler
                val itemsScope = arg as LazyItemsScope

                val items = (watchState.value as ContinueWatchingUiState).items
                (itemsScope as LazyItemsScopeImpl).items(
                    items.size,
                    ListIndexAdapter(WatchKeyLambda(29), items, 27),
                    ListIndexAdapter(WatchTypeLambda(0), items, 28),
                    ComposableBlock(802480018, true, WatchItemLambda(items, actions, onOpen, watchState))
                )

                // The status row and the end row are decided separately, so both can appear; for
                // example, loading with `canLoadMore` false and three items shows the status row
                // followed by the end row.
                if ((watchState.value as ContinueWatchingUiState).loading || (watchState.value as ContinueWatchingUiState).error != null) {
                    LazyItemsScope.itemWithDefaults(
                        itemsScope,
                        "continue-watching-all-page-status",
                        ComposableBlock(-812529803, true, StatusContentLambda(colors, retry, watchState, 13)),
                        2
                    )
                }

                // The end marker needs both `canLoadMore` to be false and at least one item, so an
                // empty list never shows it.
                if (!(watchState.value as ContinueWatchingUiState).canLoadMore &&
                    !((watchState.value as ContinueWatchingUiState).items as Collection<*>).isEmpty()
                ) {
                    LazyItemsScope.itemWithDefaults(
                        itemsScope,
                        "continue-watching-all-end",
                        ComposableBlock(-1938100308, true, EndContentLambda(colors, 6)),
                        2
                    )
                }

                Unit
            }

            10 -> {
                val menuAction = owner as ItemMenuAction
                val entry = source as WatchEntry?
                val actions = label as ContinueWatchingActions
                val item = extra as HomeMediaItem
                val menuVisible = state as MutableValueState

                // The menu is hidden before any action runs, whatever the selected action is.
                menuVisible.value = false
                val ordinal = menuAction.ordinal
                // Ordinals 0, 1 and 2 open, play or remove the watch entry and do nothing when the
                // entry is null. Ordinal 2 also needs `onRemove` to be set. Ordinal 3 passes the
                // media item and does not need an entry, and any other ordinal goes to
                // `WhenErrors.noBranchMatched`.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            actions.onMediaItem.invoke(item)
                        } else if (entry != null) {
                            val onRemove = actions.onRemove
                            if (onRemove != null) {
                                onRemove.invoke(entry)
                            }
                        }
                    } else if (entry != null) {
                        actions.onPlay.invoke(entry)
                    }
                } else if (entry != null) {
                    actions.onOpen.invoke(entry)
                }
                Unit
            }

            11 -> {
                // Results are shown in list order, and each row's content gets the config, the
                // result state, the open callback and the query.
                val results = owner as List<*>
                val config = source as ResultListConfig
                val resultState = extra as ValueState
                val onOpen = state as TernaryCallback
                val query = label as String
                val itemsScope = arg as LazyItemsScope

                (itemsScope as LazyItemsScopeImpl).items(
                    results.size,
                    ListIndexFunction(KeySelectorLambda(2), results, 10),
                    ListIndexFunction(KeySelectorLambda(3), results, 11),
                    ComposableBlock(802480018, true, ItemContentLambda(results, config, resultState, onOpen, query))
                )

                Unit
            }

            12 -> {
                // The library feed header's row, moved to FeedHeaderRowContent.
                FeedHeaderRowContent(owner as List<*>, source as String, label as String, extra as ComposableSlot, state as Colors).invoke(arg)
                Unit
            }

            13 -> {
                val rowList = owner as RowListState
                val selection = source as RowSelection
                val scope = label as CoroutineScope
                val controller = extra as RowController
                val rowState = state as ValueState
                val itemsScope = arg as LazyItemsScope

                // The rows are read from the row list's state when this branch runs, so later
                // changes to that state take effect on the next invocation.
                val rows = rowList.items.value as List<*>
                (itemsScope as LazyItemsScopeImpl).items(
                    rows.size,
                    RowIndexFunction(RowKeyLambda(4), rows, 6),
                    ContentTypeLambda(29, rows, false),
                    ComposableBlock(
                        2039820996, true,
                        RowContentLambda(rows, selection, scope, controller, rowList, rowState, 3)
                    )
                )

                Unit
            }

            14 -> {
                val session = owner as PointerDragSession
                val sampleRef = source as SampleRef
                val axisValue = label as FloatHolder
                val axisState = extra as DragAxisState
                val movedFlag = state as FlagHolder
                val delta = arg as Float

                // Does nothing and returns false when the session has no latest sample; otherwise
                // it updates the trackers and flags and returns true.
                val sample: DragSample? = PointerDragSession.latestSample(session.pointerState)
                if (sample != null) {
                    // The sample position packs x as float bits in the high 32 bits and y in the
                    // low 32 bits, so each half is unpacked and fed to its axis tracker with the
                    // same uptime.
                    val tracker = session.velocityTracker as VelocityTracker2D
                    val uptime = sample.uptime
                    val position = sample.position
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(uptime, java.lang.Float.intBitsToFloat((position shr 32).toInt()))
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(uptime, java.lang.Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt()))

                    // The new sample is merged into the sample kept in `sampleRef`, and the merged
                    // position is what gets converted to an axis value below.
                    val moved: DragSample = (sampleRef.element as DragSample).combinedWith(sample)
                    sampleRef.element = moved

                    // The axis value is the result of dispatching the converted position. The
                    // moved flag becomes true when that result differs from the incoming `delta`
                    // by more than the approximately-zero tolerance.
                    axisValue.element = axisState.dispatchDelta(axisState.toAxisValue(moved.position))
                    movedFlag.element = !MathChecks.approximatelyZero(axisValue.element - delta)
                }
                sample != null
            }

            15 -> {
                NavDisplayKt.r(
                    state as MutableValueState,
                    owner as Map<Any?, Any?>,
                    source as PredictiveBackOwnership,
                    label as NavPresentation,
                    extra as (Any?) -> Any?,
                    arg as Long
                )
            }

            16 -> {
                val gate = owner as TapGate
                val target = source as TapTargetNode
                val onStartTap = label as NoArgCallback
                val onMiddleTap = extra as NoArgCallback
                val onEndTap = state as NoArgCallback
                val tap = arg as TapPosition

                // Splits the width into thirds and fires the callback of the tapped third.
                if (!gate.locked) {
                    // The tap's x is in the high 32 bits of the offset as float bits, and the node
                    // width is in the high 32 bits of the measured size as an int. For a width of
                    // 300, x of 99 fires start, x of 100 or 150 fires middle (the comparisons are
                    // strict), and x of 200 or more fires end. A locked gate fires nothing.
                    if (java.lang.Float.intBitsToFloat((tap.offset shr 32).toInt()) < ((target as MeasuredNode).measuredSize shr 32).toInt() / 3.0f) {
                        onStartTap.invoke()
                    } else if (java.lang.Float.intBitsToFloat((tap.offset shr 32).toInt()) < ((target as MeasuredNode).measuredSize shr 32).toInt() * 2.0f / 3.0f) {
                        onMiddleTap.invoke()
                    } else {
                        onEndTap.invoke()
                    }
                }
                Unit
            }

            17 -> {
                val viewModel = owner as TransferViewModel
                val context = source as Context
                val pendingState = state as MutableValueState
                val successMessage = label as String
                val failureMessage = extra as String
                val uri = arg as Uri?

                val pending = pendingState.value as PendingTransfer?
                pendingState.value = null
                // The pending transfer is cleared even when the uri is null, so cancelling drops
                // it. The job launches in the view model's scope only when both the uri and a
                // pending transfer exist.
                if (uri != null && pending != null) {
                    val onSuccess = ToastMessageLambda(context, 3, successMessage)
                    val onFailure = ErrorToastLambda(context, 2, failureMessage)
                    viewModel.viewModelScope.launch(
                        block = TransferJob(onSuccess, onFailure, context, uri, viewModel, pending, null, 17)
                    )
                }
                Unit
            }

            18 -> {
                var selectedId = label as String
                val fallbackId = owner as String
                val options = source as List<*>
                val onSelect = extra as (Any?) -> Any?
                val flagState: ValueState = state as MutableValueState

                // A true argument selects an option and a false argument calls `onSelect` with
                // null.
                if (arg as Boolean) {
                    // When the flag is false the fallback id replaces the selected id. For
                    // example, with selected "b", fallback "a" and options with ids a and b,
                    // `onSelect` receives "a".
                    if (!(flagState.value as Boolean)) {
                        selectedId = fallbackId
                    }
                    // Scans the options in order for the first id equal to the chosen id; when
                    // none matches, the candidate becomes null and `onSelect` is not called.
                    val iterator = options.iterator()
                    var candidate: Any? = null
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null
                            break
                        }
                        candidate = iterator.next()
                    } while (!ObjectEquality.same((candidate as OptionEntry).id, selectedId))
                    val found = candidate as OptionEntry?
                    var result: Any? = null
                    if (found != null) {
                        result = found.id
                    }
                    if (result != null) {
                        onSelect.invoke(result)
                    }
                } else {
                    onSelect.invoke(null)
                }
                Unit
            }

            else -> {
                val cursorState = owner as CursorBlinkState
                val offsetTranslator = source as OffsetTranslator
                val textValue = label as TextSnapshot
                val layoutHolder = extra as TextLayoutHolder
                val brush = state as FillBrush?
                val drawScope = arg as NodeDrawScope

                // The content is drawn first, so the cursor line is painted on top of it.
                drawScope.drawContent()
                // When the blink animation's alpha is zero nothing more is drawn, which produces
                // the blink's off phase.
                val alpha = cursorState.alphaAnimation.currentValue()
                if (alpha != 0.0f) {
                    val selection = textValue.selection
                    val defaultRange = SelectionRanges.defaultValue
                    // The high 32 bits of the packed selection hold the offset used for the
                    // cursor. It is mapped into transformed-text coordinates before asking the
                    // layout for the cursor rectangle, and with no layout the rectangle is all
                    // zeros.
                    val transformedOffset = offsetTranslator.toTransformed((selection shr 32).toInt())
                    val layoutResult = layoutHolder.layoutResult()
                    val cursorRect: Bounds
                    if (layoutResult != null) {
                        cursorRect = layoutResult.result.cursorRect(transformedOffset)
                    } else {
                        cursorRect = Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke is 2 dp converted to pixels and floored, with a minimum of 1. At
                    // 2.75 pixels per dp, 5.5 becomes 5, and at 0.4 pixels per dp it becomes 1.
                    var strokeWidth = Math.floor(drawScope.toPx_0680j_4(2.0f).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val left = cursorRect.left
                    val halfWidth = strokeWidth / 2.0f
                    // The centre is clamped between half the stroke and the canvas width minus
                    // half the stroke, so the whole line stays on the canvas. For a 5-pixel stroke
                    // and a left edge of 0, the centre becomes 2.5.
                    var centerX = left + halfWidth
                    val maxX = java.lang.Float.intBitsToFloat((drawScope.canvasScope.getSize_NH_jbRc() shr 32).toInt()) - halfWidth
                    if (centerX > maxX) {
                        centerX = maxX
                    }
                    var cursorX = halfWidth
                    if (!(centerX < halfWidth)) {
                        cursorX = centerX
                    }
                    // Odd stroke widths are centred on a half pixel to stay crisp.
                    val lineX: Float = if (strokeWidth.toInt() % 2 == 1) {
                        // For example, an x of 2.5 with a 5-pixel stroke becomes 2.5, and with a
                        // 4-pixel stroke it rounds to 2.
                        Math.floor(cursorX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(cursorX.toDouble()).toFloat()
                    }
                    val top = cursorRect.top
                    // The start and end points pack x as float bits in the high 32 bits and y in
                    // the low 32 bits, giving a vertical line from the rectangle's top to its
                    // bottom.
                    val start = java.lang.Float.floatToRawIntBits(lineX).toLong() shl 32 or
                        (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL)
                    val bottom = cursorRect.bottom
                    val end = java.lang.Float.floatToRawIntBits(lineX).toLong() shl 32 or
                        (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL)
                    val canvasScope = drawScope.canvasScope
                    val canvas = canvasScope.drawParams.canvas
                    // The stroke paint is created once with style 1 and cached on the canvas
                    // scope, so later draws reuse it.
                    var strokePaint = canvasScope.strokePaint
                    if (strokePaint == null) {
                        strokePaint = PaintFactory.newPaint()
                        strokePaint.setStyle(1)
                        canvasScope.strokePaint = strokePaint
                    }
                    val nativePaint: Paint = strokePaint.internalPaint
                    // A brush sets the paint's colour and applies the alpha itself; without one,
                    // only the alpha is updated, and only when it differs from the native paint's
                    // current alpha.
                    if (brush != null) {
                        brush.applyTo_Pq9zytI(canvasScope.getSize_NH_jbRc(), strokePaint, alpha)
                    } else if (nativePaint.alpha / 255.0f != alpha) {
                        strokePaint.setAlpha(alpha)
                    }

                    // The cached paint may have been changed by other draws, so each property is
                    // reset to the value the cursor needs, but only when it differs.
                    if (!ObjectEquality.same(strokePaint.colorFilter, null)) strokePaint.setColorFilter(null)
                    if (strokePaint.blendMode != 3) strokePaint.setBlendMode(3)
                    if (nativePaint.strokeWidth != strokeWidth) strokePaint.setStrokeWidth(strokeWidth)
                    if (nativePaint.strokeMiter != 4.0f) nativePaint.strokeMiter = 4.0f
                    if (strokePaint.strokeCap() != 0) strokePaint.setStrokeCap(0)
                    if (strokePaint.strokeJoin() != 0) strokePaint.setStrokeJoin(0)
                    if (!nativePaint.isFilterBitmap) strokePaint.setFilterQuality(1)
                    canvas.drawLine(start, end, strokePaint)
                }
                Unit
            }
        }
    }
}
