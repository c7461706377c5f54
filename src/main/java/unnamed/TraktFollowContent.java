/*
 * Composes the body of a media detail screen for a given layout scope. It draws a blurred backdrop
 * box moved by a parallax offset and an inner box holding a lazy list. It then adds an optional
 * request dialog, a top bar, a header, a snackbar host and, when flagged, a version picker dialog.
 * Scroll offset, section bounds, selected episode and dialog visibility come from shared
 * MutableState holders, so writes to them by the callbacks built here drive recomposition. Each
 * callback passed down is wrapped in a remembered lambda that is rebuilt only when its inputs
 * change. Composer groups and nodes open and close in strict pairs, and that order must be kept.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

public final class TraktFollowContent implements Function3 {
    public final Function2 $edgeConfig;
    public final ClickAction $onBackClick;
    public final Function1 $onCancelClick;
    public final Function1 $onConfirmClick;
    public final Function1 $onDeselectAll;
    public final Function1 $onDismiss;
    public final Function1 $onDownload;
    public final ClickAction $onExpand;
    public final Function1 $onFilter;
    public final ClickAction $onItemClick;
    public final ClickAction $onLongPress;
    public final Function1 $onPlay;
    public final Function1 $onRefreshClick;
    public final Function1 $onSearchClick;
    public final Function1 $onSelectAll;
    public final ClickAction $onShare;
    public final Function1 $onSnackbarAction;
    public final Function1 $onSort;
    public final ClickAction $onToggleFollow;
    public final String $selectedId;
    public final SnackbarHostState $snackbarHostState;
    /**
     * Screen state read for the dialog request, the version list, the titles, the busy flag and
     * the playback config.
     */
    public final DetailUiState $scrollState;
    /**
     * Supplies the unit-to-pixel conversion used for widths, paddings and thresholds.
     */
    public final ContentScope $density;
    public final String $title;
    public final boolean $showBackdrop;
    public final boolean $isTraktFollowed;
    public final boolean $isLandscape;
    /**
     * Item list shown in the version dialog; when it is empty and the state asks for it, that
     * dialog shows its empty hint.
     */
    public final List $items;
    /**
     * Holds a Boolean that gates the version dialog; lambdas built here write it to open and close
     * that dialog.
     */
    public final MutableState $isSnackbarVisible$delegate;
    /**
     * Holds the scroll offset as a Number; it drives the parallax shift, the visible section
     * height and, through a remembered updater, the top bar.
     */
    public final MutableState $offsetState$delegate;
    /**
     * Number marking where the header section starts; positive values for this and the max offset
     * enable the top bar threshold.
     */
    public final MutableState $minOffsetState$delegate;
    /**
     * Number giving the height of the header section; 0 or less turns off the fade progress.
     */
    public final MutableState $maxOffsetState$delegate;
    /**
     * List of Color2 used for the backdrop gradient and the blur tint; its first element is the
     * tint.
     */
    public final MutableState $backdropColorsState$delegate;
    /**
     * Holds a Color2 whose value becomes the top bar background.
     */
    public final MutableState $expandState$delegate;
    /**
     * Holds the selected SelectedEpisode or null; the episode actions and the playback support
     * check read it.
     */
    public final MutableState $topPaddingState$delegate;
    /**
     * Holds a Number that the top bar receives as an int.
     */
    public final MutableState $heightState$delegate;
    public final Function3 $content;

    /**
     * Arguments are stored in the order given, which differs from field declaration order. The
     * tenth argument, onConfirmClick2, lands in $onItemClick, and the twenty-ninth, onFilter2,
     * lands in $edgeConfig.
     */
    public TraktFollowContent(final ContentScope contentScope, final boolean z, final DetailUiState scrollState, final MutableState heightState$delegate, final ClickAction onBackClick, final Function1 onSearchClick, final MutableState topPaddingState$delegate, final Function1 onCancelClick, final Function1 onConfirmClick, final ClickAction onConfirmClick2, final Function1 onRefreshClick, final SnackbarHostState snackbarHostState, final List items, final String title, final MutableState isSnackbarVisible$delegate, final Function1 onSnackbarAction, final MutableState offsetState$delegate, final MutableState minOffsetState$delegate, final MutableState maxOffsetState$delegate, final MutableState backdropColorsState$delegate, final boolean showBackdrop, final Function1 onDismiss, final Function1 onSelectAll, final Function1 onDeselectAll, final Function1 onSort, final Function1 onFilter, final MutableState expandState$delegate, final ClickAction onExpand, final Function2 onFilter2, final boolean isTraktFollowed, final ClickAction onToggleFollow, final Function1 onPlay, final Function1 onDownload, final ClickAction onShare, final Function3 content, final ClickAction onLongPress, final String selectedId) {
        this.$density = contentScope;
        this.$isLandscape = z;
        this.$scrollState = scrollState;
        this.$heightState$delegate = heightState$delegate;
        this.$onBackClick = onBackClick;
        this.$onSearchClick = onSearchClick;
        this.$topPaddingState$delegate = topPaddingState$delegate;
        this.$onCancelClick = onCancelClick;
        this.$onConfirmClick = onConfirmClick;
        this.$onItemClick = onConfirmClick2;
        this.$onRefreshClick = onRefreshClick;
        this.$snackbarHostState = snackbarHostState;
        this.$items = items;
        this.$title = title;
        this.$isSnackbarVisible$delegate = isSnackbarVisible$delegate;
        this.$onSnackbarAction = onSnackbarAction;
        this.$offsetState$delegate = offsetState$delegate;
        this.$minOffsetState$delegate = minOffsetState$delegate;
        this.$maxOffsetState$delegate = maxOffsetState$delegate;
        this.$backdropColorsState$delegate = backdropColorsState$delegate;
        this.$showBackdrop = showBackdrop;
        this.$onDismiss = onDismiss;
        this.$onSelectAll = onSelectAll;
        this.$onDeselectAll = onDeselectAll;
        this.$onSort = onSort;
        this.$onFilter = onFilter;
        this.$expandState$delegate = expandState$delegate;
        this.$onExpand = onExpand;
        this.$edgeConfig = onFilter2;
        this.$isTraktFollowed = isTraktFollowed;
        this.$onToggleFollow = onToggleFollow;
        this.$onPlay = onPlay;
        this.$onDownload = onDownload;
        this.$onShare = onShare;
        this.$content = content;
        this.$onLongPress = onLongPress;
        this.$selectedId = selectedId;
    }

    /**
     * Arguments are the layout scope, the composer and the changed-bits mask, in that order. The
     * return is always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // If the caller sent no change information for the layout scope (bits 2 and 4 both clear),
        // the composer is asked: 4 marks it changed, 2 marks it the same.
        if ((intValue & 6) == 0) {
            intValue |= ((UiComposerImpl) composer).changed(layoutScope) ? 4 : 2;
        }
        // Skipping is allowed only when the masked bits equal 18. For example, 18 (scope the same)
        // masks to 18 and may skip, while 20 (scope changed) masks to 16, so the body runs.
        boolean shouldRun = (intValue & 0x13) != 18;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
            LayoutScopeImpl scopeImpl = (LayoutScopeImpl) layoutScope;
            float measuredWidth = scopeImpl.getMeasuredWidth();
            ContentScope density = this.$density;
            // A converted width of 0 or less is replaced by 1, so the space computed below starts
            // from 1 rather than from 0 or a negative number.
            float fPx = density.toPx_0680j_4(measuredWidth) > 0.0f ? density.toPx_0680j_4(scopeImpl.getMeasuredWidth()) : 1.0f;
            MutableState offsetState = this.$offsetState$delegate;
            // The backdrop moves at a fraction of the scroll offset.
            float f = -((Number) offsetState.getValue()).floatValue() * 0.15f;
            // The inset read is wrapped in its own replace group so its composition slots stay
            // separate from the rest of the body.
            composerImpl.startReplaceGroup(-1601496704);
            WeakHashMap viewMap = InsetsViewRegistry.viewMap;
            float topPadding = density.toPx_0680j_4(PaddingModifiers.topPadding(CollectionUtils2.asPaddingValues(InsetsSource.current(composerImpl).padding, composerImpl)));
            // Top bar bottom in pixels: the inset top padding plus 56 units, both converted by the
            // same density. With a factor of 2 and an inset of 24, that is 48 + 112 = 160.
            float fCalculateTopPadding_D9Ej5fM = density.toPx_0680j_4(56.0f) + topPadding;
            composerImpl.endGroup(false);
            // Space left past the current offset; with fPx 1000 and an offset of 100, this is 900.
            float fFloatValue = fPx - ((Number) offsetState.getValue()).floatValue();
            MutableState minOffsetState = this.$minOffsetState$delegate;
            // The section's visible top cannot sit above the top bar, so it is the larger of the
            // min offset and the top bar bottom.
            float fMax = Math.max(((Number) minOffsetState.getValue()).floatValue(), fCalculateTopPadding_D9Ej5fM);
            float minOffset = ((Number) minOffsetState.getValue()).floatValue();
            MutableState maxOffsetState = this.$maxOffsetState$delegate;
            // Visible part of the section, from its visible top to the lesser of its end and the
            // remaining space. With min 300, max 400, fPx 1000, offset 100 and a top bar of 160,
            // this is min(700, 900) - 300 = 400.
            float visibleHeight = Math.min(((Number) maxOffsetState.getValue()).floatValue() + minOffset, fFloatValue) - fMax;
            // Negative heights become 0. Using the numbers above, fade progress is 1 - 400/400 =
            // 0. At offset 500 it becomes 1 - (500 - 300)/400 = 0.5. A max offset of 0 or less
            // skips the division and gives 0.
            if (visibleHeight < 0.0f) {
                visibleHeight = 0.0f;
            }
            // Header fade progress: 0 while the section is fully visible, 1 once it is scrolled away.
            float fU = ((Number) maxOffsetState.getValue()).floatValue() > 0.0f ? MathUtils.coerceIn(1.0f - (visibleHeight / ((Number) maxOffsetState.getValue()).floatValue()), 0.0f, 1.0f) : 0.0f;
            // The blur setting is collected from the settings store as composition state, so a
            // change to it recomposes this body.
            BlurSetting blurSetting = (BlurSetting) StateFlowUtils.collectAsState(((SettingsStore2) composerImpl.consume(PoolHolder.pool)).blurEffect, composerImpl, 0).getValue();
            MutableState backdropColorsState = this.$backdropColorsState$delegate;
            // The first backdrop colour tints the blur. An empty list falls back to the theme
            // surface colour, and each branch gets its own group key so the slot table stays
            // aligned whichever branch runs.
            Color2 color2 = (Color2) CollectionsKt.firstOrNull((List) backdropColorsState.getValue());
            long surface_0d7_KjU;
            if (color2 == null) {
                composerImpl.startReplaceGroup(-1601463092);
                surface_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurface_0d7_KjU();
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1601464859);
                composerImpl.endGroup(false);
                surface_0d7_KjU = color2.value;
            }
            // This may yield null; the modifier below then adds no layer backdrop, and the header
            // also receives that null.
            LayerBackdrop layerBackdropRememberBlurBackdrop = BlurEffects.rememberBlurBackdrop(blurSetting, surface_0d7_KjU, composerImpl);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier.Companion companion = Modifier.Companion;
            Modifier backdropModifier = fillMaxSize.then(layerBackdropRememberBlurBackdrop != null ? LayerBackdropModifierKt.layerBackdrop(companion, layerBackdropRememberBlurBackdrop) : companion);
            BoxAlignment boxAlignment = ComposeDefaults.boxAlignment;
            LayoutPolicy measurePolicyD = BoxLayouts.rememberBoxMeasurePolicy(boxAlignment, false);
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImpl, backdropModifier);
            // Opens the outer box node. A new UI node is created while inserting and reused
            // otherwise. Its measure policy, composition locals, key hash and modifier are then
            // written only when they differ from before.
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            ComposeUpdaters.setIfChanged(composerImpl, setMeasurePolicy, measurePolicyD);
            Function2 setLocalMap = ComposeDefaults.setLocalMap;
            ComposeUpdaters.setIfChanged(composerImpl, setLocalMap, currentCompositionLocalMap);
            Function2 setKeyHash = ComposeDefaults.setKeyHash;
            ComposeUpdaters.setIfChanged(composerImpl, setKeyHash, Integer.valueOf(compoundKeyHash));
            ComposeUpdaters.provideDefaultSemantics(composerImpl);
            Function2 setModifier = ComposeDefaults.setModifier;
            ComposeUpdaters.setIfChanged(composerImpl, setModifier, modifierRememberModifier);
            // The layer lambda captures the parallax shift and is rebuilt only when that value
            // changes or the slot is empty. For example, an offset of 200 gives a shift of -30.
            // The same remember pattern is used for every callback below.
            boolean offsetChanged = composerImpl.changed(f);
            Object layerBlock = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (offsetChanged || layerBlock == empty) {
                layerBlock = new FloatCaptureLambda(f, 1);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Modifier modifierGraphicsLayer = SupportView.graphicsLayer(fillMaxSize, (Function1) layerBlock);
            GradientBrush brush;
            // With showBackdrop the gradient runs through the backdrop colours; otherwise both
            // stops are black, which gives a solid black fill.
            if (this.$showBackdrop) {
                brush = BrushFactory.verticalGradient(TextFieldModifier.Companion, (List) backdropColorsState.getValue(), 0.0f, 0.0f, 14);
            } else {
                BrushFactory companion4 = TextFieldModifier.Companion;
                Color2[] color2Arr2 = new Color2[2];
                long black = Color2.Black;
                color2Arr2[0] = new Color2(black);
                color2Arr2[1] = new Color2(black);
                brush = BrushFactory.verticalGradient(companion4, CollectionUtils2.toList(color2Arr2), 0.0f, 0.0f, 14);
            }
            // Background box that carries the shifted layer and the gradient; it has no children.
            BoxLayouts.box(HomeSupport.applyBackgroundBrush(modifierGraphicsLayer, brush, 6), composerImpl, 0);
            // Opens the inner box that holds only the lazy list, using the same create-or-reuse
            // steps as the outer box.
            LayoutPolicy measurePolicyD2 = BoxLayouts.rememberBoxMeasurePolicy(boxAlignment, false);
            int compoundKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier2 = ComposeHelpers.rememberModifier(composerImpl, fillMaxSize);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdaters.setIfChanged(composerImpl, setMeasurePolicy, measurePolicyD2);
            ComposeUpdaters.setIfChanged(composerImpl, setLocalMap, currentCompositionLocalMap2);
            BuilderUtils.setCompoundKeyHash(compoundKeyHash2, composerImpl, setKeyHash, composerImpl);
            ComposeUpdaters.setIfChanged(composerImpl, setModifier, modifierRememberModifier2);
            Modifier listModifier = ModifierPresets.applyPreset(fillMaxSize, ModifierPresets.listPreset);
            // Only the bottom padding is set, leaving 160 units of space after the last list item.
            PaddingSpec contentPadding = PaddingDefaults.paddingValues(0.0f, 0.0f, 0.0f, 160.0f, 7);
            OverScrollConfig overScrollConfig = new OverScrollConfig(20.0f, true, new MultiFunctionAdapter(8));
            DetailUiState detailUiState = this.$scrollState;
            boolean stateChanged = composerImpl.changedInstance(detailUiState);
            MutableState expandState = this.$expandState$delegate;
            ClickAction onExpand = this.$onExpand;
            MutableState topPaddingState = this.$topPaddingState$delegate;
            boolean isLandscape = this.$isLandscape;
            Function2 edgeConfig = this.$edgeConfig;
            boolean isTraktFollowed = this.$isTraktFollowed;
            ClickAction onToggleFollow = this.$onToggleFollow;
            Function1 onPlay = this.$onPlay;
            Function1 onDownload = this.$onDownload;
            // The list content lambda captures twelve inputs and is rebuilt if any of them
            // changes. Any new value passed to DetailListContent must also be added to this check,
            // or the remembered lambda keeps the old value.
            boolean listChanged = stateChanged | composerImpl.changed(expandState) | composerImpl.changed(onExpand) | composerImpl.changed(topPaddingState) | composerImpl.changed(isLandscape) | composerImpl.changed(edgeConfig) | composerImpl.changed(isTraktFollowed) | composerImpl.changed(minOffsetState) | composerImpl.changed(maxOffsetState) | composerImpl.changed(onToggleFollow) | composerImpl.changed(onPlay) | composerImpl.changed(onDownload);
            Object listContent = composerImpl.rememberedValue();
            if (listChanged || listContent == empty) {
                listContent = new DetailListContent(detailUiState, onExpand, isTraktFollowed, minOffsetState, maxOffsetState, expandState, topPaddingState, isLandscape, edgeConfig, onToggleFollow, onPlay, onDownload);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyLists.lazyColumn(listModifier, null, contentPadding, false, overScrollConfig, null, null, false, null, (Function1) listContent, composerImpl, 384, 490);
            // Closes the inner box. The dialog and top bar below are still emitted inside the
            // outer box.
            composerImpl.endGroup(true);
            DetailDialogRequest dialogRequest = detailUiState.dialogRequest;
            List versions = detailUiState.versions;
            // A request dialog is composed only while the state carries a dialog request; the
            // empty branch still opens and closes its own group.
            if (dialogRequest == null) {
                composerImpl.startReplaceGroup(120236441);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(120236442);
                ClickAction onShare = this.$onShare;
                // The dismiss-side callback pairs onShare with onDownload, and the confirm
                // callback also captures the content slot and the current request instance.
                boolean callbackChanged = composerImpl.changed(onShare) | composerImpl.changed(onDownload);
                Object dialogCallback = composerImpl.rememberedValue();
                if (callbackChanged || dialogCallback == empty) {
                    dialogCallback = new DialogCallbackLambda(onShare, onDownload, 0);
                    composerImpl.updateRememberedValue(dialogCallback);
                }
                boolean confirmChanged = composerImpl.changed(onShare);
                Function3 content = this.$content;
                boolean confirmChanged2 = confirmChanged | composerImpl.changed(content) | composerImpl.changedInstance(dialogRequest);
                Object dialogConfirm = composerImpl.rememberedValue();
                if (confirmChanged2 || dialogConfirm == empty) {
                    dialogConfirm = new DialogConfirmLambda(onShare, content, dialogRequest, 0);
                    composerImpl.updateRememberedValue(dialogConfirm);
                }
                DetailDialogs.showRequestDialog(dialogRequest, onShare, (Function1) dialogCallback, (Function2) dialogConfirm, this.$onLongPress, composerImpl, 0);
                composerImpl.endGroup(false);
            }
            // The top bar colour is read from the value held in the expand state.
            long backgroundColor = ((Color2) expandState.getValue()).value;
            MutableState heightState = this.$heightState$delegate;
            int heightValue = ((Number) heightState.getValue()).intValue();
            float headerThreshold;
            // A threshold exists only when both bounds are positive. It is the section end plus 24
            // units; with min 300 and max 400, that is 700 plus 24 converted units. Otherwise NaN
            // is passed.
            if (((Number) minOffsetState.getValue()).floatValue() > 0.0f && ((Number) maxOffsetState.getValue()).floatValue() > 0.0f) {
                float minOffsetValue = ((Number) minOffsetState.getValue()).floatValue();
                float sectionEnd = ((Number) maxOffsetState.getValue()).floatValue() + minOffsetValue;
                headerThreshold = density.toPx_0680j_4(24.0f) + sectionEnd;
            } else {
                headerThreshold = Float.NaN;
            }
            boolean offsetStateChanged = composerImpl.changed(offsetState);
            Object offsetCallback = composerImpl.rememberedValue();
            // Remembered updater that writes into the offset state, so the top bar can report the
            // offset back and drive the calculations above on the next pass.
            if (offsetStateChanged || offsetCallback == empty) {
                offsetCallback = new StateUpdateLambda(offsetState, 3);
                composerImpl.updateRememberedValue(offsetCallback);
            }
            MutableState isSnackbarVisible = this.$isSnackbarVisible$delegate;
            boolean visibleChanged = composerImpl.changed(isSnackbarVisible);
            Object showAction = composerImpl.rememberedValue();
            if (visibleChanged || showAction == empty) {
                showAction = new StateActionLambda(isSnackbarVisible, 9);
                composerImpl.updateRememberedValue(showAction);
            }
            Function1 onFilter = this.$onFilter;
            boolean filterChanged = composerImpl.changed(topPaddingState) | composerImpl.changed(onFilter);
            Object filterCallback = composerImpl.rememberedValue();
            if (filterChanged || filterCallback == empty) {
                filterCallback = new CallbackStateLambda(onFilter, topPaddingState, 3);
                composerImpl.updateRememberedValue(filterCallback);
            }
            String title = this.$title;
            Function1 onSnackbarAction = this.$onSnackbarAction;
            // The top bar gets the dismiss, select-all and deselect-all callbacks, the offset
            // updater, the title, the snackbar action, an action on the dialog flag, the sort and
            // filter callbacks, the height value and the threshold.
            DetailTopBar.topBar(detailUiState, backgroundColor, this.$onDismiss, this.$onSelectAll, this.$onDeselectAll, (Function1) offsetCallback, title, onSnackbarAction, (ClickAction) showAction, this.$onSort, (Function1) filterCallback, null, heightValue, headerThreshold, composerImpl, 0);
            // Closes the outer box, so the header, snackbar host and version dialog that follow
            // are siblings of it in the caller's layout.
            composerImpl.endGroup(true);
            List backdropColors = (List) backdropColorsState.getValue();
            // A follow label exists only in landscape, and it is one of two fixed labels chosen by
            // the state's traktFollowing flag; in portrait it is null.
            String followLabel = isLandscape ? detailUiState.traktFollowing ? "\u53d6\u6d88 Trakt \u8ffd\u66f4" : "\u52a0\u5165 Trakt \u8ffd\u66f4" : null;
            ClickAction episodeAction;
            // An episode action is built only while an episode is selected; otherwise null is
            // passed to the header.
            if ((SelectedEpisode) topPaddingState.getValue() != null) {
                composerImpl.startReplaceGroup(1900891747);
                boolean heightChanged = composerImpl.changed(heightState);
                Object heightAction = composerImpl.rememberedValue();
                if (heightChanged || heightAction == empty) {
                    heightAction = new StateActionLambda(heightState, 10);
                    composerImpl.updateRememberedValue(heightAction);
                }
                episodeAction = (ClickAction) heightAction;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1900923800);
                composerImpl.endGroup(false);
                episodeAction = null;
            }
            SelectedEpisode selectedEpisode = (SelectedEpisode) topPaddingState.getValue();
            String episodeId = selectedEpisode != null ? selectedEpisode.id : null;
            SelectedEpisode selectedEpisode2 = (SelectedEpisode) topPaddingState.getValue();
            MediaKind kind;
            // With no selected episode, or one without a kind, the support check uses
            // MediaKind.DEFAULT and a null id.
            if (selectedEpisode2 == null || (kind = selectedEpisode2.kind) == null) {
                kind = MediaKind.DEFAULT;
            }
            boolean supported = PlaybackRules.isSupported(episodeId, kind, detailUiState.playbackConfig);
            boolean isBusy = detailUiState.isBusy;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier headerModifier = boxScope.align(companion, ComposeDefaults.headerAlignment);
            Function1 onSearchClick = this.$onSearchClick;
            // Search, cancel and confirm are each paired with the selected-episode state in a
            // remembered lambda; the final argument picks the variant.
            boolean searchChanged = composerImpl.changed(onSearchClick) | composerImpl.changed(topPaddingState);
            Object searchAction = composerImpl.rememberedValue();
            if (searchChanged || searchAction == empty) {
                searchAction = new EpisodeActionLambda(onSearchClick, topPaddingState, 1);
                composerImpl.updateRememberedValue(searchAction);
            }
            Function1 onCancelClick = this.$onCancelClick;
            boolean cancelChanged = composerImpl.changed(onCancelClick) | composerImpl.changed(topPaddingState);
            Object cancelAction = composerImpl.rememberedValue();
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new EpisodeActionLambda(onCancelClick, topPaddingState, 2);
                composerImpl.updateRememberedValue(cancelAction);
            }
            Function1 onConfirmClick = this.$onConfirmClick;
            boolean confirmClickChanged = composerImpl.changed(onConfirmClick) | composerImpl.changed(topPaddingState);
            Object confirmAction = composerImpl.rememberedValue();
            if (confirmClickChanged || confirmAction == empty) {
                confirmAction = new EpisodeActionLambda(onConfirmClick, topPaddingState, 0);
                composerImpl.updateRememberedValue(confirmAction);
            }
            // Besides the callbacks, the header gets the fade progress, the backdrop colours, the
            // follow label, the support and busy flags, the orientation and the blur backdrop. It
            // is aligned within the box scope.
            DetailHeader.header(detailUiState, fU, backdropColors, this.$onBackClick, (ClickAction) searchAction, (ClickAction) cancelAction, (ClickAction) confirmAction, this.$onItemClick, followLabel, true, supported, isBusy, isLandscape, episodeAction, this.$onRefreshClick, layerBackdropRememberBlurBackdrop, headerModifier, composerImpl, 805306368, 0, 0);
            Modifier snackbarModifier = boxScope.align(companion, ComposeDefaults.snackbarAlignment);
            // The snackbar host is aligned separately from the header and shows messages from the
            // shared host state.
            SnackbarKt.SnackbarHost(this.$snackbarHostState, snackbarModifier, false, null, composerImpl, 0, 12);
            MediaVersion selectedVersion = null;
            // Picks the version whose id equals the selected id. If none matches, the first
            // version is used, and an empty list leaves it null.
            for (Object item : versions) {
                if (Intrinsics.areEqual(((MediaVersion) item).id, this.$selectedId)) {
                    selectedVersion = (MediaVersion) item;
                    break;
                }
            }
            if (selectedVersion == null) {
                selectedVersion = (MediaVersion) CollectionsKt.firstOrNull(versions);
            }
            // The version dialog appears only when the flag is true and a version exists; with no
            // versions it stays closed even if flagged.
            if ((Boolean) isSnackbarVisible.getValue() && selectedVersion != null) {
                composerImpl.startReplaceGroup(1901855258);
                SettingsStore2 settingsStore = (SettingsStore2) composerImpl.consume(PoolHolder.pool);
                MutableState dialogOptionState = StateFlowUtils.collectAsState(settingsStore.versionDialogOption, composerImpl, 0);
                Object scopeValue = composerImpl.rememberedValue();
                // The coroutine scope is created once, on the first pass, and kept for later
                // recompositions, since only an empty slot triggers creation.
                if (scopeValue == empty) {
                    scopeValue = ScopeFactory.createScope(composerImpl);
                    composerImpl.updateRememberedValue(scopeValue);
                }
                CoroutineScope scope = (CoroutineScope) scopeValue;
                // The version name is shown only when there is a choice: with two or more versions
                // it is the selected version's name, otherwise it is empty.
                String versionName = versions.size() > 1 ? selectedVersion.name : "";
                boolean showEmptyHint = detailUiState.showEmptyHint;
                List items = this.$items;
                // The empty hint needs both the state flag and an empty item list.
                boolean showHint = showEmptyHint && items.isEmpty();
                String dialogMessage = detailUiState.dialogMessage;
                String displayTitle = detailUiState.displayTitle;
                // The display title is preferred, and the plain title is used when it is null.
                String dialogTitle = displayTitle == null ? detailUiState.title : displayTitle;
                boolean booleanValue = (Boolean) dialogOptionState.getValue();
                // The toggle lambda captures the scope, the settings store and the collected
                // option state, so a new instance of any of them rebuilds it.
                boolean toggleChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(settingsStore) | composerImpl.changed(dialogOptionState);
                Object toggleAction = composerImpl.rememberedValue();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new SettingToggleLambda(scope, settingsStore, dialogOptionState, 0);
                    composerImpl.updateRememberedValue(toggleAction);
                }
                boolean dismissChanged = composerImpl.changed(isSnackbarVisible);
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new StateActionLambda(isSnackbarVisible, 8);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                boolean selectChanged = composerImpl.changed(onSnackbarAction) | composerImpl.changed(isSnackbarVisible);
                Object selectCallback = composerImpl.rememberedValue();
                if (selectChanged || selectCallback == empty) {
                    selectCallback = new CallbackStateLambda(onSnackbarAction, isSnackbarVisible, 2);
                    composerImpl.updateRememberedValue(selectCallback);
                }
                // The dialog gets a close action and a selection callback, both of which reach the
                // visibility flag.
                DetailDialogs.showVersionDialog(versionName, items, title, showHint, dialogMessage, dialogTitle, booleanValue, (ClickAction) toggleAction, (ClickAction) dismissAction, (Function1) selectCallback, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1902903709);
                composerImpl.endGroup(false);
            }
        } else {
            // Skipped only when the changed bits allow it; the previous output is then kept
            // unchanged.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
