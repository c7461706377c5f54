/*
 * Composable body for a media detail screen, called by Compose with a constraints scope, a
 * composer and change flags. From the constructor's fields it derives gradient colors from the
 * first and last palette entries, the orientation, a header-fit flag, a flat list of the series'
 * episodes, and the selected episode tagged with its season. Each of these is cached in a
 * remembered slot keyed on its inputs. It then builds a full-size box that holds the scrolling
 * content with its header. After that, depending on state, it adds an overview dialog, a
 * media-info sheet and an extras section, then the top bar and a snackbar host. The callbacks it
 * passes down are wrapped once and rebuilt only when the callbacks or sources they close over
 * change.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.res.Configuration;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.MiuixOverscrollFactory;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

public final class MediaDetailContent2 implements Action3 {
    /**
     * Palette of boxed color values. Only the first and last entries are used, and an empty list
     * leaves both colors unset.
     */
    public final List colors;
    public final DetailUiState detail;
    public final DetailEpisodeItem episodeInfo;
    public final SeasonItem selectedSeason;
    public final List episodes;
    public final EpisodeItem selectedEpisode;
    public final List seasons;
    /**
     * Opens the overview dialog, but only in landscape with a nonblank overview. The back handler
     * and the dialog's dismiss callback are built over this state object.
     */
    public final MutableObservableState overviewExpanded;
    /**
     * When its value is true, the media-info bottom sheet is shown; the sheet's close callback is
     * built over this same state.
     */
    public final MutableObservableState mediaInfoVisible;
    /**
     * Decides whether the top bar gets an extra action; when false, the top bar receives null.
     */
    public final boolean extraActionEnabled;
    public final Action1 onExtraAction;
    /**
     * Current playback source. It may be null, and then no URL and the default options go into the
     * match check.
     */
    public final PlaybackSource source;
    public final Action0 onBackClick;
    public final Action1 onSourcePrimary;
    public final Action1 onSourceSecondary;
    public final Action1 onSourceTertiary;
    public final Action0 onTopBarAction;
    public final Action1 onMenuAction;
    public final SnackbarHostState snackbarHostState;
    /**
     * Its current value is one of the keys that rebuild the flattened episode list.
     */
    public final MutableObservableState selectedLabel;
    public final DetailListState listState;
    public final MutableObservableState expandedState;
    public final Action2 onItemEvent;
    public final EpisodeActions episodeActions;
    public final boolean compactLayout;
    public final Action0 onRefresh;
    public final Float headerOffset;
    public final MutableObservableState tabState;
    public final MutableObservableState sortState;
    public final MutableObservableState filterState;
    public final MutableObservableState dialogState;
    public final MutableObservableState menuState;
    public final Action0 onDismiss;
    public final boolean relatedVisible;
    public final PlaybackSource fallbackSource;
    public final ObservableState pagerState;
    public final String primaryLabel;
    public final List relatedItems;
    public final String secondaryLabel;
    public final Action1 onItemClick;
    public final Action0 onLoadMore;
    public final Action1 onSeasonSelect;
    public final Action1 onEpisodeSelect;
    public final Action1 onVersionSelect;
    public final Action1 onExtrasSelect;
    public final MutableObservableState searchState;
    public final Action1 onSearch;
    public final MutableObservableState progressState;
    /**
     * Its Boolean value decides whether the overscroll factory or null is provided to the content.
     */
    public final ObservableState overscrollEnabled;
    public final Action0 onExtrasDismiss;
    public final Action3 onExtrasAction;
    public final Action0 onExtrasClose;

    public MediaDetailContent2(List colors, DetailUiState detail, DetailEpisodeItem episodeInfo, SeasonItem selectedSeason,
            List episodes, EpisodeItem selectedEpisode, List seasons, MutableObservableState overviewExpanded,
            MutableObservableState mediaInfoVisible, boolean extraActionEnabled, Action1 onExtraAction,
            PlaybackSource source, Action0 onBackClick, Action1 onSourcePrimary,
            Action1 onSourceSecondary, Action1 onSourceTertiary, Action0 onTopBarAction, Action1 onMenuAction,
            SnackbarHostState snackbarHostState, MutableObservableState selectedLabel, DetailListState listState,
            MutableObservableState expandedState, Action2 onItemEvent, EpisodeActions episodeActions,
            boolean compactLayout, Action0 onRefresh,
            Float headerOffset, MutableObservableState tabState, MutableObservableState sortState,
            MutableObservableState filterState, MutableObservableState dialogState, MutableObservableState menuState,
            Action0 onDismiss, boolean relatedVisible, PlaybackSource fallbackSource, ObservableState pagerState,
            String primaryLabel,
            List relatedItems, String secondaryLabel, Action1 onItemClick, Action0 onLoadMore, Action1 onSeasonSelect,
            Action1 onEpisodeSelect, Action1 onVersionSelect, Action1 onExtrasSelect, MutableObservableState searchState,
            Action1 onSearch, MutableObservableState progressState,
            MutableObservableState overscrollEnabled, Action0 onExtrasDismiss, Action3 onExtrasAction,
            Action0 onExtrasClose) {
        // Every argument is stored unchanged. The fields are final, so new inputs need a new
        // instance.
        this.colors = colors;
        this.detail = detail;
        this.episodeInfo = episodeInfo;
        this.selectedSeason = selectedSeason;
        this.episodes = episodes;
        this.selectedEpisode = selectedEpisode;
        this.seasons = seasons;
        this.overviewExpanded = overviewExpanded;
        this.mediaInfoVisible = mediaInfoVisible;
        this.extraActionEnabled = extraActionEnabled;
        this.onExtraAction = onExtraAction;
        this.source = source;
        this.onBackClick = onBackClick;
        this.onSourcePrimary = onSourcePrimary;
        this.onSourceSecondary = onSourceSecondary;
        this.onSourceTertiary = onSourceTertiary;
        this.onTopBarAction = onTopBarAction;
        this.onMenuAction = onMenuAction;
        this.snackbarHostState = snackbarHostState;
        this.selectedLabel = selectedLabel;
        this.listState = listState;
        this.expandedState = expandedState;
        this.onItemEvent = onItemEvent;
        this.episodeActions = episodeActions;
        this.compactLayout = compactLayout;
        this.onRefresh = onRefresh;
        this.headerOffset = headerOffset;
        this.tabState = tabState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.onDismiss = onDismiss;
        this.relatedVisible = relatedVisible;
        this.fallbackSource = fallbackSource;
        this.pagerState = pagerState;
        this.primaryLabel = primaryLabel;
        this.relatedItems = relatedItems;
        this.secondaryLabel = secondaryLabel;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onSeasonSelect = onSeasonSelect;
        this.onEpisodeSelect = onEpisodeSelect;
        this.onVersionSelect = onVersionSelect;
        this.onExtrasSelect = onExtrasSelect;
        this.searchState = searchState;
        this.onSearch = onSearch;
        this.progressState = progressState;
        this.overscrollEnabled = overscrollEnabled;
        this.onExtrasDismiss = onExtrasDismiss;
        this.onExtrasAction = onExtrasAction;
        this.onExtrasClose = onExtrasClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Arguments arrive untyped through Action3 and are cast here; a wrong type fails with
        // ClassCastException before anything is emitted.
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // If the caller has not set the scope's bits (mask 6), the scope is compared: 4 marks it
        // changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // The body is skippable only when the masked flags equal 18. With changed = 18 the scope
        // bits are already set and 18 & 0x13 = 18, so notSkipped is false and, unless forced, the
        // composer jumps to the group end. With changed = 0 and an unchanged scope, changed
        // becomes 2, 2 & 0x13 = 2, and the body runs.
        boolean notSkipped = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        UiComposerImpl ui = (UiComposerImpl) composer;
        if (ui.shouldExecute(forceFlag, notSkipped)) {
            float maxHeight = ((ConstraintsScopeImpl) scope).getMaxHeight();
            List colors = this.colors;
            // The first and last palette entries become the gradient's two colors; with a
            // one-entry list they are the same color.
            Object firstColor = CollectionsKt.firstOrNull(colors);
            long headColor;
            if (firstColor != null) {
                headColor = ColorValue.unbox(firstColor);
            } else {
                headColor = ColorDefaults.UNSET;
            }
            Object lastColor = CollectionsKt.lastOrNull(colors);
            long tailColor;
            if (lastColor != null) {
                tailColor = ColorValue.unbox(lastColor);
            } else {
                tailColor = ColorDefaults.UNSET;
            }
            Configuration configuration = (Configuration) ui.consume(AndroidLocals.LOCAL_CONFIGURATION);
            boolean isLandscape;
            // Only a strictly wider screen counts as landscape. A square screen, for example 600
            // by 600 dp, is treated as portrait and gets the plain immersive mode.
            if (configuration.screenWidthDp > configuration.screenHeightDp) {
                isLandscape = true;
            } else {
                isLandscape = false;
            }
            ScreenOrientation landscape = ScreenOrientation.Landscape;
            ImmersiveMode immersiveMode;
            if ((isLandscape ? landscape : ScreenOrientation.Portrait) == landscape) {
                immersiveMode = ImmersiveMode.HorizontalImmersive;
            } else {
                immersiveMode = ImmersiveMode.Immersive;
            }
            DetailScrollState scrollState = DetailScrollStates.rememberScrollState(ui);
            DetailUiState detail = this.detail;
            String detailId = detail.id;
            MediaProvider provider = detail.provider;
            String overview = detail.overview;
            // Keying on the detail id resets the measured-height state to null whenever a
            // different item is shown, so the previous item's height is not carried over.
            boolean detailChanged = ui.changed(detailId);
            // Compose reads remembered slots by position, so every rememberedValue call in this
            // method must run in the same order on each composition.
            Object stateSlot = ui.rememberedValue();
            EmptySentinel empty = Composer.Companion.getEmpty();
            if (detailChanged || stateSlot == empty) {
                stateSlot = ComposeUtils.newMutableState(null);
                ui.updateRememberedValue(stateSlot);
            }
            MutableObservableState measuredHeightState = (MutableObservableState) stateSlot;
            Object floatSlot = ui.rememberedValue();
            FloatStateHolder headerHeight = (FloatStateHolder) (floatSlot == empty ? FloatStates.create(0.0F, ui) : floatSlot);
            Float measuredHeight = (Float) measuredHeightState.getValue();
            float headerHeightValue = ((FloatStateImpl) headerHeight).getFloatValue();
            // headerFits needs a measured height, a positive header height, and measured <=
            // header. For example, 120 against 150 gives true, 180 against 150 gives false, and
            // any value against 0 gives false.
            boolean headerFits = measuredHeight != null && headerHeightValue > 0.0F && measuredHeight <= headerHeightValue;
            DensityConverter density = (DensityConverter) ui.consume(CompositionLocals.LOCAL_DENSITY);
            // The gradient covers 72% of the available height in landscape and 48% in portrait. A
            // maxHeight of 800 gives 576 or 384, which is then converted to pixels with the
            // current density.
            float gradientHeight = (isLandscape ? 0.72F : 0.48F) * maxHeight;
            float gradientHeightPx = density.toPx_0680j_4(gradientHeight);
            // The brush is rebuilt only when either color or the pixel height changes. Using |
            // rather than || makes every changed call run, so each one records its current value.
            boolean gradientChanged = ui.changedLong(tailColor) | ui.changedLong(headColor) | ui.changedFloat(gradientHeightPx);
            Object brushSlot = ui.rememberedValue();
            if (gradientChanged || brushSlot == empty) {
                // Background gradient running from the last palette color to the first one
                GradientBrushCompanion brushCompanion = GradientBrush.Companion;
                Pair[] stops = new Pair[2];
                Float startStop = 0.0F;
                Object tailColorValue = ColorValue.box(tailColor);
                stops[0] = new Pair(startStop, tailColorValue);
                Float endStop = 1.0F;
                Object headColorValue = ColorValue.box(headColor);
                stops[1] = new Pair(endStop, headColorValue);
                brushSlot = GradientBrushCompanion.verticalGradient(brushCompanion, stops, gradientHeightPx, 8);
                ui.updateRememberedValue(brushSlot);
            }
            GradientBrush gradient = (GradientBrush) brushSlot;
            DetailEpisodeItem episodeInfo = this.episodeInfo;
            SeasonItem selectedSeason = this.selectedSeason;
            String subtitle = DetailTexts.buildSubtitle(detail, episodeInfo, selectedSeason);
            List episodes;
            List episodeList = episodes = this.episodes;
            boolean noEpisodes = ((Collection) episodes).isEmpty();
            EpisodeItem selectedEpisode = this.selectedEpisode;
            if (noEpisodes && selectedEpisode == null) {
                StringChecks.isBlank(subtitle);
            }
            String seriesId = selectedSeason != null ? selectedSeason.seriesId : null;
            MutableObservableState selectedLabel = this.selectedLabel;
            String labelValue = (String) selectedLabel.getValue();
            List seasons = this.seasons;
            // The flattened episode list is rebuilt when the season list, the selected series id
            // or the selected label's value changes.
            boolean seasonsChanged = ui.changed(seasons) | ui.changed(seriesId) | ui.changed(labelValue);
            Object episodesSlot = ui.rememberedValue();
            if (seasonsChanged || episodesSlot == empty) {
                // Episodes of all seasons of the same series, each tagged with its season id
                Iterable seasonIterable = (Iterable) seasons;
                ArrayList sameSeries = new ArrayList<>();
                for (Object item : seasonIterable) {
                    // areEqual treats two nulls as equal, so with no selected season, seasons
                    // whose seriesId is null are kept.
                    if (Intrinsics.areEqual(((SeasonItem) item).seriesId, selectedSeason != null ? selectedSeason.seriesId : null)) {
                        sameSeries.add(item);
                    }
                }
                ArrayList allEpisodes = new ArrayList<>();
                episodesSlot = allEpisodes;
                int size = sameSeries.size();
                int index = 0;
                while (index < size) {
                    Object item = sameSeries.get(index);
                    index++;
                    SeasonItem season = (SeasonItem) item;
                    Iterable seasonEpisodes = (Iterable) season.episodes;
                    ArrayList mapped = new ArrayList<>(IterableUtils.sizeOrDefault(seasonEpisodes, 10));
                    for (EpisodeItem episode : (Iterable<EpisodeItem>) seasonEpisodes) {
                        // Each episode goes through withSeasonId with its own season's id before
                        // being appended. Seasons are processed in sameSeries order.
                        mapped.add(EpisodeItem.withSeasonId(episode, season.id));
                    }
                    CollectionUtils.appendAll(mapped, allEpisodes);
                }
                ui.updateRememberedValue(episodesSlot);
            }
            List seriesEpisodes = (List) episodesSlot;
            String seasonId = selectedSeason != null ? selectedSeason.id : null;
            boolean episodeChanged = ui.changed(selectedEpisode);
            // Using | makes both changed checks run every time. Either a new season id or a new
            // selected episode rebuilds the tagged selection.
            boolean selectionChanged = ui.changed(seasonId) | episodeChanged;
            Object selectedSlot = ui.rememberedValue();
            if (selectionChanged || selectedSlot == empty) {
                if (selectedEpisode != null) {
                    String seasonKey;
                    // With no season, or a season without an id, the episode is tagged with an
                    // empty key. With no selected episode, the slot holds null.
                    if (selectedSeason == null || (seasonKey = selectedSeason.id) == null) {
                        seasonKey = "";
                    }
                    selectedSlot = EpisodeItem.withSeasonId(selectedEpisode, seasonKey);
                } else {
                    selectedSlot = null;
                }
                ui.updateRememberedValue(selectedSlot);
            }
            EpisodeItem resolvedEpisode = (EpisodeItem) selectedSlot;
            // These locals are assigned inside the argument list of the header block below. They
            // are reused later for the scrolling content, the sheet and the top bar, so those
            // calls must stay after it.
            MutableObservableState tabState;
            MutableObservableState sortState;
            MutableObservableState filterState;
            MutableObservableState dialogState;
            MutableObservableState menuState;
            Action0 onDismiss;
            PlaybackSource fallbackSource;
            ObservableState pagerState;
            boolean extraActionEnabled;
            String primaryLabel;
            List relatedItems;
            Action1 onItemClick;
            Action0 onLoadMore;
            Action1 onSeasonSelect;
            Action1 onEpisodeSelect;
            MutableObservableState searchState;
            Action1 onSearch;
            DetailListState listState;
            EpisodeItem currentEpisode;
            EpisodeActions episodeActions;
            long gradientTail;
            DetailUiState detailValue;
            boolean compactLayout;
            Action0 onRefresh;
            Float headerOffset;
            MutableObservableState progressState;
            MutableObservableState expandedState;
            SeasonItem seasonValue;
            Action2 onItemEvent;
            Action1 onVersionSelect;
            String secondaryLabel;
            boolean relatedVisible;
            String subtitleText;
            EpisodeItem resolvedEpisodeValue;
            MutableObservableState measuredHeightValue;
            Action1 onExtrasSelect;
            MutableObservableState mediaInfoVisible;
            // The fixed group key identifies this remembered lambda across recompositions. The
            // block is not drawn here; it is handed to the scrolling content.
            ComposableBlock headerContent = ComposableBlocks.remember(-1520769416,
                    new DetailHeaderContent(headColor, gradient, detailValue = detail, gradientTail = tailColor, maxHeight,
                    listState = this.listState, expandedState = this.expandedState, seasonValue = selectedSeason,
                    onItemEvent = this.onItemEvent, measuredHeightValue = measuredHeightState,
                    episodeActions = this.episodeActions, compactLayout = this.compactLayout, onRefresh = this.onRefresh,
                    headerOffset = this.headerOffset, resolvedEpisodeValue = resolvedEpisode, seriesEpisodes,
                    tabState = this.tabState, selectedLabel, currentEpisode = selectedEpisode, episodeList,
                    subtitleText = subtitle, sortState = this.sortState, filterState = this.filterState,
                    dialogState = this.dialogState, menuState = this.menuState, onDismiss = this.onDismiss,
                    relatedVisible = this.relatedVisible, fallbackSource = this.fallbackSource,
                    pagerState = this.pagerState, extraActionEnabled = this.extraActionEnabled,
                    primaryLabel = this.primaryLabel, relatedItems = this.relatedItems,
                    secondaryLabel = this.secondaryLabel, onItemClick = this.onItemClick, onLoadMore = this.onLoadMore,
                    onSeasonSelect = this.onSeasonSelect, onEpisodeSelect = this.onEpisodeSelect,
                    onVersionSelect = this.onVersionSelect, onExtrasSelect = this.onExtrasSelect,
                    searchState = this.searchState, onSearch = this.onSearch, mediaInfoVisible = this.mediaInfoVisible,
                    progressState = this.progressState), ui);
            // The backdrop style comes from app settings collected as state. When rememberBackdrop
            // returns null, the box gets no layer-backdrop modifier.
            LayerBackdrop backdrop = Backdrops.rememberBackdrop((BackdropStyle) FlowStates.collectAsState(((AppSettings) ui.consume(SettingsLocals.LOCAL_SETTINGS)).backdropStyle, ui, 0).getValue(), headColor, ui);
            Modifier fillModifier = FillModifiers.FILL_MAX_SIZE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = fillModifier.then(backdrop != null ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop) : emptyModifier);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(UiNodeDefaults.DEFAULT_ALIGNMENT, false);
            int hashCode = Long.hashCode(ui.compoundKeyHash);
            CompositionLocalMap localMap = ui.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(ui, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Opens a reusable layout node for the full-size box. The node is created on first
            // insertion and reused afterwards. The measure policy, locals and key hash are set
            // before pending updates are applied, and the modifier is set after. endGroup(true)
            // below closes this node, so everything emitted in between is inside the box.
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ui.useNode();
            }
            NodeUpdater.set(ui, UiNodeDefaults.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(ui, UiNodeDefaults.SET_LOCAL_MAP, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(ui, UiNodeDefaults.SET_KEY_HASH, keyHash);
            NodeUpdater.applyPending(ui);
            NodeUpdater.set(ui, UiNodeDefaults.SET_MODIFIER, materialized);
            DetailUiState detailData;
            EpisodeItem sheetEpisode;
            List sheetEpisodes;
            boolean showExtraAction;
            MutableObservableState overviewExpanded;
            boolean landscapeMode;
            // The overscroll factory is provided to the scrolling content only when
            // overscrollEnabled is true; otherwise null is provided for that local.
            LocalProviders.provide(OverscrollLocals.LOCAL_OVERSCROLL.provides(((Boolean) overscrollEnabled.getValue()).booleanValue() ? MiuixOverscrollFactory.INSTANCE : null),
                    ComposableBlocks.remember(412304173,
                    new DetailScrollContent(immersiveMode, headerContent, scrollState, gradientHeightPx, headColor,
                    gradientHeight, detailData = detailValue, gradientTail, maxHeight, listState, pagerState,
                    expandedState, seasonValue, onItemEvent, measuredHeightValue, landscapeMode = isLandscape,
                    episodeActions, compactLayout, onRefresh, headerOffset, resolvedEpisodeValue, seriesEpisodes,
                    tabState, selectedLabel, sheetEpisode = currentEpisode, sheetEpisodes = episodeList, subtitleText,
                    sortState, filterState, dialogState, menuState, onDismiss, relatedVisible, fallbackSource,
                    showExtraAction = extraActionEnabled, overviewExpanded = this.overviewExpanded, onLoadMore,
                    secondaryLabel, onSeasonSelect, relatedItems, primaryLabel, onEpisodeSelect, onVersionSelect,
                    onExtrasSelect, onItemClick, searchState, onSearch, mediaInfoVisible, progressState), ui), ui, 48);
            ui.endGroup(true);
            // The overview dialog needs all three conditions: landscape, a nonblank overview and
            // the expanded flag. The same test enables the back handler, whose callback is built
            // over overviewExpanded and rebuilt only when that state object changes.
            boolean overviewOpen = landscapeMode && !StringChecks.isBlank(overview) && (Boolean) overviewExpanded.getValue();
            boolean overviewChanged = ui.changed(overviewExpanded);
            Object backSlot = ui.rememberedValue();
            if (overviewChanged || backSlot == empty) {
                backSlot = new StateLambdas(overviewExpanded, 13);
                ui.updateRememberedValue(backSlot);
            }
            BackHandlers.handle(overviewOpen, (Action0) backSlot, ui, 0, 0);
            if (landscapeMode && !StringChecks.isBlank(overview) && (Boolean) overviewExpanded.getValue()) {
                // Each branch opens its own replace group with a distinct key, even when the
                // branch is empty, so the dialog's slots stay separate from the no-dialog case.
                ui.startReplaceGroup(1389682186);
                boolean dismissChanged = ui.changed(overviewExpanded);
                Object dismissSlot = ui.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new StateLambdas(overviewExpanded, 14);
                    ui.updateRememberedValue(dismissSlot);
                }
                OverviewDialogs.show(overview, (Action0) dismissSlot, ui, 0);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(1389840751);
                ui.endGroup(false);
            }
            if ((Boolean) mediaInfoVisible.getValue()) {
                ui.startReplaceGroup(1389914872);
                // The media-info sheet gets the selected episode, the episode list, the subtitle
                // and the season that were also given to the header.
                String sheetTitle = ComposeUtils.loadString(ui, com.lantatro.streama.R.string.detail_media_info);
                ui.startReplaceGroup(-1617723619);
                long sheetBackground = MiuixTheme.INSTANCE.getColorScheme(ui, 6).getBackground_0d7_KjU();
                ui.endGroup(false);
                boolean visibilityChanged = ui.changed(mediaInfoVisible);
                Object closeSlot = ui.rememberedValue();
                if (visibilityChanged || closeSlot == empty) {
                    closeSlot = new StateLambdas(mediaInfoVisible, 15);
                    ui.updateRememberedValue(closeSlot);
                }
                BottomSheets.show(sheetTitle, (Action0) closeSlot, null, true, null, null, null, sheetBackground, false, false, 0L,
                        ComposableBlocks.remember(-566788871, new SheetContents(sheetEpisode, sheetEpisodes, subtitleText, seasonValue, 5), ui), ui, 100666368, 628);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(1390807951);
                ui.endGroup(false);
            }
            // The extras section is drawn only when the detail carries extras. Its pick handler is
            // rebuilt when either callback changes, and its action handler is also rebuilt when
            // the extras instance changes.
            DetailExtras extras = detailData.extras;
            if (extras == null) {
                ui.startReplaceGroup(1390858821);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(1390858822);
                Action0 onExtrasDismiss = this.onExtrasDismiss;
                boolean extrasChanged = ui.changed(onExtrasDismiss) | ui.changed(onExtrasSelect);
                Object selectSlot = ui.rememberedValue();
                if (extrasChanged || selectSlot == empty) {
                    selectSlot = new ExtrasSelectHandler(onExtrasDismiss, onExtrasSelect, 1);
                    ui.updateRememberedValue(selectSlot);
                }
                Action1 onExtrasPick = (Action1) selectSlot;
                boolean dismissChanged = ui.changed(onExtrasDismiss);
                Action3 onExtrasAction = this.onExtrasAction;
                boolean actionChanged = dismissChanged | ui.changed(onExtrasAction) | ui.changedInstance(extras);
                Object actionSlot = ui.rememberedValue();
                if (actionChanged || actionSlot == empty) {
                    actionSlot = new ExtrasActionHandler(onExtrasDismiss, onExtrasAction, extras, 1);
                    ui.updateRememberedValue(actionSlot);
                }
                DetailExtrasSection.render(extras, onExtrasDismiss, onExtrasPick, (Action2) actionSlot, onExtrasClose, ui, 0);
                ui.endGroup(false);
            }
            String title = detailData.title;
            // Null when the provider has no Trakt support. Otherwise it is one of two fixed
            // labels, chosen by whether the item is already followed.
            String traktLabel = ProviderChecks.supportsTrakt(provider) ? detailData.traktFollowed ? "\u53d6\u6d88 Trakt \u8ffd\u66f4" : "\u52a0\u5165 Trakt \u8ffd\u66f4" : null;
            Action0 extraAction;
            // When the extra action is disabled, null goes to the top bar, and an empty replace
            // group keeps the slot layout matched across both cases.
            if (showExtraAction) {
                ui.startReplaceGroup(1392052353);
                Action1 onExtraAction = this.onExtraAction;
                boolean extraChanged = ui.changed(onExtraAction);
                Object extraSlot = ui.rememberedValue();
                if (extraChanged || extraSlot == empty) {
                    extraSlot = new CallbackWrappers(onExtraAction, 4);
                    ui.updateRememberedValue(extraSlot);
                }
                extraAction = (Action0) extraSlot;
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(1392072874);
                ui.endGroup(false);
                extraAction = null;
            }
            PlaybackSource source = this.source;
            String sourceUrl = source != null ? source.url : null;
            SourceOptions options;
            // A missing source or missing options falls back to SourceOptions.DEFAULT, so the
            // match check always gets options. The URL stays null when there is no source.
            if (source == null || (options = source.options) == null) {
                SourceOptions.Companion.getClass();
                options = SourceOptions.DEFAULT;
            }
            boolean sourceMatches = SourceChecks.matches(sourceUrl, options, detailData.sourcePrefs);
            boolean favorite = detailData.favorite;
            boolean traktSupported = ProviderChecks.supportsTrakt(provider);
            List actions = detailData.actions;
            LayoutAlignment topBarAlignment = UiNodeDefaults.TOP_BAR_ALIGNMENT;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier topBarModifier = boxScope.align(emptyModifier, topBarAlignment);
            Action1 onSourcePrimary = this.onSourcePrimary;
            // Each of the three source callbacks is remembered separately and rebuilt when its own
            // callback or the source instance changes; changedInstance compares by identity.
            boolean primaryChanged = ui.changed(onSourcePrimary) | ui.changedInstance(source);
            Object primarySlot = ui.rememberedValue();
            if (primaryChanged || primarySlot == empty) {
                primarySlot = new SourceCallbacks(onSourcePrimary, source, 3);
                ui.updateRememberedValue(primarySlot);
            }
            Action0 primaryAction = (Action0) primarySlot;
            Action1 onSourceSecondary = this.onSourceSecondary;
            boolean secondaryChanged = ui.changed(onSourceSecondary) | ui.changedInstance(source);
            Object secondarySlot = ui.rememberedValue();
            if (secondaryChanged || secondarySlot == empty) {
                secondarySlot = new SourceCallbacks(onSourceSecondary, source, 1);
                ui.updateRememberedValue(secondarySlot);
            }
            Action0 secondaryAction = (Action0) secondarySlot;
            Action1 onSourceTertiary = this.onSourceTertiary;
            boolean tertiaryChanged = ui.changed(onSourceTertiary) | ui.changedInstance(source);
            Object tertiarySlot = ui.rememberedValue();
            if (tertiaryChanged || tertiarySlot == empty) {
                tertiarySlot = new SourceCallbacks(onSourceTertiary, source, 2);
                ui.updateRememberedValue(tertiarySlot);
            }
            Action0 tertiaryAction = (Action0) tertiarySlot;
            Object heightSlot = ui.rememberedValue();
            // Remembered once with no keys. It is built over headerHeight, the state read for
            // headerFits, and is handed to the top bar in the onHeaderMeasured position.
            if (heightSlot == empty) {
                heightSlot = new FloatStateSetters(headerHeight, 1);
                ui.updateRememberedValue(heightSlot);
            }
            Action1 onHeaderMeasured = (Action1) heightSlot;
            // The top bar receives headerFits, the three source actions, the Trakt label, the
            // match result and the backdrop, and is aligned with the box's top-bar alignment.
            DetailTopBar.render(title, headerFits, onBackClick, primaryAction, secondaryAction, tertiaryAction, this.onTopBarAction, traktLabel, true, sourceMatches, favorite, traktSupported, actions, extraAction, onMenuAction, onHeaderMeasured, backdrop, topBarModifier, ui,
                    100663296, 196608, 0);
            // The snackbar host is emitted last inside the box and placed by the snackbar
            // alignment; it shows what snackbarHostState holds.
            Modifier snackbarModifier = boxScope.align(emptyModifier, UiNodeDefaults.SNACKBAR_ALIGNMENT);
            SnackbarKt.SnackbarHost(snackbarHostState, snackbarModifier, false, null, ui, 0, 12);
        } else {
            // A skipped composition keeps the previous output and reads none of the fields.
            ui.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
