/*
 * Draws the history tab of the hot page as composable functions written directly against the
 * Compose runtime's group, slot and node calls. The top-level content remembers one lazy-list
 * state per view and hands both to animated content keyed on the history mode. One builder merges
 * continue-watching groups and local history into a single timeline. The other groups
 * continue-watching items by media server and combines them with per-source histories into
 * sections, each drawn by sourceGroupSection. Both builders do their filtering and sorting inside
 * remembered blocks keyed on the state's lists, so the work reruns only when those lists change.
 * Every composable opens a restart group, folds per-argument change bits into dirty masks, runs or
 * skips its body, then closes the group exactly once on each exit path and attaches a restart
 * block carrying all of its arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import com.lantatro.streama.R;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.overlay.OverlayListPopupKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import top.yukonga.miuix.kmp.window.WindowDialogKt;
import androidx.compose.runtime.Composer;

/**
 * Holds only static members; being abstract, it is never instantiated.
 */
public abstract class HotHistoryUi {
    /**
     * Used only for watch times at least seven days old: month and day, then 24-hour hour and
     * minute, with no year or zone. DateTimeFormatter is immutable, so one shared static instance
     * serves every call.
     */
    public static final DateTimeFormatter timeFormatter =
            DateTimeFormatter.ofPattern("MM-dd HH:mm");

