/*
 * Dispatches one three-argument function object to one of twenty-six bodies, chosen by the kind
 * number fixed at construction, and gives each body the one captured object. Most bodies are
 * Compose content blocks. Each receives a scope, the composer and a change bitmask, decides
 * whether to run or skip, and then emits layout nodes and text for cards, list items, popups and
 * dialogs. Other kinds forward to coroutine, popup or navigation-rail helpers, build a remembered
 * modifier, or apply a text selection and report whether it was handled. The kind and the captured
 * object must match, because every branch casts the captured object to its own type.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import coil.compose.SingletonAsyncImageKt;

import com.lantatro.streama.MainActivity;
import com.lantatro.streama.R;
import com.lantatro.streama.core.database.entity.OfflineMediaEntity;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import top.yukonga.miuix.kmp.basic.DividerKt;
import top.yukonga.miuix.kmp.basic.NavigationRailExpandInfo;
import top.yukonga.miuix.kmp.basic.NavigationRailKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils;
import androidx.compose.runtime.Composer;

/**
 * Each instance acts as exactly one of the bodies below. The caller must pair the kind with a
 * captured object of the type that branch casts to, or the first invoke throws ClassCastException.
 */
public final class ScreenContentLambda6 implements Function3 {
    /**
     * Branch selector read on every invoke. Values 0 to 24 pick the named cases; any other value,
     * negative ones included, falls to the default date-hint body.
     */
    public final int kind;
    /**
     * The single closed-over value shared by every call of this instance; its type and meaning
     * depend entirely on the kind.
     */
    public final Object captured;

