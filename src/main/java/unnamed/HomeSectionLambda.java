/*
 * Supplies the per-item composable body for five lazy lists chosen by kind: home media sections,
 * server and show pairs, continue-watching items, editable widget page rows, and history entries.
 * Each call receives the item scope, index, composer and change flags. It derives dirty bits, then
 * either reads this.items at that index and emits UI or skips the group. The three generic object
 * fields hold different types per kind and are cast in each branch, so the constructor used must
 * match the kind. Click handlers are cached in the composer's remembered-value slots and rebuilt
 * only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.Function;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.draw.ClipKt;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.util.List;

import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/**
 * Item content for the home screen lists; {@code kind} selects which list the item belongs to.
 */
public final class HomeSectionLambda implements Function4 {
    /**
     * Branch selector: 0, 1, 2 and 3 pick their own cases, and any other value falls through to
     * the history branch.
     */
    public final int kind;
    /**
     * Backing list indexed by the position argument. Elements are cast per kind (HomeMediaSection,
     * Pair, HomeMediaItem, WidgetPageRowConfig, HistoryEntry), so a list of the wrong type throws
     * ClassCastException when an item is drawn.
     */
    public final List items;
    /**
     * Holds the selected id String for kinds 0 and 1, an ItemConfig for kind 2, a
     * RowAnimationState for kind 3 and a HotViewModel otherwise.
     */
    public final Object context;
    /**
     * Holds a Function3 for kinds 0 and 2, a MutableState for kinds 1 and 3, and an open Function
     * otherwise.
     */
    public final Object action;
    /**
     * Holds a Function1 click callback for kinds 0 and 1, and a MutableState whose value is a
     * HomeContinueWatchingAllUiState for kind 2. It holds a HomePageEditorUiState for kind 3 and a
     * Function4 otherwise.
     */
    public final Object callback;

    /**
     * General constructor: the third argument goes to callback and the fourth to action, which is
     * the reverse of the field order, so callers must pass them in that order.
     */
    public HomeSectionLambda(List sections, Object tabId, Object state, Object viewModel, int kind) {
        this.kind = kind;
        this.items = sections;
        this.context = tabId;
        this.callback = state;
        this.action = viewModel;
    }

    /**
     * Fixed to kind 2: the Function3 becomes the click handler in action, and the MutableState,
     * later read for the server name, becomes callback.
     */
    public HomeSectionLambda(List scopes, ItemConfig selectedScopeId, Function3 state, MutableState viewModel) {
        this.kind = 2;
        this.items = scopes;
        this.context = selectedScopeId;
        this.action = state;
        this.callback = viewModel;
    }

