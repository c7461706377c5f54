/*
 * Emits the feed body inside the scaffold's padding as a full-size outer box whose single child is
 * picked from the current LibraryFeedUiState: a centred spinner, a centred icon-and-message
 * column, or a LazyColumn. The constructor only stores what the screen captured, and every invoke
 * reads those fields afresh, reading feedState several times in one pass. Each layout node is
 * emitted by the same sequence: start a reusable node, create it while inserting or reuse it
 * otherwise, then set its measure policy, composition locals, key hash and modifier. Every start
 * must be matched by an end in reverse order, and each branch sits in its own replace group. The
 * grid branch remembers its load-more effect and list content so they are rebuilt only when their
 * inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.res.Configuration;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.overlay.OverlayBottomSheetKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * The library feed screen's body (LibraryFeedKt.LibraryFeedScreen's scaffold content): a spinner
 * while the first page loads, the error text when nothing was loaded, else the feed grid
 * (GenreListContent) with its load-more effect. Moved out of SettingsPageContent's variant 1.
 */
public final class LibraryFeedBody implements Function3 {
    /**
     * May be null; then the outer box gets no backdrop layer modifier and only its size and
     * background.
     */
    public final LayerBackdrop backdrop;
    public final Colors colors;
    /**
     * Holds a LibraryFeedUiState whose isLoading, error and activeSection choose the branch on
     * every composition.
     */
    public final State feedState;
    /**
     * Handed to both the load-more effect and the list content, and compared by instance when
     * deciding whether to rebuild them.
     */
    public final MediaDetailViewModel2 viewModel;
    /**
     * Only its nested scroll connection is used, attached to the list so the list's scrolling is
     * routed through it.
     */
    public final ScrollBehavior behavior;
    /**
     * This field and the five after it are only forwarded to GenreListContent, and each one is a
     * key for rebuilding that content.
     */
    public final String firstText;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final String secondText;
    public final String thirdText;
    public final Function2 suspendAction;

    /**
     * Stores every argument as given; nothing is checked or copied here.
     */
    public LibraryFeedBody(LayerBackdrop backdrop, Colors colors, State feedState,
            MediaDetailViewModel2 viewModel, ScrollBehavior behavior, String firstText, MutableState secondState,
            MutableState thirdState, String secondText, String thirdText, Function2 suspendAction) {
        this.backdrop = backdrop;
        this.colors = colors;
        this.feedState = feedState;
        this.viewModel = viewModel;
        this.behavior = behavior;
        this.firstText = firstText;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.suspendAction = suspendAction;
    }

