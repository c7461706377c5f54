/*
 * Renders the body of several screens from one callback object. The integer kind picks a branch,
 * and seven untyped slots hold that branch's arguments, which each branch casts back to the types
 * it expects. Callers pass either the scaffold's padding or a column scope, plus the composer and
 * the boxed change flags, and each branch first decides from those flags whether to emit content
 * or call skipContent. Emitting a layout node follows a fixed sequence: begin the node, create or
 * reuse it, set its measure policy, locals, key hash and modifier, then close it. Callbacks and
 * derived values are cached in the composer's remembered slots and rebuilt only when their inputs
 * change. The constructors fix which slot holds which argument, and renderComponentList nests new
 * instances with kind 11 so the default branch draws each component card.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.lantatro.streama.R;
import com.lantatro.streama.core.database.entity.DownloadTaskEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.collections.CollectionsKt;

/**
 * Composable slot content shared by several screens; {@code kind} selects which content is rendered.
 */
public final class SettingsSlotRenderer implements TernaryCallback {
    /**
     * Renders one of several composable slots chosen by kind. For kinds 0 to 5, p1 is the
     * scaffold's PaddingValues. For the rest it is a ColumnReceiver scope. p2 is the composer and
     * p3 the boxed change flags. A null p3 fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every field is copied into a local before the switch so each branch can cast just the
        // slots it needs. What a slot holds depends on kind and on which constructor built the
        // instance, so a slot/cast mismatch surfaces as a ClassCastException inside the branch.
        int kind = this.kind;
        Modifier emptyModifier = Modifier.Companion;
        // EMPTY is the value getRemembered yields when nothing has been stored in the current slot
        // yet. Every remember block below compares against it, so a first composition always
        // builds the cached value even when no key reports a change.
        SentinelValue empty = ComposeSentinels.EMPTY;
        // One node factory serves every node the inline branches emit. It is handed to createNode
        // only when the composer is inserting; on updates reuseNode is called instead and the
        // factory goes unused.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        UnitResult unit = UnitResult.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        int changedBit = 4;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 3 build their screens inline. Kinds 4 and 7 delegate to other renderer
        // objects, and 5, 6, 8, 9 and 10 go to private methods. Any other value, including the 11
        // that renderComponentList passes for each card, falls to the default component-card
        // branch.
        switch (kind) {
            case 0:
                {
                    int unchangedBit = 2;
                    // Kind 0 slot layout: first is an optional backdrop (null is allowed), second
                    // the theme colors, third the favorites state holder, fourth its view model,
                    // fifth the item host, sixth the item content callback and seventh the item
                    // action.
                    LayerBackdrop backdrop = (LayerBackdrop) first;
                    Colors colors = (Colors) second;
                    ReadableState favoritesState = (ReadableState) third;
                    FavoritesViewModel viewModel = (FavoritesViewModel) fourth;
                    FavoritesItemHost itemHost = (FavoritesItemHost) fifth;
                    TernaryCallback itemContent = (TernaryCallback) sixth;
                    BinaryCallback itemAction = (BinaryCallback) seventh;
                    PaddingValues padding = (PaddingValues) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    BoxAlignment center = AppUtils.CENTER;
                    // getClass acts as a null check. A null padding throws NullPointerException
                    // before the composer is touched.
                    padding.getClass();
                    // When the caller left the two padding bits (2 and 4) clear, the padding's own
                    // change state is filled in here: 4 if the composer reports it changed, 2 if
                    // not. If the caller already set either bit, that value is kept.
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).isChanged(padding) ? 4 : unchangedBit;
                    }
                    // Skipping needs the masked flags to equal exactly 18: padding-unchanged bit 2
                    // plus bit 16, with bit 1 clear. Example: changed = 18 gives 18 & 19 = 18, so
                    // render is false. changed = 20 (padding changed) gives 16, and changed = 19
                    // gives 19, so both render.
                    boolean render = (changed & 0x13) != 18;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // shouldRender receives the low flag bit together with the computed render
                    // flag. When it returns false, the else branch at the bottom calls skipContent
                    // instead of emitting any node.
                    if (composerImpl.shouldRender(changed & 1, render)) {
                        // The top inset is read once and applied only to the child views below,
                        // never to the root box. The background therefore starts at the top edge
                        // while loading, error, empty and list content are pushed down by this
                        // amount.
                        float topPadding = PaddingModifiers.topPadding(padding);
                        Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        // Root modifier chain: fill the whole size, add the layer backdrop only
                        // when one was supplied, then paint the surface color with a rectangle
                        // shape. With a null backdrop the chain is just fill size plus background.
                        Modifier rootModifier = BackgroundModifiers.background(fillMaxSize.then(backdrop != null
                                ? LayerBackdropModifierKt.layerBackdrop(baseModifier, backdrop)
                                : baseModifier), colors.getSurface_0d7_KjU(), ShapeModifiers.RECTANGLE);
                        MeasureRule rootRule = BoxLayouts.measurePolicy(AppUtils.TOP_START, false);
                        // The composite key is folded to an int with Long.hashCode. It is stored
                        // on the node through the key-hash setter after the node is created or
                        // reused.
                        int keyHash = Long.hashCode(composerImpl.compositeKey);
                        LocalValues locals = composerImpl.currentLocals();
                        Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
                        ComposeUiNode.Companion.getClass();
                        // Node emission order: beginNode, then createNode when inserting or
                        // reuseNode when updating, then the measure-policy, locals, key-hash and
                        // modifier setters. The endGroup(true) near the end of this branch closes
                        // this root node, so every alternative view below has to finish inside it.
                        composerImpl.beginNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.reuseNode();
                        }
                        Function2 setMeasurePolicy = AppUtils.SET_MEASURE_POLICY;
                        ComposeSetter.set(composerImpl, setMeasurePolicy, rootRule);
                        Function2 setLocals = AppUtils.SET_LOCALS;
                        ComposeSetter.set(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = AppUtils.SET_KEY_HASH;
                        ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
                        // refreshKeyHash directly follows the explicit key-hash set on the root
                        // node. The nested nodes further down use ComposeGroups.updateKeyHash
                        // instead of this set-then-refresh pair.
                        ComposeSetter.refreshKeyHash(composerImpl);
                        Function2 setModifier = AppUtils.SET_MODIFIER;
                        ComposeSetter.set(composerImpl, setModifier, rootMaterialized);
                        // Branch order decides which view wins. Loading comes first whatever the
                        // item list holds. An error shows only when the list is empty, then the
                        // plain empty text, otherwise the paged grid. So an error raised while
                        // items are already loaded still leaves the grid on screen. Each
                        // alternative opens its own group with a distinct key.
                        if (((FavoritesUiState) favoritesState.getValue()).loading) {
                            composerImpl.beginGroup(-478261085);
                            // The loading view gets top padding only; the other three edges are 0.
                            // Its modifier starts from the empty base rather than fill-size,
                            // unlike the error and empty boxes.
                            LoadingViews.centered(PaddingHelper.paddingEdges(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                    composerImpl, 0);
                            composerImpl.endGroup(false);
                        } else if (((FavoritesUiState) favoritesState.getValue()).items.isEmpty()
                                && ((FavoritesUiState) favoritesState.getValue()).errorMessage != null) {
                            composerImpl.beginGroup(-478046534);
                            // The status box fills the screen below the top inset and centers its
                            // child through the center measure policy built next.
                            Modifier boxModifier = PaddingHelper.paddingEdges(fillMaxSize, 0.0F, topPadding, 0.0F, 0.0F, 13);
                            MeasureRule boxRule = BoxLayouts.measurePolicy(center, false);
                            int boxKeyHash = Long.hashCode(composerImpl.compositeKey);
                            LocalValues boxLocals = composerImpl.currentLocals();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                            composerImpl.beginNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.reuseNode();
                            }
                            ComposeSetter.set(composerImpl, setMeasurePolicy, boxRule);
                            ComposeSetter.set(composerImpl, setLocals, boxLocals);
                            ComposeGroups.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, boxMaterialized);
                            Alignment.Horizontal centerHorizontally = AppUtils.CENTER_HORIZONTALLY;
                            // The inner column is centered horizontally. Its first argument, a
                            // StrokeStyle built with 8.0, sits where renderDownloadTask passes
                            // Arrangement's top value. The column stacks the error text above the
                            // retry button.
                            ColumnMeasureRule columnRule = ColumnLayouts.measurePolicy(
                                    new StrokeStyle(8.0F, true, new Logger2(8)), centerHorizontally, composerImpl, 48);
                            int columnKeyHash = Long.hashCode(composerImpl.compositeKey);
                            LocalValues columnLocals = composerImpl.currentLocals();
                            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                            composerImpl.beginNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.reuseNode();
                            }
                            ComposeSetter.set(composerImpl, setMeasurePolicy, columnRule);
                            ComposeSetter.set(composerImpl, setLocals, columnLocals);
                            ComposeGroups.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, columnMaterialized);
                            String error = ((FavoritesUiState) favoritesState.getValue()).errorMessage;
                            // The state is read again here rather than reusing the value checked
                            // above. A null message falls back to an empty string so Text always
                            // receives a non-null value.
                            String message = error == null ? "" : error;
                            TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2();
                            TextKt.Text_Nvy7gAk(message, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131066);
                            // The retry callback is a method reference to the view model's retry.
                            // It is rebuilt only when the view model instance changes or the slot
                            // still holds EMPTY, so later recompositions hand the button the same
                            // object.
                            boolean retryInvalid = composerImpl.isInstanceChanged(viewModel);
                            Object retryRef = composerImpl.getRemembered();
                            if (retryInvalid || retryRef == empty) {
                                retryRef = new ViewModelMethodRef(0, viewModel, FavoritesViewModel.class, "retry", "retry()V", 0, 26);
                                composerImpl.setRemembered(retryRef);
                            }
                            // The button label is a fixed string literal. A click invokes the
                            // remembered retry reference.
                            ButtonKt.TextButton_v3dQN_U("\u91cd\u8bd5", (ClickAction) (MethodRef) retryRef, null, false, 0.0F, 0.0F,
                                    0.0F, null, null, null, null, null, composerImpl, 6, 0, 4092);
                            // endGroups with flags true, true, false closes, in order, the column
                            // node, the box node and this branch's group. This mirrors the empty
                            // branch's two explicit endGroup calls, but with one more node.
                            Interpolation.endGroups(composerImpl, true, true, false);
                        } else if (((FavoritesUiState) favoritesState.getValue()).items.isEmpty()) {
                            composerImpl.beginGroup(-477010824);
                            Modifier boxModifier = PaddingHelper.paddingEdges(fillMaxSize, 0.0F, topPadding, 0.0F, 0.0F, 13);
                            MeasureRule boxRule = BoxLayouts.measurePolicy(center, false);
                            int boxKeyHash = Long.hashCode(composerImpl.compositeKey);
                            LocalValues boxLocals = composerImpl.currentLocals();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                            composerImpl.beginNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.reuseNode();
                            }
                            ComposeSetter.set(composerImpl, setMeasurePolicy, boxRule);
                            ComposeSetter.set(composerImpl, setLocals, boxLocals);
                            ComposeGroups.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, boxMaterialized);
                            TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
                            // Shown only when there are no items and no error. The colors use the
                            // summary variant rather than the container variant used for the error
                            // text.
                            TextKt.Text_Nvy7gAk("\u6682\u65e0\u6536\u85cf\u5185\u5bb9", null,
                                    colors.getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, body1, composerImpl, 6, 0, 131066);
                            // endGroup(true) closes the box node, then endGroup(false) closes the
                            // branch group. Dropping either would leave the root node's own
                            // endGroup closing the wrong level.
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.beginGroup(-476316238);
                            // Five keys go to Effects.launch: the grid scroll state plus item
                            // count, page, hasMore and loadingMore read from the current state. A
                            // change in any of them gives the effect call a different key set.
                            Object[] keys = new Object[5];
                            GridScrollState gridState = GridScrollStates.remember(composerImpl);
                            keys[0] = gridState;
                            keys[1] = ((FavoritesUiState) favoritesState.getValue()).items.size();
                            keys[2] = ((FavoritesUiState) favoritesState.getValue()).page;
                            keys[3] = ((FavoritesUiState) favoritesState.getValue()).hasMore;
                            keys[4] = ((FavoritesUiState) favoritesState.getValue()).loadingMore;
                            // The bitwise | runs all three change checks on every pass, because it
                            // does not short-circuit. The paging effect is then rebuilt if the
                            // scroll state, the state holder or the view model differs.
                            boolean pagingInvalid = composerImpl.isChanged(gridState) | composerImpl.isChanged(favoritesState)
                                    | composerImpl.isInstanceChanged(viewModel);
                            Object pagingEffect = composerImpl.getRemembered();
                            if (pagingInvalid || pagingEffect == empty) {
                                // The paging effect captures the grid state, view model and state
                                // holder. Its fourth argument is null.
                                pagingEffect = new PagingEffect(gridState, viewModel, favoritesState, null, 29);
                                composerImpl.setRemembered(pagingEffect);
                            }
                            Effects.launch(keys, (BinaryCallback) pagingEffect, composerImpl);
                            // The refreshing flag drives the pull-to-refresh indicator. The
                            // refresh method reference follows the same remember rule as retry: it
                            // is rebuilt only for a new view model instance.
                            boolean refreshing = ((FavoritesUiState) favoritesState.getValue()).refreshing;
                            boolean refreshInvalid = composerImpl.isInstanceChanged(viewModel);
                            Object refreshRef = composerImpl.getRemembered();
                            if (refreshInvalid || refreshRef == empty) {
                                refreshRef = new ViewModelMethodRef(0, viewModel, FavoritesViewModel.class, "refresh", "refresh()V", 0, 27);
                                composerImpl.setRemembered(refreshRef);
                            }
                            // The pull-to-refresh box fills the screen. Its content is a
                            // FavoritesContent lambda kept by ComposableLambdas.remember under a
                            // fixed key, capturing the item host, top inset, grid state, state
                            // holder, item callbacks, colors and view model.
                            PullToRefresh.box(refreshing, (ClickAction) (MethodRef) refreshRef, fillMaxSize, null, null, null,
                                    ComposableLambdas.remember(1535547981,
                                    new FavoritesContent(itemHost, topPadding, gridState, favoritesState, itemContent, itemAction,
                                    colors, viewModel), composerImpl), composerImpl,
                                    1573248);
                            composerImpl.endGroup(false);
                        }
                        // Closes the root box node opened before the state branches. This runs
                        // after whichever branch was taken.
                        composerImpl.endGroup(true);
                    } else {
                        // The flags showed nothing relevant changed, so no nodes are emitted on
                        // this pass.
                        composerImpl.skipContent();
                    }
                    // Every branch returns the shared UnitResult instance.
                    return unit;
                }
            case 1:
                {
                    int unchangedBit = 2;
                    // Kind 1 slot layout: first backdrop, second colors, third scroll behavior,
                    // fourth the list state holder, fifth the view model, sixth the item content
                    // and seventh the item host. Sixth and seventh are swapped relative to kind 0.
                    LayerBackdrop backdrop = (LayerBackdrop) first;
                    Colors colors = (Colors) second;
                    ScrollBehavior behavior = (ScrollBehavior) third;
                    WritableState uiState = (WritableState) fourth;
                    MediaListViewModel viewModel = (MediaListViewModel) fifth;
                    ListItemHost itemHost = (ListItemHost) seventh;
                    TernaryCallback itemContent = (TernaryCallback) sixth;
                    PaddingValues padding = (PaddingValues) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    BoxAlignment center = AppUtils.CENTER;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).isChanged(padding) ? 4 : unchangedBit;
                    }
                    boolean render = (changed & 0x13) != 18;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldRender(changed & 1, render)) {
                        float topPadding = PaddingModifiers.topPadding(padding);
                        Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        // Same root chain as kind 0. Here Modifier.Companion serves as the base
                        // the backdrop is layered onto.
                        Modifier rootModifier = BackgroundModifiers.background(fillMaxSize.then(backdrop != null
                                ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop)
                                : emptyModifier), colors.getSurface_0d7_KjU(), ShapeModifiers.RECTANGLE);
                        MeasureRule rootRule = BoxLayouts.measurePolicy(AppUtils.TOP_START, false);
                        int keyHash = Long.hashCode(composerImpl.compositeKey);
                        LocalValues locals = composerImpl.currentLocals();
                        Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.beginNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.reuseNode();
                        }
                        Function2 setMeasurePolicy = AppUtils.SET_MEASURE_POLICY;
                        ComposeSetter.set(composerImpl, setMeasurePolicy, rootRule);
                        Function2 setLocals = AppUtils.SET_LOCALS;
                        ComposeSetter.set(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = AppUtils.SET_KEY_HASH;
                        ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
                        ComposeSetter.refreshKeyHash(composerImpl);
                        Function2 setModifier = AppUtils.SET_MODIFIER;
                        ComposeSetter.set(composerImpl, setModifier, rootMaterialized);
                        // Same precedence as kind 0: loading, then error with an empty list, then
                        // empty, then the list.
                        if (((ListUiState) uiState.getValue()).loading) {
                            composerImpl.beginGroup(1658689077);
                            // Each status box also gets the scroll behavior's nested-scroll
                            // connection on top of the top padding. The behavior is therefore
                            // wired into the loading, error and empty views as well, not only the
                            // list.
                            Modifier boxModifier = ShapeModifiers.nestedScroll(
                                    PaddingHelper.paddingEdges(fillMaxSize, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                    behavior.getNestedScrollConnection(), null);
                            MeasureRule boxRule = BoxLayouts.measurePolicy(center, false);
                            int boxKeyHash = Long.hashCode(composerImpl.compositeKey);
                            LocalValues boxLocals = composerImpl.currentLocals();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                            composerImpl.beginNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.reuseNode();
                            }
                            ComposeSetter.set(composerImpl, setMeasurePolicy, boxRule);
                            ComposeSetter.set(composerImpl, setLocals, boxLocals);
                            ComposeGroups.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, boxMaterialized);
                            // Loading here is a 24-unit circular indicator centered by the box's
                            // center policy, instead of a shared loading helper.
                            ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(emptyModifier, 24.0F), null,
                                    null, 0.0F, 0.0F, composerImpl, 6, 30);
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        } else if (((ListUiState) uiState.getValue()).items.isEmpty()
                                && ((ListUiState) uiState.getValue()).errorMessage != null) {
                            composerImpl.beginGroup(1659244411);
                            Modifier boxModifier = ShapeModifiers.nestedScroll(
                                    PaddingHelper.paddingEdges(fillMaxSize, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                    behavior.getNestedScrollConnection(), null);
                            MeasureRule boxRule = BoxLayouts.measurePolicy(center, false);
                            int boxKeyHash = Long.hashCode(composerImpl.compositeKey);
                            LocalValues boxLocals = composerImpl.currentLocals();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                            composerImpl.beginNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.reuseNode();
                            }
                            ComposeSetter.set(composerImpl, setMeasurePolicy, boxRule);
                            ComposeSetter.set(composerImpl, setLocals, boxLocals);
                            ComposeGroups.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, boxMaterialized);
                            Alignment.Horizontal centerHorizontally = AppUtils.CENTER_HORIZONTALLY;
                            ColumnMeasureRule columnRule = ColumnLayouts.measurePolicy(
                                    new StrokeStyle(8.0F, true, new Logger2(8)), centerHorizontally, composerImpl, 48);
                            int columnKeyHash = Long.hashCode(composerImpl.compositeKey);
                            LocalValues columnLocals = composerImpl.currentLocals();
                            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
                            composerImpl.beginNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.reuseNode();
                            }
                            ComposeSetter.set(composerImpl, setMeasurePolicy, columnRule);
                            ComposeSetter.set(composerImpl, setLocals, columnLocals);
                            ComposeGroups.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, columnMaterialized);
                            String error = ((ListUiState) uiState.getValue()).errorMessage;
                            String message = error == null ? "" : error;
                            TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2();
                            TextKt.Text_Nvy7gAk(message, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131066);
                            boolean retryInvalid = composerImpl.isInstanceChanged(viewModel);
                            Object retryRef = composerImpl.getRemembered();
                            if (retryInvalid || retryRef == empty) {
                                // Retry is a ListMethodRef to the media view model. It is rebuilt
                                // only when the view model instance changes or on first
                                // composition.
                                retryRef = new ListMethodRef(0, viewModel, MediaListViewModel.class, "retry", "retry()V", 0, 2);
                                composerImpl.setRemembered(retryRef);
                            }
                            ButtonKt.TextButton_v3dQN_U("\u91cd\u8bd5", (ClickAction) (MethodRef) retryRef, null, false, 0.0F, 0.0F,
                                    0.0F, null, null, null, null, null, composerImpl, 6, 0, 4092);
                            Interpolation.endGroups(composerImpl, true, true, false);
                        } else if (((ListUiState) uiState.getValue()).items.isEmpty()) {
                            composerImpl.beginGroup(1660360411);
                            Modifier boxModifier = ShapeModifiers.nestedScroll(
                                    PaddingHelper.paddingEdges(fillMaxSize, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                    behavior.getNestedScrollConnection(), null);
                            MeasureRule boxRule = BoxLayouts.measurePolicy(center, false);
                            int boxKeyHash = Long.hashCode(composerImpl.compositeKey);
                            LocalValues boxLocals = composerImpl.currentLocals();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                            composerImpl.beginNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.reuseNode();
                            }
                            ComposeSetter.set(composerImpl, setMeasurePolicy, boxRule);
                            ComposeSetter.set(composerImpl, setLocals, boxLocals);
                            ComposeGroups.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, boxMaterialized);
                            TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
                            TextKt.Text_Nvy7gAk("\u6682\u65e0\u5185\u5bb9", null,
                                    colors.getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, body1, composerImpl, 6, 0, 131066);
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.beginGroup(1661186530);
                            Object[] keys = new Object[5];
                            // A list scroll state takes the place of kind 0's grid state. It
                            // serves both as the first paging key and as an input to the list
                            // content.
                            ListScrollState listState = ListScrollStates.remember(0, composerImpl, 3);
                            keys[0] = listState;
                            keys[1] = ((ListUiState) uiState.getValue()).items.size();
                            keys[2] = ((ListUiState) uiState.getValue()).page;
                            keys[3] = ((ListUiState) uiState.getValue()).hasMore;
                            keys[4] = ((ListUiState) uiState.getValue()).loadingMore;
                            // The three checks all run because | does not short-circuit. Any one
                            // changing rebuilds the paging task.
                            boolean pagingInvalid = composerImpl.isChanged(listState) | composerImpl.isChanged(uiState)
                                    | composerImpl.isInstanceChanged(viewModel);
                            Object pagingTask = composerImpl.getRemembered();
                            if (pagingInvalid || pagingTask == empty) {
                                pagingTask = new PagingTask(listState, viewModel, uiState, null, 9);
                                composerImpl.setRemembered(pagingTask);
                            }
                            Effects.launch(keys, (BinaryCallback) pagingTask, composerImpl);
                            boolean refreshing = ((ListUiState) uiState.getValue()).refreshing;
                            boolean refreshInvalid = composerImpl.isInstanceChanged(viewModel);
                            Object refreshRef = composerImpl.getRemembered();
                            if (refreshInvalid || refreshRef == empty) {
                                refreshRef = new ListMethodRef(0, viewModel, MediaListViewModel.class, "refresh", "refresh()V", 0, 3);
                                composerImpl.setRemembered(refreshRef);
                            }
                            // Same pull-to-refresh wrapper as kind 0. The content is
                            // MediaListContent, which captures the top inset, list state, state
                            // holder, item host, item content, colors and view model.
                            PullToRefresh.box(refreshing, (ClickAction) (MethodRef) refreshRef, fillMaxSize, null, null, null,
                                    ComposableLambdas.remember(-484074939,
                                    new MediaListContent(topPadding, listState, uiState, itemHost, itemContent, colors, viewModel),
                                    composerImpl), composerImpl,
                                    1573248);
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipContent();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 slot layout: first backdrop, second colors, third the list of items
                    // to show, fourth scroll behavior, fifth the grid state holder, sixth item
                    // content and seventh the view model.
                    LayerBackdrop backdrop = (LayerBackdrop) first;
                    Colors colors = (Colors) second;
                    List list = (List) third;
                    ScrollBehavior behavior = (ScrollBehavior) fourth;
                    WritableState uiState = (WritableState) fifth;
                    GridViewModel viewModel = (GridViewModel) seventh;
                    TernaryCallback itemContent = (TernaryCallback) sixth;
                    PaddingValues padding = (PaddingValues) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).isChanged(padding) ? 4 : 2;
                    }
                    boolean render = (changed & 0x13) != 18;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldRender(changed & 1, render)) {
                        float topPadding = PaddingModifiers.topPadding(padding);
                        Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        Modifier rootModifier = BackgroundModifiers.background(fillMaxSize.then(backdrop != null
                                ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop)
                                : emptyModifier), colors.getSurface_0d7_KjU(), ShapeModifiers.RECTANGLE);
                        MeasureRule rootRule = BoxLayouts.measurePolicy(AppUtils.TOP_START, false);
                        int keyHash = Long.hashCode(composerImpl.compositeKey);
                        LocalValues locals = composerImpl.currentLocals();
                        Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.beginNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.reuseNode();
                        }
                        Function2 setMeasurePolicy = AppUtils.SET_MEASURE_POLICY;
                        ComposeSetter.set(composerImpl, setMeasurePolicy, rootRule);
                        Function2 setLocals = AppUtils.SET_LOCALS;
                        ComposeSetter.set(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = AppUtils.SET_KEY_HASH;
                        ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
                        ComposeSetter.refreshKeyHash(composerImpl);
                        Function2 setModifier = AppUtils.SET_MODIFIER;
                        ComposeSetter.set(composerImpl, setModifier, rootMaterialized);
                        // Emptiness is judged on the list from the third slot, not on the state
                        // holder's items. The state holder only feeds the paging keys and the item
                        // builder, and this kind has no loading or error view.
                        if (list.isEmpty()) {
                            composerImpl.beginGroup(-341247890);
                            Modifier boxModifier = ShapeModifiers.nestedScroll(
                                    PaddingHelper.paddingEdges(fillMaxSize, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                    behavior.getNestedScrollConnection(), null);
                            MeasureRule boxRule = BoxLayouts.measurePolicy(AppUtils.CENTER, false);
                            int boxKeyHash = Long.hashCode(composerImpl.compositeKey);
                            LocalValues boxLocals = composerImpl.currentLocals();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                            composerImpl.beginNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.reuseNode();
                            }
                            ComposeSetter.set(composerImpl, setMeasurePolicy, boxRule);
                            ComposeSetter.set(composerImpl, setLocals, boxLocals);
                            ComposeGroups.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, boxMaterialized);
                            TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
                            TextKt.Text_Nvy7gAk("\u6682\u65e0\u5185\u5bb9", null,
                                    colors.getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, body1, composerImpl, 6, 0, 131066);
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.beginGroup(-340533836);
                            // Column count follows the screen width class.
                            Number columns = 3;
                            Number mediumColumns = 4;
                            Number expandedColumns = 6;
                            LocalKey configurationKey = AndroidLocals.CONFIGURATION;
                            // Width classes: below 600 dp is compact, below 840 medium, anything
                            // wider expanded. Ordinal 0 keeps 3 columns, 1 switches to 4 and 2 to
                            // 6. Example: 700 dp is medium, giving 4 columns.
                            int screenWidthDp = ((Configuration) composerImpl.readLocal(configurationKey)).screenWidthDp;
                            int ordinal = (screenWidthDp < 600 ? WidthClass.COMPACT
                                    : screenWidthDp < 840 ? WidthClass.MEDIUM : WidthClass.EXPANDED).ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Logger2.noBranch();
                                        return null;
                                    }
                                    columns = expandedColumns;
                                } else {
                                    columns = mediumColumns;
                                }
                            }
                            int columnCount = columns.intValue();
                            // The same configuration width is read again as a float for the
                            // item-width arithmetic.
                            float screenWidth = ((Configuration) composerImpl.readLocal(configurationKey)).screenWidthDp;
                            // Item width is cached and recomputed only when the screen width or
                            // column count changes, or on first composition.
                            boolean widthInvalid = composerImpl.isFloatChanged(screenWidth) | composerImpl.isIntChanged(columnCount);
                            Object itemWidthValue = composerImpl.getRemembered();
                            // The 24 matches the 12-unit side paddings and each 12 matches a
                            // column gap set below. Example: 700 dp with 4 columns gives (700 - 24
                            // - 3 * 12) / 4 = 160. 360 dp with 3 columns gives (360 - 24 - 24) / 3
                            // = 104.
                            if (widthInvalid || itemWidthValue == empty) {
                                // Screen width minus side paddings and gaps, split across the columns.
                                itemWidthValue = new DpValue((screenWidth - 24.0F - (columnCount - 1) * 12.0F) / columnCount);
                                composerImpl.setRemembered(itemWidthValue);
                            }
                            float itemWidth = ((DpValue) itemWidthValue).value;
                            // Same five paging keys as the other paged screens, with the grid
                            // scroll state first.
                            Object[] keys = new Object[5];
                            GridScrollState gridState = GridScrollStates.remember(composerImpl);
                            keys[0] = gridState;
                            keys[1] = ((GridUiState) uiState.getValue()).items.size();
                            keys[2] = ((GridUiState) uiState.getValue()).page;
                            keys[3] = ((GridUiState) uiState.getValue()).hasMore;
                            keys[4] = ((GridUiState) uiState.getValue()).loadingMore;
                            boolean pagingInvalid = composerImpl.isChanged(gridState) | composerImpl.isChanged(uiState)
                                    | composerImpl.isInstanceChanged(viewModel);
                            Object pagingTask = composerImpl.getRemembered();
                            if (pagingInvalid || pagingTask == empty) {
                                pagingTask = new PagingTask(gridState, viewModel, uiState, null, 11);
                                composerImpl.setRemembered(pagingTask);
                            }
                            Effects.launch(keys, (BinaryCallback) pagingTask, composerImpl);
                            // The column count from the width class drives the fixed-column grid,
                            // so the cell count per row always agrees with the item width computed
                            // above.
                            FixedGridColumns gridColumns = new FixedGridColumns(columnCount);
                            // Content padding is 12 on both sides, the scaffold's top inset plus 4
                            // at the top, and 24 at the bottom.
                            RectLayout contentPadding = new RectLayout(12.0F, topPadding + 4.0F, 12.0F, 24.0F);
                            StrokeStyle verticalSpacing = new StrokeStyle(12.0F, true, new Logger2(8));
                            StrokeStyle horizontalSpacing = new StrokeStyle(12.0F, true, new Logger2(8));
                            // The grid item builder is rebuilt when the list, item width, item
                            // content, state holder, colors or view model change. A new screen
                            // width therefore reaches the items through itemWidth.
                            boolean itemsInvalid = composerImpl.isChanged(list) | composerImpl.isFloatChanged(itemWidth)
                                    | composerImpl.isChanged(itemContent) | composerImpl.isChanged(uiState)
                                    | composerImpl.isChanged(colors) | composerImpl.isInstanceChanged(viewModel);
                            Object gridItems = composerImpl.getRemembered();
                            if (itemsInvalid || gridItems == empty) {
                                gridItems = new GridItems(list, itemWidth, itemContent, uiState, colors, viewModel);
                                composerImpl.setRemembered(gridItems);
                            }
                            // The vertical grid fills the screen and uses the remembered grid
                            // state, so paging and scrolling share the same state object.
                            LazyGrids.vertical(gridColumns, fillMaxSize, gridState, contentPadding, verticalSpacing,
                                    horizontalSpacing, null, false, null, (ComposableSlot) gridItems, composerImpl, 48, 912);
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipContent();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 slot layout: first backdrop, second colors, third a plain paged state
                    // value, fourth the retry action, fifth scroll behavior, sixth item content
                    // and seventh the load-more action.
                    LayerBackdrop backdrop = (LayerBackdrop) first;
                    Colors colors = (Colors) second;
                    PagedUiState uiState = (PagedUiState) third;
                    ClickAction retryAction = (ClickAction) fourth;
                    ScrollBehavior behavior = (ScrollBehavior) fifth;
                    ClickAction loadMoreAction = (ClickAction) seventh;
                    TernaryCallback itemContent = (TernaryCallback) sixth;
                    PaddingValues padding = (PaddingValues) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).isChanged(padding) ? 4 : 2;
                    }
                    boolean render = (changed & 0x13) != 18;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldRender(changed & 1, render)) {
                        float topPadding = PaddingModifiers.topPadding(padding);
                        Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        Modifier rootModifier = BackgroundModifiers.background(fillMaxSize.then(backdrop != null
                                ? LayerBackdropModifierKt.layerBackdrop(baseModifier, backdrop)
                                : baseModifier), colors.getSurface_0d7_KjU(), ShapeModifiers.RECTANGLE);
                        MeasureRule rootRule = BoxLayouts.measurePolicy(AppUtils.TOP_START, false);
                        int keyHash = Long.hashCode(composerImpl.compositeKey);
                        LocalValues locals = composerImpl.currentLocals();
                        Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.beginNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.reuseNode();
                        }
                        ComposeSetter.set(composerImpl, AppUtils.SET_MEASURE_POLICY, rootRule);
                        ComposeSetter.set(composerImpl, AppUtils.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        ComposeSetter.set(composerImpl, AppUtils.SET_KEY_HASH, keyHashValue);
                        ComposeSetter.refreshKeyHash(composerImpl);
                        ComposeSetter.set(composerImpl, AppUtils.SET_MODIFIER, rootMaterialized);
                        // The state here is a plain value, not a holder, so loading, error and
                        // items are read once into locals. All branch checks then see the same
                        // snapshot.
                        boolean loading = uiState.loading;
                        String error = uiState.errorMessage;
                        List items = uiState.items;
                        // Unlike kinds 0 and 1, the loading view shows only while no items exist.
                        // Once items are present, loading falls through to the content branch.
                        // Error likewise shows only with an empty list.
                        if (loading && items.isEmpty()) {
                            composerImpl.beginGroup(-1654128147);
                            PagedScreens.loading(PaddingHelper.paddingEdges(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                    composerImpl, 0);
                            composerImpl.endGroup(false);
                        } else if (error != null && items.isEmpty()) {
                            composerImpl.beginGroup(-1653933219);
                            // The error view receives the retry action and the non-null message,
                            // padded only at the top.
                            PagedScreens.error(0, composerImpl, retryAction,
                                    PaddingHelper.paddingEdges(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), error);
                            composerImpl.endGroup(false);
                        } else if (items.isEmpty()) {
                            composerImpl.beginGroup(-1653636177);
                            PagedScreens.empty(PaddingHelper.paddingEdges(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                    composerImpl, 0);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.beginGroup(1609229535);
                            // Content receives the whole state, scroll behavior, top inset, both
                            // the load-more and retry actions and the item content. Paging for
                            // this kind is therefore driven inside that helper rather than by a
                            // remembered effect here.
                            PagedScreens.content(uiState, behavior, topPadding, loadMoreAction, retryAction, itemContent,
                                    composerImpl, 0);
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipContent();
                    }
                    return unit;
                }
            // Each call builds a fresh ScaffoldBody from the slots and forwards all three
            // arguments unchanged. The kind-4 constructor puts the column content in fifth and the
            // overlay in sixth, matching the argument order used here.
            case 4:
                // The settings scaffold's body; it stands in ScaffoldBody.
                return new ScaffoldBody((LayerBackdrop) first, (Integer) second, (Modifier) third, (PaddingValues) fourth,
                        (kotlin.jvm.functions.Function3) sixth, fifth, (Function0) seventh).invoke(p1, p2, p3);
            // Kind 5 draws the watch-history screen, built by the constructor that stores the
            // history state in first.
            case 5:
                return renderHistory(p1, p2, p3);
            // Kind 6 draws the server-line list inside a column scope.
            case 6:
                return renderLines(p1, p2, p3);
            case 7:
                // The danmaku page's source list stands in DanmakuSettingsPage.SourceList.
                return new DanmakuSettingsPage.SourceList((androidx.compose.runtime.MutableState) first, (DropdownColors) second, (CoroutineScope) third,
                        (PlayerSettingsStore) fourth, (androidx.compose.runtime.MutableState) fifth, (androidx.compose.runtime.MutableState) sixth,
                        (androidx.compose.runtime.MutableState) seventh).invoke(p1, p2, p3);
            // Kind 8 draws one download task card.
            case 8:
                return renderDownloadTask(p1, p2, p3);
            // Kind 9 forwards to the decode settings card using the slots filled by the kind-9
            // constructor.
            case 9:
                return renderDecodeSettings(p1, p2, p3);
            // Kind 10 draws the component list, which creates one kind-11 instance per component.
            case 10:
                return renderComponentList(p1, p2, p3);
            default:
                {
                    // Default slot layout, as filled by renderComponentList: first the single
                    // component, second and third the install and uninstall slots, fourth the
                    // cache view model, then the selected-component, delete-confirm and
                    // show-dialog state holders.
                    SearchHolder component = (SearchHolder) first;
                    ComposableSlot onInstallClick = (ComposableSlot) second;
                    ComposableSlot onUninstallClick = (ComposableSlot) third;
                    CacheViewModel cacheViewModel = (CacheViewModel) fourth;
                    WritableState selectedComponentState = (WritableState) fifth;
                    WritableState deleteConfirmPackageName = (WritableState) sixth;
                    WritableState showDeleteDialog = (WritableState) seventh;
                    ColumnReceiver scope = (ColumnReceiver) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // Column-scope variants carry no padding bits, so skipping needs the masked
                    // flags to equal exactly 16. Example: changed = 16 skips. 17 renders because
                    // bit 1 forces it, and 0 renders as well.
                    boolean render = (changed & 0x11) != 16;
                    int forced = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldRender(forced, render)) {
                        // Three card shapes are possible: the BuiltinComponent singleton (matched
                        // by identity), a RemoteComponent, or a LocalComponent. Anything else
                        // throws from ComposeGroups.unexpectedState instead of drawing a card.
                        if (Equality.areSame(component, BuiltinComponent.INSTANCE)) {
                            composerImpl.beginGroup(504204253);
                            boolean clickInvalid = composerImpl.isChanged(onInstallClick) | composerImpl.isInstanceChanged(component);
                            Object onClick = composerImpl.getRemembered();
                            if (clickInvalid || onClick == empty) {
                                // The primary click wraps the install slot and the component. Its
                                // last argument is 0 here, 1 for remote and 2 for local
                                // components, and it is rebuilt when either the slot or the
                                // component changes.
                                onClick = new ComponentAction(onInstallClick, component, 0);
                                composerImpl.setRemembered(onClick);
                            }
                            // The built-in card gets no secondary action; null is passed in that
                            // position.
                            ComponentCards.card(component, (ClickAction) onClick, null, composerImpl, 384);
                            composerImpl.endGroup(false);
                        } else if (component instanceof RemoteComponent) {
                            composerImpl.beginGroup(504212158);
                            boolean clickInvalid = composerImpl.isChanged(onInstallClick) | composerImpl.isInstanceChanged(component);
                            Object onClick = composerImpl.getRemembered();
                            if (clickInvalid || onClick == empty) {
                                onClick = new ComponentAction(onInstallClick, component, 1);
                                composerImpl.setRemembered(onClick);
                            }
                            ClickAction clickAction = (ClickAction) onClick;
                            boolean secondaryInvalid = composerImpl.isInstanceChanged(component);
                            Object secondaryAction = composerImpl.getRemembered();
                            if (secondaryInvalid || secondaryAction == empty) {
                                // The remote card's secondary action captures the component and
                                // the selected-component state. It is keyed only on the component,
                                // so the state holder is not checked for changes.
                                secondaryAction = new MultiActionThunk(component, selectedComponentState, 20);
                                composerImpl.setRemembered(secondaryAction);
                            }
                            ComponentCards.card(component, clickAction, (ClickAction) secondaryAction, composerImpl, 8);
                            composerImpl.endGroup(false);
                        } else {
                            // Any type not matched by the two earlier checks must be a
                            // LocalComponent, or the branch throws before opening a group.
                            if (!(component instanceof LocalComponent)) {
                                throw ComposeGroups.unexpectedState(composerImpl, 504203121, false);
                            }
                            composerImpl.beginGroup(504221362);
                            boolean clickInvalid = composerImpl.isChanged(onUninstallClick) | composerImpl.isInstanceChanged(component);
                            Object onClick = composerImpl.getRemembered();
                            if (clickInvalid || onClick == empty) {
                                // Local components use the uninstall slot for their primary click
                                // instead of the install slot.
                                onClick = new ComponentAction(onUninstallClick, component, 2);
                                composerImpl.setRemembered(onClick);
                            }
                            ClickAction clickAction = (ClickAction) onClick;
                            boolean deleteInvalid = composerImpl.isInstanceChanged(component)
                                    | composerImpl.isInstanceChanged(cacheViewModel);
                            Object deleteAction = composerImpl.getRemembered();
                            if (deleteInvalid || deleteAction == empty) {
                                // The delete action captures the component, cache view model and
                                // both dialog state holders. It is rebuilt only when the component
                                // or view model instance changes.
                                deleteAction = new DeleteComponentAction(component, cacheViewModel, deleteConfirmPackageName,
                                        showDeleteDialog, 15);
                                composerImpl.setRemembered(deleteAction);
                            }
                            ComponentCards.card(component, clickAction, (ClickAction) deleteAction, composerImpl, 0);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipContent();
                    }
                    return unit;
                }
        }
    }

    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always renders
     * the same kind.
     */
    public final int kind;
    /**
     * The seven slots are untyped. Their meaning depends on kind, and every reader casts them, so
     * the constructor and the casts must agree slot by slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * General constructor: argument order equals field order. renderComponentList uses it with
     * kind 11.
     */
    public SettingsSlotRenderer(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Always kind 4. The overlay content goes to sixth and the column content to fifth, which is
     * the reverse of the parameter order and matches the casts in the kind-4 branch.
     */
    public SettingsSlotRenderer(LayerBackdrop backdrop, Integer heightLimit, Modifier modifier, PaddingValues innerPadding,
            TernaryCallback overlayContent, ColumnContent columnContent, ClickAction navigationAction) {
        this.kind = 4;
        this.first = backdrop;
        this.second = heightLimit;
        this.third = modifier;
        this.fourth = innerPadding;
        this.sixth = overlayContent;
        this.fifth = columnContent;
        this.seventh = navigationAction;
    }

    /**
     * Takes the kind as a parameter. The last two object parameters are stored as seventh and then
     * sixth, so the typed TernaryCallback always lands in sixth, where the inline branches read
     * their item content.
     */
    public SettingsSlotRenderer(LayerBackdrop backdrop, Colors colors, Object third, Object fourth, Object fifth, Object seventh,
            TernaryCallback sixth, int kind) {
        this.kind = kind;
        this.first = backdrop;
        this.second = colors;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.sixth = sixth;
    }

    /**
     * Always kind 5. The history state goes to first and the colors to second, the reverse of the
     * parameter order, matching the casts in renderHistory.
     */
    public SettingsSlotRenderer(Colors colors, WritableState historyState, HotHistoryViewModel viewModel, ZoneSlot primaryItemAction,
            BinaryCallback secondaryItemAction, HomeSupport messageHost, WritableState showClearDialog) {
        this.kind = 5;
        this.second = colors;
        this.first = historyState;
        this.third = viewModel;
        this.fourth = primaryItemAction;
        this.seventh = secondaryItemAction;
        this.fifth = messageHost;
        this.sixth = showClearDialog;
    }

    /**
     * Always kind 9. The preferences state goes to third, while the component colors, dropdown
     * colors, controller and switch colors go to fourth through seventh.
     */
    public SettingsSlotRenderer(List options, ArrayList labels, BasicComponentColors componentColors, DropdownColors dropdownColors,
            MediaController2 controller, ReadableState preferencesState, SwitchColors switchColors) {
        this.kind = 9;
        this.first = options;
        this.second = labels;
        this.fourth = componentColors;
        this.fifth = dropdownColors;
        this.sixth = controller;
        this.third = preferencesState;
        this.seventh = switchColors;
    }

    /**
     * Slot layout: first the server list, second the add-backup action, third the main server
     * name, fourth its change slot, fifth the status map, sixth the current server state and
     * seventh the per-server click slot.
     */
    private final Object renderLines(Object p1, Object p2, Object p3) {
        List servers = (List) this.first;
        ClickAction addBackupServerAction = (ClickAction) this.second;
        String mainServerName = (String) this.third;
        ComposableSlot onMainServerNameChange = (ComposableSlot) this.fourth;
        Map serverStatuses = (Map) this.fifth;
        ServerType serverState = (ServerType) this.sixth;
        ComposableSlot onServerClick = (ComposableSlot) this.seventh;
        ColumnReceiver scope = (ColumnReceiver) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // Same column-scope test as the default branch: skipping happens only when the masked
        // flags equal 16.
        boolean render = (changed & 0x11) != 16;
        int forced = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldRender(forced, render)) {
            // The info card is given a fixed label. Its content lambda captures the main name, its
            // change slot and the status map, so edits and statuses are shown inside the card.
            SettingsLayout.InfoCard("主线路名称", null, ComposableLambdas.remember(503820812,
                    new ItemSnapshotLambdaPlaceholder(mainServerName, onMainServerNameChange, serverStatuses, 2), composerImpl),
                    composerImpl, 390, 2);
            // The loop is wrapped in its own group so a changing number of servers is framed
            // between this beginGroup and the endGroup after the loop.
            composerImpl.beginGroup(-940739496);
            int index = 0;
            for (Object item : servers) {
                int nextIndex = index + 1;
                // The index is counted by hand. If it ever wraps past Integer.MAX_VALUE and turns
                // negative, throwIndexOverflow is called instead of passing a negative position
                // on.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SourceItem server = (SourceItem) item;
                // Each server's click lambda is keyed on the click slot and that server instance.
                // A server replaced by a different object gets a new lambda.
                boolean clickInvalid = composerImpl.isChanged(onServerClick) | composerImpl.isInstanceChanged(server);
                Object onClick = composerImpl.getRemembered();
                if (clickInvalid || onClick == ComposeSentinels.EMPTY) {
                    onClick = new ItemLambda(onServerClick, server, 2);
                    composerImpl.setRemembered(onClick);
                }
                // Each status item receives its position, the server, the current server state and
                // the whole status map, and looks up its own status there.
                SettingsLayout.ServerStatusItem(index, server, serverState, serverStatuses, (ClickAction) onClick, composerImpl, 0);
                index = nextIndex;
            }
            composerImpl.endGroup(false);
            // The add-backup button comes after the server items and spans the full width.
            SettingsLayout.CapsuleButton(addBackupServerAction, "添加备用线路", SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                    false, false, composerImpl, 432, 56);
        } else {
            composerImpl.skipContent();
        }
        return UnitResult.INSTANCE;
    }

