/*
 * Draws a two-pane detail screen for one media source inside a Compose row. The left column has
 * weight 0.4 and holds the header, play button, version and playback details and stills. The right
 * column has weight 0.6 and holds progress, placeholder, overview, seasons, a crossfaded
 * playback-source list, source links, related items and tags. The constructor captures every input
 * once, and invoke reads them on each recomposition. Callbacks for child composables sit in
 * remembered slots and are rebuilt only when what they capture changes.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import java.util.List;
import java.util.WeakHashMap;

import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import androidx.compose.runtime.Composer;

/**
 * Compose calls invoke(composer, changedBits), and the body emits one row node containing two
 * column nodes.
 */
public final class PlaybackSourceItem implements SuspendFunction2 {
    public final long $containerColor;
    public final MutableState $expandedState;
    public final float $borderWidth;
    public final MutableState $menuState;
    /**
     * When non-null together with SearchState.Play, it dims the play button to 54% white.
     */
    public final Float $playProgress;
    public final List $tags;
    public final MutableState $playingState;
    public final MutableState $loadingState;
    /**
     * Its mediaStreams, when non-empty, replace $defaultItems as the version list.
     */
    public final DetailVersionOption $queue;
    public final List $defaultItems;
    public final boolean $showDivider;
    public final State $colorState;
    public final List $playlist;
    public final String $author;
    public final ClickAction $iconRenderer;
    public final ActionHandler $onSourceClick;
    public final ActionHandler $onTagClick;
    public final MutableState $longPressState;
    public final MutableState $focusState;
    public final MutableState $hoverState;
    public final TextFieldModifier $icon;
    public final ItemAction $modifier;
    public final EmptyMarker $playbackInfo;
    public final Function2 $onClick;
    /**
     * SearchState.Unmatched replaces the play button with a spacer.
     */
    public final SearchState $playState;
    public final boolean $enabled;
    public final ClickAction $onLongPress;
    public final DetailVersionOption $sources;
    public final ActionHandler $onMenuClick;
    public final ActionHandler $onItemClick;
    public final ActionHandler $onArtistClick;
    public final ActionHandler $onItemLongClick;
    public final String $title;
    public final MutableState $volumeState;
    public final MutableState $statusState;
    public final MutableState $subtitleState;
    public final MutableState $indexState;
    public final ClickAction $onSelectAction;
    public final PlaybackActionTarget $menuItem;
    public final boolean $isActive;
    public final long $trackColor;
    /**
     * Keys the crossfade of the playback-source list and is also handed to the play button and
     * season panel.
     */
    public final String $key;
    /**
     * invoke dereferences this throughout, so it must be non-null.
     */
    public final DetailUiState $source;