    /**
     * The receiver is the scaffold's PaddingValues and changedFlags its change bits; the result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerParam, Object changedFlags) {
        // One constructor serves every layout node this body may create while inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        // The marker rememberedValue returns for a slot that holds nothing yet; both remembered
        // objects test against it.
        Object empty = Composer.Companion.getEmpty();
        PaddingValues padding = (PaddingValues) receiver;
        Composer composerArg = (Composer) composerParam;
        int flags = (Integer) changedFlags;
        // Alignment for the spinner and error boxes; the outer box uses top-start instead.
        BoxAlignment center = ComposeDefaults.ALIGN_CENTER;
        // A padding that is not known to be unchanged is compared with the last one.
        if ((flags & 6) == 0) {
            // Bit 4 marks the padding as changed and bit 2 as unchanged, so flags 0 with a new
            // padding become 4.
            flags |= ((ComposerImpl) composerArg).changed(padding) ? 4 : 2;
        }
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The second argument is false only when flags & 19 equals 18, that is bits 2 and 16 set
        // and bit 1 clear; shouldExecute uses it to decide between composing and skipping.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Read once so all three branches use the same top inset.
            float topPadding = PaddingModifiers.topPadding(padding);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The outer box paints the surface color behind the whole screen. Only the top
            // inset is applied, and it is applied per branch below rather than here.
            Modifier modifier = BackgroundModifiers.background(fillMaxSize.then(backdrop != null
                    ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop) : emptyModifier),
                    colors.getSurface_0d7_KjU(), RectangleShapeKt.getRectangleShape());
            // The outer box places its child at the top start; the inner boxes fill it, so the
            // placement shows only through their size.
            ComposedLambda boxPolicy = BoxKt.boxMeasurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
            // The compound key hash is a long on the composer and is folded to an int for the
            // node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            // Resolves the modifier against this composer before it is set on the node.
            Modifier materialized = ComposeHelpers.rememberModifier(composer, modifier);
            ComposerHelpers.INSTANCE.getClass();
            composer.startReusableNode();
            // On first composition a node is built from nodeFactory; on later passes the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
            // The node's properties are applied in a fixed order: measure policy, composition
            // locals, key hash, then modifier.
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeDefaults.SET_LOCAL_MAP;
            StreamaUtils.setIfChanged(composer, setLocalMap, localMap);
            Integer integer = keyHash;
            Function2 setKeyHash = ComposeDefaults.SET_COMPOSITE_KEY_HASH;
            StreamaUtils.setIfChanged(composer, setKeyHash, integer);
            StreamaUtils.provideDefaultSemantics(composer);
            Function2 setModifier = ComposeDefaults.SET_MODIFIER;
            StreamaUtils.setIfChanged(composer, setModifier, materialized);
            // The spinner shows only while loading with no content yet. Once content
            // exists, a reload keeps the grid on screen.
            if (((LibraryFeedUiState) feedState.getValue()).isLoading
                    && ((LibraryFeedUiState) feedState.getValue()).activeSection == null) {
                // Each branch has its own group key, so moving between states replaces the
                // previous subtree rather than reusing its nodes.
                composer.startReplaceGroup(-2139611898);
                // Only the top inset is applied; the other three sides stay 0.
                Modifier innerModifier = PaddingModifiers.paddingLtrbDefault(fillMaxSize, 0.0F,
                        topPadding, 0.0F, 0.0F, 13);
                // Centres the spinner in a full-size box that keeps clear of the top inset.
                ComposedLambda innerPolicy = BoxKt.boxMeasurePolicy(center, false);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
                Modifier innerMaterialized = ComposeHelpers.rememberModifier(composer, innerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, setMeasurePolicy, innerPolicy);
                StreamaUtils.setIfChanged(composer, setLocalMap, innerLocalMap);
                BuilderUtils.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
                StreamaUtils.setIfChanged(composer, setModifier, innerMaterialized);
                // The indicator is tinted with the theme's primary colour; the remaining arguments
                // are left at their defaults.
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null,
                        ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(
                                colors.getPrimary_0d7_KjU(), 0L, 0L, composer, 3072, 6),
                        3.0F, 0.0F, composer, 3072, 19);
                // Closes the centred box node; the next end closes the replace group, and dropping
                // either unbalances every group that follows.
                composer.end(true);
                composer.end(false);
            } else {
                // The error view shows only when nothing was loaded. An error that arrives
                // after content exists keeps the grid visible.
                if (((LibraryFeedUiState) feedState.getValue()).error != null
                        && ((LibraryFeedUiState) feedState.getValue()).activeSection == null) {
                    // A key distinct from the spinner and grid groups, so an error that replaces
                    // the spinner builds fresh nodes.
                    composer.startReplaceGroup(-2138980428);
                    Modifier innerModifier = PaddingModifiers.paddingLtrbDefault(fillMaxSize, 0.0F,
                            topPadding, 0.0F, 0.0F, 13);
                    ComposedLambda innerPolicy = BoxKt.boxMeasurePolicy(center, false);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
                    Modifier innerMaterialized = ComposeHelpers.rememberModifier(composer, innerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, setMeasurePolicy, innerPolicy);
                    StreamaUtils.setIfChanged(composer, setLocalMap, innerLocalMap);
                    BuilderUtils.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
                    StreamaUtils.setIfChanged(composer, setModifier, innerMaterialized);
                    Alignment.Horizontal centerHorizontally = ComposeDefaults.ALIGN_CENTER_HORIZONTALLY;
                    // The column's children are centred horizontally inside the centred box.
                    MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(
                            new StrokeStyle(8.0F, true, new MultiFunctionAdapter(8)), centerHorizontally,
                            composer, 48);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    // With no modifier of its own, the column wraps its icon and text and the
                    // enclosing box centres it.
                    Modifier columnModifier = ComposeHelpers.rememberModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
                    StreamaUtils.setIfChanged(composer, setLocalMap, columnLocalMap);
                    BuilderUtils.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    StreamaUtils.setIfChanged(composer, setModifier, columnModifier);
                    ImageVector icon = ThemeTokens.placeholderIcon();
                    // The onSurfaceVariantSummary colour at half alpha keeps the icon quieter than
                    // the message.
                    long iconColor = ColorValue.copyWithAlpha(colors.getOnSurfaceVariantSummary_0d7_KjU(), 0.5F);
                    // A 48 dp icon with no content description.
                    IconKt.Icon_ww6aTOc_2(icon, null, SizeModifiers.size(emptyModifier, 48.0F), iconColor,
                            composer, 432, 0);
                    String message = ((LibraryFeedUiState) feedState.getValue()).error;
                    // A null message is shown as empty text rather than failing.
                    String text = message == null ? "" : message;
                    // The message uses the theme's body1 style; the long trailing mask marks the
                    // unset Text parameters as defaults.
                    TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody1();
                    TextKt.Text_Nvy7gAk(text, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 0, 0,
                            131066);
                    // Closes the column node, then the box node, then the replace group.
                    composer.end(true);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // The grid branch. It is also used while loading or after an error
                    // when content is already present.
                    composer.startReplaceGroup(-2137692905);
                    // The scroll position is remembered across recompositions of this branch,
                    // starting at the default first item and offset.
                    LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    // Configuration is read through a composition local, so a rotation or
                    // resize recomposes this branch.
                    Configuration config = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    int screenWidthDp = config.screenWidthDp;
                    // 2 is Configuration.ORIENTATION_LANDSCAPE.
                    boolean isLandscape = config.orientation == 2;
                    // Width alone decides from 600 dp up; below that, landscape raises 3
                    // columns to 4. Examples: 900 dp gives 6, 700 dp portrait gives 4, 400
                    // dp landscape gives 4, and 360 dp portrait gives 3.
                    final int columns = screenWidthDp >= 840 ? 6 : (screenWidthDp >= 600 || isLandscape) ? 4 : 3;

                    // The effect object is rebuilt when the list state, the feed state or
                    // the view model changes.
                    boolean changedInstance = composer.changed(listState) | composer.changed(feedState)
                            | composer.changedInstance(viewModel);
                    // The stored effect is reused unless one of its keys changed or the slot is
                    // still empty.
                    Object effect = composer.rememberedValue();
                    if (changedInstance || effect == empty) {
                        effect = new LibraryFeedLoadMore(listState, feedState, viewModel);
                        composer.updateRememberedValue(effect);
                    }
                    // The effect runs with listState as its key.
                    CoroutineScopeUtils.launchedEffect(composer, (Function2) effect, listState);
                    // The list fills the box, and its scrolling is passed through the behavior's
                    // nested scroll connection.
                    Modifier listModifier = NestedScrollModifierKt.nestedScroll(fillMaxSize,
                            behavior.getNestedScrollConnection(), null);
                    // The top inset becomes the list's content padding, together with 24 dp,
                    // instead of padding the list itself, so the items scroll under the top bar
                    // area.
                    RectLayout contentPadding = new RectLayout(0.0F, topPadding, 0.0F, 24.0F);
                    StrokeStyle spacing = new StrokeStyle(12.0F, true, new MultiFunctionAdapter(8));
                    // columns is a key through changedInt, so a width or orientation
                    // change rebuilds the grid content with the new column count.
                    boolean changedInstance1 = composer.changed(firstText) | composer.changed(feedState)
                            | composer.changed(secondState) | composer.changedInstance(viewModel)
                            | composer.changed(thirdState) | composer.changedInt(columns)
                            | composer.changed(secondText) | composer.changed(thirdText)
                            | composer.changed(suspendAction) | composer.changed(colors);
                    // Rebuilt only when a key changed or the slot is empty, so LazyColumn receives
                    // the same content object across unrelated recompositions.
                    Object listContent = composer.rememberedValue();
                    if (changedInstance1 || listContent == empty) {
                        listContent = new GenreListContent(firstText, columns, feedState, viewModel,
                                secondState, thirdState, secondText, thirdText, suspendAction, colors);
                        composer.updateRememberedValue(listContent);
                    }
                    // The column gets the list modifier, the remembered state, the padding, the
                    // spacing and the remembered content.
                    LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, spacing, null,
                            null, false, null, (Function1) listContent, composer, 0, 488);
                    // Only the replace group is closed here, because this branch started no
                    // reusable node of its own.
                    composer.end(false);
                }
            }
            // Closes the outer box opened before the three-way branch.
            composer.end(true);
        } else {
            // When skipped, the output of the last composition stays as it is and no feed state is
            // read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
