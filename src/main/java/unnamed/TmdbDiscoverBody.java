/*
 * A Compose content lambda that receives the page's padding values and picks one of three branches
 * from the current TmdbDiscoverUiState: loading, error with no data, or the section list. Each
 * branch opens its own replace group. The two box branches emit a layout node by hand: they
 * materialize the modifier, create the node or reuse it, set its measure policy, locals, key hash
 * and modifier, then draw the content and close the node and the group. The section-list lambda is
 * remembered and reused across passes until the state object or the item content changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * The TmdbDiscover page's body (ScreenContentLambda4 kind 1, moved here; that kind hands on to it):
 * a spinner while loading, the error text when nothing loaded, else the sections of
 * TmdbDiscoverSections in a list that scrolls under the top bar.
 */
public final class TmdbDiscoverBody implements Function3 {
    /**
     * The fields are set once in the constructor; valueA may be null, and then no backdrop layer
     * is added in any branch.
     */
    public final LayerBackdrop valueA;
    public final ScrollBehavior valueB;
    public final Colors valueC;
    public final Function3 valueD;
    public final State valueE;

    /**
     * The fourth argument goes into valueE and the fifth into valueD, which is the reverse of
     * their argument order.
     */
    public TmdbDiscoverBody(LayerBackdrop backdrop, ScrollBehavior scrollBehavior, Colors colors, State discoverState, Function3 itemContent) {
        this.valueA = backdrop;
        this.valueB = scrollBehavior;
        this.valueC = colors;
        this.valueD = itemContent;
        this.valueE = discoverState;
    }

    /**
     * The receiver is the PaddingValues, and changedObject is Compose's bit mask of changed
     * arguments; the method always returns the Unit value.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        Object unit = UnitValue.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion emptyModifier = Modifier.Companion;
        // The node constructor is used only when the composer is inserting new nodes.
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // These setters write into the emitted node, and each box branch applies them in the
            // same order.
            Function2 setModifier = UiConstants.setModifier;
            Function2 setKeyHash = UiConstants.setKeyHash;
            Function2 setLocalMap = UiConstants.setLocalMap;
            Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
            LayerBackdrop backdrop = (LayerBackdrop) valueA;
            ScrollBehavior scrollBehavior = (ScrollBehavior) valueB;
            Colors colors = (Colors) valueC;
            State discoverState = (MutableState) valueE;
            Function3 itemContent = (Function3) valueD;
            PaddingValues paddingValues = (PaddingValues) receiver;
            Composer composerInterface = (Composer) composerObject;
            int changed = (Integer) changedObject;
            Alignment center = UiConstants.center;
            // Throws NullPointerException when no padding is passed.
            paddingValues.getClass();
            // When neither bit of the padding's group is set, the composer compares the padding
            // with the last pass: 4 means changed, 2 means the same.
            if ((changed & 6) == 0) {
                changed |= ((ComposerImpl) composerInterface).changed(paddingValues) ? 4 : 2;
            }
            // The work is skipped only when the masked bits equal 18. For example, 18 & 0x13 is
            // 18, so shouldRun is false; 20 & 0x13 is 16, so the body runs.
            boolean shouldRun = (changed & 0x13) != 18;
            ComposerImpl composer = (ComposerImpl) composerInterface;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
                // Loading takes precedence over both the error and the data; the state is read
                // again at each check.
                if (((TmdbDiscoverUiState) discoverState.getValue()).isLoading) {
                    composer.startReplaceGroup(-666498255);
                    // The size is filled first, then the backdrop layer is added if there is one,
                    // and the padding comes last, so the padding sits inside the backdrop area.
                    Modifier boxModifier = PaddingKt.padding(SizeModifiers.FILL_SIZE.then(backdrop != null
                            ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop) : emptyModifier),
                            paddingValues);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    // The node is created on the first composition at this position and reused on
                    // later passes.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, setLocalMap, localMap);
                    NodeUpdater.set(composer, setKeyHash, keyHash);
                    NodeUpdater.reconcileKeyHash(composer);
                    NodeUpdater.set(composer, setModifier, materialized);
                    ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null, null, 0.0F, 0.0F, composer,
                            0, 31);
                    // end(true) closes the node and end(false) closes the replace group, in that
                    // order.
                    composer.end(true);
                    composer.end(false);
                } else if (((TmdbDiscoverUiState) discoverState.getValue()).errorMessage != null
                        && TmdbDiscoverSections.isEmpty((TmdbDiscoverUiState) discoverState.getValue())) {
                    // This branch is reached only when not loading, an error message is set and
                    // all four lists are empty; an error alongside some data falls through to the
                    // list.
                    composer.startReplaceGroup(-666012330);
                    Modifier boxModifier = PaddingKt.padding(SizeModifiers.FILL_SIZE.then(backdrop != null
                            ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop) : emptyModifier),
                            paddingValues);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, setLocalMap, localMap);
                    NodeUpdater.set(composer, setKeyHash, keyHash);
                    NodeUpdater.reconcileKeyHash(composer);
                    NodeUpdater.set(composer, setModifier, materialized);
                    String error = ((TmdbDiscoverUiState) discoverState.getValue()).errorMessage;
                    String errorText = error == null ? "" : error;
                    // The error is drawn in the theme's body1 style and the
                    // onSurfaceContainerVariant color.
                    TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody1();
                    TextKt.Text_Nvy7gAk(errorText, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 0, 0,
                            131066);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-665290123);
                    // nestedScroll passes the list's scrolling to the scroll behavior's
                    // connection, and the surface color is painted as a rectangle behind the list.
                    Modifier listModifier = ModifierExtras.background(NestedScrollModifierKt.nestedScroll(
                            SizeModifiers.FILL_SIZE.then(backdrop != null
                            ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop) : emptyModifier),
                            scrollBehavior.getNestedScrollConnection(), null), colors.getSurface_0d7_KjU(),
                            RectangleShapeKt.getRectangleShape());
                    // The top padding is the bar padding plus 16, so 56 gives 72; the bottom gets
                    // 16 and the sides get none.
                    RectLayout listPadding = PaddingModifiers.paddingValuesDefault(0.0F,
                            PaddingModifiers.topPadding(paddingValues) + 16.0F, 0.0F, 16.0F, 5);
                    // 20 dp between sections.
                    Arrangement.HorizontalOrVertical itemSpacing = new SpacedArrangement(20.0F, true, new MultiFunctionAdapter(8));
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // one records its argument.
                    boolean changedArgs = composer.changed(discoverState) | composer.changed(itemContent);
                    Object listContent = composer.rememberedValue();
                    // rememberedValue is the empty marker on the first pass, so a section lambda
                    // is built then and again only after an argument changes.
                    if (changedArgs || listContent == empty) {
                        listContent = new TmdbDiscoverSections(itemContent, discoverState);
                        composer.updateRememberedValue(listContent);
                    }
                    ComposeLoweredCalls.lazyColumn(listModifier, null, listPadding, false, itemSpacing, null, null, false, null,
                            (Function1) listContent, composer, 24576, 490);
                    // Only the group is closed here, because this branch emits no node of its own.
                    composer.end(false);
                }
            } else {
                // When nothing changed, the whole group is skipped.
                composer.skipToGroupEnd();
            }
        return unit;
    }
}