    /**
     * Builds the single merged timeline from HotHistoryState and shows a loading indicator, an
     * empty message or a LazyColumn of entries. topPadding and bottomPadding become the list's
     * content padding, and the ten callbacks are captured by HistoryListContent, which draws the
     * rows.
     */
    public static final void historyContent(float topPadding, float bottomPadding, int changed, UiComposer composer,
            Function1 onContinuePlay, Function1 onContinueRemove, Function1 onContinueMarkWatched,
            Function1 onHistoryPlay, Function1 onHistoryRemove, Function1 onHistoryContinue,
            Function2 onContinueClick, Function2 onHistoryClick, HotHistoryState state,
            LazyListState listState, boolean isSelectionMode) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-357049265);
        // Each argument owns a 3-bit slot, starting at bit 1. A changed argument puts the 4-based
        // value in its slot, and an unchanged one puts the 2-based value: 2, 16, 128 and so on,
        // each eight times the last. Bits already set by the caller in changed are OR-ed in first.
        // In this function, onContinueMarkWatched sits in the slot read with mask 0xe000000 and
        // onHistoryClick in 0x70000000.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(listState) ? 32 : 16)
                | (composerImpl.changed(isSelectionMode) ? 256 : 128) | (composerImpl.changed(topPadding) ? 2048 : 1024)
                | (composerImpl.changed(bottomPadding) ? 16384 : 8192)
                | (composerImpl.changedInstance(onContinueClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onContinuePlay) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onContinueRemove) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onContinueMarkWatched) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onHistoryClick) ? 536870912 : 268435456);
        // The three history callbacks that do not fit into the first 32-bit mask get their own
        // mask, with slots starting again at bit 1.
        int dirty2 = (composerImpl.changedInstance(onHistoryPlay) ? 4 : 2)
                | (composerImpl.changedInstance(onHistoryRemove) ? 32 : 16)
                | (composerImpl.changedInstance(onHistoryContinue) ? 256 : 128);
        // 306783378 is the sum of the ten "unchanged" values 2+16+…+268435456, and 0x12492493
        // keeps bit 0 plus the "unchanged" bit of each slot. The second argument is therefore
        // false only when bit 0 is clear and all ten slots report unchanged, and dirty2 likewise
        // reads 2+16+128 = 146.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x93) != 146)) {
            List continueGroups = state.continueGroups;
            List historyItems = state.historyItems;
            // Both calls are made, with non-short-circuit |, so each list's slot is recorded on
            // every composition and the slot layout stays the same.
            boolean inputsChanged = composerImpl.changed(continueGroups) | composerImpl.changed(historyItems);
            Object entries = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The timeline is rebuilt when either list reports a change, or on first composition
            // when the slot still holds the empty marker. Otherwise the list stored earlier is
            // reused unchanged.
            if (inputsChanged || entries == empty) {
                List groups = state.continueGroups;
                ArrayList localItems = new ArrayList<>();
                for (Object candidate : (Iterable) historyItems) {
                    // Drops history items whose sourceType equals "trakt", compared
                    // case-insensitively. "Trakt" and "TRAKT" are dropped as well.
                    if (!StringsKt.equals(((HotHistoryItem) candidate).sourceType, "trakt", true)) {
                        localItems.add(candidate);
                    }
                }
                ArrayList continueItems = new ArrayList<>();
                for (ContinueWatchingGroup group : (Iterable<ContinueWatchingGroup>) groups) {
                    Collection primary = (Collection) CollectionsKt.listOf(group.primaryItem);
                    // Flattens every group into alternates followed by its primary item, so the
                    // primary comes last within each group.
                    CollectionsKt.addAll(continueItems, CollectionsKt.plus((Iterable) group.alternates, primary));
                }
                // Keys are (serverId, itemId) pairs. Kotlin's Pair uses value equality, so the
                // contains check further down matches any equal pair, not just this same instance.
                LinkedHashSet continueKeys = new LinkedHashSet<>();
                int continueCount = continueItems.size();
                int continueIndex = 0;
                while (continueIndex < continueCount) {
                    ContinueWatchingItem item = (ContinueWatchingItem) continueItems.get(continueIndex);
                    continueIndex++;
                    continueKeys.add(new Pair(item.serverId, item.itemId));
                }
                ArrayList groupEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (ContinueWatchingGroup group : (Iterable<ContinueWatchingGroup>) groups) {
                    Collection primary = (Collection) CollectionsKt.listOf(group.primaryItem);
                    // The iterator walks the same alternates-then-primary list. It always holds at
                    // least the primary item, so the else branch runs for every group.
                    Iterator iterator = CollectionsKt.plus((Iterable) group.alternates, primary).iterator();
                    // a group is ordered by its most recently watched item
                    Instant latest;
                    if (!iterator.hasNext()) {
                        latest = null;
                    } else {
                        latest = ComposeDefaults.parseItemTimestamp((ContinueWatchingItem) iterator.next());
                        while (iterator.hasNext()) {
                            Instant candidate = ComposeDefaults.parseItemTimestamp((ContinueWatchingItem) iterator.next());
                            // Keeps the larger Instant, so the group's time is its newest item.
                            // For example, items at 10:00, 12:00 and 11:00 give 12:00.
                            if (latest.compareTo(candidate) < 0) {
                                latest = candidate;
                            }
                        }
                    }
                    // A null result from the timestamp helper leaves the group at Instant.EPOCH,
                    // so it still takes part in the sort.
                    if (latest == null) {
                        latest = Instant.EPOCH;
                    }
                    ContinueGroupEntry groupEntry = new ContinueGroupEntry(group);
                    groupEntries.add(new Pair(groupEntry, latest));
                }
                // server items already shown under continue watching are left out of the history
                ArrayList visibleHistory = new ArrayList<>();
                int localCount = localItems.size();
                int localIndex = 0;
                while (localIndex < localCount) {
                    Object candidate = localItems.get(localIndex);
                    localIndex++;
                    HotHistoryItem historyItem = (HotHistoryItem) candidate;
                    // Only items for which isEmbyOrJellyfin() holds are matched against the
                    // continue keys; every other local item always stays in the history.
                    if (historyItem.isEmbyOrJellyfin()) {
                        String serverId = historyItem.sourceId;
                        String itemId = historyItem.mediaId;
                        // The history item's sourceId and mediaId are compared with the continue
                        // item's serverId and itemId, so both sides must use the same id scheme
                        // for the match to succeed.
                        if (continueKeys.contains(new Pair(serverId, itemId))) {
                            continue;
                        }
                    }
                    visibleHistory.add(candidate);
                }
                ArrayList historyEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleHistory, 10));
                int visibleCount = visibleHistory.size();
                int visibleIndex = 0;
                while (visibleIndex < visibleCount) {
                    Object candidate = visibleHistory.get(visibleIndex);
                    visibleIndex++;
                    HotHistoryItem historyItem = (HotHistoryItem) candidate;
                    HistoryItemEntry historyEntry = new HistoryItemEntry(historyItem);
                    Object watchedAt;
                    // Instant.ofEpochMilli throws a DateTimeException for a value outside
                    // Instant's range. Any failure is caught, wrapped in ResultFailure and then
                    // replaced by EPOCH, so one bad timestamp never stops the build.
                    try {
                        watchedAt = Instant.ofEpochMilli(historyItem.lastPlayedAt);
                    } catch (Throwable e) {
                        watchedAt = new ResultFailure(e);
                    }
                    Instant epoch = Instant.EPOCH;
                    if (watchedAt instanceof ResultFailure) {
                        watchedAt = epoch;
                    }
                    historyEntries.add(new Pair(historyEntry, (Instant) watchedAt));
                }
                // History entries and group entries are paired with their Instants and sorted
                // together in one list. The order is decided by HistoryComparator(1), which
                // receives these (entry, Instant) pairs.
                Iterable sortedPairs = (Iterable) CollectionsKt.sortedWith(CollectionsKt.plus(historyEntries, groupEntries),
                        new HistoryComparator(1));
                ArrayList sortedEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedPairs, 10));
                // This is the same list object that is filled just below and then stored, so the
                // remembered value ends up as the completed, sorted list of TimelineEntry values
                // with the Instants dropped.
                entries = sortedEntries;
                for (Pair pair : (Iterable<Pair>) sortedPairs) {
                    sortedEntries.add((TimelineEntry) pair.getFirst());
                }
                composerImpl.updateRememberedValue(entries);
            }
            // Holds either the freshly built timeline or the list remembered from an earlier
            // composition.
            List timeline = (List) entries;
            // The spinner appears only while the state is both loading and syncing and nothing is
            // ready to show. If either flag is false, an empty timeline falls through to the
            // empty-history text below.
            if (state.isLoading && state.isSyncing && timeline.isEmpty()) {
                composerImpl.startReplaceGroup(1780351008);
                UiComponents.LoadingIndicator(composerImpl, 0);
                composerImpl.end(false);
                // The restart group opened at the top must be closed on every exit path. This
                // early return skips the closing call at the end, so the group is ended here and
                // its restart block is attached before returning.
                RestartScope loadingScope = composerImpl.endRestartGroup();
                if (loadingScope != null) {
                    loadingScope.restartBlock = new HistoryListRestart(state, listState, isSelectionMode, topPadding,
                            bottomPadding, onContinueClick, onContinuePlay, onContinueRemove, onContinueMarkWatched,
                            onHistoryClick, onHistoryPlay, onHistoryRemove, onHistoryContinue, changed, 3);
                }
                return;
            }
            // This empty group marks the not-loading path, so the group sequence differs between
            // the spinner branch and the others, and the runtime can tell them apart on
            // recomposition.
            composerImpl.startReplaceGroup(1780400019);
            composerImpl.end(false);
            if (timeline.isEmpty()) {
                composerImpl.startReplaceGroup(1780427454);
                // An empty timeline shows the hot_empty_history string instead of a list, and then
                // returns with the group closed, in the same way as the loading branch.
                UiComponents.MainText(StringResources.stringResource(composerImpl, R.string.hot_empty_history),
                        composerImpl, 0);
                composerImpl.end(false);
                RestartScope emptyScope = composerImpl.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.restartBlock = new HistoryListRestart(state, listState, isSelectionMode, topPadding,
                            bottomPadding, onContinueClick, onContinuePlay, onContinueRemove, onContinueMarkWatched,
                            onHistoryClick, onHistoryPlay, onHistoryRemove, onHistoryContinue, changed, 4);
                }
                return;
            }
            composerImpl.startReplaceGroup(1780509139);
            composerImpl.end(false);
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            // Gives 16 on both sides horizontally and uses the caller's top and bottom padding, so
            // the list scrolls under any bars those paddings cover. Rows are spaced 12 apart.
            PaddingValues padding = PaddingModifiers.paddingValues(16.0F, topPadding, 16.0F, bottomPadding);
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new SpacingAlignment(8));
            // Each slot test checks for its "changed" value, which is 4 shifted into the slot. The
            // row builder is rebuilt when the timeline instance differs, when isSelectionMode
            // changed, or when any of the ten callbacks changed. state, listState and the paddings
            // are left out because HistoryListContent does not capture them.
            boolean contentChanged = ((0xe000000 & dirty) == 67108864) | (composerImpl.changedInstance(timeline)
                    | (0x70000000 & dirty) == 536870912 | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32
                    | (dirty2 & 0x380) == 256 | (dirty & 0x380) == 256 | (0x70000 & dirty) == 131072
                    | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608);
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                HistoryListContent listContent = new HistoryListContent(timeline, onHistoryClick, onHistoryPlay,
                        onHistoryRemove, onHistoryContinue, isSelectionMode, onContinueClick, onContinuePlay,
                        onContinueRemove, onContinueMarkWatched);
                composerImpl.updateRememberedValue(listContent);
                content = listContent;
            }
            LazyDslKt.LazyColumn(fillModifier, listState, padding, false, arrangement, null, null, false, null,
                    (Function1) content, composerImpl, dirty & 0x70 | 6, 488);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // This is the normal exit for both the executed and the skipped body. A returned scope
        // gets a block holding every argument, so the function can be run again with the same
        // inputs.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.restartBlock = new HistoryListRestart(state, listState, isSelectionMode, topPadding, bottomPadding,
                onContinueClick, onContinuePlay, onContinueRemove, onContinueMarkWatched, onHistoryClick,
                onHistoryPlay, onHistoryRemove, onHistoryContinue, changed, 5);
    }

    /**
     * Shows a "more" icon button and, anchored in the same box, a popup whose entries come from
     * ContinueMenuItems. The open/closed flag lives in remembered state that only this call site
     * owns.
     */
    public static final void itemMenu(ContinueWatchingItem item, Function1 onPlay, Function1 onRemove,
            Function1 onMarkWatched, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2060403400);
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onPlay) ? 32 : 16)
                | (composerImpl.changedInstance(onRemove) ? 256 : 128)
                | (composerImpl.changedInstance(onMarkWatched) ? 2048 : 1024);
        // 1170 = 2+16+128+1024, the "unchanged" values of the four tracked arguments. The body may
        // be skipped only when all four report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object menuState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The flag is created once, on first composition, and then kept for the life of this
            // call site. Items with the same call position share it across recompositions.
            if (menuState == empty) {
                menuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(menuState);
            }
            MutableState expanded = (MutableState) menuState;
            // Together with the lines down to end(true), this builds a layout node by hand: the
            // node is created on first insertion and reused afterwards. Its measure policy,
            // composition locals, key hash and modifier are then set only when they differ from
            // the node's current values.
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(HotLayoutSupport.boxAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setMeasurePolicy, boxPolicy);
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setLocalMap, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setKeyHash, keyHashValue);
            ComposeSetter.provideDefaultSemantics(composerImpl);
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setModifier, materialized);
            Object openAction = composerImpl.rememberedValue();
            // The open and dismiss actions capture only the remembered state object, which never
            // changes here, so they are remembered once with no keys.
            if (openAction == empty) {
                openAction = new StateToggleLambda(expanded, 16);
                composerImpl.updateRememberedValue(openAction);
            }
            IconButtonKt.IconButton_0xlP5wg((ClickAction) openAction, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                    HotHistoryIcons.moreIcon, composerImpl, 100663302, 254);
            boolean isExpanded = (Boolean) expanded.getValue();
            PopupPositionProvider.Align align = PopupPositionProvider.Align.Start;
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new StateToggleLambda(expanded, 17);
                composerImpl.updateRememberedValue(dismissAction);
            }
            // The popup's visibility is read from the state each composition, so a toggle by
            // either action recomposes this function and shows or hides the list.
            OverlayListPopupKt.OverlayListPopup_zvmsXUs(isExpanded, null, null, align, false,
                    (ClickAction) dismissAction, null, null, 0.0F, false,
                    (Function2) ComposableLambdas.rememberComposableLambda(117191760,
                            new ContinueMenuItems(onPlay, onRemove, onMarkWatched, item, expanded, 2), composerImpl),
                    composerImpl, 199680, 6, 982);
            // end(true) closes the node opened by startReusableNode, which is distinct from the
            // restart group that is closed just below.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ItemMenuRestart(item, onPlay, onRemove, onMarkWatched, changed, 13);
        }
    }

    /**
     * Draws a fixed-width poster card for one continue-watching item. A tap goes to onContinue
     * through CardClickAction, and the card body ContinueCardContent receives the play, remove and
     * mark-watched callbacks along with the palette.
     */
    public static final void continueWatchingCard(ContinueWatchingItem item, Function2 onContinue,
            Function1 onPlay, Function1 onRemove, Function1 onMarkWatched, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-947741864);
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2)
                | (composerImpl.changedInstance(onContinue) ? 32 : 16)
                | (composerImpl.changedInstance(onPlay) ? 256 : 128)
                | (composerImpl.changedInstance(onRemove) ? 2048 : 1024)
                | (composerImpl.changedInstance(onMarkWatched) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            HotPalette style = UiComponents.createPaletteColors(composerImpl);
            String serverId = item.serverId;
            String itemId = item.itemId;
            boolean keyChanged = composerImpl.changed(serverId) | composerImpl.changed(itemId);
            Object cardIdValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The card id is rebuilt only when serverId or itemId changes. For example, itemId
            // "42" gives the key "hot:continue:42", carrying the same server id, item id and the
            // Poster image type.
            if (keyChanged || cardIdValue == empty) {
                cardIdValue = new CallbackArg(CommonUtils.concat("hot:continue:", itemId), item.serverId, itemId,
                        ImageType.Poster);
                composerImpl.updateRememberedValue(cardIdValue);
            }
            CallbackArg cardId = (CallbackArg) cardIdValue;
            // The card is 108 wide, which matches the poster card drawn by historyCard.
            Modifier cardModifier = SizeModifiers.width(Modifier.Companion, 108.0F);
            SmoothRoundedCornerShape shape = SmoothShapes.sheetShape;
            CardColors colors = UiComponents.cardColors(composerImpl);
            PressFeedbackType type = PressFeedbackType.Sink;
            // The click action is rebuilt when the onContinue slot or the item slot holds its
            // "changed" value, or when the card id itself changed.
            boolean clickChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composerImpl.changed(cardId);
            Object clickAction = composerImpl.rememberedValue();
            if (clickChanged || clickAction == empty) {
                // Null is passed where historyItemCard passes its menu state, so this card's click
                // action has no menu flag to work with.
                clickAction = new CardClickAction(onContinue, item, cardId, null);
                composerImpl.updateRememberedValue(clickAction);
            }
            CardKt.Card_y8mjxYs(cardModifier, 8.0F, null, colors, type, false, false, (ClickAction) clickAction, null,
                    (Function3) ComposableLambdas.rememberComposableLambda(96765218,
                            new ContinueCardContent(item, cardId, onPlay, onRemove, onMarkWatched, style, 8),
                            composerImpl),
                    composerImpl, 805330950, 356);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ContinueCardRestart(item, onContinue, onPlay, onRemove, onMarkWatched, changed, 14);
        }
    }

    /**
     * Builds the grouped view, with one section per media server taken from the continue-watching
     * items and one per source history. The sections are sorted together and shown in a
     * LazyColumn, and each row is drawn through HistoryListContent.
     */
    public static final void serverHistoryContent(float topPadding, float bottomPadding, int changed,
            UiComposer composer, Function1 onContinuePlay, Function1 onContinueRemove,
            Function1 onContinueMarkWatched, Function1 onHistoryPlay, Function1 onHistoryRemove,
            Function1 onHistoryContinue, Function2 onContinueClick, Function2 onHistoryClick,
            HotHistoryState state, LazyListState listState, boolean isSelectionMode) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(638439696);
        // The slot layout matches historyContent except at the top: onHistoryClick takes the
        // 0xe000000 slot and onContinueMarkWatched takes 0x70000000. The content-key tests below
        // read the slots in this order.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(listState) ? 32 : 16)
                | (composerImpl.changed(isSelectionMode) ? 256 : 128) | (composerImpl.changed(topPadding) ? 2048 : 1024)
                | (composerImpl.changed(bottomPadding) ? 16384 : 8192)
                | (composerImpl.changedInstance(onContinueClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onContinuePlay) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onContinueRemove) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onHistoryClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onContinueMarkWatched) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.changedInstance(onHistoryPlay) ? 4 : 2)
                | (composerImpl.changedInstance(onHistoryRemove) ? 32 : 16)
                | (composerImpl.changedInstance(onHistoryContinue) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x93) != 146)) {
            List continueGroups = state.continueGroups;
            List sourceHistories = state.sourceHistories;
            boolean inputsChanged = composerImpl.changed(continueGroups) | composerImpl.changed(sourceHistories);
            Object groupsValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (inputsChanged || groupsValue == empty) {
                List groups = state.continueGroups;
                ArrayList continueItems = new ArrayList<>();
                for (ContinueWatchingGroup group : (Iterable<ContinueWatchingGroup>) groups) {
                    Collection primary = (Collection) CollectionsKt.listOf(group.primaryItem);
                    // Flattens the groups in the same alternates-then-primary order that
                    // historyContent uses.
                    CollectionsKt.addAll(continueItems, CollectionsKt.plus((Iterable) group.alternates, primary));
                }
                // A LinkedHashMap keeps servers in the order they first appear in the flattened
                // list. Each server's list likewise keeps its items in flattened order until it is
                // sorted.
                LinkedHashMap itemsByServer = new LinkedHashMap<>();
                int continueCount = continueItems.size();
                int continueIndex = 0;
                while (continueIndex < continueCount) {
                    Object candidate = continueItems.get(continueIndex);
                    continueIndex++;
                    String serverId = ((ContinueWatchingItem) candidate).serverId;
                    Object serverItems = itemsByServer.get(serverId);
                    if (serverItems == null) {
                        ArrayList createdItems = new ArrayList<>();
                        itemsByServer.put(serverId, createdItems);
                        serverItems = createdItems;
                    }
                    ((List) serverItems).add(candidate);
                }
                ArrayList serverGroups = new ArrayList<>(itemsByServer.size());
                for (Map.Entry entry : (Set<Map.Entry>) itemsByServer.entrySet()) {
                    String key = (String) entry.getKey();
                    // Each server's items are ordered by HistoryComparator(3) before the first one
                    // is picked.
                    List serverItems = CollectionsKt.sortedWith((Iterable) (List) entry.getValue(),
                            new HistoryComparator(3));
                    // Every list in the map got at least one item when it was created, so first()
                    // always finds an element here.
                    ContinueWatchingItem firstItem = (ContinueWatchingItem) CollectionsKt.first(serverItems);
                    String groupId = CommonUtils.concat("server:", key);
                    String serverName = firstItem.serverName;
                    // The server name fills both the title and the subtitle of the section.
                    String serverSubtitle = firstItem.serverName;
                    Object route;
                    // For example, a provider type whose key is "k" on server "s1" gives the route
                    // "media_server:k:s1". If ServerType.parse throws, the route is null, and
                    // sourceGroupSection then leaves that server's header unclickable.
                    try {
                        ServerType serverType = ServerType.parse(firstItem.serverProviderType);
                        String typeKey = serverType.key;
                        route = new StringBuilder("media_server:").append(typeKey).append(":").append(key).toString();
                    } catch (Throwable e) {
                        route = new ResultFailure(e);
                    }
                    if (route instanceof ResultFailure) {
                        route = null;
                    }
                    String serverRoute = (String) route;
                    // Server sections use kind "media-server" and the id "server:" followed by the
                    // server id. They carry their sorted continue items and the route, and pass
                    // false where source sections pass true.
                    serverGroups.add(new SourceGroup(groupId, "media-server", key, serverName, serverSubtitle, null,
                            serverItems, null, serverRoute, false, 128));
                }
                Iterable histories = (Iterable) sourceHistories;
                ArrayList sourceGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(histories, 10));
                for (SourceHistory history : (Iterable<SourceHistory>) histories) {
                    // Source sections copy their id, kind, key, texts and history items straight
                    // from each SourceHistory. They pass null for the continue items and the
                    // route.
                    sourceGroups.add(new SourceGroup(history.id, history.kind, history.key, history.title,
                            history.subtitle, history.secondaryText, null, history.historyItems, null, true, 320));
                }
                // Source sections come first in the combined list, then server sections, and the
                // final order is decided by HistoryComparator(2).
                groupsValue = CollectionsKt.sortedWith(CollectionsKt.plus(sourceGroups, serverGroups),
                        new HistoryComparator(2));
                composerImpl.updateRememberedValue(groupsValue);
            }
            List groupList = (List) groupsValue;
            // The same loading rule as the timeline applies: the spinner appears only while
            // syncing and loading with no sections built, and the group is closed before the early
            // return.
            if (state.isSyncing && state.isLoading && groupList.isEmpty()) {
                composerImpl.startReplaceGroup(1642743807);
                UiComponents.LoadingIndicator(composerImpl, 0);
                composerImpl.end(false);
                RestartScope loadingScope = composerImpl.endRestartGroup();
                if (loadingScope != null) {
                    loadingScope.restartBlock = new HistoryListRestart(state, listState, isSelectionMode, topPadding,
                            bottomPadding, onContinueClick, onContinuePlay, onContinueRemove, onHistoryClick,
                            onContinueMarkWatched, onHistoryPlay, onHistoryRemove, onHistoryContinue, changed, 0);
                }
                return;
            }
            composerImpl.startReplaceGroup(1642792818);
            composerImpl.end(false);
            if (groupList.isEmpty()) {
                composerImpl.startReplaceGroup(1642824221);
                UiComponents.MainText(StringResources.stringResource(composerImpl, R.string.hot_empty_history),
                        composerImpl, 0);
                composerImpl.end(false);
                RestartScope emptyScope = composerImpl.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.restartBlock = new HistoryListRestart(state, listState, isSelectionMode, topPadding,
                            bottomPadding, onContinueClick, onContinuePlay, onContinueRemove, onHistoryClick,
                            onContinueMarkWatched, onHistoryPlay, onHistoryRemove, onHistoryContinue, changed, 1);
                }
                return;
            }
            composerImpl.startReplaceGroup(1642905906);
            composerImpl.end(false);
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            // The list gets zero horizontal padding because each section pads its own header and
            // row by 16. Sections are spaced 20 apart.
            PaddingValues padding = PaddingModifiers.paddingValuesDefault(0.0F, topPadding, 0.0F, bottomPadding, 5);
            SpacedArrangement arrangement = new SpacedArrangement(20.0F, true, new SpacingAlignment(8));
            // The rebuild key covers the section list instance, isSelectionMode and all ten
            // callback slots, and each test checks for the slot's "changed" value.
            boolean contentChanged = ((dirty & 0x380) == 256) | ((dirty2 & 0x70) == 32
                    | (composerImpl.changedInstance(groupList) | (0x380000 & dirty) == 1048576
                            | (dirty2 & 0x380) == 256 | (0x70000 & dirty) == 131072 | (0x1c00000 & dirty) == 8388608
                            | (0xe000000 & dirty) == 67108864 | (0x70000000 & dirty) == 536870912
                            | (dirty2 & 0xe) == 4));
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                HistoryListContent listContent = new HistoryListContent(groupList, onContinuePlay, onHistoryContinue,
                        onContinueClick, onContinueRemove, onHistoryClick, onContinueMarkWatched, onHistoryPlay,
                        onHistoryRemove, isSelectionMode);
                composerImpl.updateRememberedValue(listContent);
                content = listContent;
            }
            LazyDslKt.LazyColumn(fillModifier, listState, padding, false, arrangement, null, null, false, null,
                    (Function1) content, composerImpl, dirty & 0x70 | 6, 488);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.restartBlock = new HistoryListRestart(state, listState, isSelectionMode, topPadding, bottomPadding,
                onContinueClick, onContinuePlay, onContinueRemove, onHistoryClick, onContinueMarkWatched,
                onHistoryPlay, onHistoryRemove, onHistoryContinue, changed, 2);
    }

    /**
     * Shows a window dialog that is always visible while this function is composed, with the given
     * title and summary over the theme background. The buttons come from ConfirmDialogContent, and
     * closing goes through onDismiss.
     */
    public static final void confirmDialog(int changed, UiComposer composer, ClickAction onDismiss,
            ClickAction onConfirm, String title, String summary) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1899883523);
        // onDismiss has no slot computed here, so its bits, 128 or 256, come only from the
        // caller's changed value.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(summary) ? 32 : 16)
                | (composerImpl.changedInstance(onConfirm) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6);
            WindowDialogKt.WindowDialog_LDIEPSc(true, null, title, 0L, summary, 0L,
                    colorScheme.getBackground_0d7_KjU(), false, onDismiss, null, 0L, 0L, false, 0.0F, null, null,
                    (Function2) ComposableLambdas.rememberComposableLambda(-458885249,
                            new ConfirmDialogContent(onDismiss, colorScheme, onConfirm, 0), composerImpl),
                    composerImpl, dirty << 9 & 0xe000 | (dirty << 6 & 0x380 | 6) | 0x6000000, 1572864, 65194);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ConfirmDialogRestart(title, summary, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Shows an actions icon button with a popup of entries from ActionsMenuItems, each of which
     * gets onAction and the menu state. The box, the remembered flag and the open and dismiss
     * actions are built the same way as in itemMenu.
     */
    public static final void historyActionsMenu(ClickAction onAction, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2138644587);
        int dirty = (composerImpl.changedInstance(onAction) ? 4 : 2) | changed;
        // With only one tracked argument, the body may be skipped only when bit 0 is clear and the
        // onAction slot reads 2.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object menuState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuState == empty) {
                menuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(menuState);
            }
            MutableState expanded = (MutableState) menuState;
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(HotLayoutSupport.boxAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setMeasurePolicy, boxPolicy);
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setLocalMap, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setKeyHash, keyHashValue);
            ComposeSetter.provideDefaultSemantics(composerImpl);
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setModifier, materialized);
            Object openAction = composerImpl.rememberedValue();
            if (openAction == empty) {
                openAction = new StateToggleLambda(expanded, 18);
                composerImpl.updateRememberedValue(openAction);
            }
            IconButtonKt.IconButton_0xlP5wg((ClickAction) openAction, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                    HotHistoryIcons.actionsIcon, composerImpl, 100663302, 254);
            boolean isExpanded = (Boolean) expanded.getValue();
            PopupPositionProvider.Align align = PopupPositionProvider.Align.Start;
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new StateToggleLambda(expanded, 19);
                composerImpl.updateRememberedValue(dismissAction);
            }
            OverlayListPopupKt.OverlayListPopup_zvmsXUs(isExpanded, null, null, align, false,
                    (ClickAction) dismissAction, null, null, 0.0F, false,
                    (Function2) ComposableLambdas.rememberComposableLambda(-1979921235,
                            new ActionsMenuItems(onAction, expanded, 0), composerImpl),
                    composerImpl, 199680, 6, 982);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ActionsMenuRestart(onAction, changed, 3);
        }
    }

    /**
     * Draws a full-width row card for a history item, with a popup menu anchored in the same box.
     * modifier is optional: bit 0x20 of defaults means the caller left it out, and
     * Modifier.Companion is used instead.
     */
    public static final void historyItemCard(HotHistoryItem item, Function2 onContinue,
            ClickAction onLongClick, Function1 onPlay, Function1 onRemove, Modifier modifier,
            UiComposer composer, int changed, int defaults) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1808673948);
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2)
                | (composerImpl.changedInstance(onContinue) ? 32 : 16)
                | (composerImpl.changedInstance(onLongClick) ? 256 : 128)
                | (composerImpl.changedInstance(onPlay) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRemove) ? 16384 : 8192);
        int modifierDefault = defaults & 0x20;
        int dirtyWithModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // 0x30000 sets the modifier slot's "unchanged" bit along with the bit above it, so a
            // defaulted modifier never forces the body to run.
            dirtyWithModifier = dirty | 0x30000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 131072 : 65536);
        }
        if (composerImpl.shouldExecute(dirtyWithModifier & 1, (dirtyWithModifier & 0x12493) != 74898)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            HotPalette style = UiComponents.createPaletteColors(composerImpl);
            // The card id is rebuilt on every composition rather than remembered. Its result goes
            // to composerImpl.changed, so the click action below is rebuilt whenever that call
            // reports a difference.
            CallbackArg cardId = buildCardId(item);
            Object menuState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuState == empty) {
                menuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(menuState);
            }
            MutableState expanded = (MutableState) menuState;
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(HotLayoutSupport.boxAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, currentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setMeasurePolicy, boxPolicy);
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setLocalMap, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setKeyHash, keyHashValue);
            ComposeSetter.provideDefaultSemantics(composerImpl);
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setModifier, materialized);
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Object openValue = composerImpl.rememberedValue();
            if (openValue == empty) {
                openValue = new StateToggleLambda(expanded, 15);
                composerImpl.updateRememberedValue(openValue);
            }
            ClickAction openMenu = (ClickAction) openValue;
            // The tap action is rebuilt when the onContinue slot, the item slot or the card id
            // changes. Unlike the poster cards, it also receives the menu state.
            boolean clickChanged = (dirtyWithModifier & 0x70) == 32 | (dirtyWithModifier & 0xe) == 4
                    | composerImpl.changed(cardId);
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged || clickValue == empty) {
                CardClickAction clickTask = new CardClickAction(onContinue, item, cardId, expanded);
                composerImpl.updateRememberedValue(clickTask);
                clickValue = clickTask;
            }
            // Tap handling sits on the modifier through combinedClickable with the remembered
            // menu-opening action and the tap action. The card itself gets a null click and
            // PressFeedbackType.None.
            Modifier clickableModifier = TapModifiers.combinedClickable(fullWidth, openMenu,
                    (ClickAction) clickValue);
            SmoothRoundedCornerShape shape = SmoothShapes.sheetShape;
            CardKt.Card_y8mjxYs(clickableModifier, 18.0F, null, UiComponents.cardColors(composerImpl),
                    PressFeedbackType.None, false, false, null, null,
                    (Function3) ComposableLambdas.rememberComposableLambda(-814697184,
                            new HistoryRowContent(item, cardId, style), composerImpl),
                    composerImpl, 817913856, 356);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateToggleLambda(expanded, 20);
                composerImpl.updateRememberedValue(dismissValue);
            }
            ClickAction dismissMenu = (ClickAction) dismissValue;
            // Shifting by 3 moves each slot one position to the right. The item, onLongClick,
            // onPlay and onRemove slots land in historyItemPopup's second, fourth, fifth and sixth
            // slots, and 0x180 fills the dismiss slot. The expanded slot is left at 0, so the
            // popup checks that value itself.
            int shifted = dirtyWithModifier << 3;
            historyItemPopup(isExpanded, item, dismissMenu, onLongClick, onPlay, onRemove, composerImpl,
                    shifted & 0x70 | 0x180 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new HistoryItemCardRestart(item, onContinue, onLongClick, onPlay, onRemove,
                    currentModifier, changed, defaults);
        }
    }

    /**
     * Shows the popup for one history item, with entries from PopupItemsLambda. The caller's
     * onContinue, onPlay, onRemove and onDismiss are passed through, and the popup closes through
     * onDismiss.
     */
    public static final void historyItemPopup(boolean expanded, HotHistoryItem item, ClickAction onDismiss,
            ClickAction onContinue, Function1 onPlay, Function1 onRemove, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-35371259);
        int dirty;
        // An argument is checked here only when its slot in changed is zero. When the caller
        // already supplied the slot, as historyItemCard does, that value is trusted and the check
        // is skipped.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the item slot selects an identity check (changedInstance) instead of an
            // equality check (changed).
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onContinue) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPlay) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onRemove) ? 131072 : 65536)
                : dirty;
        if (composerImpl.shouldExecute(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            OverlayListPopupKt.OverlayListPopup_zvmsXUs(expanded, null, null, PopupPositionProvider.Align.Start, false,
                    onDismiss, null, null, 0.0F, false,
                    (Function2) ComposableLambdas.rememberComposableLambda(-1705246365,
                            new PopupItemsLambda(onContinue, item, onPlay, onRemove, onDismiss, 1), composerImpl),
                    composerImpl, fullDirty & 0xe | 0xc00 | fullDirty << 9 & 0x70000, 6, 982);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ItemPopupLambda(expanded, item, onDismiss, onContinue, onPlay, onRemove, changed);
        }
    }

    /**
     * Draws a 108-wide poster card for a history item. A tap goes to onContinue through
     * CardClickAction with no menu state, and onLongClick is handed to HistoryPosterContent, which
     * draws the body.
     */
    public static final void historyCard(HotHistoryItem item, Function2 onContinue, ClickAction onLongClick,
            UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(170794276);
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2)
                | (composerImpl.changedInstance(onContinue) ? 32 : 16)
                | (composerImpl.changedInstance(onLongClick) ? 256 : 128);
        // 146 = 2+16+128, so the body may be skipped only when all three arguments are unchanged
        // and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HotPalette style = UiComponents.createPaletteColors(composerImpl);
            CallbackArg cardId = buildCardId(item);
            Modifier cardModifier = SizeModifiers.width(Modifier.Companion, 108.0F);
            SmoothRoundedCornerShape shape = SmoothShapes.sheetShape;
            CardColors colors = UiComponents.cardColors(composerImpl);
            PressFeedbackType type = PressFeedbackType.Sink;
            boolean clickChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composerImpl.changed(cardId);
            Object clickAction = composerImpl.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new CardClickAction(onContinue, item, cardId, null);
                composerImpl.updateRememberedValue(clickAction);
            }
            CardKt.Card_y8mjxYs(cardModifier, 8.0F, null, colors, type, false, false, (ClickAction) clickAction, null,
                    (Function3) ComposableLambdas.rememberComposableLambda(-380702822,
                            new HistoryPosterContent(item, cardId, onLongClick, style), composerImpl),
                    composerImpl, 805330950, 356);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new CardRestartLambda(changed, 19, item, onContinue, onLongClick);
        }
    }

    /**
     * Draws the backdrop toggle button that switches the history mode. It is checked only when
     * mode is GroupedBySource, and its icon is drawn by ModeIconContent.
     */
    public static final void historyModeButton(HistoryGroupMode mode, LayerBackdrop backdrop, ClickAction onClick,
            UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(133822401);
        // The mode is compared by its ordinal, as an int, so a different mode value always counts
        // as a change.
        int dirty = changed | (composerImpl.changed(mode.ordinal()) ? 4 : 2)
                | (composerImpl.changed(backdrop) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BackdropButtons.toggleButton(onClick, backdrop, null, false, mode == HistoryGroupMode.GroupedBySource, 0L,
                    ComposableLambdas.rememberComposableLambda(825275257, new ModeIconContent(mode, 4), composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0x180000 | dirty & 0x70, 44);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new CardRestartLambda(changed, 18, mode, backdrop, onClick);
        }
    }

    /**
     * Entry point for the tab body. It remembers the two list states and the mode transition, then
     * animates content keyed on state.historyMode, passing everything on to HistoryModeContent.
     */
    public static final void hotHistoryContent(HotHistoryState state, boolean isSelectionMode, float topPadding,
            float bottomPadding, Function2 onContinueClick, Function1 onSourceAction,
            Function1 onContinuePlay, Function1 onContinueRemove, Function1 onContinueMarkWatched,
            Function2 onHistoryClick, Function1 onHistoryPlay, Function1 onHistoryRemove,
            Function1 onHistoryContinue, Function1 onServerAction, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2103964861);
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(isSelectionMode) ? 32 : 16)
                | (composerImpl.changed(topPadding) ? 256 : 128) | (composerImpl.changed(bottomPadding) ? 2048 : 1024)
                | (composerImpl.changedInstance(onContinueClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSourceAction) ? 131072 : 65536)
                | (composerImpl.changedInstance(onContinuePlay) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onContinueRemove) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onContinueMarkWatched) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onHistoryClick) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.changedInstance(onHistoryPlay) ? 4 : 2)
                | (composerImpl.changedInstance(onHistoryRemove) ? 32 : 16)
                | (composerImpl.changedInstance(onHistoryContinue) ? 256 : 128)
                | (!composerImpl.changedInstance(onServerAction) ? 1024 : 2048);
        // dirty2 has four slots here: three history callbacks plus onServerAction. Skipping
        // therefore needs 2+16+128+1024 = 1170.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // Both list states are remembered at this level, outside the animated content, so each
            // view keeps its scroll position when the mode is switched away and back.
            LazyListState timelineListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            LazyListState sourceListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            HistoryGroupMode mode = state.historyMode;
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            // The transition spec captures nothing, so it is created once and reused for every
            // mode change.
            Object transition = composerImpl.rememberedValue();
            if (transition == Composer.Companion.getEmpty()) {
                transition = new ModeTransitionSpec(5);
                composerImpl.updateRememberedValue(transition);
            }
            // The label "hot-history-mode" names this animated content, and 1597872 is the flag
            // word handed to animatedContent along with the other arguments.
            UrlUtils.animatedContent(mode, fillModifier, (Function1) transition, null, "hot-history-mode", null,
                    ComposableLambdas.rememberComposableLambda(-1995762330,
                            new HistoryModeContent(state, timelineListState, isSelectionMode, topPadding,
                                    bottomPadding, onContinueClick, onContinuePlay, onContinueRemove,
                                    onContinueMarkWatched, onHistoryClick, onHistoryPlay, onHistoryRemove,
                                    onHistoryContinue, sourceListState, onSourceAction, onServerAction),
                            composerImpl),
                    composerImpl, 1597872);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new HotHistoryRestart(state, isSelectionMode, topPadding, bottomPadding,
                    onContinueClick, onSourceAction, onContinuePlay, onContinueRemove, onContinueMarkWatched,
                    onHistoryClick, onHistoryPlay, onHistoryRemove, onHistoryContinue, onServerAction, changed);
        }
    }

    /**
     * The hot page's history tab: reads the page state as a HotHistoryState on every composition
     * and draws hotHistoryContent with the callbacks as given. It never skips; its restart block
     * is ComposeContentLambda3.
     */
    public static final void hotHistoryScreen(FavoritesUiState state, boolean isSelectionMode, float topPadding,
            float bottomPadding, Function2 onContinueClick, Function1 onSourceAction, Function1 onContinuePlay,
            Function1 onContinueRemove, Function1 onContinueMarkWatched, Function2 onHistoryClick,
            Function1 onHistoryPlay, Function1 onHistoryRemove, Function1 onHistoryContinue,
            Function1 onServerAction, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.wrap(composer);
        composerImpl.startRestartGroup(1404670402);
        // Passes 0 as changed, so hotHistoryContent checks every argument itself instead of
        // relying on bits from this caller.
        hotHistoryContent(HotHistoryState.of(state), isSelectionMode, topPadding, bottomPadding, onContinueClick,
                onSourceAction, onContinuePlay, onContinueRemove, onContinueMarkWatched, onHistoryClick,
                onHistoryPlay, onHistoryRemove, onHistoryContinue, onServerAction, composerImpl, 0);
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ComposeContentLambda3(state, isSelectionMode, topPadding, bottomPadding,
                    onContinueClick, onSourceAction, onContinuePlay, onContinueRemove, onContinueMarkWatched,
                    onHistoryClick, onHistoryPlay, onHistoryRemove, onHistoryContinue, onServerAction, changed);
        }
    }

    /**
     * Draws one section: a header, clickable when allowed, over a LazyRow of the section's history
     * entries followed by its continue entries. The rows are drawn by SourceGroupRowContent with
     * the section's callbacks.
     */
    public static final void sourceGroupSection(SourceGroup group, ClickAction onHeaderClick,
            Function2 onHistoryClick, Function1 onHistoryLongClick, Function2 onContinueClick,
            Function1 onContinuePlay, Function1 onContinueRemove, Function1 onContinueMarkWatched,
            Modifier modifier, Composer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1017601919);
        int dirty = changed | (composerImpl.changed(group) ? 4 : 2)
                | (composerImpl.changedInstance(onHeaderClick) ? 32 : 16)
                | (composerImpl.changedInstance(onHistoryClick) ? 256 : 128)
                | (composerImpl.changedInstance(onHistoryLongClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onContinueClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onContinuePlay) ? 131072 : 65536)
                | (composerImpl.changedInstance(onContinueRemove) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onContinueMarkWatched) ? 8388608 : 4194304)
                | (composerImpl.changed(modifier) ? 67108864 : 33554432);
        // 38347922 is the sum of the nine "unchanged" values 2+16+…+33554432, one for each tracked
        // argument.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            boolean isSource = group.isSource;
            List historyItems = group.historyItems;
            List continueItems = group.continueItems;
            String title = group.title;
            // the header is clickable for sources and for servers with a known route
            int clickable = !isSource && group.route == null ? 0 : 1;
            // The two label strings sit in separate replace groups, so switching a section between
            // source and server keeps the slot layout of each branch apart.
            String actionLabel;
            if (isSource) {
                composerImpl.startReplaceGroup(-1498947409);
                actionLabel = StringResources.formattedStringResource(R.string.hot_open_source_history,
                        new Object[]{title}, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1498859803);
                actionLabel = StringResources.formattedStringResource(R.string.hot_open_server_continue_watching,
                        new Object[]{title}, composerImpl);
                composerImpl.end(false);
            }
            // The row entries are rebuilt only when either list changes. History entries come
            // first, then continue entries, each in its list's own order.
            boolean itemsChanged = composerImpl.changed(continueItems) | composerImpl.changed(historyItems);
            Object rowValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (itemsChanged || rowValue == empty) {
                Iterable continueIterable = (Iterable) continueItems;
                ArrayList continueEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(continueIterable, 10));
                for (ContinueWatchingItem item : (Iterable<ContinueWatchingItem>) continueIterable) {
                    continueEntries.add(new ContinueRowEntry(item));
                }
                Iterable historyIterable = (Iterable) historyItems;
                ArrayList historyEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(historyIterable, 10));
                for (HotHistoryItem item : (Iterable<HotHistoryItem>) historyIterable) {
                    historyEntries.add(new HistoryRowEntry(item));
                }
                rowValue = CollectionsKt.plus(historyEntries, continueEntries);
                composerImpl.updateRememberedValue(rowValue);
            }
            List rowEntries = (List) rowValue;
            // The section is a column with 10 between the header and the row. The node setup that
            // follows matches the box nodes in the menus, but uses a column measure policy
            // instead.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new SpacingAlignment(8)), HotLayoutSupport.columnAlignment,
                    composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setMeasurePolicy, columnPolicy);
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setLocalMap, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setKeyHash, keyHashValue);
            ComposeSetter.provideDefaultSemantics(composerImpl);
            ComposeSetter.setIfChanged(composerImpl, HotLayoutSupport.setModifier, materialized);
            String headerTitle = group.title;
            String headerSubtitle = group.subtitle;
            Modifier headerClick = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(headerClick, 1.0F);
            // onHeaderClick is attached only when clickable is 1; otherwise headerClick stays
            // Modifier.Companion and adds nothing.
            if (clickable != 0) {
                headerClick = TapModifiers.clickable(headerClick, false, null, null, null, onHeaderClick, 15);
            }
            // The click area spans the full width before the padding is applied, so the 16
            // horizontal and 4 vertical padding sit inside the clickable area.
            Modifier headerModifier = PaddingModifiers.paddingSymmetric(fullWidth.then(headerClick), 16.0F, 4.0F);
            ComposableBlock trailing;
            // A trailing action label is shown only on clickable headers. The empty replace group
            // on the other branch keeps the groups balanced.
            if (clickable != 0) {
                composerImpl.startReplaceGroup(449428921);
                trailing = ComposableLambdas.rememberComposableLambda(-740551970,
                        new ActionLabelContent(actionLabel, 14), composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(449791559);
                composerImpl.end(false);
                trailing = null;
            }
            SectionHeaders.sectionHeader(headerTitle, headerSubtitle, headerModifier, 0.0F, null, 0L, trailing,
                    composerImpl, 0);
            // The row is padded 16 on each side, matching the header, and its items are spaced 10
            // apart.
            PaddingValues rowPadding = PaddingModifiers.paddingValues(16.0F, 0.0F, 16.0F, 0.0F);
            SpacedArrangement rowArrangement = new SpacedArrangement(10.0F, true, new SpacingAlignment(8));
            // onHeaderClick and modifier are left out of the key because the row content captures
            // neither of them.
            boolean contentChanged = composerImpl.changedInstance(rowEntries) | (dirty & 0xe) == 4
                    | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
                    | (0x1c00000 & dirty) == 8388608 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object rowContent = composerImpl.rememberedValue();
            if (contentChanged || rowContent == empty) {
                SourceGroupRowContent content = new SourceGroupRowContent(rowEntries, group, onContinueClick,
                        onContinuePlay, onContinueRemove, onContinueMarkWatched, onHistoryClick, onHistoryLongClick);
                composerImpl.updateRememberedValue(content);
                rowContent = content;
            }
            LazyDslKt.LazyRow(null, null, rowPadding, false, rowArrangement, null, null, false, null,
                    (Function1) rowContent, composerImpl, 0, 491);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new SourceGroupRestart(group, onHeaderClick, onHistoryClick, onHistoryLongClick,
                    onContinueClick, onContinuePlay, onContinueRemove, onContinueMarkWatched, modifier, changed);
        }
    }

    /**
     * Builds the image and callback id for a history card. Widget entries get a null server id,
     * while every other source type passes sourceId through. It is rebuilt on each call and not
     * remembered.
     */
    public static final CallbackArg buildCardId(HotHistoryItem item) {
        // For example, playbackKey "7" gives the key "hot:history:7".
        String cardKey = CommonUtils.concat("hot:history:", item.playbackKey);
        String serverId = item.sourceId;
        // widget entries carry no server artwork
        return new CallbackArg(cardKey, StringsKt.equals(item.sourceType, "widget", true) ? null : serverId,
                item.mediaId, ImageType.Poster);
    }

    /**
     * Turns a watch time in epoch milliseconds into a relative label, or a formatted date for
     * anything a week or older. It opens a replace group that is closed on both return paths.
     */
    public static final String formatWatchedTime(long watchedAtMillis, UiComposerImpl composer) {
        composer.startReplaceGroup(-1193989043);
        Object parsed;
        try {
            parsed = Instant.ofEpochMilli(watchedAtMillis);
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        // A failure from ofEpochMilli becomes null, and the hot_recent_watch label is used instead
        // of a time.
        Instant instant = (Instant) (parsed instanceof ResultFailure ? null : parsed);
        if (instant == null) {
            String label = InlineHelpers.groupedStringResource(composer, 791709797, R.string.hot_recent_watch, composer,
                    false);
            composer.end(false);
            return label;
        }
        // This empty group marks the valid-instant path, so it can be told apart from the fallback
        // path on recomposition.
        composer.startReplaceGroup(-667199898);
        composer.end(false);
        Duration elapsed = Duration.between(instant, Instant.now());
        String label;
        // A negative elapsed time, meaning a future timestamp, and anything under one minute both
        // give "just now". For example, 90 minutes is at least one minute but not under one hour,
        // and under one day, so the hours string gets 1. Three days and five hours gives the days
        // string with 3.
        if (!elapsed.isNegative() && elapsed.toMinutes() >= 1L) {
            if (elapsed.toHours() < 1L) {
                composer.startReplaceGroup(-667189321);
                label = StringResources.formattedStringResource(R.string.hot_time_minutes_ago,
                        new Object[]{(int) elapsed.toMinutes()}, composer);
                composer.end(false);
            } else if (elapsed.toDays() < 1L) {
                composer.startReplaceGroup(-667185901);
                label = StringResources.formattedStringResource(R.string.hot_time_hours_ago,
                        new Object[]{(int) elapsed.toHours()}, composer);
                composer.end(false);
            } else if (elapsed.toDays() < 7L) {
                composer.startReplaceGroup(-667182607);
                label = StringResources.formattedStringResource(R.string.hot_time_days_ago,
                        new Object[]{(int) elapsed.toDays()}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-667179237);
                composer.end(false);
                // The date is converted in the device's current default zone, so the same instant
                // can show a different hour when that zone changes.
                ZonedDateTime time = instant.atZone(ZoneId.systemDefault());
                label = timeFormatter.format(time);
            }
        } else {
            label = InlineHelpers.groupedStringResource(composer, -667191785, R.string.hot_time_just_now, composer, false);
        }
        // Closes the replace group opened at the start of the method; every branch between here
        // and there closes its own group first.
        composer.end(false);
        return label;
    }
}
