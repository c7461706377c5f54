/*
 * Draws one library section's page body as a composable lambda that receives the page's padding.
 * It builds a full-size box with the surface colour, drawn into the layer backdrop when one is
 * given, and fills it from the section's ui state with a spinner, an empty message or the item
 * grid. The top inset from the padding is pushed into each branch. In the grid branch the composer
 * remembers two lambdas: the load-more effect body and the grid's item builder, each rebuilt only
 * when its own inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.res.Configuration;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import com.lantatro.streama.R;

import java.util.List;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * A library section's page under its top bar (ScreenContentLambda3 kind 0, moved here): a spinner
 * while the first page loads, an empty message, or the grid of the section's items, which asks
 * for the next page near its end.
 */
public final class LibrarySectionBody implements Function3 {
    /**
     * May be null; the box then skips the layerBackdrop modifier and only gets the background and
     * fill.
     */
    public final LayerBackdrop list;
    public final Colors colorList;
    public final LibraryViewModel2 componentColors;
    public final ScrollBehavior dropdownColors;
    public final String scrollBehavior;
    public final String labels;
    public final MutableState entries;
    public final Function2 switchColors;
    /**
     * Read again on every pass for isLoading, items, isLoadingMore and hasMore. Its value must be
     * a LibrarySectionUiState, or the casts below throw ClassCastException.
     */
    public final State state;

    /**
     * The slots do not follow the field names (they are ScreenContentLambda3's): componentColors
     * holds the view model, dropdownColors the scroll behavior, scrollBehavior and labels the two
     * labels, entries the extra state and switchColors the action.
     */
    public LibrarySectionBody(LayerBackdrop layerBackdrop, Colors colors, MutableState state, LibraryViewModel2 viewModel, ScrollBehavior scrollBehavior, String firstLabel, String secondLabel, MutableState extraState, Function2 action) {
        this.list = layerBackdrop;
        this.colorList = colors;
        this.state = state;
        this.componentColors = viewModel;
        this.dropdownColors = scrollBehavior;
        this.scrollBehavior = firstLabel;
        this.labels = secondLabel;
        this.entries = extraState;
        this.switchColors = action;
    }