    @Override
    public final Object invoke(Object colScope, Object index, Object composer, Object changed) {
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        // Sentinel returned by rememberedValue for a slot never written; each cache below compares
        // against it to detect the first composition.
        EmptySlot empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) colScope;
                    int position = ((Number) index).intValue();
                    ComposerHandle composerHandle = (ComposerHandle) composer;
                    int changedBits = ((Number) changed).intValue();
                    Function1 onSectionClick = (Function1) this.callback;
                    int dirty;
                    // Bits under mask 6 describe the scope argument. When the caller left them
                    // zero, the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                    if ((changedBits & 6) == 0) {
                        dirty = changedBits | (((ComposerRuntime) composerHandle).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changedBits;
                    }
                    // The index is handled the same way under mask 0x30: 32 if it changed, 16 if
                    // not.
                    if ((changedBits & 0x30) == 0) {
                        dirty |= ((ComposerRuntime) composerHandle).changedInt(position) ? 32 : 16;
                    }
                    // Work can be skipped only when the masked bits equal 146 (0x92): scope
                    // unchanged (2), index unchanged (16), bit 128 set and bit 0 clear. For
                    // example, dirty 0x92 allows skipping and 0x94 renders.
                    boolean shouldRender = (dirty & 0x93) != 146;
                    ComposerRuntime composerImpl = (ComposerRuntime) composerHandle;
                    // When execution is declined, skipToGroupEnd in the else branch keeps the
                    // previously composed content for this item.
                    if (composerImpl.shouldExecute(dirty & 1, shouldRender)) {
                        HomeMediaSection section = (HomeMediaSection) this.items.get(position);
                        composerImpl.startReplaceGroup(1667733314);
                        // A section counts as selected when its id equals the String held in
                        // context.
                        boolean selected = ObjectEquality.areEqual(section.id, (String) this.context);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierRoot, 1.0F);
                        float borderWidth = 0.0F;
                        Modifier padded = PaddingModifiers.padding(fullWidth, 6.0F, 0.0F, 2);
                        SmoothRoundedCornerShape shape = SmoothShapes.sheetShape;
                        Modifier clipped = ClipKt.clip(padded, shape);
                        // Only the selected section gets a 2-unit border; the others keep width 0,
                        // so no outline is drawn for them.
                        if (selected) {
                            borderWidth = 2.0F;
                        }
                        long borderColor;
                        // Each color branch opens its own replace group so that the two different
                        // reads keep separate slot positions; the shared end(false) closes
                        // whichever group was opened.
                        if (selected) {
                            composerImpl.startReplaceGroup(330904724);
                            borderColor = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU();
                        } else {
                            composerImpl.startReplaceGroup(330905885);
                            borderColor = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU();
                        }
                        composerImpl.end(false);
                        StrokeSpec stroke = BackgroundModifiers.borderStroke(borderColor, borderWidth);
                        Modifier bordered = ComposeHelpers.applyModifierWithShape(clipped, stroke.width, stroke.brush, shape);
                        // The click lambda is rebuilt when either the callback or the section
                        // changes; otherwise the cached instance is reused, so the clickable
                        // modifier stays equal across recompositions.
                        boolean invalid = composerImpl.changed(onSectionClick) | composerImpl.changed(section);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new SectionClickLambda(onSectionClick, section, 0);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        Modifier clickable = ClickModifiers.clickable(bordered, false, null, null, null, (ClickAction) onClick, 15);
                        LayoutPolicy policy = BoxLayouts.measurePolicy(ComposeDefaults.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValuesMap locals = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.rememberModifier(composerImpl, clickable);
                        // Emits a layout node directly: a new UI node is created while inserting,
                        // otherwise the existing one is reused. The setters then push the measure
                        // policy, composition locals, key hash and modifier, each only when it
                        // differs.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, policy);
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositionLocals, locals);
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(keyHash));
                        StreamaUtils.provideDefaultSemantics(composerImpl);
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, materialized);
                        Function3 content = (Function3) this.action;
                        ItemConfig config = ItemConfig.defaultConfig;
                        // The no-op action is stored once on first composition and never
                        // invalidated, because it depends on no inputs.
                        Object noOp = composerImpl.rememberedValue();
                        if (noOp == empty) {
                            noOp = NoOpActions.empty;
                            composerImpl.updateRememberedValue(noOp);
                        }
                        // Draws the section in Cozy density inside the box, using the content
                        // function from action and the default item config.
                        HomeSectionViews.mediaSectionRow(section, CardDensity.Cozy, content, config, (ClickAction) noOp, false, composerImpl, 24624, 32);
                        // end(true) closes the node opened by startReusableNode; the following
                        // end(false) closes the replace group started for this item.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemScope scope = (ItemScope) colScope;
                    int position = ((Number) index).intValue();
                    ComposerHandle composerHandle = (ComposerHandle) composer;
                    int changedBits = ((Number) changed).intValue();
                    Function1 onShowClick = (Function1) this.callback;
                    int dirty;
                    if ((changedBits & 6) == 0) {
                        dirty = changedBits | (((ComposerRuntime) composerHandle).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changedBits;
                    }
                    if ((changedBits & 0x30) == 0) {
                        dirty |= ((ComposerRuntime) composerHandle).changedInt(position) ? 32 : 16;
                    }
                    boolean shouldRender = (dirty & 0x93) != 146;
                    ComposerRuntime composerImpl = (ComposerRuntime) composerHandle;
                    if (composerImpl.shouldExecute(dirty & 1, shouldRender)) {
                        // Each element is a pair of a ServerPlaybackGroup and a ShowInfo;
                        // selection is judged by the show's id.
                        Pair pair = (Pair) this.items.get(position);
                        composerImpl.startReplaceGroup(967415321);
                        ServerPlaybackGroup group = (ServerPlaybackGroup) pair.getFirst();
                        ShowInfo show = (ShowInfo) pair.getSecond();
                        boolean selected = ObjectEquality.areEqual(show.id, (String) this.context);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierRoot, 1.0F);
                        SmoothRoundedCornerShape shape = SmoothShapes.sheetShape;
                        Modifier clipped = ClipKt.clip(fullWidth, shape);
                        // Rebuilt when the callback or the show instance changes. The MutableState
                        // in action is also handed to the click lambda but is not part of the key.
                        boolean invalid = composerImpl.changed(onShowClick) | composerImpl.changedInstance(show);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ShowClickLambda(onShowClick, show, (MutableState) this.action);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        Modifier clickable = ClickModifiers.clickable(clipped, false, null, null, null, (ClickAction) onClick, 15);
                        long containerColor;
                        // A selected show uses the primary container color at 18% alpha as its
                        // background; the others use the default container color.
                        if (selected) {
                            composerImpl.startReplaceGroup(308313651);
                            containerColor = Color2.copyWithAlpha(MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getPrimaryContainer_0d7_KjU(), 0.18F);
                        } else {
                            composerImpl.startReplaceGroup(308314448);
                            containerColor = ShowColors.defaultContainer(composerImpl);
                        }
                        composerImpl.end(false);
                        long baseBorderColor;
                        float borderAlpha;
                        // The border uses the primary color at 40% alpha when selected and the
                        // divider color at 15% otherwise, and is always 1 unit wide.
                        if (selected) {
                            composerImpl.startReplaceGroup(308319955);
                            baseBorderColor = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU();
                            borderAlpha = 0.4F;
                        } else {
                            composerImpl.startReplaceGroup(308321331);
                            baseBorderColor = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getDividerLine_0d7_KjU();
                            borderAlpha = 0.15F;
                        }
                        long borderColor = Color2.copyWithAlpha(baseBorderColor, borderAlpha);
                        composerImpl.end(false);
                        // The card content captures the playback group, the selection flag and the
                        // show, so the body can render the selected state too.
                        SurfaceKt.Surface_F_jzlyU(clickable, shape, containerColor, 0L, BackgroundModifiers.borderStroke(borderColor, 1.0F), 0.0F,
                                ChangedBits.rememberLambda(-1470559196, new ShowCardContent(group, selected, show), composerImpl), composerImpl, 1572864, 40);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ItemScope scope = (ItemScope) colScope;
                    int position = ((Number) index).intValue();
                    ComposerHandle composerHandle = (ComposerHandle) composer;
                    int changedBits = ((Number) changed).intValue();
                    Function3 onItemClick = (Function3) this.action;
                    int dirty;
                    if ((changedBits & 6) == 0) {
                        dirty = changedBits | (((ComposerRuntime) composerHandle).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changedBits;
                    }
                    if ((changedBits & 0x30) == 0) {
                        dirty |= ((ComposerRuntime) composerHandle).changedInt(position) ? 32 : 16;
                    }
                    boolean shouldRender = (dirty & 0x93) != 146;
                    ComposerRuntime composerImpl = (ComposerRuntime) composerHandle;
                    if (composerImpl.shouldExecute(dirty & 1, shouldRender)) {
                        // Here the index addresses a continue-watching media item.
                        HomeMediaItem item = (HomeMediaItem) this.items.get(position);
                        composerImpl.startReplaceGroup(-1500962199);
                        String serverId = item.serverId;
                        String targetEpisodeId = item.targetEpisodeId;
                        String itemId = item.id;
                        // The item action is keyed on server id, item id and target episode id, so
                        // a change in any of them builds a new action.
                        boolean invalid = composerImpl.changed(serverId) | composerImpl.changed(itemId) | composerImpl.changed(targetEpisodeId);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The cache key prefers the target episode. With targetEpisodeId null
                            // and id "a1" it becomes "home:continue:all:a1"; otherwise the episode
                            // id is appended instead.
                            remembered = ItemActions.create(CommonUtils.concat("home:continue:all:", targetEpisodeId == null ? itemId : targetEpisodeId),
                                    item.serverId, itemId, ImageType.Poster);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ItemAction itemAction = (ItemAction) remembered;
                        // The server name comes from the current value of the state held in
                        // callback and is read on every execution of this branch, not cached.
                        String serverName = ((HomeContinueWatchingAllUiState) ((MutableState) this.callback).getValue()).serverName;
                        ItemConfig config = (ItemConfig) this.context;
                        // The click lambda depends on the item, its action and the handler, so it
                        // follows any rebuilt action.
                        boolean invalidClick = composerImpl.changed(item) | composerImpl.changed(itemAction) | composerImpl.changed(onItemClick);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalidClick || onClick == empty) {
                            onClick = new ContinueItemClickLambda(item, itemAction, onItemClick, 0);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        HomeUiComponents.continueWatchingCard(item, serverName, itemAction, config, (ClickAction) onClick, composerImpl, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ItemScope scope = (ItemScope) colScope;
                    int rowIndex = ((Number) index).intValue();
                    ComposerHandle composerHandle = (ComposerHandle) composer;
                    int changedBits = ((Number) changed).intValue();
                    int dirty;
                    if ((changedBits & 6) == 0) {
                        dirty = changedBits | (((ComposerRuntime) composerHandle).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changedBits;
                    }
                    if ((changedBits & 0x30) == 0) {
                        dirty |= ((ComposerRuntime) composerHandle).changedInt(rowIndex) ? 32 : 16;
                    }
                    boolean shouldRender = (dirty & 0x93) != 146;
                    ComposerRuntime composerImpl = (ComposerRuntime) composerHandle;
                    if (composerImpl.shouldExecute(dirty & 1, shouldRender)) {
                        // Here the index addresses a widget page row, and the row's id keys the
                        // animated row.
                        WidgetPageRowConfig row = (WidgetPageRowConfig) this.items.get(rowIndex);
                        composerImpl.startReplaceGroup(578735352);
                        // Only the scope bits (dirty & 0xe) are forwarded, combined with the fixed
                        // 0x180000 flags. The content lambda captures the row, the editor state in
                        // callback and the MutableState in action.
                        AnimatedRows.animatedRow(scope, (RowAnimationState) this.context, row.id, null, false, null,
                                ChangedBits.rememberLambda(-106167328,
                                        new WidgetRowContentLambda(row, (HomePageEditorUiState) this.callback, (MutableState) this.action, 4),
                                        composerImpl),
                                composerImpl, dirty & 0xe | 0x180000);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemScope scope = (ItemScope) colScope;
                    int position = ((Number) index).intValue();
                    ComposerHandle composerHandle = (ComposerHandle) composer;
                    int changedBits = ((Number) changed).intValue();
                    Function onOpen = (Function) this.action;
                    Function4 itemContent = (Function4) this.callback;
                    HotViewModel viewModel = (HotViewModel) this.context;
                    int dirty;
                    if ((changedBits & 6) == 0) {
                        dirty = changedBits | (((ComposerRuntime) composerHandle).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changedBits;
                    }
                    if ((changedBits & 0x30) == 0) {
                        dirty |= ((ComposerRuntime) composerHandle).changedInt(position) ? 32 : 16;
                    }
                    boolean shouldRender = (dirty & 0x93) != 146;
                    ComposerRuntime composerImpl = (ComposerRuntime) composerHandle;
                    if (composerImpl.shouldExecute(dirty & 1, shouldRender)) {
                        // Four handlers are cached in consecutive remembered slots.
                        // rememberedValue reads slots in call order, so these four blocks must
                        // keep the same order and count on every execution.
                        HistoryEntry entry = (HistoryEntry) this.items.get(position);
                        composerImpl.startReplaceGroup(1909183346);
                        // The open handler wraps the view model, the open function and the item
                        // content function, and is rebuilt when any of them changes.
                        boolean invalidOpen = composerImpl.changedInstance(viewModel) | composerImpl.changed(itemContent) | composerImpl.changed(onOpen);
                        Object open = composerImpl.rememberedValue();
                        if (invalidOpen || open == empty) {
                            open = new HistoryOpenLambda(viewModel, onOpen, itemContent);
                            composerImpl.updateRememberedValue(open);
                        }
                        Function onEntryOpen = (Function) open;
                        // The entry click handler is tied to both the view model instance and this
                        // entry instance.
                        boolean invalidClick = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(entry);
                        Object click = composerImpl.rememberedValue();
                        if (invalidClick || click == empty) {
                            click = new HistoryItemLambda(viewModel, entry, 13);
                            composerImpl.updateRememberedValue(click);
                        }
                        ClickAction onEntryClick = (ClickAction) click;
                        // Favorite and played are bound references to HotViewModel methods that
                        // take the history item, so they depend only on the view model instance.
                        boolean invalidFavorite = composerImpl.changedInstance(viewModel);
                        Object favorite = composerImpl.rememberedValue();
                        if (invalidFavorite || favorite == empty) {
                            favorite = new HistoryFunctionRef(1, viewModel, HotViewModel.class, "markHistoryItemFavorite",
                                    "markHistoryItemFavorite(Lcom/lantatro/streama/feature/hot/presentation/state/HotHistoryItem;)V",
                                    0, 1);
                            composerImpl.updateRememberedValue(favorite);
                        }
                        Function1 onFavorite = (Function1) favorite;
                        boolean invalidPlayed = composerImpl.changedInstance(viewModel);
                        Object played = composerImpl.rememberedValue();
                        if (invalidPlayed || played == empty) {
                            played = new HistoryFunctionRef(1, viewModel, HotViewModel.class, "markHistoryItemPlayed",
                                    "markHistoryItemPlayed(Lcom/lantatro/streama/feature/hot/presentation/state/HotHistoryItem;)V",
                                    0, 2);
                            composerImpl.updateRememberedValue(played);
                        }
                        // Hands the entry and its four handlers to the history row; the row draws
                        // nothing else from this lambda.
                        HotHistoryRows.historyRow(entry, onEntryOpen, onEntryClick, onFavorite, (Function1) played, null, composerImpl, 0, 32);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
