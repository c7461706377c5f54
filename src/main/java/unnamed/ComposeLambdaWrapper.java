package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.RichTooltipColors;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TooltipKt;
import top.yukonga.miuix.kmp.basic.TooltipState;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;

/**
 * One SuspendFunction2 serves many composable bodies. caseIndex picks the branch in invoke, and
 * each branch casts first to fourth to the types it expects. A wrapper built with one caseIndex
 * but another case's arguments fails with a ClassCastException. Any caseIndex outside 0 to 12,
 * negatives included, runs the default branch.
 */
public final class ComposeLambdaWrapper implements SuspendFunction2 {
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;
    public final int caseIndex;

    /**
     * The parameter order here does not follow the field names: the first argument is stored in
     * third and the second in first. Call sites must match the field each case reads, not the
     * parameter position.
     */
    public ComposeLambdaWrapper(Object third, Object first, Object second, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    public ComposeLambdaWrapper(Object first, Object second, ClickAction third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeLambdaWrapper(Object first, Serializable second, ClickAction third, Modifier fourth, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Here the third argument is stored in fourth and the fourth in third.
     */
    public ComposeLambdaWrapper(String first, Object second, Callback2 fourth, ClickAction third, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The first argument goes to third, the second to first and the third to second.
     */
    public ComposeLambdaWrapper(Object third, Object first, Callback2 second, Object fourth, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * paramAny is the composer and paramAny2 the boxed changed flags. Branches that unbox it throw
     * if it is null or not an Integer, even where the value is then ignored.
     */
    @Override
    public final Object invoke(Object paramAny, Object paramAny2) {
        switch (this.caseIndex) {
            case 0: {
                ComposerEngine composer = (ComposerEngine) paramAny;
                ((Integer) paramAny2).intValue();
                // The incoming flags are discarded. The callee always receives the fixed value
                // produced by interleaveBits, whatever paramAny2 held; cases 4, 6 to 9, 12 and the
                // default branch do the same.
                ComposeDialogUtils.showAddComponentDialog((ClickAction) this.third, (ClickAction) this.first, (ClickAction) this.second, (ClickAction) this.fourth, composer, StreamMediaUtils.interleaveBits(439));
                return UnitValue.INSTANCE;
            }

            case 1: {
                ComposerEngine composer = (ComposerEngine) paramAny;
                int changed = ((Integer) paramAny2).intValue();
                VerticalBias center = ComposeDefaults.VERTICAL_CENTER;
                Alignment.Horizontal start = ComposeDefaults.HORIZONTAL_START;
                // The low two bits of changed equal 2 only when the caller reports that no
                // parameter changed. Only then may the composer skip, and skipToGroupEnd keeps the
                // previous output for this group so nothing below runs.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }

                State uiState = (State) this.first;
                AddonsViewModel viewModel = (AddonsViewModel) this.second;
                ClickAction onViewDetails = (ClickAction) this.third;
                MutableState addonUrlInput = (MutableState) this.fourth;

                // Reading uiState here during composition means a new value re-runs this lambda
                // and may switch it to a different branch below.
                LoadState addonUi = (LoadState) uiState.getValue();
                // CheckingState and LoadingState share one layout: a 32dp spinner over a status
                // line, with only the text chosen by type. Each state branch opens its own
                // replaceable group with a distinct key, so a state change replaces the subtree
                // instead of reusing another branch's slots.
                if (addonUi instanceof CheckingState || addonUi instanceof LoadingState) {
                    composer.startReplaceableGroup(-1287195812);
                    Modifier fillWide = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    Modifier centeredPad = PaddingModifiers.paddingSymmetricDefault(fillWide, 0, 16f, 1); // 16dp top & bottom
                    Alignment.Horizontal hCenter = ComposeDefaults.HORIZONTAL_CENTER;
                    StrokeStyle spaceBy12 = new StrokeStyle(12f, true, new MultiFunctionAdapter(8));
                    ComposedLambda col = ColumnLayoutPolicy.createPolicy(spaceBy12, hCenter, composer, 48);
                    // Long.hashCode folds the 64-bit composition key into an int by XOR-ing its
                    // two halves. For example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int h1 = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier mod = ComposeHelpers.rememberModifier(composer, centeredPad);
                    ComposableIconLambda setMeasure = ComposeDefaults.SET_MEASURE_POLICY;
                    ComposableIconLambda setLocals = ComposeDefaults.SET_RESOLVED_LOCALS;
                    ComposableIconLambda setKey = ComposeDefaults.SET_COMPOSITE_KEY_HASH;
                    ComposableIconLambda setMod = ComposeDefaults.SET_MODIFIER;
                    ComposerHelpers.CONSTRUCTOR.getClass();
                    // A node is created on the first composition (inserting) and reused on later
                    // passes. In both cases the measure policy, locals, key hash and modifier are
                    // then applied in this same order, as every node block in this class does.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeLocals.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, setMeasure, col);
                    StreamaUtils.setIfChanged(composer, setLocals, locals);
                    BuilderUtils.updateCompositeKeyHash(h1, composer, setKey, composer);
                    StreamaUtils.setIfChanged(composer, setMod, mod);

                    // CircularProgressIndicator(size = 32dp)
                    Modifier indicatorMod = SizeModifiers.size(ModifierCompanion.INSTANCE, 32f);
                    ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(indicatorMod, null, null, 0f, 0f, composer, 6, 30);

                    // "正在检测 Addon…" / "正在提交…" per stage
                    String statusText = (addonUi instanceof CheckingState) ? "正在检测 Addon…" : "正在提交…";
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle style = theme.getTextStyles(composer, 6).getBody2();
                    TextKt.Text_Nvy7gAk(statusText, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                            null, 0, null, null, null, 0, null, null, 0,
                            0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    // The first end closes the column node opened above, and the second closes the
                    // replaceable group. Dropping either one leaves the group structure unbalanced
                    // for the next recomposition.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    return UnitValue.INSTANCE;
                }
                if (addonUi instanceof DataState) {
                    // s and its mediaTypes come from this single snapshot of the state, so every
                    // line below describes the same import.
                    composer.startReplaceableGroup(-1286321240);
                    WidgetUiState s = ((DataState) addonUi).uiState;
                    Collection mts = s.mediaTypes;

                    // --- outer column: header row, details, actions row ---
                    StrokeStyle spaceBy12b = new StrokeStyle(12f, true, new MultiFunctionAdapter(8));
                    ComposedLambda col0 = ColumnLayoutPolicy.createPolicy(spaceBy12b, start, composer, 0);
                    int h0 = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap locals0 = composer.currentCompositionLocalMap();
                    Modifier mod0 = ComposeHelpers.rememberModifier(composer, ModifierCompanion.INSTANCE);
                    ComposerHelpers.CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeLocals.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, col0);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals0);
                    BuilderUtils.updateCompositeKeyHash(h0, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, mod0);

                    // --- header row: badge surface, spacer, title column ---
                    MeasurePolicy2 box = RememberHelper.rememberBoxPolicy(ColumnArrangement.TOP_START, ComposeDefaults.BOX_POLICY, composer, 48);
                    int h2 = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                    Modifier mod2 = ComposeHelpers.rememberModifier(composer, ModifierCompanion.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeLocals.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, box);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals2);
                    BuilderUtils.updateCompositeKeyHash(h2, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, mod2);

                    Modifier surf = SizeModifiers.size(ModifierCompanion.INSTANCE, 44f);
                    SmoothRoundedCornerShape shape = SmoothShapes.badgeShape;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    long tint = theme.getColorScheme(composer, 6).getSurfaceContainerHigh_0d7_KjU();
                    // This draws a 44dp square badge in badgeShape, filled with
                    // surfaceContainerHigh.
                    SurfaceKt.Surface_F_jzlyU(surf, shape, tint,
                            0, null, 0.0f, HomeSupport.cachedLambdaD, composer, 0x180006, 0x38);
                    // Spacer(size = 8dp) between badge and column.
                    Modifier sp = SizeModifiers.size(ModifierCompanion.INSTANCE, 8f);
                    FutureValues.Spacer(composer, sp);

                    // --- title/summary column ---
                    ComposedLambda col2 = ColumnLayoutPolicy.createPolicy(ColumnArrangement.TOP, start, composer, 0);
                    int h3 = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
                    Modifier mod3 = ComposeHelpers.rememberModifier(composer, ModifierCompanion.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeLocals.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, col2);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals3);
                    BuilderUtils.updateCompositeKeyHash(h3, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, mod3);
                    String tName = s.title;
                    TextStyle tStyle = theme.getTextStyles(composer, 6).getSubtitle();
                    TextKt.Text_Nvy7gAk(tName, null, theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(),
                            null, 0, null, null, null, 0, null, null, 0,
                            2, false, 1, 0, null, tStyle, composer, 0, 24960, 110586);

                    String artifact = s.summary;
                    TextStyle metaStyle = theme.getTextStyles(composer, 6).getFootnote1();
                    TextKt.Text_Nvy7gAk(artifact, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                            null, 0, null, null, null, 0, null, null, 0,
                            0, false, 0, 0, null, metaStyle, composer, 0, 0, 131066);
                    composer.endGroup(true);        // end title column
                    composer.endGroup(true);       // end header row
                    // description line: rendered only when non-blank, otherwise an empty group
                    String description = s.description;
                    String descriptionLine = StringUtils.isNullOrBlank(description) ? null : description;
                    // A null or blank description still opens and closes an empty group with its
                    // own key. This keeps the group structure the same shape whether or not the
                    // text appears.
                    if (descriptionLine == null) {
                        composer.startReplaceableGroup(-1000141120);
                        composer.endGroup(false);
                    } else {
                        // This arm also ends with a single endGroup(false), matching the empty
                        // arm, so the slots below stay in step either way.
                        TextStyle descStyle = BuilderUtils.rememberTextStyle(composer, -1000141119, theme, composer, 6);
                        TextKt.Text_Nvy7gAk(descriptionLine, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                                null, 0, null, null, null, 0, null, null, 0,
                                2, false, 3, 0, null, descStyle, composer, 0, 24960, 110586);
                        composer.endGroup(false);
                    }
                    // media types line, only when the collection is not empty
                    if (!mts.isEmpty()) {
                        composer.startReplaceableGroup(-999658976);
                        String mt = "媒体类型：" + ListUtils.joinToString(mts, "、", null, null, null, 62);
                        TextStyle mtStyle = theme.getTextStyles(composer, 6).getFootnote1();
                        TextKt.Text_Nvy7gAk(mt, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                                null, 0, null, null, null, 0, null, null, 0,
                                0, false, 0, 0, null, mtStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-999373838);
                        composer.endGroup(false);
                    }

                    // capabilities line, always shown
                    String legend = "能力：" + ListUtils.joinToString(s.capabilities, "、", null, null, null, 62);
                    // The capabilities line has no emptiness check. With an empty collection it
                    // still shows, holding only the prefix.
                    TextStyle capStyle = theme.getTextStyles(composer, 6).getFootnote1();
                    TextKt.Text_Nvy7gAk(legend, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                            null, 0, null, null, null, 0, null, null, 0,
                            0, false, 0, 0, null, capStyle, composer, 0, 0, 131066);

                    // --- actions row ---
                    Modifier actionFill = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicy2 actionBox = RememberHelper.rememberBoxPolicy(ColumnArrangement.TOP_START, center, composer, 0);
                    int h4 = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap locals4 = composer.currentCompositionLocalMap();
                    Modifier actionMod = ComposeHelpers.rememberModifier(composer, actionFill);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeLocals.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, actionBox);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals4);
                    BuilderUtils.updateCompositeKeyHash(h4, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, actionMod);

                    // remember(viewModel, onViewDetails) { ClearStateAction }
                    boolean changed0 = composer.changedInstance(viewModel);
                    // The non-short-circuit | makes both changed checks run on every pass. Each
                    // check reads the composer's stored slot for its argument, so skipping the
                    // second one after the first returned true would leave every later remembered
                    // slot out of step.
                    boolean changed1 = changed0 | composer.changed(onViewDetails);
                    // Remembered values are read back in call order. Each rememberedValue call in
                    // this branch must therefore happen on every pass; putting one behind a
                    // condition would shift every slot that follows it.
                    Object viewDetailsAction = composer.rememberedValue();
                    // The clear-and-view action is rebuilt when either the view model or
                    // onViewDetails changes. The sentinel comparison also builds it on the first
                    // pass, when nothing is stored yet.
                    if (changed1 || viewDetailsAction == Composer.Companion.getEmpty()) {
                        viewDetailsAction = new ClearStateAction(viewModel, onViewDetails, 1);
                        composer.updateRememberedValue(viewDetailsAction);
                    }
                    ClickAction clearAndView = (ClickAction) viewDetailsAction;

                    // weight(1)
                    Modifier weightMod = WeightModifiers.INSTANCE.weight(ModifierCompanion.INSTANCE, 1.0f, true);
                    // The first weighted button gets 8dp on its right and the second gets 8dp on
                    // its left. Both have weight 1, so each takes half the row and the two sit
                    // 16dp apart. The error and manual-entry rows use the same split.
                    Modifier wPad = PaddingModifiers.paddingLtrbDefault(weightMod, 0, 0, 8f, 0, 11);
                    ButtonDefaults btnDefaults = ButtonDefaults.INSTANCE;
                    long buttonColors = theme.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU();
                    long onSecondaryContainer = theme.getColorScheme(composer, 6).getOnSecondaryContainer_0d7_KjU();
                    ButtonColors ghostColors = btnDefaults.buttonColors_ro_MJ88(buttonColors,
                            0, onSecondaryContainer, 0, composer, 0x6000, 0xA);
                    ButtonKt.Button_eZJyerg(clearAndView, wPad, false, 0, 0, 0, ghostColors, null, null, null, HomeSupport.cachedLambdaE, composer, 0, 6, 956);

                    // remember(viewModel){ () -> viewModel.commitImport() }
                    boolean commitChanged = composer.changedInstance(viewModel);
                    Object commitAction = composer.rememberedValue();
                    if (commitChanged || commitAction == Composer.Companion.getEmpty()) {
                        // The name and descriptor strings describe the bound method. Keep them in
                        // step with AddonsViewModel.commitImport if its name or signature changes.
                        commitAction = new DispatchingAction(0, viewModel, AddonsViewModel.class, "commitImport", "commitImport()V", 0, 1);
                        composer.updateRememberedValue(commitAction);
                    }
                    ClickAction commitImport = (ClickAction) commitAction;
                    Modifier commitPad = PaddingModifiers.paddingLtrbDefault(
                            WeightModifiers.INSTANCE.weight(ModifierCompanion.INSTANCE, 1.0f, true), 8f, 0, 0, 0, 14);
                    ButtonColors primaryColors = btnDefaults.buttonColors_ro_MJ88(theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(),
                            0, 0, 0, composer, 0x6000, 0xE);
                    ComposableLambdaImpl applyLabel = ChangedBits.composableLambda(-416100976, new ScreenContentLambda6(s, 21), composer);
                    ButtonKt.Button_eZJyerg(commitImport, commitPad, false, 0, 0, 0, primaryColors, null, null, null, applyLabel, composer, 0, 6, 956);
                    // ends the actions row, the outer column and the group
                    ComposerGroups.endNodesAndGroup(composer, true, true, false);
                    return UnitValue.INSTANCE;
                }
                if (addonUi instanceof ErrorResult) {
                    composer.startReplaceableGroup(-1282288915);
                    StrokeStyle spaceBy12c = new StrokeStyle(12f, true, new MultiFunctionAdapter(8));
                    ComposedLambda col5 = ColumnLayoutPolicy.createPolicy(spaceBy12c, start, composer, 0);
                    int h5 = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap locals5 = composer.currentCompositionLocalMap();
                    Modifier mod5 = ComposeHelpers.rememberModifier(composer, ModifierCompanion.INSTANCE);
                    ComposerHelpers.CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeLocals.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, col5);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals5);
                    BuilderUtils.updateCompositeKeyHash(h5, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, mod5);
                    String message = ((ErrorResult) addonUi).message;
                    MiuixTheme theme2 = MiuixTheme.INSTANCE;
                    TextKt.Text_Nvy7gAk(message, null, theme2.getColorScheme(composer, 6).getError_0d7_KjU(),
                            null, 0, null, null, null, 0, null, null, 0,
                            0, false, 0, 0, null, theme2.getTextStyles(composer, 6).getBody2(), composer, 0, 0, 131066);
                    // URL text field bound to addonUrlInput
                    String urlText = (String) addonUrlInput.getValue();
                    Object textFieldAction = composer.rememberedValue();
                    // This value is remembered with no key. The setter made on the first
                    // composition is kept for the life of this slot, even if a different
                    // addonUrlInput holder is passed later.
                    if (textFieldAction == Composer.Companion.getEmpty()) {
                        textFieldAction = new StateSetterFunction2(addonUrlInput, 29);
                        composer.updateRememberedValue(textFieldAction);
                    }
                    Function1 setUrl = (Function1) textFieldAction;
                    Modifier urlFill = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    TextFieldKt.TextField_PK7Qhw0_2(urlText, setUrl, urlFill, 0, null, 0.0f, null, false, false, false, null, null, null, null, null, false, 0, 0, null, null, null, null, composer, 0x1B0, 0, 0, 0x3FFFF8);
                    // actions row
                    Modifier errRowFill = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicy2 errRow = RememberHelper.rememberBoxPolicy(ColumnArrangement.TOP_START, center, composer, 0);
                    int hErrRow = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap errRowLocals = composer.currentCompositionLocalMap();
                    Modifier errRowMod = ComposeHelpers.rememberModifier(composer, errRowFill);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeLocals.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, errRow);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, errRowLocals);
                    BuilderUtils.updateCompositeKeyHash(hErrRow, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, errRowMod);
                    Modifier resetFill = PaddingModifiers.paddingLtrbDefault(
                            WeightModifiers.INSTANCE.weight(ModifierCompanion.INSTANCE, 1.0f, true), 0, 0, 8f, 0, 11);
                    ButtonDefaults btnDefaults2 = ButtonDefaults.INSTANCE;
                    long buttonColors2 = theme2.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU();
                    long onSecondaryContainer2 = theme2.getColorScheme(composer, 6).getOnSecondaryContainer_0d7_KjU();
                    ButtonColors ghostColors2 = btnDefaults2.buttonColors_ro_MJ88(buttonColors2,
                            0, onSecondaryContainer2, 0, composer, 0x6000, 0xA);
                    // In the error and manual states onViewDetails is called directly. The data
                    // state instead wraps it in ClearStateAction together with the view model.
                    ButtonKt.Button_eZJyerg(onViewDetails, resetFill, false, 0, 0, 0, ghostColors2, null, null, null, HomeSupport.cachedLambdaF, composer, 0, 6, 956);
                    boolean submitErrChanged = composer.changedInstance(viewModel);
                    Object submitAction = composer.rememberedValue();
                    // The action is keyed only on viewModel. It is rebuilt when the view model
                    // instance changes, but not when addonUrlInput alone does.
                    if (submitErrChanged || submitAction == Composer.Companion.getEmpty()) {
                        submitAction = new SubmitUrlAction(viewModel, addonUrlInput, 0);
                        composer.updateRememberedValue(submitAction);
                    }
                    ClickAction submitErrButton = (ClickAction) submitAction;
                    Modifier retryFill = PaddingModifiers.paddingLtrbDefault(
                            WeightModifiers.INSTANCE.weight(ModifierCompanion.INSTANCE, 1.0f, true), 8f, 0, 0, 0, 14);
                    long primaryColor = theme2.getColorScheme(composer, 6).getPrimary_0d7_KjU();
                    ButtonColors retryColors = btnDefaults2.buttonColors_ro_MJ88(primaryColor,
                            0, 0, 0, composer, 0x6000, 0xE);
                    ButtonKt.Button_eZJyerg(submitErrButton, retryFill, false, 0, 0, 0, retryColors, null, null, null, HomeSupport.cachedLambdaG, composer, 0, 6, 956);
                    ComposerGroups.endNodesAndGroup(composer, true, true, false);
                    return UnitValue.INSTANCE;
                }
                // Manual URL entry
                if (!SharedHelpers.objectsEqual(addonUi, LoadedState.INSTANCE)) {
                    throw BuilderUtils.createInvalidStateException(composer, -457160778, false);
                }
                composer.startReplaceableGroup(-1280630384);
                StrokeStyle spaceBy12d = new StrokeStyle(12f, true, new MultiFunctionAdapter(8));
                ComposedLambda col6 = ColumnLayoutPolicy.createPolicy(spaceBy12d, start, composer, 0);
                int h6 = Long.hashCode(composer.compositionKey);
                CompositionLocalMap locals6 = composer.currentCompositionLocalMap();
                Modifier mod6 = ComposeHelpers.rememberModifier(composer, ModifierCompanion.INSTANCE);
                ComposerHelpers.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeLocals.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, col6);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals6);
                BuilderUtils.updateCompositeKeyHash(h6, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, mod6);
                MiuixTheme theme5 = MiuixTheme.INSTANCE;
                TextStyle style = theme5.getTextStyles(composer, 6).getBody2();
                TextKt.Text_Nvy7gAk("粘贴 Addon manifest URL（https://…/manifest.json）", null, theme5.getColorScheme(composer, 6).getOnSurface_0d7_KjU(),
                        null, 0, null, null, null, 0, null, null, 0,
                        0, false, 0, 0, null, style, composer, 6, 0, 131066);
                String urlText2 = (String) addonUrlInput.getValue();
                Object manualUrlAction = composer.rememberedValue();
                // As in the error state, this setter has no key and is built only once per slot.
                if (manualUrlAction == Composer.Companion.getEmpty()) {
                    manualUrlAction = new StateSetterFunction2(addonUrlInput, 28);
                    composer.updateRememberedValue(manualUrlAction);
                }
                Function1 setManualUrl = (Function1) manualUrlAction;
                Modifier manualUrlFill = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                TextFieldKt.TextField_PK7Qhw0_2(urlText2, setManualUrl, manualUrlFill, 0, null, 0.0f, null, false, false, false, null, null, null, null, null, false, 0, 0, null, null, null, null, composer, 0x1B0, 0, 0, 0x3FFFF8);
                // actions row
                Modifier row7Fill = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                MeasurePolicy2 row7 = RememberHelper.rememberBoxPolicy(ColumnArrangement.TOP_START, center, composer, 0);
                int h7 = Long.hashCode(composer.compositionKey);
                CompositionLocalMap locals7 = composer.currentCompositionLocalMap();
                Modifier row7Node = ComposeHelpers.rememberModifier(composer, row7Fill);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeLocals.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, row7);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_RESOLVED_LOCALS, locals7);
                BuilderUtils.updateCompositeKeyHash(h7, composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, row7Node);
                Modifier row7Mod = PaddingModifiers.paddingLtrbDefault(
                        WeightModifiers.INSTANCE.weight(ModifierCompanion.INSTANCE, 1.0f, true), 0, 0, 8f, 0, 11);
                ButtonDefaults btnDefaults4 = ButtonDefaults.INSTANCE;
                long btn7Container = theme5.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU();
                long btn7Content = theme5.getColorScheme(composer, 6).getOnSecondaryContainer_0d7_KjU();
                ButtonColors ghostColors3 = btnDefaults4.buttonColors_ro_MJ88(btn7Container,
                        0, btn7Content, 0, composer, 0x6000, 0xA);
                ButtonKt.Button_eZJyerg(onViewDetails, row7Mod, false, 0, 0, 0, ghostColors3, null, null, null, HomeSupport.cachedLambdaH, composer, 0, 6, 956);
                // import button is enabled only for a non-blank URL
                boolean hasUrl = !StringUtils.isNullOrBlank((String) addonUrlInput.getValue());
                Modifier importRowMod = PaddingModifiers.paddingLtrbDefault(
                        WeightModifiers.INSTANCE.weight(ModifierCompanion.INSTANCE, 1.0f, true), 8f, 0, 0, 0, 14);
                long importColor0 = theme5.getColorScheme(composer, 6).getPrimary_0d7_KjU();
                ButtonColors importColors = btnDefaults4.buttonColors_ro_MJ88(importColor0,
                        0, 0, 0, composer, 0x6000, 0xE);
                boolean importErrChanged = composer.changedInstance(viewModel);
                Object importAction = composer.rememberedValue();
                // The same keying applies here: only a different viewModel rebuilds the import
                // action.
                if (importErrChanged || importAction == Composer.Companion.getEmpty()) {
                    importAction = new SubmitUrlAction(viewModel, addonUrlInput, 1);
                    composer.updateRememberedValue(importAction);
                }
                ClickAction importButton = (ClickAction) importAction;
                ButtonKt.Button_eZJyerg(importButton, importRowMod, hasUrl, 0, 0, 0, importColors, null, null, null, HomeSupport.cachedLambdaI, composer, 0, 6, 952);
                ComposerGroups.endNodesAndGroup(composer, true, true, false);
                return UnitValue.INSTANCE;
            }

            case 2: {
                ComposerEngine composer = (ComposerEngine) paramAny;
                int changed = ((Integer) paramAny2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }

                String label = (String) this.third;
                String languageCode = (String) this.first;
                Colors colorScheme = (Colors) this.second;
                State uiStateHolder = (MutableState) this.fourth;

                SubtitleSearchUiState uiState = (SubtitleSearchUiState) uiStateHolder.getValue();
                // The entry for the currently selected language is drawn in the primary color, and
                // every other entry uses the variant color. The comparison goes through
                // objectsEqual, not identity.
                long textColor = SharedHelpers.objectsEqual(uiState.selectedLanguage, languageCode)
                        ? colorScheme.getPrimary_0d7_KjU()
                        : colorScheme.getOnSurfaceContainerVariant_0d7_KjU();
                TextKt.Text_Nvy7gAk(label, null, textColor, null, 0, null, null,
                        null, 0, null, null, 0, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262138);
                return UnitValue.INSTANCE;
            }

            case 3: {
                ComposerEngine composer = (ComposerEngine) paramAny;
                int changed = ((Integer) paramAny2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }

                MutableState sourceLanguage = (MutableState) this.first;
                MutableState targetLanguage = (MutableState) this.second;
                ClickAction onCancel = (ClickAction) this.third;
                SuspendFunction2 onTranslate = (SuspendFunction2) this.fourth;

                StrokeStyle verticalArrangement8dp = new StrokeStyle(8f, true, new MultiFunctionAdapter(8));
                Alignment.Horizontal horizontalAlignment = ComposeDefaults.HORIZONTAL_START;
                ComposedLambda buildColumn = ColumnLayoutPolicy.createPolicy(verticalArrangement8dp, horizontalAlignment, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.compositionKey);
                CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier company = ModifierCompanion.INSTANCE;
                Modifier applyAndMeasureSelf = ComposeHelpers.rememberModifier(composer, company);
                ComposerHelpers.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeLocals.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                ComposableIconLambda setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
                StreamaUtils.setIfChanged(composer, setMeasurePolicy, buildColumn);
                ComposableIconLambda setResolvedLocals = ComposeDefaults.SET_RESOLVED_LOCALS;
                StreamaUtils.setIfChanged(composer, setResolvedLocals, currentCompositionLocalMap);
                ComposableIconLambda setCompositeKeyHash = ComposeDefaults.SET_COMPOSITE_KEY_HASH;
                StreamaUtils.setIfChanged(composer, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
                StreamaUtils.provideDefaultSemantics(composer);
                ComposableIconLambda setModifier = ComposeDefaults.SET_MODIFIER;
                StreamaUtils.setIfChanged(composer, setModifier, applyAndMeasureSelf);

                String stringRes = StringResources.getStringRes(composer, R.string.settings_ai_translate_source_language);
                String sourceLanguage2 = (String) sourceLanguage.getValue();
                // The setter is rebuilt only when a different sourceLanguage holder is passed.
                // Keeping the same holder keeps the remembered setter across passes; the target
                // field below follows the same rule.
                boolean invalid = composer.changed(sourceLanguage);
                Object next = composer.rememberedValue();
                if (invalid || next == Composer.Companion.getEmpty()) {
                    next = new StateSetterFunction(sourceLanguage, 1);
                    composer.updateRememberedValue(next);
                }
                DanmakuSettingsUiKt.LabeledTextField(stringRes, sourceLanguage2, (Function1) next, StringResources.getStringRes(composer, R.string.settings_ai_translate_auto_detect), 0, false, composer, 0, 48);

                String stringRes2 = StringResources.getStringRes(composer, R.string.settings_ai_translate_target_language);
                String targetLanguage2 = (String) targetLanguage.getValue();
                boolean invalid2 = composer.changed(targetLanguage);
                Object next2 = composer.rememberedValue();
                if (invalid2 || next2 == Composer.Companion.getEmpty()) {
                    next2 = new StateSetterFunction(targetLanguage, 2);
                    composer.updateRememberedValue(next2);
                }
                DanmakuSettingsUiKt.LabeledTextField(stringRes2, targetLanguage2, (Function1) next2, StringResources.getStringRes(composer, R.string.settings_ai_translate_target_language), 0, false, composer, 0, 48);

                Modifier modifier7 = SizeModifiers.fillMaxWidth(company, 1.0f);
                VerticalBias verticalAlignment = ComposeDefaults.VERTICAL_CENTER;
                MeasurePolicy2 buildRow = RememberHelper.rememberBoxPolicy(ColumnArrangement.TOP_START, verticalAlignment, composer, 0);
                int compositeKeyHash2 = Long.hashCode(composer.compositionKey);
                CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier applyAndMeasureSelf2 = ComposeHelpers.rememberModifier(composer, modifier7);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeLocals.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, setMeasurePolicy, buildRow);
                StreamaUtils.setIfChanged(composer, setResolvedLocals, currentCompositionLocalMap2);
                BuilderUtils.updateCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
                StreamaUtils.setIfChanged(composer, setModifier, applyAndMeasureSelf2);

                float weight = 1.0f;
                // The check rejects zero, negative values and NaN. With the constant 1.0f it never
                // throws, and the clamp to Float.MAX_VALUE leaves 1.0 unchanged. Any new weight
                // here must be a finite positive value.
                if (!(weight > 0.0)) {
                    ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier weightModifier = new WeightSpec(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                // Here the padding is 4dp on the cancel button's right and 4dp on the translate
                // button's left, an 8dp gap between two equal-weight buttons.
                ButtonKt.Button_eZJyerg(onCancel, PaddingModifiers.paddingLtrbDefault(weightModifier, 0, 0, 4.0f, 0, 11),
                        false, 0, 0, 0, ComposeHelpers2.defaultButtonColors(0, 0, composer, 15), null, null, null, FlowUtils.cachedLambdaI, composer, 0, 6, 956);

                // Same rule as in the addon screen: all three checks are joined with |, so each
                // one runs and reads its slot on every pass. The action is rebuilt when the
                // translate callback or either language holder is a different instance.
                boolean translateButtonChanged = composer.changed(onTranslate) | composer.changed(sourceLanguage) | composer.changed(targetLanguage);
                Object swapAction = composer.rememberedValue();
                if (translateButtonChanged || swapAction == Composer.Companion.getEmpty()) {
                    swapAction = new LanguageSwapAction(onTranslate, sourceLanguage, targetLanguage, 1);
                    composer.updateRememberedValue(swapAction);
                }
                ClickAction translateAction = (ClickAction) swapAction;
                float weight2 = 1.0f;
                if (!(weight2 > 0.0)) {
                    ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier weightModifier2 = new WeightSpec(weight2 > Float.MAX_VALUE ? Float.MAX_VALUE : weight2, true);
                ButtonKt.Button_eZJyerg(translateAction, PaddingModifiers.paddingLtrbDefault(weightModifier2, 4.0f, 0, 0, 0, 14),
                        false, 0, 0, 0, ComposeHelpers2.primaryButtonColors(composer), null, null, null, FlowUtils.cachedLambdaJ, composer, 0, 6, 956);
                // The two ends close the button row and then the outer column, in that order. This
                // case opens no replaceable group of its own.
                composer.endGroup(true);
                composer.endGroup(true);
                return UnitValue.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) paramAny;
                ((Integer) paramAny2).intValue();
                AssReflection.renderSettingsRow((String) this.first, (String) this.second, (SuspendFunction2) this.fourth, (ClickAction) this.third, composer, StreamMediaUtils.interleaveBits(3073));
                return UnitValue.INSTANCE;
            }

            case 5: {
                ComposerEngine composer = (ComposerEngine) paramAny;
                int changed = ((Integer) paramAny2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }

                MutableState subtitleDelay = (MutableState) this.third;
                AlignmentHolder alignment = (AlignmentHolder) this.first;
                PaddingValues padding = (PaddingValues) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.fourth;
                Modifier company = ModifierCompanion.INSTANCE;

                Modifier appendAndMeasureSelf = AppUtilsKt.withLabel(company, "Container");
                // A getter reference is passed rather than the current delay. The value is read
                // whenever the reference is invoked, not captured once at composition.
                ValueGetterReference valueReference = new ValueGetterReference(0, 1, MutableState.class, subtitleDelay, "value", "getValue()Ljava/lang/Object;");
                Alignment.Horizontal horizontalBias = alignment.horizontalBias;
                Modifier surroundAndReturnFinal = HomeSupport.withScrollHandler(appendAndMeasureSelf, new ActionLambda(valueReference, padding, horizontalBias, 10));
                MeasurePolicy buildBox = BoxLayouts.boxMeasurePolicy(ComposeDefaults.CONTENT_ALIGNMENT, true);
                int compositeKeyHash = Long.hashCode(composer.compositionKey);
                CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier applyAndMeasureSelf = ComposeHelpers.rememberModifier(composer, surroundAndReturnFinal);
                ComposerHelpers.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeLocals.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                ComposableIconLambda setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
                StreamaUtils.setIfChanged(composer, setMeasurePolicy, buildBox);
                ComposableIconLambda setResolvedLocals = ComposeDefaults.SET_RESOLVED_LOCALS;
                StreamaUtils.setIfChanged(composer, setResolvedLocals, currentCompositionLocalMap);
                ComposableIconLambda setCompositeKeyHash = ComposeDefaults.SET_COMPOSITE_KEY_HASH;
                StreamaUtils.setIfChanged(composer, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
                StreamaUtils.provideDefaultSemantics(composer);
                ComposableIconLambda setModifier = ComposeDefaults.SET_MODIFIER;
                StreamaUtils.setIfChanged(composer, setModifier, applyAndMeasureSelf);
                BuilderUtils.renderContent(0, content, composer, true);
                return UnitValue.INSTANCE;
            }

            case 6: {
                Composer composer = (Composer) paramAny;
                ((Integer) paramAny2).intValue();
                MediaComponents.MetadataPanel((ClickAction) this.third, (SuspendFunction3) this.first, (ComposableFunction5) this.second, (TmdbMetadataViewModel) this.fourth, composer, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            }

            case 7: {
                Composer composer = (Composer) paramAny;
                ((Integer) paramAny2).intValue();
                MathUtils.CalendarSourcePicker((CalendarSource) this.third, (Map) this.first, (Function1) this.second, (Function1) this.fourth, composer, StreamMediaUtils.interleaveBits(3457));
                return UnitValue.INSTANCE;
            }

            case 8: {
                Composer composer = (Composer) paramAny;
                ((Integer) paramAny2).intValue();
                MathUtils.SelectionList(StreamMediaUtils.interleaveBits(3079), composer, (ClickAction) this.third, (Function1) this.fourth, (String) this.first, (List) this.second);
                return UnitValue.INSTANCE;
            }

            case 9: {
                Composer composer = (Composer) paramAny;
                ((Integer) paramAny2).intValue();
                MathUtils.SelectionArrayList((String) this.first, (ArrayList) this.second, (Function1) this.fourth, (ClickAction) this.third, composer, StreamMediaUtils.interleaveBits(3079));
                return UnitValue.INSTANCE;
            }

            case 10:
                // Unlike the other cases, 10 and 11 return whatever the tooltip function returns
                // rather than UnitValue. They also pass the flags through still boxed.
                return TooltipKt.j((RichTooltipColors) this.first, (String) this.second, (ClickAction) this.third, (TooltipState) this.fourth, (Composer) paramAny, (Integer) paramAny2);

            case 11:
                return TooltipKt.o((SuspendFunction2) this.third, (RichTooltipColors) this.first, (SuspendFunction2) this.second, (SuspendFunction2) this.fourth, (Composer) paramAny, (Integer) paramAny2);

            case 12: {
                Composer composer = (Composer) paramAny;
                ((Integer) paramAny2).intValue();
                AppUtilsKt.ActionCard((String) this.first, (String) this.second, (ClickAction) this.third, (Modifier) this.fourth, composer, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            }

            default: {
                Composer composer = (Composer) paramAny;
                ((Integer) paramAny2).intValue();
                CalendarKt.MediaItemCard((MediaItem4) this.first, (ItemAction) this.second, (ClickAction) this.third, (Modifier) this.fourth, composer, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