    /**
     * The receiver is the page's PaddingValues, composerObj the current Composer and changedObj
     * the caller's change flags. The constructor slots are re-read into typed locals before any
     * drawing starts.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Object eighth = this.switchColors;
        Object seventh = this.entries;
        Object sixth = this.labels;
        Object fifth = this.scrollBehavior;
        Object fourth = this.dropdownColors;
        Object third = this.componentColors;
        Object second = this.colorList;
        Object first = this.list;
        LayerBackdrop layerBackdrop = (LayerBackdrop) first;
        Colors colors = (Colors) second;
        LibraryViewModel2 viewModel = (LibraryViewModel2) third;
        ScrollBehavior scrollBehavior = (ScrollBehavior) fourth;
        String firstLabel = (String) fifth;
        String secondLabel = (String) sixth;
        MutableState extraState = (MutableState) seventh;
        Function2 action = (Function2) eighth;
        PaddingValues insetsPaddingProvider = (PaddingValues) receiver;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        BoxAlignment centerAlignment = AppUtils.centerAlignment;
        // Fails with a NullPointerException before any group is opened if the padding receiver is
        // null.
        insetsPaddingProvider.getClass();
        int defaultColumns = 4;
        // Only when the caller left the padding's two flag bits at zero (unknown) is the padding
        // compared with changed(). It is then marked 4 if it differs and 2 if it is the same.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(insetsPaddingProvider) ? 4 : 2;
        }
        boolean dirty = (intValue & 0x13) != 18;
        int skipBit = intValue & 1;
        ComposerImpl imp = (ComposerImpl) composer;
        // When shouldSkip answers true the body below is drawn. Otherwise skipToGroupEnd keeps the
        // previous output untouched, so the constructor slots are not re-read on that pass.
        if (imp.shouldSkip(skipBit, dirty)) {
            float topPadding = PaddingModifiers.topPadding(insetsPaddingProvider);
            Modifier fillModifier = SizeModifiers.fillMax;
            Modifier modifierCompanion = Modifier.Companion;
            // Modifiers apply in order: fill the space, then the optional backdrop layer, then the
            // surface colour on a rectangle.
            Modifier applyBackgroundColor = BackgroundModifiers.applyBackgroundColor(fillModifier.then(layerBackdrop != null ? LayerBackdropModifierKt.layerBackdrop(modifierCompanion, layerBackdrop)
                    : modifierCompanion), colors.getSurface_0d7_KjU(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(AppUtils.defaultAlignment, false);
            int hashCode = Long.hashCode(imp.compositionKey);
            CompositionLocalMap currentCompositionLocalMap = imp.currentCompositionLocalMap();
            Modifier rememberModifier = ComposedModifierKt.materializeModifier(imp, applyBackgroundColor);
            ComposeUiNode.Companion.getClass();
            // Opening a reusable node requires a matching endGroup(true) further down (the one at
            // the end of this branch). A missing or reordered end would leave the composer's
            // groups unbalanced.
            imp.startReusableNode();
            boolean inserting = imp.inserting;
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The node is constructed on first insertion; on later passes the existing node is
            // reused and only the setters below update it.
            if (inserting) {
                imp.createNode(nodeConstructor);
            } else {
                imp.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            // Each setIfChanged writes its value into the node only when it differs from what the
            // node already holds, so recomposing with equal values does no layout work.
            ComposeSetter.setIfChanged(imp, setMeasurePolicy, boxMeasurePolicy);
            Function2 setCompositionLocalMap = AppUtils.setCompositionLocalMap;
            ComposeSetter.setIfChanged(imp, setCompositionLocalMap, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = AppUtils.setCompositeKeyHash;
            ComposeSetter.setIfChanged(imp, setCompositeKeyHash, keyHash);
            ComposeSetter.provideDefaultSemantics(imp);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.setIfChanged(imp, setModifier, rememberModifier);
            State uiState = this.state;
            // The spinner shows only while loading with no items yet. A later page load keeps the
            // grid visible, because items is not empty then. For example, isLoading=true with 0
            // items shows the spinner, and isLoading=true with 40 items shows the grid.
            if (((LibrarySectionUiState) uiState.getValue()).isLoading && ((LibrarySectionUiState) uiState.getValue()).items.isEmpty()) {
                // Each branch opens a group with its own key, so switching between spinner, empty
                // message and grid replaces the content instead of reusing the other branch's
                // nodes.
                imp.startReplaceableGroup(1178738282);
                // Only the top side is padded, by the inset's top value, so the centred spinner
                // sits in the space below the bar.
                Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
                MeasurePolicy centerMeasurePolicy = BoxKt.boxMeasurePolicy(centerAlignment, false);
                int centerHashCode = Long.hashCode(imp.compositionKey);
                CompositionLocalMap centerLocalMap = imp.currentCompositionLocalMap();
                Modifier centerModifier = ComposedModifierKt.materializeModifier(imp, paddedModifier);
                imp.startReusableNode();
                if (imp.inserting) {
                    imp.createNode(nodeConstructor);
                } else {
                    imp.useNode();
                }
                ComposeSetter.setIfChanged(imp, setMeasurePolicy, centerMeasurePolicy);
                ComposeSetter.setIfChanged(imp, setCompositionLocalMap, centerLocalMap);
                ComposerHelpers.updateCompositeKey(centerHashCode, imp, setCompositeKeyHash, imp);
                ComposeSetter.setIfChanged(imp, setModifier, centerModifier);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null,
                        ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(colors.getPrimary_0d7_KjU(),
                        0L, 0L, imp, 3072, 6), 3.0F, 0.0F, imp, 3072, 19);
                // Closes the centred box node and then the branch group; both ends are needed to
                // balance the two starts.
                imp.endGroup(true);
                imp.endGroup(false);
            } else {
                // Reached when not loading or when items already exist. An empty list here means
                // loading has finished with nothing to show.
                boolean empty = ((LibrarySectionUiState) uiState.getValue()).items.isEmpty();
                int columns = 6;
                if (empty) {
                    imp.startReplaceableGroup(1179340860);
                    Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
                    MeasurePolicy centerMeasurePolicy = BoxKt.boxMeasurePolicy(centerAlignment, false);
                    int centerHashCode = Long.hashCode(imp.compositionKey);
                    CompositionLocalMap centerLocalMap = imp.currentCompositionLocalMap();
                    Modifier centerModifier = ComposedModifierKt.materializeModifier(imp, paddedModifier);
                    imp.startReusableNode();
                    if (imp.inserting) {
                        imp.createNode(nodeConstructor);
                    } else {
                        imp.useNode();
                    }
                    ComposeSetter.setIfChanged(imp, setMeasurePolicy, centerMeasurePolicy);
                    ComposeSetter.setIfChanged(imp, setCompositionLocalMap, centerLocalMap);
                    ComposerHelpers.updateCompositeKey(centerHashCode, imp, setCompositeKeyHash, imp);
                    ComposeSetter.setIfChanged(imp, setModifier, centerModifier);
                    Alignment.Horizontal horizontalBias = AppUtils.centerHorizontally;
                    // A column spaced 8dp apart and centred horizontally, holding the icon over
                    // the text.
                    MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new StrokeStyle(8.0F, true, new Logger2(8)), horizontalBias, imp, 48);
                    int columnHashCode = Long.hashCode(imp.compositionKey);
                    CompositionLocalMap columnLocalMap = imp.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(imp, modifierCompanion);
                    imp.startReusableNode();
                    if (imp.inserting) {
                        imp.createNode(nodeConstructor);
                    } else {
                        imp.useNode();
                    }
                    ComposeSetter.setIfChanged(imp, setMeasurePolicy, columnMeasurePolicy);
                    ComposeSetter.setIfChanged(imp, setCompositionLocalMap, columnLocalMap);
                    ComposerHelpers.updateCompositeKey(columnHashCode, imp, setCompositeKeyHash, imp);
                    ComposeSetter.setIfChanged(imp, setModifier, columnModifier);
                    androidx.compose.ui.graphics.vector.ImageVector vectorPainter = androidx.compose.material.icons.outlined.InfoKt.getInfo(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                    // The icon uses the summary colour at half alpha, so it reads fainter than the
                    // message beneath it.
                    long iconTint = ColorAlpha.copyWithAlpha(colors.getOnSurfaceVariantSummary_0d7_KjU(), 0.5F);
                    IconKt.Icon_ww6aTOc_2(vectorPainter, null, SizeModifiers.size(modifierCompanion, 48.0F), iconTint, imp, 432, 0);
                    String stringRes = StringResources.getStringRes(imp, R.string.library_empty_media);
                    TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(imp, 6).getBody1();
                    TextKt.Text_Nvy7gAk(stringRes, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, imp, 0, 0,
                            131066);
                    // Three ends, in order: the column node, the centred box node and the branch
                    // group.
                    imp.endGroup(true);
                    imp.endGroup(true);
                    imp.endGroup(false);
                } else {
                    imp.startReplaceableGroup(1180562880);
                    // The grid's scroll position is remembered across passes. The load-more effect
                    // watches it, and ConfigSection scrolls with it.
                    androidx.compose.foundation.lazy.grid.LazyGridState gridState = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, imp, 0, 3);
                    Configuration configuration = (Configuration) imp.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    int screenWidthDp = configuration.screenWidthDp;
                    // Android reports landscape as orientation value 2; any other value counts as
                    // portrait here.
                    int landscape = configuration.orientation == 2 ? 1 : 0;
                    // 6 columns from 840dp, 3 on narrow portrait screens, 4 otherwise
                    if (screenWidthDp < 840) {
                        // Traced cases: a width of 900dp keeps 6 columns; 700dp portrait gives 4;
                        // 400dp portrait gives 3; 500dp landscape gives 4.
                        columns = screenWidthDp < 600 && landscape == 0 ? 3 : defaultColumns;
                    }
                    // These are the effect's keys. Any change in item count, isLoadingMore or
                    // hasMore, or a new grid state, cancels the running effect and starts it again
                    // with the current values.
                    Object[] objArr = {gridState, ((LibrarySectionUiState) uiState.getValue()).items.size(), ((LibrarySectionUiState) uiState.getValue()).isLoadingMore,
                            ((LibrarySectionUiState) uiState.getValue()).hasMore};
                    // The effect body is rebuilt only if the grid state, the state holder or the
                    // view model instance changes, or on first composition, when the slot still
                    // holds Composer's empty marker.
                    boolean changedInstance = imp.changed(gridState) | imp.changed(uiState) | imp.changedInstance(viewModel);
                    Object rememberedValue = imp.rememberedValue();
                    if (changedInstance || rememberedValue == emptyMarker) {
                        LibrarySectionLoadMore backgroundTask = new LibrarySectionLoadMore(gridState, viewModel, uiState, null, 8);
                        imp.updateRememberedValue(backgroundTask);
                        rememberedValue = backgroundTask;
                    }
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(objArr, (Function2) rememberedValue, imp, 0);
                    androidx.compose.foundation.lazy.grid.GridCells flowArrangement = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(columns);
                    // The top value follows the inset's top plus 4, so the grid's padding moves
                    // with the bar's inset.
                    RectLayout rectLayout = new RectLayout(12.0F, topPadding + 4.0F, 12.0F, 24.0F);
                    StrokeStyle strokeStyle = new StrokeStyle(12.0F, true, new Logger2(8));
                    StrokeStyle strokeStyle2 = new StrokeStyle(12.0F, true, new Logger2(8));
                    // Nested scrolling hands the grid's scroll deltas to the top bar's scroll
                    // behavior through its nested scroll connection.
                    Modifier nestedScroll = NestedScrollModifierKt.nestedScroll(fillModifier, scrollBehavior.getNestedScrollConnection(), null);
                    // The item builder captures the state, both labels, the extra state, the
                    // action and the colours. A change in any of them makes a new builder, and
                    // otherwise the remembered one is reused.
                    boolean changed = imp.changed(uiState) | imp.changed(firstLabel) | imp.changed(secondLabel) | imp.changed(extraState) | imp.changed(action) | imp.changed(colors);
                    Object rememberedValue2 = imp.rememberedValue();
                    if (changed || rememberedValue2 == emptyMarker) {
                        LibrarySectionGridItems settingsLambda = new LibrarySectionGridItems(uiState, firstLabel, secondLabel, action, extraState, colors, 3);
                        imp.updateRememberedValue(settingsLambda);
                        rememberedValue2 = settingsLambda;
                    }
                    AppUtilsKt.ConfigSection(flowArrangement, nestedScroll, gridState, rectLayout, strokeStyle, strokeStyle2, null, false, null, (kotlin.jvm.functions.Function1) rememberedValue2, imp, 0, 912);
                    imp.endGroup(false);
                }
            }
            // Closes the outer box node opened at the top of the drawn branch; every branch above
            // has already closed its own groups.
            imp.endGroup(true);
        } else {
            imp.skipToGroupEnd();
        }
        return unit;
    }
}