    private final Object renderDownloadTask(Object p1, Object p2, Object p3) {
        // Slot layout: first the task entity, second colors, third its display info, and fourth
        // through seventh the four button actions in left-to-right order.
        DownloadTaskEntity task = (DownloadTaskEntity) this.first;
        Colors colors = (Colors) this.second;
        EmbyHolder info = (EmbyHolder) this.third;
        ClickAction firstAction = (ClickAction) this.fourth;
        ClickAction secondAction = (ClickAction) this.fifth;
        ClickAction thirdAction = (ClickAction) this.sixth;
        ClickAction lastAction = (ClickAction) this.seventh;
        ColumnReceiver scope = (ColumnReceiver) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        boolean render = (changed & 0x11) != 16;
        int forced = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldRender(forced, render)) {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // A column padded 16 on every side holds the title, progress bar and status row,
            // stacked from the top and aligned at the start.
            Modifier columnModifier = PaddingHelper.padding(baseModifier, 16.0F);
            ColumnMeasureRule columnRule = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), AppUtils.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKey);
            LocalValues locals = composerImpl.currentLocals();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.beginNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.reuseNode();
            }
            Function2 setMeasurePolicy = AppUtils.SET_MEASURE_POLICY;
            ComposeSetter.set(composerImpl, setMeasurePolicy, columnRule);
            Function2 setLocals = AppUtils.SET_LOCALS;
            ComposeSetter.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppUtils.SET_KEY_HASH;
            ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetter.refreshKeyHash(composerImpl);
            Function2 setModifier = AppUtils.SET_MODIFIER;
            ComposeSetter.set(composerImpl, setModifier, columnMaterialized);
            String title = task.title;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle headline1 = theme.getTextStyles(composerImpl, 6).getHeadline1();
            // The title comes from the entity and is drawn with the headline style in the surface
            // color.
            TextKt.Text_Nvy7gAk(title, null, colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, headline1, composerImpl, 0, 24576, 114682);
            FutureValues.spacer(composerImpl, SizeModifiers.height(baseModifier, 8.0F));
            Modifier progressModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            Float progress = info.progress;
            // A null progress draws as 0, so the bar is empty until progress is known. The bar
            // uses the primary color against the divider color as its track.
            ProgressIndicatorKt.LinearProgressIndicator__jt2gSs(progressModifier, progress != null ? progress.floatValue() : 0.0F,
                    ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(colors.getPrimary_0d7_KjU(), 0L,
                    colors.getDividerLine_0d7_KjU(), composerImpl, 3072, 2), 0.0F, composerImpl, 6, 8);
            FutureValues.spacer(composerImpl, SizeModifiers.height(baseModifier, 4.0F));
            Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // The outer row spreads its two children with space-between and centers them
            // vertically: the status text at one end and the button row at the other.
            RowMeasureRule rowRule = RowLayouts.measurePolicy(Arrangement.INSTANCE.getSpaceBetween(), AppUtils.CENTER_VERTICALLY, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compositeKey);
            LocalValues rowLocals = composerImpl.currentLocals();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.beginNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.reuseNode();
            }
            ComposeSetter.set(composerImpl, setMeasurePolicy, rowRule);
            ComposeSetter.set(composerImpl, setLocals, rowLocals);
            ComposeGroups.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, rowMaterialized);
            String status = info.status;
            TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
            TextKt.Text_Nvy7gAk(status, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131066);
            // The inner row keeps the buttons packed from the start. It is closed together with
            // the outer row and the column by the final endGroups.
            RowMeasureRule buttonsRule = RowLayouts.measurePolicy(Arrangement.INSTANCE.getStart(), AppUtils.TOP, composerImpl, 0);
            int buttonsKeyHash = Long.hashCode(composerImpl.compositeKey);
            LocalValues buttonsLocals = composerImpl.currentLocals();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
            composerImpl.beginNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.reuseNode();
            }
            ComposeSetter.set(composerImpl, setMeasurePolicy, buttonsRule);
            ComposeSetter.set(composerImpl, setLocals, buttonsLocals);
            ComposeGroups.updateKeyHash(buttonsKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetter.set(composerImpl, setModifier, buttonsMaterialized);
            // When a button is hidden, an empty group with its own key is still opened and closed.
            // Each flag therefore always leaves one group behind, whichever way it is set.
            if (info.showFirstAction) {
                composerImpl.beginGroup(1372609117);
                IconButtonKt.IconButton_0xlP5wg(firstAction, SizeModifiers.size(baseModifier, 32.0F), false, false, 0L, 0.0F, 0.0F, 0.0F,
                        ComposableLambdas.remember(2135767625, new ThemedIconContent(colors, 4), composerImpl), composerImpl,
                        100663344, 252);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(1373000244);
                composerImpl.endGroup(false);
            }
            if (info.showSecondAction) {
                composerImpl.beginGroup(1373060911);
                IconButtonKt.IconButton_0xlP5wg(secondAction, SizeModifiers.size(baseModifier, 32.0F), false, false, 0L, 0.0F, 0.0F,
                        0.0F, ComposableLambdas.remember(1190692608, new ThemedIconContent(colors, 5), composerImpl), composerImpl,
                        100663344, 252);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(1373434740);
                composerImpl.endGroup(false);
            }
            if (info.showThirdAction) {
                composerImpl.beginGroup(1373494539);
                IconButtonKt.IconButton_0xlP5wg(thirdAction, SizeModifiers.size(baseModifier, 32.0F), false, false, 0L, 0.0F, 0.0F,
                        0.0F, ComposableLambdas.remember(1429559041, new ThemedIconContent(colors, 6), composerImpl), composerImpl,
                        100663344, 252);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(1373872212);
                composerImpl.endGroup(false);
            }
            // The last action's button has no visibility flag and is drawn on every render.
            IconButtonKt.IconButton_0xlP5wg(lastAction, SizeModifiers.size(baseModifier, 32.0F), false, false, 0L, 0.0F, 0.0F, 0.0F,
                    ComposableLambdas.remember(-1661405266, new ThemedIconContent(colors, 7), composerImpl), composerImpl,
                    100663344, 252);
            // Flags true, true, true close the three nodes still open: the inner button row, the
            // outer row and the column.
            Interpolation.endGroups(composerImpl, true, true, true);
        } else {
            composerImpl.skipContent();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Builds a fresh DecodeCard on each call. The preference state held in third is passed as its
     * sixth argument, and the remaining slots keep their order.
     */
    private final Object renderDecodeSettings(Object p1, Object p2, Object p3) {
        // Moved to ExoPlayerSettingsPage.DecodeCard (the ExoPlayer page's decode card).
        return new ExoPlayerSettingsPage.DecodeCard((List) this.first, (ArrayList) this.second, (BasicComponentColors) this.fourth, (DropdownColors) this.fifth,
                (BackupViewModel) this.sixth, (androidx.compose.runtime.State) this.third, (SwitchColors) this.seventh).invoke(p1, p2, p3);
    }

    private final Object renderComponentList(Object p1, Object p2, Object p3) {
        // Slot layout matches the default branch, except that first holds the whole component list
        // rather than one component.
        List components = (List) this.first;
        ComposableSlot onInstallClick = (ComposableSlot) this.second;
        ComposableSlot onUninstallClick = (ComposableSlot) this.third;
        CacheViewModel cacheViewModel = (CacheViewModel) this.fourth;
        WritableState selectedComponentState = (WritableState) this.fifth;
        WritableState deleteConfirmPackageName = (WritableState) this.sixth;
        WritableState showDeleteDialog = (WritableState) this.seventh;
        ColumnReceiver scope = (ColumnReceiver) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        boolean render = (changed & 0x11) != 16;
        int forced = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldRender(forced, render)) {
            // The section header is drawn once, before the cards, whether or not the list is
            // empty.
            ComposeHelpers.sectionHeader("组件", true, composerImpl, 54, 0);
            for (SearchHolder component : (List<SearchHolder>) components) {
                // Each component gets a nested renderer with kind 11, so invoke's default branch
                // draws it. The card lambda is kept under one fixed key for every item.
                ComposeHelpers.card(null, ComposableLambdas.remember(-53106562, new SettingsSlotRenderer(component, onInstallClick,
                        onUninstallClick, cacheViewModel, selectedComponentState, deleteConfirmPackageName, showDeleteDialog, 11),
                        composerImpl), composerImpl, 48);
                // An 8-unit spacer follows every card, including the last one.
                FutureValues.spacer(composerImpl, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F));
            }
        } else {
            composerImpl.skipContent();
        }
        return UnitResult.INSTANCE;
    }

    private final Object renderHistory(Object p1, Object p2, Object p3) {
        Colors colors = (Colors) this.second;
        // The history state comes from first and the colors from second, matching the kind-5
        // constructor.
        ReadableState historyState = (WritableState) this.first;
        HotHistoryViewModel viewModel = (HotHistoryViewModel) this.third;
        ZoneSlot primaryItemAction = (ZoneSlot) this.fourth;
        BinaryCallback secondaryItemAction = (BinaryCallback) this.seventh;
        HomeSupport messageHost = (HomeSupport) this.fifth;
        WritableState showClearDialog = (WritableState) this.sixth;
        PaddingValues padding = (PaddingValues) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).isChanged(padding) ? 4 : 2;
        }
        // Same padding test as kinds 0 to 3: skipping needs bit 2 plus bit 16 with bit 1 clear.
        boolean render = (changed & 0x13) != 18;
        int forced = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldRender(forced, render)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The root box has no backdrop option; only fill-size and the surface color are
            // applied.
            Modifier rootModifier = BackgroundModifiers.background(fillMaxSize, colors.getSurface_0d7_KjU(), ShapeModifiers.RECTANGLE);
            MeasureRule rootRule = BoxLayouts.measurePolicy(AppUtils.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compositeKey);
            LocalValues locals = composerImpl.currentLocals();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.beginNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.reuseNode();
            }
            ComposeSetter.set(composerImpl, AppUtils.SET_MEASURE_POLICY, rootRule);
            ComposeSetter.set(composerImpl, AppUtils.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(composerImpl, AppUtils.SET_KEY_HASH, keyHashValue);
            ComposeSetter.refreshKeyHash(composerImpl);
            ComposeSetter.set(composerImpl, AppUtils.SET_MODIFIER, rootMaterialized);
            boolean loading = ((WatchHistoryData) historyState.getValue()).loading;
            SentinelValue empty = ComposeSentinels.EMPTY;
            // Loading shows only while no entries exist, so a reload with entries present keeps
            // the list visible. An empty list then shows the empty-history string resource.
            if (loading && ((WatchHistoryData) historyState.getValue()).entries.isEmpty()) {
                composerImpl.beginGroup(-224176241);
                UiComponents.loading(composerImpl, 0);
                composerImpl.endGroup(false);
            } else if (((WatchHistoryData) historyState.getValue()).entries.isEmpty()) {
                composerImpl.beginGroup(-224174223);
                UiComponents.emptyMessage(StringResources.get(composerImpl, R.string.hot_empty_history), composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(-224169767);
                // The scaffold's top inset plus 12 becomes the card's top padding. Example: an
                // inset of 56 gives 68, with 16 on the sides and 24 at the bottom.
                float topPadding = PaddingModifiers.topPadding(padding) + 12.0F;
                RectLayout contentPadding = new RectLayout(16.0F, topPadding, 16.0F, 24.0F);
                StrokeStyle spacing = new StrokeStyle(12.0F, true, new Logger2(8));
                // The list content lambda is rebuilt when the state holder, the view model
                // instance or either item action changes.
                boolean listInvalid = composerImpl.isChanged(historyState) | composerImpl.isInstanceChanged(viewModel)
                        | composerImpl.isChanged(primaryItemAction) | composerImpl.isChanged(secondaryItemAction);
                Object listContent = composerImpl.getRemembered();
                if (listInvalid || listContent == empty) {
                    ActionLambda lambda = new ActionLambda(historyState, viewModel, primaryItemAction, secondaryItemAction, 14);
                    composerImpl.setRemembered(lambda);
                    listContent = lambda;
                }
                // A themed surface card fills the screen, applies the padding and 12-unit spacing,
                // and draws the remembered list content.
                UiUtils.ThemedSurfaceCard(fillMaxSize, null, contentPadding, false, spacing, null, null, false, null,
                        (ComposableSlot) listContent, composerImpl, 6, 490);
                composerImpl.endGroup(false);
            }
            BoxAlignment bottomCenter = AppUtils.BOTTOM_CENTER;
            // The message host is emitted after the content inside the same box. It is aligned
            // bottom-center with 20 units of bottom padding, and it is drawn in every state,
            // including loading and empty.
            SearchStatusContentPlaceholder.host(messageHost, PaddingHelper.paddingEdges(
                    HorizontalAlignmentHolder.INSTANCE.align(EmptyModifier.INSTANCE, bottomCenter), 0.0F, 0.0F, 0.0F, 20.0F, 7),
                    null, composerImpl, 6);
            // The clear dialog is driven by the boolean state holder. When it is false, an empty
            // group is still emitted so both outcomes leave one group behind.
            if ((Boolean) showClearDialog.getValue()) {
                composerImpl.beginGroup(1642835028);
                composerImpl.beginGroup(-224094152);
                String sourceName = ((WatchHistoryData) historyState.getValue()).sourceName;
                // A blank source name falls back to the generic history title resource. That text
                // is then formatted into the dialog title.
                String displayName = FileNameHelper.isBlank(sourceName)
                        ? StringResources.get(composerImpl, R.string.hot_source_history_title) : sourceName;
                composerImpl.endGroup(false);
                String title = StringResources.format(R.string.hot_clear_source_history_title, new Object[]{displayName}, composerImpl);
                String summary = StringResources.get(composerImpl, R.string.hot_clear_source_history_summary);
                // The dismiss handler has no keys. It is built once when the slot is EMPTY and
                // reused afterward, since it captures only the dialog state holder.
                Object dismissValue = composerImpl.getRemembered();
                if (dismissValue == empty) {
                    dismissValue = new ClickHandler(showClearDialog, 7);
                    composerImpl.setRemembered(dismissValue);
                }
                ClickAction onDismiss = (ClickAction) dismissValue;
                boolean confirmInvalid = composerImpl.isInstanceChanged(viewModel);
                Object confirmValue = composerImpl.getRemembered();
                // The confirm action captures the view model and the dialog state. It is rebuilt
                // only when the view model instance changes.
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new MultiActionThunk(viewModel, showClearDialog, 27);
                    composerImpl.setRemembered(confirmValue);
                }
                HotHistoryUi.confirmDialog(384, composerImpl, onDismiss, (ClickAction) confirmValue, title, summary);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(1643437575);
                composerImpl.endGroup(false);
            }
            // Closes the root box node. This runs after the dialog decision so the dialog stays
            // inside the root box.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipContent();
        }
        return UnitResult.INSTANCE;
    }
}
