/*
 * Renders the playback-source picker for one title as Compose UI, plus the text, formatting,
 * ordering and filtering helpers it uses. SourceSection is the entry point: it derives filter
 * chips from the sources, filters and groups them by server, shows a server list, and can open two
 * sheets. One sheet lists every visible source across servers and narrows it with resolution and
 * HDR dropdowns. The other sheet (GroupSheet) shows one server's sources. State lives in
 * remembered values and mutable states held by the composer, and each composable registers a
 * restart block so the runtime can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.SizeKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Only static members are declared here, and the shown code never instantiates the class; all
 * state lives in the Compose composer passed to each composable.
 */
public abstract class MediaSourceUi {
    /**
     * Every entry is lowercase, so a lookup must lowercase the extension first, as titleKeys does
     * before testing membership.
     */
    public static final Set VIDEO_EXTENSIONS = ArraysUtil.toSet(new String[]{"mkv", "mp4", "m4v", "mov", "avi", "wmv", "flv", "webm", "ts",
            "m2ts", "mpg", "mpeg", "iso"});

    /**
     * Composable that shows the source header, filter chips, a count badge, the server-grouped
     * list and, when opened, the all-sources sheet or a single server's sheet. Everything it
     * remembers is keyed on the joined item key, the selected filter and the grouped list, so
     * recompositions reuse work until those inputs change. Calls must come from a composition,
     * because each remembered slot is read in a fixed order and that order must not change between
     * passes.
     */
    public static final void SourceSection(List items, String title, boolean flag, ComposableSlot onPlay, Modifier modifier,
            boolean isLandscape, String userId, List allowedHdrTypes, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Everything up to endRestartGroup belongs to this restart group, and the restart block
        // registered at the end re-invokes this method with the same arguments.
        composerImpl.startRestartGroup(-1520118695);
        // The dirty mask merges the caller's changed flags with a fresh equality check for items,
        // title, onPlay, userId and allowedHdrTypes. flag and isLandscape get no check of their
        // own here, so their bits come only from changed.
        int dirty = changed | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedInstance(onPlay) ? 2048 : 1024) | 0x6000
                | (composerImpl.changed(userId) ? 1048576 : 524288)
                | (composerImpl.changed(allowedHdrTypes) ? 8388608 : 4194304);
        RestartScope scope;
        SectionRestart restart;
        Modifier actualModifier;
        // The body runs only when an input changed or the runtime forces it; otherwise the else
        // branch near the end skips to the group end and keeps the previous output.
        if (composerImpl.shouldExecute(dirty & 1, (0x492413 & dirty) != 4793362)) {
            composerImpl.startDefaults();
            Modifier.Companion empty = Modifier.Companion;
            // The caller's modifier is kept only when the caller asks to reuse defaults and they
            // are still valid; in every other case the default empty Modifier is used.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = empty;
            }
            composerImpl.endDefaults();
            // With no sources nothing is emitted. The restart block is still registered before
            // returning, so a later recomposition with a non-empty list runs the full body.
            if (items.isEmpty()) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new SectionRestart(items, title, flag, onPlay, actualModifier, isLandscape, userId,
                            allowedHdrTypes, changed, 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            int itemsBits = dirty & 0xe;
            // itemsChanged is set only when the items flag in dirty says the list differs from the
            // previous composition; the joined key below is rebuilt in that case or on first
            // composition.
            int itemsChanged = itemsBits != 4 ? 0 : 1;
            Object joinedKeys = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (itemsChanged != 0 || joinedKeys == emptyMarker) {
                // One value per item is joined with NUL separators into a single string. Later
                // memos compare this string by equality, so a new list instance with the same
                // items keeps the cached filters, groups and options.
                joinedKeys = CollectionUtils.joinToString((Iterable) items, "\0", null, null, new PropertyAccessor(18), 30);
                composerImpl.updateRememberedValue(joinedKeys);
            }
            String itemsKey = (String) joinedKeys;
            boolean keyChanged = composerImpl.changed(itemsKey);
            Object filters = composerImpl.rememberedValue();
            // The chip options are rebuilt only when the joined key changes or on first
            // composition.
            if (keyChanged || filters == emptyMarker) {
                ArrayList found = new ArrayList<>();
                filters = found;
                // Tags are tested in this fixed order, and each is added at most once: the inner
                // loop breaks on the first item that matches. For example, items at 4K SDR and
                // 1080p HDR10 yield 4K, 1080P, HDR, SDR.
                for (String filter : (List<String>) CollectionUtils2.listOf(new String[]{"4K", "1080P", "HDR", "SDR", "DV"})) {
                    Iterable iterable = (Iterable) items;
                    // An empty collection contributes no match, so the tag is skipped without
                    // iterating.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        continue;
                    }
                    for (ShowInfo item : (Iterable<ShowInfo>) iterable) {
                        if (matchesFilter(item, filter)) {
                            found.add(filter);
                            break;
                        }
                    }
                }
                // Example: resolutions 720P, 4K, 720P reduce to the distinct set {720P, 4K}, which
                // is then ordered by a comparator built from the list 4K, 1080P, 720P, SD.
                if (found.isEmpty()) {
                    // No known tag matched: fall back to the distinct resolutions, in a fixed order
                    Iterable iterable = (Iterable) items;
                    ArrayList resolutions = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    for (ShowInfo item : (Iterable<ShowInfo>) iterable) {
                        resolutions.add(item.resolution);
                    }
                    List order = CollectionUtils2.listOf(new String[]{"4K", "1080P", "720P", "SD"});
                    Iterable distinct = (Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(resolutions));
                    SortComparator byOrder = new SortComparator(order, 13);
                    filters = CollectionsKt.sortedWith(distinct, new SortComparator(byOrder, 14));
                }
                composerImpl.updateRememberedValue(filters);
            }
            List filterOptions = (List) filters;
            Object[] saveKeys = {itemsKey};
            Object filterInitializer = composerImpl.rememberedValue();
            if (filterInitializer == emptyMarker) {
                filterInitializer = new StateInitializer(6);
                composerImpl.updateRememberedValue(filterInitializer);
            }
            // The selected chip filter is a saved state keyed on itemsKey. The resolution and HDR
            // filters further down pass an empty key array, so they are not tied to the item key.
            MutableValue selectedFilter = (MutableValue) SettingsUi.rememberSaved(saveKeys, (Function0) filterInitializer, composerImpl, 48);
            Object openedGroupState = composerImpl.rememberedValue();
            if (openedGroupState == emptyMarker) {
                // A null opened group means no single-server sheet is open; setting a group shows
                // GroupSheet at the end of this method.
                openedGroupState = StringResources.createMutableState(null);
                composerImpl.updateRememberedValue(openedGroupState);
            }
            MutableValue openedGroup = (MutableValue) openedGroupState;
            Object showSheetState = composerImpl.rememberedValue();
            if (showSheetState == emptyMarker) {
                // showSheet controls the all-sources sheet; the count badge's click action and the
                // sheet's close action are built on this state.
                showSheetState = StringResources.createMutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(showSheetState);
            }
            MutableValue showSheet = (MutableValue) showSheetState;
            Object[] resolutionKeys = new Object[0];
            Object resolutionInitializer = composerImpl.rememberedValue();
            if (resolutionInitializer == emptyMarker) {
                resolutionInitializer = new StateInitializer(4);
                composerImpl.updateRememberedValue(resolutionInitializer);
            }
            MutableValue resolutionFilter = (MutableValue) SettingsUi.rememberSaved(resolutionKeys, (Function0) resolutionInitializer, composerImpl, 48);
            Object[] hdrKeys = new Object[0];
            Object hdrInitializer = composerImpl.rememberedValue();
            if (hdrInitializer == emptyMarker) {
                hdrInitializer = new StateInitializer(5);
                composerImpl.updateRememberedValue(hdrInitializer);
            }
            MutableValue hdrFilter = (MutableValue) SettingsUi.rememberSaved(hdrKeys, (Function0) hdrInitializer, composerImpl, 48);
            // The list scroll state is passed to both the scroll effect and the lazy column, so
            // the effect can move the list the user sees.
            ListScrollState listState = ConfigDefaults.rememberListState(0, composerImpl, 3);
            // Empty lists return earlier, so size is positive here and countText ends up as the
            // decimal count, for example "5"; the null and empty fallbacks only apply to a zero
            // count.
            int size = items.size();
            Integer count = size;
            if (size <= 0) {
                count = null;
            }
            String countText;
            if (count != null) {
                countText = String.valueOf(count.intValue());
            } else {
                countText = null;
            }
            if (countText == null) {
                countText = "";
            }
            String currentFilter = (String) selectedFilter.getValue();
            // The filtered list is recomputed when the item key or the selected filter changes.
            boolean filterChanged = composerImpl.changed(itemsKey) | composerImpl.changed(currentFilter);
            Object filtered = composerImpl.rememberedValue();
            if (filterChanged || filtered == emptyMarker) {
                String activeFilter = (String) selectedFilter.getValue();
                List result;
                // A null filter keeps the original items list itself; otherwise only the items
                // matchesFilter accepts are kept, in their original order.
                if (activeFilter != null) {
                    Iterable iterable = (Iterable) items;
                    ArrayList matching = new ArrayList<>();
                    result = matching;
                    for (Object item : iterable) {
                        if (matchesFilter((ShowInfo) item, activeFilter)) {
                            matching.add(item);
                        }
                    }
                } else {
                    result = items;
                }
                composerImpl.updateRememberedValue(result);
                filtered = result;
            }
            List filteredSources = (List) filtered;
            boolean filteredChanged = composerImpl.changed(filteredSources);
            int hdrTypesBits = dirty & 0x1c00000 ^ 0xc00000;
            // Groups are rebuilt when the filtered list, allowedHdrTypes or userId changed, since
            // sortSources reads allowedHdrTypes and the group order is built from userId.
            boolean groupsChanged = filteredChanged
                    | (hdrTypesBits > 8388608 && composerImpl.changed(allowedHdrTypes) || (dirty & 0xc00000) == 8388608)
                    | (dirty & 0x380000) == 1048576;
            Object grouped = composerImpl.rememberedValue();
            if (groupsChanged || grouped == emptyMarker) {
                Iterable iterable = (Iterable) filteredSources;
                // LinkedHashMap keeps servers in first-seen order before sorting; for example,
                // sources from servers A, B, A give buckets A with two items and B with one.
                LinkedHashMap byServer = new LinkedHashMap<>();
                for (Object item : iterable) {
                    String serverName = ((ShowInfo) item).serverName;
                    Object bucket = byServer.get(serverName);
                    if (bucket == null) {
                        ArrayList newBucket = new ArrayList<>();
                        byServer.put(serverName, newBucket);
                        bucket = newBucket;
                    }
                    ((List) bucket).add(item);
                }
                ArrayList groups = new ArrayList<>(byServer.size());
                for (Map.Entry entry : (Set<Map.Entry>) byServer.entrySet()) {
                    String key = (String) entry.getKey();
                    List sources = (List) entry.getValue();
                    // first() cannot fail here, because a bucket is only created when an item is
                    // added to it; the group's id, URL and type come from that first source.
                    ShowInfo first = (ShowInfo) CollectionsKt.first(sources);
                    groups.add(new ServerPlaybackGroup(key, first.serverId, first.serverUrl, first.serverType,
                            sortSources(sources, allowedHdrTypes)));
                }
                // The server groups are ordered by a comparator built from userId, and the sources
                // inside each group are already ordered by sortSources.
                GroupOrderComparator groupOrder = new GroupOrderComparator(userId, 1);
                grouped = CollectionsKt.sortedWith(groups, new SortComparator(groupOrder, 15));
                composerImpl.updateRememberedValue(grouped);
            }
            List serverGroups = (List) grouped;
            // scrollTarget starts as null and is shared only with the scroll effect below.
            Object scrollTargetState = composerImpl.rememberedValue();
            if (scrollTargetState == emptyMarker) {
                scrollTargetState = StringResources.createMutableState(null);
                composerImpl.updateRememberedValue(scrollTargetState);
            }
            MutableValue scrollTarget = (MutableValue) scrollTargetState;
            String effectKey = (String) selectedFilter.getValue();
            int titleBits = dirty & 0x70;
            // The effect object is rebuilt when items, title, the selection state, the groups
            // instance or the list state change; it captures all of them together with
            // scrollTarget.
            boolean effectChanged = itemsBits == 4 | titleBits == 32 | composerImpl.changed(selectedFilter)
                    | composerImpl.changedInstance(serverGroups) | composerImpl.changed(listState);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == emptyMarker) {
                SelectionScrollEffect scrollEffect = new SelectionScrollEffect(items, serverGroups, listState, title,
                        selectedFilter, scrollTarget, null, 0);
                composerImpl.updateRememberedValue(scrollEffect);
                effect = scrollEffect;
            }
            // The effect is launched with the selected filter and the title as keys, so changing
            // either one restarts it.
            TargetDeviceHelper.launchedEffect(effectKey, title, (EffectBlock) effect, composerImpl);
            // Landscape uses tighter spacing (8 vs 10 dp) and padding (12 vs 16 dp); the same
            // horizontal padding is reused for the header row and the list content.
            float spacing = isLandscape ? 8.0F : 10.0F;
            float horizontalPadding;
            if (isLandscape) {
                horizontalPadding = 12.0F;
            } else {
                horizontalPadding = 16.0F;
            }
            Modifier columnModifier = SizeKt.fillMaxWidth(actualModifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new StrokeStyle(spacing, true, new Logger2(8)),
                    AppUtils.START, composerImpl, 0);
            // Emitting a layout node follows a fixed order: capture the key hash, locals and
            // materialized modifier, then start a reusable node, create it on first insert or
            // reuse it, and set the measure policy, locals, key and modifier on it. A later
            // end(true) must close each node opened this way.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Dispatchers2.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.SET_MEASURE_POLICY;
            ComposeSetter.update(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = AppUtils.SET_LOCAL_MAP;
            ComposeSetter.update(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKey = AppUtils.SET_COMPOSITE_KEY;
            ComposeSetter.update(composerImpl, setCompositeKey, keyHashValue);
            ComposeSetter.applyCompositeKey(composerImpl);
            Function2 setModifier = AppUtils.SET_MODIFIER;
            ComposeSetter.update(composerImpl, setModifier, materialized);
            // The header row fills the width, is padded horizontally only, and centers its
            // children vertically with 10 dp between them.
            Modifier headerModifier = PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(empty, 1.0F),
                    horizontalPadding, 0.0F, 2);
            VerticalBias centerVertically = AppUtils.CENTER_VERTICALLY;
            RowPolicy headerPolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(10.0F, true, new Logger2(8)),
                    centerVertically, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.update(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeSetter.update(composerImpl, setLocalMap, headerLocals);
            CompositeKeyHelper.setCompositeKeyHash(headerKeyHash, composerImpl, setCompositeKey, composerImpl);
            ComposeSetter.update(composerImpl, setModifier, headerMaterialized);
            // Each style branch opens its own replace group, so switching orientation replaces the
            // slot contents instead of mismatching them; end(false) closes whichever group was
            // opened.
            TextStyle labelStyle;
            if (isLandscape) {
                composerImpl.startReplaceGroup(-2095836572);
                labelStyle = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
            } else {
                composerImpl.startReplaceGroup(-2095835513);
                labelStyle = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getSubtitle();
            }
            composerImpl.end(false);
            // A fixed label text, drawn in white with the label font weight and the
            // orientation-specific style.
            TextKt.Text_Nvy7gAk("\u64ad\u653e\u8d44\u6e90\uff1a", null, ColorAlpha.White, null, 0L, null, FontWeights.LABEL_WEIGHT, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 1572870, 0, 131002);
            // The chips row takes the remaining header width (weight 1, fill) and scrolls
            // horizontally with a remembered scroll state, so many tags do not push the badge off
            // screen.
            Modifier chipsModifier = SizeFactory.horizontalScroll(new WeightSpec(1.0F, true),
                    SizeFactory.rememberScrollState(composerImpl), false);
            RowPolicy chipsPolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(8.0F, true, new Logger2(8)),
                    centerVertically, composerImpl, 48);
            int chipsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap chipsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier chipsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, chipsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.update(composerImpl, setMeasurePolicy, chipsPolicy);
            ComposeSetter.update(composerImpl, setLocalMap, chipsLocals);
            CompositeKeyHelper.setCompositeKeyHash(chipsKeyHash, composerImpl, setCompositeKey, composerImpl);
            ComposeSetter.update(composerImpl, setModifier, chipsMaterialized);
            composerImpl.startReplaceGroup(477040138);
            for (String option : (List<String>) filterOptions) {
                // Selection is compared case-insensitively, so a saved "4k" still highlights the
                // "4K" chip.
                boolean isSelected = IntParser.stringEquals((String) selectedFilter.getValue(), option, true);
                boolean chipChanged = composerImpl.changed(selectedFilter) | composerImpl.changed(option);
                Object onChipClick = composerImpl.rememberedValue();
                // Each chip's click action is remembered per option and is rebuilt when the
                // selection state or the option changes.
                if (chipChanged || onChipClick == emptyMarker) {
                    onChipClick = new FilterSelectAction(option, selectedFilter, 0);
                    composerImpl.updateRememberedValue(onChipClick);
                }
                FilterChip(option, isSelected, (Function0) onChipClick, composerImpl, 0);
            }
            composerImpl.end(false);
            // end(true) closes the chips row node; the second end(true), after the badge, closes
            // the header row.
            composerImpl.end(true);
            // The badge is drawn only for non-blank count text; the empty replace group in the
            // else branch keeps slot positions consistent between the two cases.
            if (!StringUtils.isBlank(countText)) {
                composerImpl.startReplaceGroup(-545257698);
                SmoothCapsuleShape capsule = SmoothShapes.CAPSULE;
                Modifier clipped = AppUtilsKt.clip(empty, capsule);
                RoleValue role = new RoleValue(0);
                Object openSheet = composerImpl.rememberedValue();
                if (openSheet == emptyMarker) {
                    openSheet = new StateUpdateAction(showSheet, 4);
                    composerImpl.updateRememberedValue(openSheet);
                }
                // Clipping to the capsule before making it clickable bounds the click ripple to
                // the badge shape; tapping it runs the remembered action built on showSheet.
                Modifier clickable = StateUtils.clickable(clipped, false, null, role, null, (Function0) openSheet, 11);
                Object semanticsBlock = composerImpl.rememberedValue();
                if (semanticsBlock == emptyMarker) {
                    semanticsBlock = new PropertyAccessor(10);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                Modifier badgeModifier = SemanticsModifiers.semantics(clickable, false, (ComposableSlot) semanticsBlock);
                int stableFlag = ColorAlpha.stableFlag;
                long white = ColorAlpha.White;
                // The badge uses a white fill at 8% alpha and a 1 dp white border at 12% alpha,
                // with the count text drawn by the remembered lambda.
                SurfaceKt.Surface_F_jzlyU(badgeModifier, capsule, ColorAlpha.withAlpha(white, 0.08F), 0L,
                        BackgroundModifiers.borderStroke(ColorAlpha.withAlpha(white, 0.12F), 1.0F), 0.0F,
                        ComposableLambdas.rememberComposableLambda(1984954760, new FlagTextLambda(isLandscape, countText, 6, (byte) 0), composerImpl),
                        composerImpl, 1597824, 40);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-543500029);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            Modifier listModifier = SizeKt.fillMaxWidth(empty, 1.0F);
            PaddingSpec contentPadding = PaddingModifiers.symmetricPaddingDefault(horizontalPadding, 2);
            StrokeStyle itemSpacing = new StrokeStyle(8.0F, true, new Logger2(8));
            boolean groupsInstanceChanged = composerImpl.changedInstance(serverGroups);
            int onPlayBits = dirty & 0x1c00;
            // The list content is rebuilt only when the groups instance, title or onPlay changes;
            // isLandscape and openedGroup are captured but are not part of this check.
            boolean contentChanged = groupsInstanceChanged | titleBits == 32 | onPlayBits == 2048;
            Object listContent = composerImpl.rememberedValue();
            if (contentChanged || listContent == emptyMarker) {
                SourceListContent content = new SourceListContent(serverGroups, isLandscape, title, onPlay, openedGroup);
                composerImpl.updateRememberedValue(content);
                listContent = content;
            }
            UiUtils.lazyColumn(listModifier, listState, contentPadding, itemSpacing, null, null, false, null,
                    (ComposableSlot) listContent, composerImpl, 6, 488);
            // This closes the outer column, so both sheets below are emitted after it as overlays
            // rather than as column children.
            composerImpl.end(true);
            if ((Boolean) showSheet.getValue()) {
                composerImpl.startReplaceGroup(287861213);
                boolean resolutionKeyChanged = composerImpl.changed(itemsKey);
                Object resolutionOptions = composerImpl.rememberedValue();
                if (resolutionKeyChanged || resolutionOptions == emptyMarker) {
                    // The options are the distinct resolutions of all items, in natural string
                    // order, combined with one null entry that stands for no resolution filter.
                    Collection allOption = (Collection) CollectionUtils2.listOfSingle(null);
                    Iterable iterable = (Iterable) items;
                    ArrayList values = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    for (ShowInfo item : (Iterable<ShowInfo>) iterable) {
                        values.add(item.resolution);
                    }
                    resolutionOptions = CollectionUtils.plus(
                            (Iterable) CollectionsKt.sorted((Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(values))),
                            allOption);
                    composerImpl.updateRememberedValue(resolutionOptions);
                }
                List resolutionValues = (List) resolutionOptions;
                boolean hdrKeyChanged = composerImpl.changed(itemsKey);
                Object hdrOptions = composerImpl.rememberedValue();
                if (hdrKeyChanged || hdrOptions == emptyMarker) {
                    // The HDR options follow the same pattern over the HDR labels, but are ordered
                    // by their own comparator instead of natural order.
                    Collection allOption = (Collection) CollectionUtils2.listOfSingle(null);
                    Iterable iterable = (Iterable) items;
                    ArrayList values = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    for (ShowInfo item : (Iterable<ShowInfo>) iterable) {
                        values.add(item.hdrType.label);
                    }
                    hdrOptions = CollectionUtils.plus(
                            (Iterable) CollectionsKt.sortedWith(
                                    (Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(values)), new MultiComparator(27)),
                            allOption);
                    composerImpl.updateRememberedValue(hdrOptions);
                }
                List hdrValues = (List) hdrOptions;
                String resolutionValue = (String) resolutionFilter.getValue();
                String hdrValue = (String) hdrFilter.getValue();
                boolean serverGroupsChanged = composerImpl.changed(serverGroups);
                // Visible pairs are recomputed when either dropdown selection, the groups or
                // allowedHdrTypes change.
                boolean pairsChanged = composerImpl.changed(resolutionValue) | serverGroupsChanged | composerImpl.changed(hdrValue)
                        | (hdrTypesBits > 8388608 && composerImpl.changed(allowedHdrTypes) || (dirty & 0xc00000) == 8388608);
                Object pairs = composerImpl.rememberedValue();
                if (pairsChanged || pairs == emptyMarker) {
                    Iterable iterable = (Iterable) serverGroups;
                    ArrayList allPairs = new ArrayList<>();
                    for (ServerPlaybackGroup group : (Iterable<ServerPlaybackGroup>) iterable) {
                        Iterable sources = (Iterable) group.sources;
                        ArrayList kept = new ArrayList<>();
                        for (Object candidate : sources) {
                            ShowInfo item = (ShowInfo) candidate;
                            // A null filter matches everything: the match flag is 0 only when a
                            // filter is set and the source's value differs from it.
                            int resolutionMatches = (String) resolutionFilter.getValue() != null
                                    && !SharedHelpers.areEqual(item.resolution, (String) resolutionFilter.getValue()) ? 0 : 1;
                            int hdrMatches = (String) hdrFilter.getValue() != null
                                    && !item.hdrType.label.equals((String) hdrFilter.getValue()) ? 0 : 1;
                            if (resolutionMatches != 0 && hdrMatches != 0) {
                                kept.add(candidate);
                            }
                        }
                        ArrayList groupPairs = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(kept, 10));
                        int keptSize = kept.size();
                        int keptIndex = 0;
                        while (keptIndex < keptSize) {
                            Object candidate = kept.get(keptIndex);
                            keptIndex++;
                            ShowInfo item = (ShowInfo) candidate;
                            // Each kept source is paired with its server group, so a row in the
                            // sheet knows both the server and the source.
                            groupPairs.add(new Pair3(group, item));
                        }
                        MutableCollectionUtils.addAll(groupPairs, allPairs);
                    }
                    int capacity = UiUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(allPairs, 10));
                    // The map gets at least 16 slots; for example, 40 pairs give a capacity from
                    // mapCapacity(40), and any result below 16 is raised to 16.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap pairsById = new LinkedHashMap<>(initialCapacity);
                    int pairCount = allPairs.size();
                    int pairIndex = 0;
                    while (pairIndex < pairCount) {
                        Object pair = allPairs.get(pairIndex);
                        pairIndex++;
                        // Pairs are indexed by source id so that the order from sortSources, which
                        // works on bare sources, can be mapped back to (group, source) pairs.
                        pairsById.put(((ShowInfo) ((Pair3) pair).second).id, pair);
                    }
                    ArrayList pairSources = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(allPairs, 10));
                    int sourceCount = allPairs.size();
                    int sourceIndex = 0;
                    while (sourceIndex < sourceCount) {
                        Object pair = allPairs.get(sourceIndex);
                        sourceIndex++;
                        pairSources.add((ShowInfo) ((Pair3) pair).second);
                    }
                    // Sorting all visible sources together yields one list ordered across every
                    // server, not per server as in the grouped list.
                    Iterable sortedSources = (Iterable) sortSources(pairSources, allowedHdrTypes);
                    ArrayList orderedPairs = new ArrayList<>();
                    for (ShowInfo item : (Iterable<ShowInfo>) sortedSources) {
                        Pair3 pair = (Pair3) pairsById.get(item.id);
                        if (pair != null) {
                            orderedPairs.add(pair);
                        }
                    }
                    composerImpl.updateRememberedValue(orderedPairs);
                    pairs = orderedPairs;
                }
                List visiblePairs = (List) pairs;
                String resolutionSelection = (String) resolutionFilter.getValue();
                boolean resolutionValuesChanged = composerImpl.changed(resolutionValues);
                boolean resolutionItemsChanged = composerImpl.changed(resolutionSelection) | resolutionValuesChanged;
                Object resolutionItemsValue = composerImpl.rememberedValue();
                if (resolutionItemsChanged || resolutionItemsValue == emptyMarker) {
                    Iterable iterable = (Iterable) resolutionValues;
                    ArrayList dropdownItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    resolutionItemsValue = dropdownItems;
                    for (String value : (Iterable<String>) iterable) {
                        // A null value, which means no filter, gets a fixed label. An item is
                        // marked selected when its value equals the current filter, so the null
                        // entry is selected while no filter is set.
                        dropdownItems.add(new DropdownItem(value == null ? "\u5168\u90e8" : value, false,
                                SharedHelpers.areEqual((String) resolutionFilter.getValue(), value),
                                new FilterSelectAction(value, resolutionFilter, 1), null, null, null, 114, null));
                    }
                    composerImpl.updateRememberedValue(resolutionItemsValue);
                }
                List resolutionItems = (List) resolutionItemsValue;
                boolean resolutionEntryChanged = composerImpl.changed(resolutionItems);
                Object resolutionEntryValue = composerImpl.rememberedValue();
                if (resolutionEntryChanged || resolutionEntryValue == emptyMarker) {
                    // The dropdown entry is remembered and rebuilt only when the item list
                    // instance changes.
                    resolutionEntryValue = new DropdownEntry(resolutionItems, false, 2, null);
                    composerImpl.updateRememberedValue(resolutionEntryValue);
                }
                DropdownEntry resolutionEntry = (DropdownEntry) resolutionEntryValue;
                String hdrSelection = (String) hdrFilter.getValue();
                boolean hdrValuesChanged = composerImpl.changed(hdrValues);
                boolean hdrItemsChanged = composerImpl.changed(hdrSelection) | hdrValuesChanged;
                Object hdrItemsValue = composerImpl.rememberedValue();
                if (hdrItemsChanged || hdrItemsValue == emptyMarker) {
                    Iterable iterable = (Iterable) hdrValues;
                    ArrayList dropdownItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    hdrItemsValue = dropdownItems;
                    for (String value : (Iterable<String>) iterable) {
                        dropdownItems.add(new DropdownItem(value == null ? "\u5168\u90e8" : value, false,
                                SharedHelpers.areEqual((String) hdrFilter.getValue(), value),
                                new FilterSelectAction(value, hdrFilter, 2), null, null, null, 114, null));
                    }
                    composerImpl.updateRememberedValue(hdrItemsValue);
                }
                List hdrItems = (List) hdrItemsValue;
                boolean hdrEntryChanged = composerImpl.changed(hdrItems);
                Object hdrEntryValue = composerImpl.rememberedValue();
                if (hdrEntryChanged || hdrEntryValue == emptyMarker) {
                    hdrEntryValue = new DropdownEntry(hdrItems, false, 2, null);
                    composerImpl.updateRememberedValue(hdrEntryValue);
                }
                DropdownEntry hdrEntry = (DropdownEntry) hdrEntryValue;
                // The sheet content may use up to 60% of the screen height; for example, a 800 dp
                // tall screen gives 480 dp.
                float maxHeight = ((Configuration) composerImpl.consume(CompositionLocals2.primaryLocal)).screenHeightDp * 0.6F;
                int pairTotal = visiblePairs.size();
                // The title embeds the count of visible pairs, clamped at zero, between two fixed
                // text fragments.
                String sheetTitle = StringConcat.concat("\u5171 ", pairTotal < 0 ? 0 : pairTotal, " \u4e2a\u64ad\u653e\u6e90");
                Object closeSheet = composerImpl.rememberedValue();
                if (closeSheet == emptyMarker) {
                    closeSheet = new StateUpdateAction(showSheet, 5);
                    composerImpl.updateRememberedValue(closeSheet);
                }
                // The sheet content lambda receives the visible pairs, both dropdown entries, both
                // filter states and showSheet, so picking a source or changing a filter inside it
                // updates state owned here.
                OverlaySheet.sheet(sheetTitle, (Function0) closeSheet, sheetModifier(composerImpl), false, null, null, null,
                        MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), false, false, 0L,
                        ComposableLambdas.rememberComposableLambda(-381881441, new SourcePickerContent(maxHeight, visiblePairs, title,
                                onPlay, resolutionEntry, hdrEntry, resolutionFilter, hdrFilter, showSheet), composerImpl),
                        composerImpl, 48, 1912);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(298728201);
                composerImpl.end(false);
            }
            // A non-null openedGroup shows that server's sheet; the two replace groups keep the
            // slot layout stable when it opens or closes.
            ServerPlaybackGroup shownGroup = (ServerPlaybackGroup) openedGroup.getValue();
            if (shownGroup == null) {
                composerImpl.startReplaceGroup(298763633);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(298763634);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == emptyMarker) {
                    // The dismiss action is built once on openedGroup and reused on later passes.
                    dismissValue = new StateUpdateAction(openedGroup, 6);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                int onPlayChanged = onPlayBits == 2048 ? 1 : 0;
                Object playValue = composerImpl.rememberedValue();
                // The play callback is rebuilt only when onPlay changed; it wraps onPlay together
                // with openedGroup.
                if (onPlayChanged != 0 || playValue == emptyMarker) {
                    playValue = new StateCallback(onPlay, openedGroup, 1);
                    composerImpl.updateRememberedValue(playValue);
                }
                // title is passed as GroupSheet's second argument, and its changed bits are
                // forwarded so GroupSheet can skip its own comparison for that argument.
                GroupSheet(shownGroup, title, onDismiss, (ComposableSlot) playValue, composerImpl, 0x180 | titleBits);
                composerImpl.end(false);
            }
        } else {
            // Skipped pass: the previous output stays, and the caller's modifier is recorded for
            // the restart block.
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        }
        // The restart block captures the original arguments and caller flags, so a state-driven
        // recomposition replays this call unchanged.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SectionRestart(items, title, flag, onPlay, actualModifier, isLandscape, userId, allowedHdrTypes, changed, 1);
        scope.updateBlock = restart;
    }

    /**
     * Composable column showing a source's display name over its one-line detail summary, 6 dp
     * apart; it is skipped when showInfo is equal to the previous value.
     */
    public static final void SourceItemInfo(ShowInfo showInfo, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1364029965);
        int dirty = changed | (composerImpl.changed(showInfo) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColumnPolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new StrokeStyle(6.0F, true, new Logger2(8)),
                    AppUtils.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            Dispatchers2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.update(composerImpl, AppUtils.SET_MEASURE_POLICY, columnPolicy);
            ComposeSetter.update(composerImpl, AppUtils.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            ComposeSetter.update(composerImpl, AppUtils.SET_COMPOSITE_KEY, keyHashValue);
            ComposeSetter.applyCompositeKey(composerImpl);
            ComposeSetter.update(composerImpl, AppUtils.SET_MODIFIER, materialized);
            String path = showInfo.path;
            String decoded = SizeFactory.decodePercentEncoding(path);
            // A blank decoded path falls back to the raw path, so the name is never replaced by an
            // empty string when the path itself has text.
            if (StringUtils.isBlank(decoded)) {
                decoded = null;
            }
            String name = decoded != null ? decoded : path;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
            TextKt.Text_Nvy7gAk(name, null, primaryTextColor(composerImpl), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, body2, composerImpl, 0, 0, 131066);
            // The detail line comes from buildDetailLine and is drawn in the variant text color
            // with the footnote style.
            String details = buildDetailLine(showInfo);
            TextStyle footnote2 = theme.getTextStyles(composerImpl, 6).getFootnote2();
            TextKt.Text_Nvy7gAk(details, null, variantTextColor(composerImpl), null, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, footnote2, composerImpl, 0, 24960, 110586);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this composable with the same ShowInfo and caller
            // flags.
            scope.updateBlock = new ItemRestartLambda(showInfo, changed, 20);
        }
    }

    /**
     * Composable row with a 12 dp icon followed by text, 6 dp apart and centered vertically,
     * tinted and colored from the given packed color values.
     */
    public static final void IconText(IconImage icon, String content, long iconTint, long textColor, UiComposer composer,
            int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(978361913);
        // Each of the four parameters adds a changed/unchanged flag; the colors are compared as
        // raw long values.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(content) ? 32 : 16)
                | (composerImpl.changedLong(iconTint) ? 256 : 128) | (composerImpl.changedLong(textColor) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            RowPolicy rowPolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(6.0F, true, new Logger2(8)),
                    AppUtils.CENTER_VERTICALLY, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion empty = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
            Dispatchers2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.update(composerImpl, AppUtils.SET_MEASURE_POLICY, rowPolicy);
            ComposeSetter.update(composerImpl, AppUtils.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            ComposeSetter.update(composerImpl, AppUtils.SET_COMPOSITE_KEY, keyHashValue);
            ComposeSetter.applyCompositeKey(composerImpl);
            ComposeSetter.update(composerImpl, AppUtils.SET_MODIFIER, materialized);
            // The icon and tint flags from dirty are shifted into the positions Icon expects, so
            // Icon can skip its own comparison when the caller already knows they are unchanged.
            IconKt.Icon_ww6aTOc_2(icon, null, SizeModifiers.size(empty, 12.0F), iconTint, composerImpl,
                    dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00, 0);
            TextKt.Text_Nvy7gAk(content, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getFootnote2(), composerImpl, dirty >> 3 & 0x38e, 24960,
                    110586);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconTextRestart(icon, content, iconTint, textColor, changed);
        }
    }

    /**
     * Composable that draws a label inside a small tag-shaped surface on the container color, with
     * a 1 dp border in the divider color at 15% alpha.
     */
    public static final void Tag(String label, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2067934606);
        int dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SurfaceKt.Surface_F_jzlyU(null, SmoothShapes.TAG_SHAPE, containerColor(composerImpl), 0L,
                    BackgroundModifiers.borderStroke(ColorAlpha.withAlpha(
                            MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getDividerLine_0d7_KjU(), 0.15F), 1.0F),
                    0.0F, ComposableLambdas.rememberComposableLambda(-256216650, new TextLambda(label, 1), composerImpl),
                    composerImpl, 1572864, 41);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextLambda(label, changed, 2);
        }
    }

    /**
     * Composable for one server's sheet: its title is the server name with the source count, and
     * its content gets an image request builder sized from the screen. The caller owns the open
     * state and closes the sheet through onDismiss.
     */
    public static final void GroupSheet(ServerPlaybackGroup group, String userId, Function0 onDismiss, ComposableSlot compactContent,
            UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-807255739);
        int dirty;
        // When the caller supplies no flags for group, it is compared here; caller bit 8 selects
        // an instance comparison instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(group) : composerImpl.changedInstance(group)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(userId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(compactContent) ? 2048 : 1024) : dirty;
        if (composerImpl.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            LocalKey configurationLocal = CompositionLocals2.primaryLocal;
            // Example for a 400 by 800 dp screen: content height up to 448 dp (0.56 of 800) and
            // image width 240 dp (0.6 of 400, truncated to int).
            float maxHeight = ((Configuration) composerImpl.consume(configurationLocal)).screenHeightDp * 0.56F;
            WindowContentView windowContent = (WindowContentView) composerImpl.consume(UiLocals.windowContentLocal);
            int imageWidth = (int) (((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp * 0.6F);
            long placeholderColor = containerColor(composerImpl);
            Integer widthKey = imageWidth;
            boolean configChanged = composerImpl.changedInt(imageWidth) | composerImpl.changedLong(placeholderColor);
            Object configValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The builder configuration is rebuilt when the image width or the placeholder color
            // changes.
            if (configChanged || configValue == emptyMarker) {
                configValue = new BuilderConfig(imageWidth, placeholderColor);
                composerImpl.updateRememberedValue(configValue);
            }
            ComposableSlot configure = (ComposableSlot) configValue;
            Context context = (Context) composerImpl.consume(CompositionLocals2.secondaryLocal);
            boolean widthChanged = composerImpl.changed(widthKey);
            Object builderValue = composerImpl.rememberedValue();
            // A new builder is made from the current Context and configured at once, before it is
            // remembered; it is rebuilt only when the image width changes.
            if (widthChanged || builderValue == emptyMarker) {
                builderValue = new ContextBuilder(context);
                configure.invoke(builderValue);
                composerImpl.updateRememberedValue(builderValue);
            }
            ContextBuilder builder = (ContextBuilder) builderValue;
            // Example title: server "Home" with three sources gives "Home (3)".
            OverlaySheet.sheet(group.serverName + " (" + group.sources.size() + ")", onDismiss, sheetModifier(composerImpl), true,
                    null, null, null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), false, false,
                    0L, ComposableLambdas.rememberComposableLambda(104019613,
                            new GroupSheetContent(maxHeight, group, userId, builder, windowContent, compactContent), composerImpl),
                    composerImpl, fullDirty >> 3 & 0x70 | 0xc00, 1904);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SheetRestartLambda(group, userId, onDismiss, compactContent, changed, 4);
        }
    }

    /**
     * Composable capsule chip: the primary theme color fills and borders it when selected;
     * otherwise it gets a white fill at 8% and a white border at 12% alpha. The whole capsule is
     * clickable.
     */
    public static final void FilterChip(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(98784354);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changedBoolean(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SmoothCapsuleShape capsule = SmoothShapes.CAPSULE;
            Modifier chipModifier = StateUtils.clickable(AppUtilsKt.clip(Modifier.Companion, capsule), false, null, null,
                    null, onClick, 15);
            long backgroundColor;
            // Each color branch opens its own replace group, so the theme read happens in a
            // distinct slot group when the selection flips.
            if (selected) {
                composerImpl.startReplaceGroup(442494121);
                backgroundColor = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU();
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(442494933);
                composerImpl.end(false);
                backgroundColor = ColorAlpha.withAlpha(ColorAlpha.White, 0.08F);
            }
            long borderColor;
            if (selected) {
                composerImpl.startReplaceGroup(442499241);
                borderColor = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU();
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(442500053);
                composerImpl.end(false);
                borderColor = ColorAlpha.withAlpha(ColorAlpha.White, 0.12F);
            }
            SurfaceKt.Surface_F_jzlyU(chipModifier, capsule, backgroundColor, 0L, BackgroundModifiers.borderStroke(borderColor, 1.0F),
                    0.0F, ComposableLambdas.rememberComposableLambda(-1865125722,
                            new FlagTextLambda(selected, label, 7, (byte) 0), composerImpl),
                    composerImpl, 1572864, 40);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipRestart(label, selected, onClick, changed, 0);
        }
    }

    /**
     * Composable card for one server and source, with a border that animates between selected and
     * unselected looks and a content lambda that lays out server and source details. compact
     * shrinks the padding, minimum height and shape.
     */
    public static final void ServerCard(ServerPlaybackGroup group, ShowInfo showInfo, boolean selected, boolean compact,
            Function0 onClick, Composer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-246436449);
        int dirty = changed | (composerImpl.changed(group) ? 4 : 2) | (composerImpl.changed(showInfo) ? 32 : 16)
                | (composerImpl.changedBoolean(selected) ? 256 : 128) | (composerImpl.changedBoolean(compact) ? 2048 : 1024)
                | 0x6000 | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startReplaceGroup(-602217676);
            long white = ColorAlpha.White;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-602215089);
            long mutedColor = secondaryTextColor();
            composerImpl.end(false);
            // hasMultiple tells the content lambda whether the server offers more than one source.
            boolean hasMultiple = group.sources.size() > 1;
            float verticalPadding = compact ? 10.0F : 12.0F;
            float horizontalPadding = compact ? 10.0F : 12.0F;
            long targetBorderColor;
            if (selected) {
                composerImpl.startReplaceGroup(-1488492262);
                composerImpl.end(false);
                targetBorderColor = AccentColors.SELECTED_BORDER;
            } else {
                composerImpl.startReplaceGroup(-1488345012);
                composerImpl.end(false);
                targetBorderColor = ColorAlpha.withAlpha(white, 0.12F);
            }
            // Both the border color and its width animate over 220 ms; selecting moves them to the
            // selected border color and 2 dp, and deselecting moves them back to white at 12% and
            // 1 dp.
            AnimatedState borderColor = ColorAnimations.animateColor(targetBorderColor, AnimationSpecs.tween(220, 0, null, 6),
                    "serverCardBorderColor", composerImpl, 432, 8);
            float targetBorderWidth = selected ? 2.0F : 1.0F;
            AnimatedState borderWidth = DpAnimations.animateDp(targetBorderWidth, AnimationSpecs.tween(220, 0, null, 6),
                    "serverCardBorderWidth", composerImpl, 432, 8);
            // The card fills the width with a minimum height of 96 dp when compact or 120 dp
            // otherwise, and the whole card is clickable.
            Modifier cardModifier = StateUtils.clickable(SizeModifiers.heightIn(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), compact ? 96.0F : 120.0F, 0.0F, 2), false, null, null, null, onClick, 15);
            SmoothRoundedCornerShape shape = compact ? SmoothShapes.COMPACT_CARD_SHAPE : SmoothShapes.CARD_SHAPE;
            composerImpl.startReplaceGroup(-602177390);
            composerImpl.end(false);
            long cardColor = ColorAlpha.withAlpha(white, 0.08F);
            // The border reads the current animated values on each pass, so the card redraws
            // through the animation.
            float borderDp = ((DpValue) borderWidth.getValue()).value;
            SurfaceKt.Surface_F_jzlyU(cardModifier, shape, cardColor, 0L,
                    BackgroundModifiers.borderStroke(((ColorAlpha) borderColor.getValue()).value, borderDp), 0.0F,
                    ComposableLambdas.rememberComposableLambda(1899654883, new ServerCardContent(verticalPadding, horizontalPadding,
                            compact, group, showInfo, white, hasMultiple, mutedColor), composerImpl),
                    composerImpl, 1572864, 40);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestart(group, showInfo, selected, compact, onClick, changed);
        }
    }

    public static final long secondaryTextColor() {
        // White at 58% alpha, computed from constants without reading the theme.
        return ColorAlpha.withAlpha(ColorAlpha.White, 0.58F);
    }

    public static final long containerColor(UiComposer composer) {
        // The remaining color helpers read the current theme's color scheme, so they must be
        // called from a composition.
        return MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSurfaceContainerHighest_0d7_KjU();
    }

    public static final long primaryTextColor(UiComposer composer) {
        return MiuixTheme.INSTANCE.getColorScheme(composer, 6).getOnBackground_0d7_KjU();
    }

    public static final long variantTextColor(UiComposer composer) {
        return MiuixTheme.INSTANCE.getColorScheme(composer, 6).getOnBackgroundVariant_0d7_KjU();
    }

    /**
     * Tests a source against a filter name, case-insensitively: "4k" and "4K" take the same
     * branch. Resolution tags also accept a substring, so "2160p" passes 4K and "1080i" passes
     * 1080P. HDR accepts HDR10+, HDR10 and HLG but not Dolby Vision, which only DV accepts.
     */
    public static final boolean matchesFilter(ShowInfo showInfo, String targetFilterName) {
        switch (targetFilterName.toUpperCase(Locale.ROOT)) {
            case "4K":
                return IntParser.stringEquals(showInfo.resolution, "4K", true) || StringsKt.contains(showInfo.resolution, "2160", false);
            case "1080P":
                return IntParser.stringEquals(showInfo.resolution, "1080p", true) || StringsKt.contains(showInfo.resolution, "1080", false);
            case "HDR":
                return CollectionUtils2.listOf(new HdrType[]{HdrType.Hdr10Plus, HdrType.Hdr10, HdrType.Hlg}).contains(showInfo.hdrType);
            case "SDR":
                return showInfo.hdrType == HdrType.Sdr;
            case "DV":
                return showInfo.hdrType == HdrType.DolbyVision;
            default:
                // Names that are not tags, such as the resolution fallback options, must equal the
                // resolution ignoring case; for example, "720P" matches "720p".
                return IntParser.stringEquals(showInfo.resolution, targetFilterName, true);
        }
    }

    /**
     * Builds a " · "-separated summary of video title, HDR label, size and bitrate, leaving out
     * parts that are missing. Example: title "1080p H264", label "SDR", 2147483648 bytes and
     * 8000000 bps give "1080p H264 · SDR · 2.00 GB · 8.00Mbps".
     */
    public static final String buildDetailLine(ShowInfo showInfo) {
        ItemSequence sources = CollectionsKt.asSequence((Iterable) showInfo.streamSources);
        PropertyAccessor toStreams = new PropertyAccessor(17);
        // The stream sources are flattened into one lazy sequence of streams, so the search below
        // stops at the first video stream without expanding the rest.
        FlatMapSequence streams = new FlatMapSequence(sources, toStreams, SequenceIterators.ITERABLE_ITERATOR);
        FlatMapIterator iterator = new FlatMapIterator(streams);
        String bitrateText;
        Object found;
        // bitrateText is reset on each pass. The loop ends either at the first stream whose type
        // equals "Video" ignoring case, or with found set to null when the streams run out.
        do {
            boolean hasNext = iterator.hasNext();
            bitrateText = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((MediaStreamInfo) found).type.equalsIgnoreCase("Video"));
        MediaStreamInfo videoStream = (MediaStreamInfo) found;
        String videoLabel;
        // A missing stream, a null title or a blank title all become null, and the container
        // fallback below then applies.
        if (videoStream == null || (videoLabel = videoStream.displayTitle) == null || StringUtils.isBlank(videoLabel)) {
            videoLabel = null;
        }
        String kind = sourceKind(showInfo);
        int isStream;
        // Sources whose kind ends in "strm" or "stream" are treated as streams; this hides the
        // container fallback and changes the missing-bitrate text.
        if (!IntParser.endsWith(kind, "strm", true) && !IntParser.endsWith(kind, "stream", true)) {
            isStream = 0;
        } else {
            isStream = 1;
        }
        if (videoLabel == null) {
            videoLabel = showInfo.container;
            if (StringUtils.isBlank(videoLabel) || isStream != 0) {
                videoLabel = null;
            }
        }
        String hdrLabel = showInfo.hdrType.label;
        if (StringUtils.isBlank(hdrLabel)) {
            hdrLabel = null;
        }
        long size = showInfo.size;
        Number sizeValue = size;
        // Non-positive sizes become null, so they are left out of the line rather than shown.
        if (size <= 0L) {
            sizeValue = null;
        }
        String sizeText;
        if (sizeValue != null) {
            long longValue = sizeValue.longValue();
            if (longValue <= 0L) {
                sizeText = "--";
            } else {
                double bytes = longValue;
                // Sizes of at least 1 GiB are shown in GB, smaller ones in MB; for example,
                // 524288000 bytes is about 0.49 GiB, so it shows as "500.00 MB". String.format
                // uses the default locale, so the decimal separator can differ by device.
                double gigabytes = bytes / 1.073741824E09;
                sizeText = gigabytes >= 1.0 ? String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(gigabytes)}, 1))
                        : String.format("%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
            }
        } else {
            sizeText = null;
        }
        long bitrate = showInfo.bitrate;
        Number bitrateValue = bitrate;
        if (bitrate <= 0L) {
            bitrateValue = null;
        }
        if (bitrateValue != null) {
            long longValue = bitrateValue.longValue();
            // Bitrates are divided by one million; for example, 8500000 becomes "8.50Mbps".
            bitrateText = longValue <= 0L ? "--"
                    : String.format("%.2fMbps", Arrays.copyOf(new Object[]{Double.valueOf(longValue / 1E06)}, 1));
        } else if (isStream != 0) {
            bitrateText = "0bps";
        }
        // Nulls are dropped, and passing through a set removes duplicates while keeping first-seen
        // order, so an HDR label equal to the video title appears only once.
        return CollectionUtils.joinToString((Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(
                ArraysUtil.filterNotNull(new String[]{videoLabel, hdrLabel, sizeText, bitrateText}))), " \u00b7 ", null, null, null, 62);
    }

    /**
     * Returns lowercase match keys for a title: the trimmed title and, for known video extensions,
     * the title without its extension. Example: " Movie.MKV " gives {"movie.mkv", "movie"}, while
     * "notes.txt" gives only {"notes.txt"}.
     */
    public static final Set titleKeys(String title) {
        String trimmed = StringUtils.trim(title).toString();
        // A title with no dot yields an empty extension, which is not in VIDEO_EXTENSIONS, so only
        // the full title is kept.
        String extension = StringUtils.substringAfterLast('.', trimmed, "").toLowerCase(Locale.ROOT);
        // The title itself plus, for known video files, the title without its extension
        Iterable variants = (Iterable) ArraysUtil.toSet(new String[]{trimmed,
                VIDEO_EXTENSIONS.contains(extension) ? StringUtils.substringBeforeLast(trimmed, '.') : trimmed});
        // Blank variants are dropped, so a blank title produces an empty set.
        ArrayList nonBlank = new ArrayList<>();
        for (Object variant : variants) {
            if (!StringUtils.isBlank((String) variant)) {
                nonBlank.add(variant);
            }
        }
        ArrayList lowered = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(nonBlank, 10));
        int size = nonBlank.size();
        int index = 0;
        while (index < size) {
            Object variant = nonBlank.get(index);
            index++;
            String lowerCase = ((String) variant).toLowerCase(Locale.ROOT);
            lowered.add(lowerCase);
        }
        // Lowercasing with Locale.ROOT can make two variants equal, and building a set merges
        // them.
        return CollectionsKt.toSet(lowered);
    }

    /**
     * Returns the source kind: the container when it is non-blank, else the decoded path when
     * non-blank, else the protocol. Any value ending in "stream" or "strm" (ignoring case) becomes
     * exactly "stream" or "strm"; for example, a blank container with path "/media/a.STRM" gives
     * "strm".
     */
    public static final String sourceKind(ShowInfo showInfo) {
        String kind = showInfo.container;
        boolean blank = StringUtils.isBlank(kind);
        String decoded = null;
        if (blank) {
            kind = null;
        }
        if (kind == null) {
            String decodedPath = SizeFactory.decodePercentEncoding(showInfo.path);
            if (!StringUtils.isBlank(decodedPath)) {
                decoded = decodedPath;
            }
            if (decoded == null) {
                kind = showInfo.protocol;
            } else {
                kind = decoded;
            }
        }
        // "stream" is checked first, so a value ending in "stream" never reaches the "strm" test.
        if (IntParser.endsWith(kind, "stream", true)) {
            return "stream";
        }
        if (IntParser.endsWith(kind, "strm", true)) {
            return "strm";
        }
        return kind;
    }

    /**
     * Chooses the sheet sizing from the screen shape: a screen wider than it is tall gets a
     * floating panel, and any other screen gets a full-width bottom sheet.
     */
    public static final Modifier sheetModifier(Composer composer) {
        LocalKey configurationLocal = CompositionLocals2.primaryLocal;
        Configuration configuration = (Configuration) ((UiComposerImpl) composer).consume(configurationLocal);
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        ScreenOrientation landscape = ScreenOrientation.Landscape;
        ScreenOrientation orientation = screenWidthDp > screenHeightDp ? landscape : ScreenOrientation.Portrait;
        PanelMode floatingPanel = PanelMode.FloatingPanel;
        PanelMode panelMode = orientation == landscape ? floatingPanel : PanelMode.BottomSheet;
        Modifier.Companion empty = Modifier.Companion;
        if (panelMode == floatingPanel) {
            // The floating panel is at most 520 dp wide and at most 72% of the screen height tall;
            // for example, an 800 by 400 dp screen allows 288 dp.
            return SizeModifiers.heightIn(SizeModifiers.widthIn(empty, 0.0F, 520.0F, 1), 0.0F,
                    configuration.screenHeightDp * 0.72F, 1);
        }
        // Square and portrait screens (width not greater than height) take this full-width branch.
        return SizeKt.fillMaxWidth(empty, 1.0F);
    }

    /**
     * Returns a new list of the sources, ordered by a base comparator that is wrapped by one HDR
     * preference comparator per kind from distinctFeaturesExcluding(allowedHdrTypes). The input
     * list is not reordered in place.
     */
    public static final List sortSources(List list, List allowedHdrTypes) {
        Iterable iterable = (Iterable) list;
        Comparator comparator = new MultiComparator(26);
        for (HdrKind kind : (List<HdrKind>) VideoFilterUtils.distinctFeaturesExcluding(allowedHdrTypes)) {
            // Each kind wraps the comparator built so far, so the last kind in the list ends up as
            // the outermost wrapper.
            comparator = new HdrPreferenceComparator(comparator, kind);
        }
        // The finished chain goes through two further comparator wrappers before sortedWith
        // produces the result.
        ChainedComparator chained = new ChainedComparator(comparator, 0);
        return CollectionsKt.sortedWith(iterable, new SortComparator(chained, 12));
    }
}