    /**
     * Stores both values as given. Nothing checks that the kind matches the object's type, so a
     * mismatch only surfaces when invoke casts.
     */
    public ScreenContentLambda6(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Body for kind 22. Inside an alignment scope it places the host for the captured snackbar
     * host state at the bottom centre, with symmetric padding of 16 and 20.
     */
    private final Object snackbarHostContent(Object obj, Object obj2, Object obj3) {
        SnackbarHostState snackbarHostState = (SnackbarHostState) this.captured;
        AlignmentStrategy alignmentStrategy = (AlignmentStrategy) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // getClass on the scope works as a null check, so a null scope throws before any
        // composition work starts.
        alignmentStrategy.getClass();
        // If the caller left the first argument's change bits (mask 6) empty, they are filled by
        // asking the composer: 4 if the scope changed since the last composition, 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= ((UiComposerImpl) composer).changed(alignmentStrategy) ? 4 : 2;
        }
        // Skipping is allowed only when the masked bits equal 18, meaning the unchanged mark 2
        // plus bit 16, with the force bit clear. Example: intValue 16 with an unchanged scope
        // gives 18, so shouldRun is false. A changed scope gives 20, and 20 & 0x13 is 16, so the
        // body runs.
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The composer makes the final decision from the force bit and shouldRun. If it declines,
        // skipToGroupEnd keeps what was emitted last time.
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            SnackbarKt.SnackbarHost(snackbarHostState, PaddingHelper.paddingSymmetric(alignmentStrategy.align(EmptyModifier.INSTANCE, AppUtils.BOTTOM_CENTER), 16.0f, 20.0f), false, null, composerImpl, 6, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Composable bodies return the shared unit instance; only the callback and delegating
        // kinds return other values.
        return UnitResult.INSTANCE;
    }

    /**
     * Body for kind 23. It builds a modifier inside its own replace group from three remembered
     * slots read in a fixed order. Reordering the slots, or skipping one on some path, would hand
     * later slots the wrong stored values.
     */
    private final Object rememberedModifier(Object obj, Object obj2, Object obj3) {
        SelectionState selectionState = (SelectionState) this.captured;
        Modifier modifier = (Modifier) obj;
        UiComposer composer = (UiComposer) obj2;
        ((Integer) obj3).getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // A fixed group key keeps this body's remembered slots separate from neighbouring content
        // across recompositions.
        composerImpl.startReplaceGroup(1980580247);
        ContentScope density = (ContentScope) composerImpl.consume(DelayDispatcher.LOCAL_DENSITY);
        // First slot: a size state created once with an initial packed size of 0 and kept for as
        // long as this position lives; nothing below re-creates it.
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = ComposeRuntimeUtils.createMutableState(new IntSizeUtils(0L));
            composerImpl.updateRememberedValue(rememberedValue);
        }
        MutableState sizeState = (MutableState) rememberedValue;
        // Second slot: the action is rebuilt only when a different selection state instance
        // arrives (compared by identity), so it always closes over the current selection state and
        // the shared size state.
        boolean changedInstance = composerImpl.changedInstance(selectionState);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changedInstance || rememberedValue2 == empty) {
            rememberedValue2 = new DispatchedAction(selectionState, sizeState, 8);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        ClickAction action = (ClickAction) rememberedValue2;
        // Third slot: rebuilt when the density changes by equality, so the coordinates lambda
        // always works with the current density and the same size state.
        boolean changedDensity = composerImpl.changed(density);
        Object rememberedValue3 = composerImpl.rememberedValue();
        if (changedDensity || rememberedValue3 == empty) {
            rememberedValue3 = new MagnifierLambda(density, sizeState, 1);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        ComposableSlot selectionContainerCoordinates = (ComposableSlot) rememberedValue3;
        OffsetStyle unspecifiedOffset = DefaultStyles.unspecifiedOffset;
        // Both remembered objects go into the wrapper applied to the incoming modifier, and the
        // resulting chain is returned in place of unit.
        Modifier transformed = FrameClockLookup.applyTransform(modifier, new ComposeLambdaSwitch(selectionContainerCoordinates, 23, action));
        // Closes the replace group opened above; false means no layout node was emitted inside it.
        composerImpl.endGroup(false);
        return transformed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // Node factory used only while the composer is inserting new nodes; on recomposition the
        // existing nodes are reused instead.
        ServiceFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier companion = Modifier.Companion;
        UnitResult unit = UnitResult.INSTANCE;
        // Only kind 6 reads this flag; it stays true unless that branch rejects the selection
        // request.
        boolean handled = true;
        boolean falseValue = false;
        Object captured = this.captured;
        // Each kind is a separate composable or callback body sharing this class.
        switch (kind) {
            // Full-screen loading overlay. A box fills the screen, draws into the captured
            // backdrop layer when there is one, is padded by the given insets, and shows a
            // circular progress indicator.
            case 0:
                {
                    LayerBackdrop layerBackdrop = (LayerBackdrop) captured;
                    PaddingValues insetsPaddingProvider = (PaddingValues) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    insetsPaddingProvider.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((UiComposerImpl) composer).changed(insetsPaddingProvider) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // With a null backdrop the plain modifier stays in place, so the box still
                        // fills the screen and takes the insets padding but records no backdrop
                        // layer.
                        Modifier paddingModifier = PaddingKt.padding(SizeModifiers.FILL_MAX_SIZE.then(layerBackdrop != null
                                ? LayerBackdropModifierKt.layerBackdrop(companion, layerBackdrop) : companion), insetsPaddingProvider);
                        // Box measure policy with top-start alignment, and with the
                        // propagate-minimum-constraints flag set to false.
                        LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(AppUtils.TOP_START, false);
                        // The compound key hash, local map and materialized modifier are read
                        // before startNode, so they describe this position in the tree and can be
                        // stored on the node.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rememberModifier = ComposedModifierKt.materializeModifier(composerImpl, paddingModifier);
                        ComposeUiNode.Companion.getClass();
                        // Layout node pattern used throughout the file. On first composition a
                        // node is created from the factory; otherwise the existing node at this
                        // slot is reused. The setters below then update only the properties whose
                        // values changed.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Setters run in the usual node order: measure policy, composition locals,
                        // key hash, default semantics, then the modifier. The modifier comes last
                        // because it was materialized against those locals.
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MEASURE_POLICY, boxPolicy);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_LOCAL_MAP, localMap);
                        Integer integer = hashCode;
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_KEY_HASH, integer);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MODIFIER, rememberModifier);
                        // Progress indicator with all defaults (flag 31 marks every optional
                        // argument as defaulted).
                        ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null, null, 0.0f, 0.0f, composerImpl, 0, 31);
                        // endGroup(true) closes the node group opened by startNode; each startNode
                        // in this file is paired with one such call.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card content for a captured server selection: a column padded by 8 that holds a
            // weighted image box followed by a title line and a subtitle line.
            case 1:
                {
                    ServerSelection serverSelection = (ServerSelection) captured;
                    CardScope cardScope = (CardScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    cardScope.getClass();
                    // Only bits 0x11 are checked here, because the scope argument never takes part
                    // in skipping. Example: intValue 16 gives 16, so the body may skip; 17 sets
                    // the force bit and always runs; 0 runs.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        Modifier padding = PaddingHelper.paddingAll(fillMaxSize, 8.0f);
                        Alignment.Horizontal horizontalBias = AppUtils.CENTER_HORIZONTALLY;
                        SpacingAlignment spacingAlignment = new SpacingAlignment(8);
                        // Column with 6 spacing between children, centred horizontally.
                        ComposedLambda columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new StrokeStyle(6.0f, true, spacingAlignment), horizontalBias, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rememberModifier = ComposedModifierKt.materializeModifier(composerImpl, padding);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = AppUtils.SET_MEASURE_POLICY;
                        ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = AppUtils.SET_LOCAL_MAP;
                        ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap);
                        Integer integer = hashCode;
                        Function2 setKeyHash = AppUtils.SET_KEY_HASH;
                        ComposeSetter.setIfChanged(composerImpl, setKeyHash, integer);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        Function2 setModifier = AppUtils.SET_MODIFIER;
                        // The weight helper first stores the outer column's modifier through the
                        // modifier setter. It then gives the image box weight 1 and full width, so
                        // the box takes whatever height the two text lines leave.
                        Modifier imageBoxModifier = SizeKt.fillMaxWidth(StringBuilderUtil.setModifierWithWeight(composerImpl, rememberModifier, setModifier, 1.0f, true), 1.0f);
                        // Inner box for the image, with top-start alignment like the loading
                        // overlay.
                        LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(AppUtils.TOP_START, false);
                        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rememberModifier2 = ComposedModifierKt.materializeModifier(composerImpl, imageBoxModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, boxPolicy);
                        ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap2);
                        // The helper stores the inner box's hash through the key-hash setter,
                        // mirroring the direct setIfChanged call used for the outer column.
                        StringBuilderUtil.setKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, setModifier, rememberModifier2);
                        // Loads the image URL through the singleton image loader, scaled to fit
                        // inside the box, with the title as the content description.
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(serverSelection.imageUrl, serverSelection.title, fillMaxSize, null, null, null, TrimRegion.FIT, 0.0f, null, 0,
                                false, null, composerImpl, 1573248, 0, 4024);
                        // Closes the inner image box, so the two texts that follow belong to the
                        // outer column.
                        composerImpl.endGroup(true);
                        String title = serverSelection.title;
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        TextAppearance footnote1 = theme.getTextStyles(composerImpl, 6).getFootnote1();
                        // Title and subtitle pass the same overflow and line arguments; they
                        // differ in text style and in the subtitle's muted on-surface-variant
                        // colour.
                        TextKt.Text_Nvy7gAk(title, null, 0L, null, 0L, null, null, null, 0L, null, new TextOverflowHolder(3), 0L, 2,
                                false, 1, 0, null, footnote1, composerImpl, 0, 24960, 109566);
                        String subtitle = serverSelection.subtitle;
                        TextAppearance footnote2 = theme.getTextStyles(composerImpl, 6).getFootnote2();
                        TextKt.Text_Nvy7gAk(subtitle, null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                                null, 0L, null, null, null, 0L, null, new TextOverflowHolder(3), 0L, 2, false, 1, 0, null, footnote2,
                                composerImpl, 0, 24960, 109562);
                        // Closes the outer column opened before the image box.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Popup content: a full-size box in the theme background colour that shows the
            // launcher icon at size 100, with the app name passed alongside it.
            case 2:
                {
                    MainActivity mainActivity = (MainActivity) captured;
                    PopupScope popupScope = (PopupScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    // Reads a static of the activity that this branch does not otherwise use.
                    int zero = MainActivity.ZERO;
                    popupScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // The background is drawn with a rectangle shape over the whole popup
                        // area.
                        Modifier background = BackgroundModifiers.applyBackgroundColor(SizeModifiers.FILL_MAX_SIZE, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), RectangleShapeKt.getRectangleShape());
                        LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(AppUtils.TOP_START, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rememberModifier = ComposedModifierKt.materializeModifier(composerImpl, background);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MEASURE_POLICY, boxPolicy);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_LOCAL_MAP, localMap);
                        Integer integer = hashCode;
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_KEY_HASH, integer);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MODIFIER, rememberModifier);
                        // The painter is remembered, so the drawable-to-bitmap conversion runs
                        // only on first composition at this slot and not on every recomposition.
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            // The catalog is a late-initialized property. If the activity has not
                            // set it yet, this throws an uninitialized-property error instead of
                            // producing a painter.
                            LauncherIconCatalog launcherIconCatalog = mainActivity.launcherIconCatalog;
                            if (launcherIconCatalog == null) {
                                SharedHelpers.throwNotInitialized("launcherIconCatalog");
                                throw null;
                            }
                            // Converts the launcher drawable to a bitmap and wraps it twice to get
                            // a painter; all of this happens only inside the empty-slot branch.
                            Bitmap bitmap = AppUtilsKt.drawableToBitmap(launcherIconCatalog.getLauncherIcon());
                            AndroidBitmap androidBitmap = new AndroidBitmap(bitmap);
                            AndroidBitmapPainter androidBitmapPainter = new AndroidBitmapPainter(androidBitmap);
                            composerImpl.updateRememberedValue(androidBitmapPainter);
                            rememberedValue = androidBitmapPainter;
                        }
                        // Flags 440 and 120 are the composer bitmasks for this call and must stay
                        // in step with its argument list.
                        TypeConverterRegistry.SelectableTextItem((AndroidBitmapPainter) rememberedValue, "Streama", SizeModifiers.size(companion, 100.0f), null, null, 0.0f, null, composerImpl, 440, 120);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Thumbnail content for an offline media item: the poster image when a URL exists,
            // otherwise a placeholder.
            case 3:
                {
                    OfflineMediaEntity offlineMediaEntity = (OfflineMediaEntity) captured;
                    AlignmentStrategy thumbnailBox = (AlignmentStrategy) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    thumbnailBox.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        String posterUrl = offlineMediaEntity.posterUrl;
                        // A null, empty or whitespace-only poster URL counts as missing and
                        // selects the placeholder branch.
                        if (posterUrl != null && !StringUtils.isBlank(posterUrl)) {
                            // The two branches use distinct group keys, so the composer can tell
                            // them apart. Switching between image and placeholder then replaces
                            // the content instead of reusing mismatched slots.
                            composerImpl.startReplaceGroup(1934110557);
                            // The poster is cropped to fill the scope's full size, unlike the
                            // fitted image in kind 1.
                            SingletonAsyncImageKt.AsyncImage_gl8XCv8(offlineMediaEntity.posterUrl, offlineMediaEntity.title, SizeModifiers.FILL_MAX_SIZE, null, null, null, TrimRegion.CROP,
                                    0.0f, null, 0, false, null, composerImpl, 1573248, 0, 4024);
                            composerImpl.endGroup(false);
                        } else {
                            // Placeholder uses its default arguments.
                            composerImpl.startReplaceGroup(1934015635);
                            SqlExecutor.NoCoverPlaceholder(null, 0L, composerImpl, 6);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                // Forwards to the channel helper with the captured channel and the select
                // instance. The other two arguments pass through unchanged, and the helper's
                // result is returned.
                return BufferedChannel.b((BufferedChannel) captured, (SelectInstance) obj, obj2, obj3);
            // Continue-watching card row: the server avatar on the left, then a weighted column
            // with the server name and an optional secondary line that combines the episode label
            // and progress.
            case 5:
                {
                    ContinueWatchingItem item = (ContinueWatchingItem) captured;
                    CardScope cardScope = (CardScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    cardScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // Full width with symmetric padding of 14 and 12; the row spaces its
                        // children by 12 and centres them vertically.
                        Modifier padding = PaddingHelper.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 14.0f, 12.0f);
                        VerticalBias centerVertically = AppUtils.CENTER_VERTICALLY;
                        SpacingAlignment spacingAlignment = new SpacingAlignment(8);
                        MenuState rowPolicy = RememberHelper.rememberState(new StrokeStyle(12.0f, true, spacingAlignment), centerVertically, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rememberModifier = ComposedModifierKt.materializeModifier(composerImpl, padding);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = AppUtils.SET_MEASURE_POLICY;
                        ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, rowPolicy);
                        Function2 setLocalMap = AppUtils.SET_LOCAL_MAP;
                        ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap);
                        Integer integer = hashCode;
                        Function2 setKeyHash = AppUtils.SET_KEY_HASH;
                        ComposeSetter.setIfChanged(composerImpl, setKeyHash, integer);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        Function2 setModifier = AppUtils.SET_MODIFIER;
                        ComposeSetter.setIfChanged(composerImpl, setModifier, rememberModifier);
                        // Avatar at size 36, built from the server name and icon URL.
                        ComposeUtils.Avatar(item.serverName, item.serverIconUrl, 36.0f, null, composerImpl, 384);
                        // Weight 1 lets the text column take all the width left after the avatar.
                        WeightSpec weight = new WeightSpec(1.0f, true);
                        SpacingAlignment spacingAlignment2 = new SpacingAlignment(8);
                        ComposedLambda columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new StrokeStyle(4.0f, true, spacingAlignment2), AppUtils.START, composerImpl, 0);
                        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rememberModifier2 = ComposedModifierKt.materializeModifier(composerImpl, weight);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
                        ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap2);
                        StringBuilderUtil.setKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, setModifier, rememberModifier2);
                        String serverName = item.serverName;
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        long onSurface_0d7_KjU = theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
                        TextAppearance subtitle = theme.getTextStyles(composerImpl, 6).getSubtitle();
                        // The server name uses the on-surface colour and the subtitle style, with
                        // ellipsis overflow.
                        TextKt.Text_Nvy7gAk(serverName, null, onSurface_0d7_KjU, null, 0L, null, Cursor2.ELLIPSIS, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, subtitle, composerImpl, 1572864, 0, 131002);
                        ContinueWatchingItem.Companion itemCompanion = ContinueWatchingItem.Companion;
                        // The episode label is computed through the composer, so it can read
                        // string resources.
                        String seasonEpisodeLabel = ContinueWatchingLabels.seasonEpisodeLabel(item, composerImpl);
                        // One replace group wraps the progress calculation, because the formatted
                        // string is read through the composer; every path below closes this group
                        // exactly once.
                        composerImpl.startReplaceGroup(701363639);
                        // playedPercentage is used when present; otherwise progress, a fraction,
                        // is scaled by 100. Example: progress 0.375 becomes 37.5 and is formatted
                        // as 37 because the int cast truncates; 99.9 shows as 99.
                        Double percentage = item.playedPercentage;
                        String progressText;
                        if (percentage == null) {
                            Number progress = item.progress;
                            if (progress != null) {
                                percentage = (double) (progress.floatValue() * 100.0f);
                            } else {
                                percentage = null;
                            }
                            // When neither playedPercentage nor progress is set, no progress text
                            // is produced and only the episode label can appear.
                            if (percentage == null) {
                                composerImpl.endGroup(false);
                                progressText = null;
                            } else {
                                // Both formatting paths pass the truncated integer percentage as
                                // the only argument to the same progress string resource.
                                progressText = ComposeRuntimeUtils.getFormattedString(R.string.hot_progress_format, new Object[]{(int) percentage.doubleValue()}, composerImpl);
                                composerImpl.endGroup(false);
                            }
                        } else {
                            progressText = ComposeRuntimeUtils.getFormattedString(R.string.hot_progress_format, new Object[]{(int) percentage.doubleValue()}, composerImpl);
                            composerImpl.endGroup(false);
                        }
                        // Episode label and progress are joined into one secondary line; a blank
                        // result drops the line entirely.
                        String secondaryText = TextJoiner.joinNonBlank(seasonEpisodeLabel, progressText);
                        // The else branch emits an empty group, so the group structure keeps the
                        // same shape whether the secondary line appears or not.
                        if (!StringUtils.isBlank(secondaryText)) {
                            composerImpl.startReplaceGroup(-1510981642);
                            TextKt.Text_Nvy7gAk(secondaryText, null,
                                    theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    theme.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 0, 0, 131066);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-1510744275);
                            composerImpl.endGroup(false);
                        }
                        // The first call closes the text column and the second closes the outer
                        // row, matching the order in which their nodes were started.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Selection callback instead of content: the arguments are start offset, end offset
            // and a flag, and the boxed result is true only when the new selection was sent on.
            case 6:
                {
                    // Applies a selection request, mapping offsets back to the original text when needed.
                    StyledTextHolder styledTextHolder = (StyledTextHolder) captured;
                    int start = (Integer) obj;
                    int end = (Integer) obj2;
                    boolean relativeToOriginal = (Boolean) obj3;
                    // Unless the flag is set, the offsets are in transformed-text coordinates, and
                    // each end is mapped separately through the same mapper.
                    if (!relativeToOriginal) {
                        start = styledTextHolder.mapper.transformedToOriginal(start);
                    }
                    if (!relativeToOriginal) {
                        end = styledTextHolder.mapper.transformedToOriginal(end);
                    }
                    // A disabled holder rejects every request without touching the selection
                    // state.
                    if (styledTextHolder.enabled) {
                        // The current selection is packed into one long, with start in the high 32
                        // bits and end in the low 32. Example: start 3 and end 7 pack to (3L <<
                        // 32) | 7. A request for 3 and 7 then matches and is reported as
                        // unhandled, because nothing would change.
                        long selection = styledTextHolder.value.selection;
                        int defaultRange = TextSelectionRange.DEFAULT;
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            SelectionMode none = SelectionMode.None;
                            // The range must lie inside the text, and end may equal the length.
                            // Example: for a 5-character text, 2..5 passes while 2..6 and -1..2
                            // fail. Reversed pairs such as 5..2 also pass, because min and max are
                            // compared.
                            if (min >= 0 && Math.max(start, end) <= styledTextHolder.value.annotatedText.text.length()) {
                                // A non-empty range that came in transformed coordinates switches
                                // the editor into selection mode. A collapsed caret, or a request
                                // already in original coordinates, instead clears the idle flag
                                // and sets the mode to None.
                                if (!relativeToOriginal && start != end) {
                                    styledTextHolder.editingState.enterSelectionMode(true);
                                } else {
                                    SelectionState editingState = styledTextHolder.editingState;
                                    editingState.setIdle(false);
                                    editingState.setMode(none);
                                }
                                // The new value keeps the same annotated text and replaces only
                                // the selection, packed from start and end; the third constructor
                                // argument is null.
                                ValueListener onValueChange = styledTextHolder.callbacks.onValueChange;
                                AnnotatedText annotatedText = styledTextHolder.value.annotatedText;
                                long range = TextRanges.packRange(start, end);
                                onValueChange.invoke(new StyledText(annotatedText, range, null));
                            } else {
                                // An out-of-range request still resets the mode to None before
                                // reporting failure.
                                SelectionState editingState = styledTextHolder.editingState;
                                editingState.setIdle(false);
                                editingState.setMode(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    // Boxed to Boolean through the Function3 return type; callers see true only
                    // when onValueChange was invoked.
                    return handled;
                }
            // Card content that renders the debrid detail card for the captured view model and
            // nothing else.
            case 7:
                {
                    DebridViewModel debridViewModel = (DebridViewModel) captured;
                    CardScope cardScope = (CardScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    cardScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        DebridComposables.DebridDetailCard(debridViewModel, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Button-row content: an 18-unit icon, a 6-unit gap, and a "view all" label formatted
            // with the captured section's item count.
            case 8:
                {
                    HomeLayoutSection homeLayoutSection = (HomeLayoutSection) captured;
                    ButtonRowScope rowScope = (ButtonRowScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    rowScope.getClass();
                    // The ternary gives the same result as the plain 0x11 check used by the other
                    // branches.
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : falseValue;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        IconComposables.Icon((LocalIcon) ThemeTokens.iconPainter.getValue(), null, SizeModifiers.size(companion, 18.0f), 0L, composerImpl, 432, 8);
                        FutureValues.Spacer(composerImpl, SizeModifiers.width(companion, 6.0f));
                        // The item count is the only format argument, so an empty section still
                        // shows the label, with 0.
                        BasicTexts.Text(ComposeRuntimeUtils.getFormattedString(R.string.home_layout_picker_view_all, new Object[]{homeLayoutSection.items.size()}, composerImpl), null, 0L, 0L,
                                null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards to the popup utility with the captured dialog state, the popup scope, the
            // composer and the bitmask, and returns its result.
            case 9:
                return MiuixPopupUtils.Companion.h((MiuixPopupUtils.DialogState) captured, (PopupScope) obj, (UiComposer) obj2, (Integer) obj3);
            // Provides the first argument as the value of the captured composition local, on top
            // of the current local map.
            case 10:
                {
                    ProvidedLocal providedLocal = (ProvidedLocal) captured;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 6) == 0) {
                        // Bit 8 of the bitmask picks the comparison. When it is clear the value is
                        // compared by equality through changed; when set, by identity through
                        // changedInstance. Either result fills the argument bits with 4 or 2.
                        intValue |= ((intValue & 8) == 0 ? ((UiComposerImpl) composer).changed(obj) : ((UiComposerImpl) composer).changedInstance(obj)) ? 4 : 2;
                    }
                    // Same skip rule as kind 22: the unchanged mark plus bit 16 gives 18 & 0x13 =
                    // 18, which lets the composer skip.
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        composerImpl.startProvider(providedLocal, composerImpl.currentCompositionLocalMap(), obj, false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards to the mutex helper with the captured mutex and the select instance,
            // passing the other two arguments through.
            case 11:
                return MutexImpl.c((MutexImpl) captured, (SelectInstance) obj, obj2, obj3);
            // Forwards to the navigation rail helper with the captured expand info; the three
            // arguments are cast to that helper's parameter types.
            case 12:
                return NavigationRailKt.o((NavigationRailExpandInfo) captured, (CacheEntryFactory) obj, (TimelineProvider) obj2, (LayoutConstraints) obj3);
            // Popup content: a full-width, top-aligned row that holds a close button for resetting
            // the player's screen zoom.
            case 13:
                {
                    PlayerControlActions playerControlActions = (PlayerControlActions) captured;
                    PopupScope popupScope = (PopupScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    popupScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                        // Row uses the default start arrangement and top alignment.
                        MenuState rowPolicy = RememberHelper.rememberState(Arrangement.INSTANCE.getStart(), AppUtils.TOP, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rememberModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MEASURE_POLICY, rowPolicy);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_LOCAL_MAP, localMap);
                        Integer integer = hashCode;
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_KEY_HASH, integer);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MODIFIER, rememberModifier);
                        // The captured reset-zoom callback becomes the button's click handler.
                        PlayerComponentsKt.closeButton(playerControlActions.onResetScreenZoom, composerImpl, 0);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Search result item: the anime title in headline style and primary colour, an
            // optional source line, then a faint divider and a 4-unit spacer.
            case 14:
                {
                    SearchAnimeItem searchAnimeItem = (SearchAnimeItem) captured;
                    ListItemScope itemScope = (ListItemScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    itemScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        String animeTitle = searchAnimeItem.animeTitle;
                        String sourceName = searchAnimeItem.sourceName;
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        TextAppearance headline1 = theme.getTextStyles(composerImpl, 6).getHeadline1();
                        FontWeight center = Cursor2.CENTER;
                        long primary_0d7_KjU = theme.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU();
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        // Title is padded symmetrically by 4 and 8.
                        TextKt.Text_Nvy7gAk(animeTitle, PaddingHelper.paddingSymmetric(emptyModifier, 4.0f, 8.0f), primary_0d7_KjU, null, 0L, null, center, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, headline1, composerImpl, 1572864, 0, 131000);
                        // The source line appears only when the name is not blank; the else branch
                        // emits an empty group, so both shapes keep the same group layout.
                        if (!StringUtils.isBlank(sourceName)) {
                            composerImpl.startReplaceGroup(-140488302);
                            // The prefix is the Chinese word for "source" followed by a full-width
                            // colon, joined directly to the name with no space.
                            String sourceLine = "来源：".concat(sourceName);
                            TextAppearance body2 = theme.getTextStyles(composerImpl, 6).getBody2();
                            // Source text is white at 60% alpha; the divider below uses white at
                            // 14% alpha.
                            long sourceColor = ColorUtils.copyWithAlpha(ColorUtils.WHITE, 0.6f);
                            TextKt.Text_Nvy7gAk(sourceLine, PaddingHelper.paddingLtrbDefault(emptyModifier, 4.0f, 0.0f, 4.0f, 6.0f, 2), sourceColor, null, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 384, 0, 131064);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-140113791);
                            composerImpl.endGroup(false);
                        }
                        DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, ColorUtils.copyWithAlpha(ColorUtils.WHITE, 0.14f), composerImpl, 384, 3);
                        FutureValues.Spacer(composerImpl, SizeModifiers.height(emptyModifier, 4.0f));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Poster-and-info block that picks its layout from the maximum width reported by the
            // size scope.
            case 15:
                {
                    // The four setters are fetched once because both layout branches use them.
                    Function2 setModifier = AppUtils.SET_MODIFIER;
                    Function2 setKeyHash = AppUtils.SET_KEY_HASH;
                    Function2 setLocalMap = AppUtils.SET_LOCAL_MAP;
                    Function2 setMeasurePolicy = AppUtils.SET_MEASURE_POLICY;
                    PosterInfo posterInfo = (PosterInfo) captured;
                    String title = posterInfo.title;
                    SizeScope sizeScope = (SizeScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    sizeScope.getClass();
                    // Same fill-in as kind 22: the size scope's change bits are computed when the
                    // caller left them empty, so a new width constraint leads to recomposition.
                    if ((intValue & 6) == 0) {
                        intValue |= ((UiComposerImpl) composer).changed(sizeScope) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // Narrow layouts stack the poster above the details; wider ones place them side by side.
                        if (FloatUtils.compareFloat(((SizeScopeImpl) sizeScope).getMaxWidth(), 420.0f) < 0) {
                            // Example: maxWidth 360 is below 420, so the poster is stacked over
                            // the info at full width; a width of exactly 420 or more takes the row
                            // branch.
                            composerImpl.startReplaceGroup(52330943);
                            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                            SpacingAlignment spacingAlignment = new SpacingAlignment(8);
                            ComposedLambda columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new StrokeStyle(12.0f, true, spacingAlignment), AppUtils.START, composerImpl, 0);
                            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rememberModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
                            ComposeUiNode.Companion.getClass();
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
                            ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap);
                            ComposeSetter.setIfChanged(composerImpl, setKeyHash, hashCode);
                            ComposeSetter.provideDefaultSemantics(composerImpl);
                            ComposeSetter.setIfChanged(composerImpl, setModifier, rememberModifier);
                            // Poster at full width with the info column below it, both as direct
                            // column children, with 12 spacing between them.
                            SettingsUi.PosterImage(title, SizeKt.fillMaxWidth(companion, 1.0f), composerImpl, 48);
                            SettingsUi.InfoColumn(posterInfo, null, composerImpl, 0, 2);
                            // Closes the column node first, then the replace group that selected
                            // this layout.
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(52745444);
                            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                            SpacingAlignment spacingAlignment = new SpacingAlignment(8);
                            // Row with 12 spacing and top alignment between poster and info.
                            MenuState rowPolicy = RememberHelper.rememberState(new StrokeStyle(12.0f, true, spacingAlignment), AppUtils.TOP, composerImpl, 48);
                            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rememberModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
                            ComposeUiNode.Companion.getClass();
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, rowPolicy);
                            ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap);
                            ComposeSetter.setIfChanged(composerImpl, setKeyHash, hashCode);
                            ComposeSetter.provideDefaultSemantics(composerImpl);
                            ComposeSetter.setIfChanged(composerImpl, setModifier, rememberModifier);
                            // The poster is fixed at 220 wide, and the info column takes weight 1
                            // to fill the rest of the row.
                            SettingsUi.PosterImage(title, SizeModifiers.width(companion, 220.0f), composerImpl, 48);
                            SettingsUi.InfoColumn(posterInfo, new WeightSpec(1.0f, true), composerImpl, 0, 0);
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Button-row label that follows the captured state's expanded flag: "收起" (collapse)
            // when expanded, "测试" (test) otherwise.
            case 16:
                {
                    TestState testState = (TestState) captured;
                    ButtonRowScope rowScope = (ButtonRowScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    rowScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : falseValue;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        TextKt.Text_Nvy7gAk(testState.expanded ? "收起" : "测试", null,
                                MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSecondaryContainer_0d7_KjU(), null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same label logic as kind 16, but the expanded flag is read from a data-event object.
            case 17:
                {
                    DataEventData dataEventData = (DataEventData) captured;
                    ButtonRowScope rowScope = (ButtonRowScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    rowScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : falseValue;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        TextKt.Text_Nvy7gAk(dataEventData.expanded ? "收起" : "测试", null,
                                MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSecondaryContainer_0d7_KjU(), null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Search results empty state: a results section title, then a message saying why there
            // is nothing to show.
            case 18:
                {
                    ItemsHolder itemsHolder = (ItemsHolder) captured;
                    ListItemScope itemScope = (ListItemScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    itemScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // Section title uses the results string, with the remaining arguments
                        // defaulted.
                        SearchComposables.SectionTitle(ComposeRuntimeUtils.getStringRes(composerImpl, R.string.search_section_results), null, null, null, null, null, composerImpl, 0, 126);
                        Collection additionalSources = (Collection) itemsHolder.additionalSources;
                        // Primary and additional sources are concatenated into one list, primary
                        // first.
                        ArrayList sources = CollectionUtils.plus((Iterable) itemsHolder.primarySources, additionalSources);
                        Set deselectedIds = itemsHolder.deselectedIds;
                        // Null check on the deselected set before it is queried.
                        deselectedIds.getClass();
                        // Disabled sources are dropped first, so deselection is checked only among
                        // enabled ones.
                        ArrayList enabledSources = new ArrayList<>();
                        int size = sources.size();
                        int index = 0;
                        while (index < size) {
                            Object source = sources.get(index);
                            index++;
                            if (((SearchSource) source).enabled) {
                                enabledSources.add(source);
                            }
                        }
                        // Picks the empty-state message: no enabled sources, all deselected, or simply no results.
                        ResourceState state;
                        // No enabled source gives NoResourcesAvailable. If every enabled source is
                        // deselected, the state is NoResourcesSelected; if at least one is not, it
                        // is NoResults. Example: with enabled ids a and b and only a deselected,
                        // the state is NoResults; with both deselected, it is NoResourcesSelected.
                        resolved: {
                            if (enabledSources.isEmpty()) {
                                state = ResourceState.NoResourcesAvailable;
                            } else {
                                allDeselected: {
                                    if (!enabledSources.isEmpty()) {
                                        int enabledCount = enabledSources.size();
                                        int enabledIndex = 0;
                                        Object source;
                                        // Scans the enabled sources until one is found that is not
                                        // deselected; reaching the end breaks out to the
                                        // all-deselected outcome.
                                        do {
                                            if (enabledIndex >= enabledCount) {
                                                break allDeselected;
                                            }
                                            source = enabledSources.get(enabledIndex);
                                            enabledIndex++;
                                        } while (deselectedIds.contains(((SearchSource) source).id));
                                        state = ResourceState.NoResults;
                                        break resolved;
                                    }
                                }
                                state = ResourceState.NoResourcesSelected;
                            }
                        }
                        // Ordinals 0, 1 and 2 pick the no-resources-available,
                        // no-resources-selected and no-results messages in that order, each under
                        // its own group key.
                        int ordinal = state.ordinal();
                        int groupKey;
                        int messageRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any ordinal outside 0 to 2 throws an error built for this
                                    // group key instead of showing a message.
                                    throw StringBuilderUtil.errorFor(composerImpl, -581921899, false);
                                }
                                groupKey = -581900070;
                                messageRes = R.string.search_no_results;
                            } else {
                                groupKey = -859206243;
                                messageRes = R.string.search_no_resources_selected;
                            }
                        } else {
                            groupKey = -859392708;
                            messageRes = R.string.search_no_resources_available;
                        }
                        // Group key and resource id are passed together, so each message is read
                        // inside its own group.
                        SearchComposables.EmptyMessage(StringBuilderUtil.stringResource(composerImpl, groupKey, messageRes, composerImpl, false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards to the semaphore helper with the captured instance, the throwable, the unit
            // value and the third argument.
            case 19:
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) captured, (Throwable) obj, (UnitResult) obj2, (ClassifierOwner) obj3);
            // Add-on details card: a column padded by 16 with 6 spacing, listing host, version and
            // status as key-value lines with Chinese keys.
            case 20:
                {
                    StremioAddonEntity stremioAddonEntity = (StremioAddonEntity) captured;
                    CardScope cardScope = (CardScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    cardScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        Modifier padding = PaddingHelper.paddingAll(companion, 16.0f);
                        SpacingAlignment spacingAlignment = new SpacingAlignment(8);
                        ComposedLambda columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new StrokeStyle(6.0f, true, spacingAlignment), AppUtils.START, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rememberModifier = ComposedModifierKt.materializeModifier(composerImpl, padding);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MEASURE_POLICY, columnPolicy);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_LOCAL_MAP, localMap);
                        Integer integer = hashCode;
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_KEY_HASH, integer);
                        ComposeSetter.provideDefaultSemantics(composerImpl);
                        ComposeSetter.setIfChanged(composerImpl, AppUtils.SET_MODIFIER, rememberModifier);
                        // Host and version pass straight from the entity; their keys mean "domain"
                        // and "version number".
                        DtoMapper.KeyValueLine("域名", stremioAddonEntity.finalHost, composerImpl, 6);
                        DtoMapper.KeyValueLine("版本号", stremioAddonEntity.version, composerImpl, 6);
                        // Any lifecycle state other than ACTIVE shows "处理中" (processing), whatever
                        // the enabled flag says. An active add-on shows "已启用" (enabled) or "已停用"
                        // (disabled). Example: ACTIVE with enabled false shows "已停用".
                        String status = stremioAddonEntity.lifecycleState != LifecycleState.ACTIVE ? "处理中" : stremioAddonEntity.enabled ? "已启用" : "已停用";
                        DtoMapper.KeyValueLine("状态", status, composerImpl, 6);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds a new label object on every call and forwards all three arguments to it;
            // nothing is kept between calls.
            case 21:
                // Moved to ComponentManagementScreen.ApplyLabel (the add-on preview's button label).
                return new ComponentManagementScreen.ApplyLabel(captured).invoke(obj, obj2, obj3);
            // Delegates to the snackbar host body defined above.
            case 22:
                return snackbarHostContent(obj, obj2, obj3);
            // The only kind whose result is a modifier instead of unit.
            case 23:
                return rememberedModifier(obj, obj2, obj3);
            // Casts the captured object to the settings view model and forwards the three
            // arguments to a freshly built page content object.
            case 24:
                // Moved to IntroDbSettingsPage.PageContent (the TheIntroDB settings page's content).
                return new IntroDbSettingsPage.PageContent((IntroDbViewModel) captured).invoke(obj, obj2, obj3);
            // Reached for kind 25 and every other unmatched value; shows a schedule hint inside a
            // list item.
            default:
                {
                    LocalDate localDate = (LocalDate) captured;
                    ListItemScope itemScope = (ListItemScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    itemScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // A null captured date shows "暂无时间表" (no schedule yet); a non-null date
                        // shows "当天暂无追更" (nothing new that day).
                        HintTexts.Hint(localDate == null ? "暂无时间表" : "当天暂无追更",
                                composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