    /**
     * Stores each argument as is, without checks; the remember blocks in invoke compare these
     * instances to decide when cached callbacks are rebuilt.
     */
    public PlaybackSourceItem(long containerColor, TextFieldModifier icon, DetailUiState source,
                       long trackColor, float borderWidth, ItemAction modifier,
                       MutableState expandedState, EmptyMarker playbackInfo,
                       Function2 onClick, MutableState menuState,
                       SearchState playState, boolean enabled, ClickAction onLongPress,
                       Float playProgress, DetailVersionOption sources,
                       List tags, MutableState playingState,
                       MutableState loadingState, DetailVersionOption queue,
                       List defaultItems, String title, MutableState volumeState,
                       MutableState statusState, MutableState subtitleState,
                       MutableState indexState, ClickAction onSelectAction,
                       boolean showDivider, PlaybackActionTarget menuItem, State colorState,
                       boolean isActive, String key, List playlist,
                       String author, ActionHandler onMenuClick, ClickAction iconRenderer,
                       ActionHandler onItemClick, ActionHandler onArtistClick,
                       ActionHandler onSourceClick, ActionHandler onTagClick,
                       MutableState longPressState, ActionHandler onItemLongClick,
                       MutableState focusState, MutableState hoverState) {
        this.$containerColor = containerColor;
        this.$icon = icon;
        this.$source = source;
        this.$trackColor = trackColor;
        this.$borderWidth = borderWidth;
        this.$modifier = modifier;
        this.$expandedState = expandedState;
        this.$playbackInfo = playbackInfo;
        this.$onClick = onClick;
        this.$menuState = menuState;
        this.$playState = playState;
        this.$enabled = enabled;
        this.$onLongPress = onLongPress;
        this.$playProgress = playProgress;
        this.$sources = sources;
        this.$tags = tags;
        this.$playingState = playingState;
        this.$loadingState = loadingState;
        this.$queue = queue;
        this.$defaultItems = defaultItems;
        this.$title = title;
        this.$volumeState = volumeState;
        this.$statusState = statusState;
        this.$subtitleState = subtitleState;
        this.$indexState = indexState;
        this.$onSelectAction = onSelectAction;
        this.$showDivider = showDivider;
        this.$menuItem = menuItem;
        this.$colorState = colorState;
        this.$isActive = isActive;
        this.$key = key;
        this.$playlist = playlist;
        this.$author = author;
        this.$onMenuClick = onMenuClick;
        this.$iconRenderer = iconRenderer;
        this.$onItemClick = onItemClick;
        this.$onArtistClick = onArtistClick;
        this.$onSourceClick = onSourceClick;
        this.$onTagClick = onTagClick;
        this.$longPressState = longPressState;
        this.$onItemLongClick = onItemLongClick;
        this.$focusState = focusState;
        this.$hoverState = hoverState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer uiComposer = (UiComposer) composerObject;
        int changedFlags = (Integer) changedObject;
        Alignment.Horizontal centerAlignment = ComposeDefaults.centerAlignment;
        // The low two bits of changedFlags decide skipping, and the body renders unless they equal
        // 2. For example, 2 gives shouldRender false, while 0 or 3 give true. The lowest bit goes
        // separately to shouldExecute as forceFlag.
        boolean shouldRender = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        // When shouldExecute returns false, the else branch skips to the group end.
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            Modifier fillMaxSize = SizeModifiers.fillMaxSizeElement;
            ShapeSpec rectangleShape = DetailComponents.rectangleShape;
            long containerColor = this.$containerColor;
            Modifier rootModifier = BackgroundModifiers.background(fillMaxSize, containerColor, rectangleShape);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), ComposeDefaults.topAlignment, composer, 0);
            // The compound key hash is folded to an int before the node opens and is later written
            // to the node as its composite key.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            UiNodeInfo.companion.getClass();
            // While inserting, a new node is created from the ComposeUiNode constructor; otherwise
            // the existing one is reused. The same pattern opens each column below.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            // Measure policy, composition locals and key hash are set before finishUpdate, and the
            // materialized modifier after it.
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeDefaults.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, rowLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
            NodeUpdater.set(composer, setCompositeKeyHash, rowKeyHashValue);
            NodeUpdater.finishUpdate(composer);
            Function2 setModifier = ComposeDefaults.setModifier;
            NodeUpdater.set(composer, setModifier, rowModifier);

            // Left pane: header, play button and version details
            ScrollPosition leftScroll = Scrolling.rememberScrollPosition(composer);
            // The guard cannot fail for the constant 0.4, and the Float.MAX_VALUE clamp leaves it
            // at 0.4. Against 0.6 on the right, the left column gets 40% of the row width.
            float leftWeight = 0.4F;
            if (!(0.4F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The modifier order is weight, full height, a background brush built from $icon, then
            // vertical scroll with the remembered position.
            Modifier leftPane = Scrolling.verticalScroll(HomeSupport.applyBackgroundBrush(SizeKt.fillMaxHeight(new WeightSpec(0.4F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true), 1.0F), this.$icon, 6),
                    leftScroll, true);
            WeakHashMap insetsHolders = WindowInsetsRegistry.holders;
            InsetsValue navigationBars = SystemInsets.current(composer).navigationBars;
            // Adds navigation-bar inset padding and then a further 32 of padding.
            Modifier leftPadded = Paddings.paddingEdges(ModifierOps.append(leftPane, new InsetsPadding(navigationBars, 32)), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            // Children of the left column are spaced 16 apart; the right column uses 20.
            SpacedArrangement leftArrangement = new SpacedArrangement(16.0F, true, new MultiFunctionAdapter(8));
            Alignment.Horizontal startAlignment = ComposeDefaults.startAlignment;
            MeasurePolicy leftPolicy = ColumnLayouts.columnMeasurePolicy(leftArrangement, startAlignment, composer, 0);
            int leftKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier leftModifier = ComposedModifierKt.materializeModifier(composer, leftPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, leftPolicy);
            NodeUpdater.set(composer, setLocalMap, leftLocalMap);
            NodeKeyHelpers.applyKeyHash(leftKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, setModifier, leftModifier);
            // The accent colour is read from $colorState during composition, so a change to that
            // state recomposes this body.
            long accentColor = ColorValue.unbox($colorState.getValue());
            MutableState expandedState = this.$expandedState;
            boolean expandedChanged = composer.changed(expandedState);
            EmptyMarker playbackInfo = this.$playbackInfo;
            // The select handler depends on four inputs. expandedState and onClick are compared
            // with changed, while playbackInfo and source are compared by instance.
            boolean infoChanged = expandedChanged | composer.changedInstance(playbackInfo);
            DetailUiState source = this.$source;
            boolean sourceChanged = infoChanged | composer.changedInstance(source);
            Function2 onClick = this.$onClick;
            boolean selectChanged = sourceChanged | composer.changed(onClick);
            Object selectCallbackValue = composer.rememberedValue();
            SlotMarker emptySlot = Composer.Companion.getEmpty();
            EmptyMarker rememberedInfo;
            // The cached handler is reused only when none of the four changed and the slot already
            // holds a value. Both branches leave rememberedInfo equal to the current
            // $playbackInfo, which later supplies infoTitle.
            if (!selectChanged && selectCallbackValue != emptySlot) {
                rememberedInfo = playbackInfo;
            } else {
                selectCallbackValue = new SourceSelectHandler(rememberedInfo = playbackInfo, source, expandedState, onClick, 1);
                composer.updateRememberedValue(selectCallbackValue);
            }
            ActionHandler onSourceSelect = (ActionHandler) selectCallbackValue;
            MutableState menuState = this.$menuState;
            boolean menuChanged = composer.changed(menuState);
            Object menuCallbackValue = composer.rememberedValue();
            // The menu toggle, a StateUpdater over $menuState, is rebuilt only when that state
            // object changes or nothing is cached yet.
            if (menuChanged || menuCallbackValue == emptySlot) {
                menuCallbackValue = new StateUpdater(menuState, 7);
                composer.updateRememberedValue(menuCallbackValue);
            }
            ActionHandler onMenuToggle = (ActionHandler) menuCallbackValue;
            // The header gets the accent, track and container colours, the border width, $modifier
            // and the two cached handlers.
            DetailHeader.renderHeader(source, accentColor, $trackColor, containerColor, this.$borderWidth, $modifier, onSourceSelect, onMenuToggle, composer, 0);
            // These source fields are read once here and used by both columns.
            PlaybackProgress progress = source.progress;
            List relatedItems = source.relatedItems;
            List sourceItems = source.sourceItems;
            String overview = source.overview;
            List stillImageUrls = source.stillImageUrls;
            SourceKind sourceType = source.sourceType;
            SearchState unmatched = SearchState.Unmatched;
            SearchState playState = this.$playState;
            String key = $key;
            List playlist = $playlist;
            String author = $author;
            EmptyModifier emptyModifier = EmptyModifier.instance;
            // For SearchState.Unmatched, a centered full-width spacer takes the button's place.
            // The two branches use different replace-group keys, so the slot table matches
            // whichever branch ran.
            if (playState == unmatched) {
                composer.startReplaceGroup(739500570);
                DetailSections.renderSpacer(0, 0, composer, SizeKt.fillMaxWidth(new AlignmentModifier(centerAlignment), 1.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(739967616);
                // The button is 46 high and 85% of the column width, centered, then clipped to the
                // capsule shape.
                Modifier buttonBase = SizeKt.fillMaxWidth(SizeModifiers.height(emptyModifier, 46.0F), 0.85F).then(new AlignmentModifier(centerAlignment));
                SmoothCapsuleShape capsuleShape = UIConstants.capsuleShape;
                Modifier clipped = ClipKt.clip(buttonBase, capsuleShape);
                boolean enabled = this.$enabled;
                // Taps respect $enabled and long presses go to $onLongPress; the capsule shape is
                // applied again after the click modifier.
                Modifier buttonModifier = DetailSupport.applyShape(ServerCardHelper.applyTappableWithTag(clipped, enabled, null, null, null, $onLongPress, 14), capsuleShape, 5);
                Float playProgress = this.$playProgress;
                long buttonColor;
                // The button colour is white at alpha 0.1 when disabled. When enabled with
                // SearchState.Play and a non-null progress, it is alpha 0.54. Every other enabled
                // case is opaque white.
                if (!enabled) {
                    buttonColor = ColorValue.copyWithAlpha(ColorValue.white, 0.1F);
                } else {
                    buttonColor = playState == SearchState.Play && playProgress != null ? ColorValue.copyWithAlpha(ColorValue.white, 0.54F) : ColorValue.white;
                }
                // The button content is a composable lambda built from play state, active flag,
                // progress, enabled flag, key, playlist, source and author.
                SurfaceKt.Surface_F_jzlyU(buttonModifier, capsuleShape, buttonColor, 0L, null, 0.0F,
                        ChangedBits.composableLambda(-1098801282, new PlayButtonContent(playState, $isActive, playProgress, enabled, key, playlist, source, author, 1), composer), composer, 1572864, 56);
                composer.end(false);
            }
            MutableState playingState = this.$playingState;
            boolean playingChanged = composer.changed(playingState);
            MutableState loadingState = this.$loadingState;
            boolean playbackChanged = playingChanged | composer.changed(loadingState);
            Object playbackCallbackValue = composer.rememberedValue();
            // The playback callback captures both playingState and loadingState, so a change to
            // either rebuilds it.
            if (playbackChanged || playbackCallbackValue == emptySlot) {
                playbackCallbackValue = new SettingsStateUpdater(playingState, loadingState, 15);
                composer.updateRememberedValue(playbackCallbackValue);
            }
            ActionHandler onPlaybackChange = (ActionHandler) playbackCallbackValue;
            DetailVersionOption queue = this.$queue;
            List versionItems;
            // A queue with non-empty mediaStreams supplies those. An empty list becomes null and
            // falls back to $defaultItems, as does a null queue. For example, a queue with zero
            // streams shows $defaultItems.
            if (queue != null) {
                versionItems = queue.mediaStreams;
                if (versionItems.isEmpty()) {
                    versionItems = null;
                }
                if (versionItems == null) {
                    versionItems = $defaultItems;
                }
            } else {
                versionItems = $defaultItems;
            }
            boolean aggregating = source.isAggregatingSources;
            MutableState volumeState = this.$volumeState;
            // Volume is read as an int from volumeState and passed on with a StateUpdater built
            // over the same state.
            int volume = DetailWidgets.currentInt(volumeState);
            boolean volumeChanged = composer.changed(volumeState);
            Object volumeCallbackValue = composer.rememberedValue();
            if (volumeChanged || volumeCallbackValue == emptySlot) {
                volumeCallbackValue = new StateUpdater(volumeState, 8);
                composer.updateRememberedValue(volumeCallbackValue);
            }
            ActionHandler onVolumeChange = (ActionHandler) volumeCallbackValue;
            MutableState subtitleState = $subtitleState;
            String subtitle = (String) subtitleState.getValue();
            MutableState indexState = $indexState;
            int index = DetailWidgets.currentIndex(indexState);
            MutableState statusState = $statusState;
            // The subtitle and index callbacks both capture statusState, so a change to it
            // rebuilds both; each also depends on its own state.
            boolean subtitleChanged = composer.changed(statusState) | composer.changed(subtitleState);
            Object subtitleCallbackValue = composer.rememberedValue();
            if (subtitleChanged || subtitleCallbackValue == emptySlot) {
                subtitleCallbackValue = new SettingsStateUpdater(statusState, subtitleState, 16);
                composer.updateRememberedValue(subtitleCallbackValue);
            }
            ActionHandler onSubtitleChange = (ActionHandler) subtitleCallbackValue;
            boolean indexChanged = composer.changed(statusState) | composer.changed(indexState);
            Object indexCallbackValue = composer.rememberedValue();
            if (indexChanged || indexCallbackValue == emptySlot) {
                indexCallbackValue = new SettingsStateUpdater(statusState, indexState, 17);
                composer.updateRememberedValue(indexCallbackValue);
            }
            ActionHandler onIndexChange = (ActionHandler) indexCallbackValue;
            String infoTitle;
            // Without playback info, the details section gets a null title.
            if (rememberedInfo != null) {
                infoTitle = rememberedInfo.title;
            } else {
                infoTitle = null;
            }
            boolean watched = source.isWatched;
            PlaybackActionTarget menuItem = $menuItem;
            ClickAction menuAction;
            // With no $menuItem, an empty group is emitted and renderDetails gets a null menu
            // action. Otherwise a MenuActionUpdater pairing $onMenuClick with the item is cached.
            if (menuItem == null) {
                composer.startReplaceGroup(748004055);
                composer.end(false);
                menuAction = null;
            } else {
                composer.startReplaceGroup(748004056);
                ActionHandler onMenuClick = $onMenuClick;
                boolean menuActionChanged = composer.changed(onMenuClick) | composer.changedInstance(menuItem);
                Object menuActionValue = composer.rememberedValue();
                if (menuActionChanged || menuActionValue == emptySlot) {
                    menuActionValue = new MenuActionUpdater(onMenuClick, menuItem, 6);
                    composer.updateRememberedValue(menuActionValue);
                }
                menuAction = (ClickAction) menuActionValue;
                composer.end(false);
            }
            // Both flags derive from the source type alone.
            boolean isFolder = DetailSupport.isFolder(sourceType);
            boolean isPlayable = DetailSupport.isPlayable(sourceType);
            DetailComponents.renderDetails(this.$sources, this.$tags, onPlaybackChange, versionItems, this.$title, aggregating, volume, onVolumeChange, subtitle, index, onSubtitleChange, onIndexChange, infoTitle, watched, $onSelectAction, $showDivider, menuAction, isFolder, null, isPlayable,
                    false, null, composer, 0, 0, 0, 3407872);
            // Stills are drawn only when at least one URL exists; the empty branch still opens and
            // closes its own group.
            if (!stillImageUrls.isEmpty()) {
                composer.startReplaceGroup(748313374);
                DetailSections.renderStills(stillImageUrls, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(748411396);
                composer.end(false);
            }
            // Closes the left column node, so the right column opens as the row's next child.
            composer.end(true);

            // Right pane: progress, overview, seasons and sources
            ScrollPosition rightScroll = Scrolling.rememberScrollPosition(composer);
            float rightWeight = 0.6F;
            if (!(0.6F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The right pane mirrors the left, but with weight 0.6 and no background brush.
            Modifier rightPane = Scrolling.verticalScroll(SizeKt.fillMaxHeight(new WeightSpec(0.6F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true), 1.0F), rightScroll, true);
            InsetsValue statusBars = SystemInsets.current(composer).statusBars;
            // InsetsPadding is built with 16 for status bars and, below, 32 for navigation bars,
            // followed by symmetric padding of 16 and 24.
            Modifier rightTopPadded = ModifierOps.append(rightPane, new InsetsPadding(statusBars, 16));
            InsetsValue rightNavigationBars = SystemInsets.current(composer).navigationBars;
            Modifier rightPadded = Paddings.paddingSymmetric(ModifierOps.append(rightTopPadded, new InsetsPadding(rightNavigationBars, 32)), 16.0F, 24.0F);
            MeasurePolicy rightPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(20.0F, true, new MultiFunctionAdapter(8)), startAlignment, composer, 0);
            int rightKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rightModifier = ComposedModifierKt.materializeModifier(composer, rightPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rightPolicy);
            NodeUpdater.set(composer, setLocalMap, rightLocalMap);
            NodeKeyHelpers.applyKeyHash(rightKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, setModifier, rightModifier);
            // Progress renders only when the source has one and HomeSupport.shouldShowProgress
            // agrees.
            if (progress != null && HomeSupport.shouldShowProgress(source)) {
                composer.startReplaceGroup(-1228409944);
                if (progress == null) {
                    MultiFunctionAdapter.throwIllegalArgument("Required value was null.");
                    return null;
                }
                Modifier progressModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                DetailSections.renderProgress(progress, $iconRenderer, progressModifier, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1228145669);
                composer.end(false);
            }
            // The placeholder check is independent of the progress check, so both can appear.
            if (HomeSupport.shouldShowPlaceholder(source)) {
                composer.startReplaceGroup(-1228073036);
                DetailSections.renderPlaceholder(SizeKt.fillMaxWidth(emptyModifier, 1.0F), composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1227912549);
                composer.end(false);
            }
            // The overview renders only when its text is not blank, and it is passed the source
            // title.
            if (!StringChecks.isBlank(overview)) {
                composer.startReplaceGroup(-1227852285);
                DetailWidgets.renderOverview(overview, source.title, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1227736965);
                composer.end(false);
            }
            // Only series sources get the season panel.
            if (source.isSeries) {
                composer.startReplaceGroup(-1227663774);
                List seasons = source.seasons;
                // The season loading indicator shows only while the source asks for it and the
                // playlist is still empty.
                boolean showSeasonLoading = source.showSeasonLoading && playlist.isEmpty();
                String seasonLoadError = source.seasonLoadError;
                String imageUrl = source.imageUrl;
                // A null imageUrl falls back to fallbackImageUrl.
                String resolvedImageUrl = imageUrl == null ? source.fallbackImageUrl : imageUrl;
                ServerCardHelper.ServerTabsPanel(seasons, author, $onItemClick, playlist, showSeasonLoading, seasonLoadError, key, resolvedImageUrl, $onArtistClick, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1226963205);
                composer.end(false);
            }
            // The playback-source list crossfades over 350 ms whenever $key changes, so the old
            // content fades out as the new fades in.
            Animations.crossfade(key, null, Animations.tween(350, 0, null, 6), "PlaybackSourcesAnimation",
                    ChangedBits.composableLambda(-1598972471, new PlaybackSourcesContent(playlist, source, key, playingState, expandedState, loadingState, volumeState, subtitleState, indexState, $longPressState, $onItemLongClick, $focusState, $hoverState, 1), composer), composer, 28032, 2);
            // Source list, related items and tags each render only when their list is non-empty,
            // with an empty group otherwise.
            if (!sourceItems.isEmpty()) {
                composer.startReplaceGroup(-1217735931);
                DetailWidgets.renderSourceList(sourceItems, $onSourceClick, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1217530277);
                composer.end(false);
            }
            if (!relatedItems.isEmpty()) {
                composer.startReplaceGroup(-1217464619);
                DetailSections.renderRelated(relatedItems, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1217366597);
                composer.end(false);
            }
            if (!source.tagItems.isEmpty()) {
                composer.startReplaceGroup(-1217299730);
                DetailSections.renderTags(source.tagItems, $onTagClick, null, composer, 0, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1217102725);
                composer.end(false);
            }
            // Closes the right column, then the row opened at the top.
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing changed and skipping is allowed, so the output from the last composition is
            // kept.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
