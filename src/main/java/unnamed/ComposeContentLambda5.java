/*
 * Bundles seven Compose content lambdas into one class: each constructor stores up to four objects
 * and a boolean in untyped slots plus a variant number, and invoke switches on that number to cast
 * the slots back and emit one piece of UI. Variants 0, 1, 2, 4 and 5 first test the change flags
 * and can skip their group. Variants 3, 6 and the default branch call straight into a composable
 * with flags computed on the spot. Variants 1, 4 and 5 build layout nodes by hand: compute a
 * measure policy, start a node (creating it while inserting, reusing it otherwise), apply the
 * setters, emit children and end the node. The meaning of each slot differs per variant, so a
 * constructor and the case it selects must agree on which object sits in which field.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.util.List;

import kotlin.Function;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Implements a two-argument function type; as invoke shows, its arguments are the composer and the
 * boxed change flags.
 */
public final class ComposeContentLambda5 implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; values 0 to 6 have their own case and any other value falls to
     * the tab-row branch.
     */
    public final int variant;
    /**
     * Untyped slots cast back in invoke, with a meaning that depends on variant: first is a String
     * in variants 1 and 5 but a WidgetPageRowConfig in variants 0 and 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Boolean handed to every branch; in variant 1 it picks padding and spacing, and in variant 5
     * it picks the second button's label.
     */
    public final boolean flag;
    public final Object fourth;

    /**
     * General constructor with the boolean as second argument; the variant is taken from i2, the
     * last argument.
     */
    public ComposeContentLambda5(Object obj, boolean z, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Generic form whose fourth slot takes a Function. The variant comes from i.
     */
    public ComposeContentLambda5(Object obj, Object obj2, Object obj3, boolean z, Function callback2, int i) {
        // Unlike the constructor above, the boolean is the fourth argument here, so call sites
        // must use this order.
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
        this.fourth = callback2;
    }

    /**
     * Fixes variant 2: backdrop in first, scroll behaviour in second, state holder in third, click
     * action in fourth.
     */
    public ComposeContentLambda5(LayerBackdrop layerBackdrop, boolean z, ScrollBehavior scrollBehavior, MutableState mutableStateHolder, ClickAction clickAction) {
        this.variant = 2;
        this.first = layerBackdrop;
        this.flag = z;
        this.second = scrollBehavior;
        this.third = mutableStateHolder;
        this.fourth = clickAction;
    }

    /**
     * Fixes variant 1; the boolean comes first in the parameter list and the string goes to first.
     */
    public ComposeContentLambda5(boolean z, String str, ImageVector iconPainter, DetailMediaInfoPalette detailMediaInfoPalette, List list) {
        this.variant = 1;
        this.flag = z;
        this.first = str;
        this.second = iconPainter;
        this.third = detailMediaInfoPalette;
        this.fourth = list;
    }

    /**
     * Fixes variant 4; arguments land in slots out of parameter order, the section in third and
     * the row config in first, which is where case 4 reads them back.
     */
    public ComposeContentLambda5(HomeMediaSection homeMediaSection, boolean z, Modifier modifier, WidgetPageRowConfig widgetPageRowConfig, ClickAction clickAction) {
        this.variant = 4;
        this.third = homeMediaSection;
        this.flag = z;
        this.second = modifier;
        this.first = widgetPageRowConfig;
        this.fourth = clickAction;
    }

    /**
     * Runs the branch for variant with obj as the composer and obj2 as the boxed change flags;
     * every branch returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Node factory used by the branches that create layout nodes while the composer is
        // inserting.
        ServiceFactory serviceFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.variant) {
            case 0:
                WidgetPageRowConfig widgetPageRowConfig = (WidgetPageRowConfig) this.first;
                CalendarSource calendarSource = (CalendarSource) this.second;
                HomeMediaSection homeMediaSection = (HomeMediaSection) this.third;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.fourth;
                ActiveComposer composer = (ActiveComposer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // Only the low two flag bits matter here: bit 0 and whether the pair differs from
                // 2 go to shouldExecute, so flags 2 pass false and flags 3 pass true; when it
                // returns false, skipToGroupEnd keeps the earlier output.
                if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses | rather than || so both changed checks always run and record their
                    // inputs; the callback is rebuilt when either input differs or the slot is
                    // still empty.
                    boolean changed = composer.changedInstance(suspendFunction2) | composer.changed(widgetPageRowConfig);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The new ConfigLambda captures the callback and the config, and is stored
                        // so later recompositions reuse the same instance.
                        remembered = new ConfigLambda(suspendFunction2, widgetPageRowConfig, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    WidgetPageRowConfig.Companion companion2 = WidgetPageRowConfig.Companion;
                    // Passes the remembered callback, so the row gets a stable instance until the
                    // callback or the config changes.
                    WidgetPageRowViews.pageRow(widgetPageRowConfig, calendarSource, homeMediaSection, this.flag, (Function1) remembered, composer, 0);
                }
                return UnitValue.INSTANCE;
            case 1:
                String str = (String) this.first;
                ImageVector iconPainter = (ImageVector) this.second;
                DetailMediaInfoPalette detailMediaInfoPalette = (DetailMediaInfoPalette) this.third;
                List list = (List) this.fourth;
                ActiveComposer composer2 = (ActiveComposer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean z2 = this.flag;
                    // Flag true gives padding 12 and spacing 10; false gives padding 18 and
                    // spacing 12.
                    Modifier paddingModifier = PaddingModifiers.paddingAll(Modifier.Companion, z2 ? 12.0f : 18.0f);
                    float f = z2 ? 10.0f : 12.0f;
                    // Passed as the column arrangement, carrying the spacing f.
                    StrokeStyle strokeStyle = new StrokeStyle(f, true, new MultiFunctionAdapter(8));
                    MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(strokeStyle, ComposeDefaults.startAlignment, composer2, 0);
                    // Key hash, local scope and materialized modifier are captured before the node
                    // starts and applied to it right after.
                    int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalScope();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, paddingModifier);
                    ComposeUiNode.INSTANCE.getClass();
                    // Each startNode must be matched by an endNode; a new node is created only
                    // while inserting, otherwise the existing one is reused.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(serviceFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Setters run in a fixed order: measure policy, local scope, key hash
                    // (committed right after), then modifier.
                    BuilderUtils.set(composer2, ComposeDefaults.SetModifierBlock, columnPolicy);
                    BuilderUtils.set(composer2, ComposeDefaults.SetDensity, currentCompositionLocalScope);
                    BuilderUtils.set(composer2, ComposeDefaults.SetHashBlock, Integer.valueOf(compositeKeyHash));
                    BuilderUtils.commitKeyHash(composer2);
                    BuilderUtils.set(composer2, ComposeDefaults.SetLayoutDirection, materializedModifier);
                    // Header and list become children of the column in this order, both styled
                    // with the same flag and palette.
                    FlowUtils.mediaInfoHeader(str, iconPainter, z2, detailMediaInfoPalette, composer2, 0);
                    FlowUtils.mediaInfoList(list, z2, detailMediaInfoPalette, composer2, 0);
                    composer2.endNode(true);
                }
                return UnitValue.INSTANCE;
            case 2:
                LayerBackdrop layerBackdrop = (LayerBackdrop) this.first;
                ScrollBehavior scrollBehavior = (ScrollBehavior) this.second;
                MutableState mutableStateHolder = (MutableState) this.third;
                ClickAction clickAction = (ClickAction) this.fourth;
                ActiveComposer composer3 = (ActiveComposer) obj;
                int changedFlags3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Reading the state value inside composition ties this group to that state, so
                    // a change to it re-runs this branch.
                    GlassState booleanState = (GlassState) mutableStateHolder.getValue();
                    boolean z3 = this.flag;
                    // Inner content is a composable lambda under a fixed key, wrapping a
                    // ComposeContent built with the same flag, scroll behaviour and click action.
                    BackdropBlurKt.renderBlurredContainer(layerBackdrop, booleanState, z3, scrollBehavior, ChangedBits.composableLambda(465529370, new ComposeContent(z3, scrollBehavior, clickAction, 2), composer3), composer3, 24576, 0);
                }
                return UnitValue.INSTANCE;
            case 3:
                SourceOption sourceOption = (SourceOption) this.first;
                String str2 = (String) this.second;
                ClickAction clickAction2 = (ClickAction) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // No skip check here, and obj2 is only unboxed; the flags passed down come from
                // interleaveBits(1). Variant 6 and the default branch follow the same pattern.
                int updatedFlags = StreamMediaUtils.interleaveBits(1);
                ServerUiHelpers.sourceOptionRow(sourceOption, this.flag, str2, clickAction2, function1, composer4, updatedFlags);
                return UnitValue.INSTANCE;
            case 4:
                HomeMediaSection homeMediaSection2 = (HomeMediaSection) this.third;
                Modifier modifier = (Modifier) this.second;
                WidgetPageRowConfig widgetPageRowConfig2 = (WidgetPageRowConfig) this.first;
                ClickAction clickAction3 = (ClickAction) this.fourth;
                ActiveComposer composer5 = (ActiveComposer) obj;
                int changedFlags4 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute(changedFlags4 & 1, (changedFlags4 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Outer column with a padded modifier and arrangement 8, holding the header
                    // row and then the section content.
                    Modifier modifierPaddingSymmetricDefault = PaddingModifiers.paddingSymmetricDefault(Modifier.Companion, 0.0f, 10.0f, 1);
                    StrokeStyle strokeStyle2 = new StrokeStyle(8.0f, true, new MultiFunctionAdapter(8));
                    MeasurePolicy columnPolicy2 = ColumnLayoutPolicy.columnMeasurePolicy(strokeStyle2, ComposeDefaults.startAlignment, composer5, 0);
                    int compositeKeyHash2 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope2 = composer5.getCurrentCompositionLocalScope();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer5, modifierPaddingSymmetricDefault);
                    ComposeUiNode.INSTANCE.getClass();
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(serviceFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposableIconLambda composableIconLambda = ComposeDefaults.SetModifierBlock;
                    BuilderUtils.set(composer5, composableIconLambda, columnPolicy2);
                    ComposableIconLambda composableIconLambda2 = ComposeDefaults.SetDensity;
                    BuilderUtils.set(composer5, composableIconLambda2, currentCompositionLocalScope2);
                    ComposableIconLambda composableIconLambda3 = ComposeDefaults.SetHashBlock;
                    BuilderUtils.set(composer5, composableIconLambda3, Integer.valueOf(compositeKeyHash2));
                    BuilderUtils.commitKeyHash(composer5);
                    ComposableIconLambda composableIconLambda4 = ComposeDefaults.SetLayoutDirection;
                    BuilderUtils.set(composer5, composableIconLambda4, materializedModifier2);
                    // Header row fills the width and holds the drag icon, the title and the action
                    // button.
                    Modifier rowModifier = PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 8.0f, 0.0f, 2);
                    Alignment2 alignment23 = ComposeDefaults.verticalBias;
                    MeasurePolicy2 rowPolicy = RememberHelper.rememberRow(RowArrangements.start, alignment23, composer5, 48);
                    int compositeKeyHash3 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope3 = composer5.getCurrentCompositionLocalScope();
                    Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer5, rowModifier);
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(serviceFactory);
                    } else {
                        composer5.useNode();
                    }
                    BuilderUtils.set(composer5, composableIconLambda, rowPolicy);
                    BuilderUtils.set(composer5, composableIconLambda2, currentCompositionLocalScope3);
                    // Key hash is applied here through a helper, instead of the
                    // set-then-commitKeyHash pair used for the outer node.
                    CompositeKeyHelper.setCompositeKeyHash(compositeKeyHash3, composer5, composableIconLambda3, composer5);
                    BuilderUtils.set(composer5, composableIconLambda4, materializedModifier3);
                    // The caller's modifier decorates the drag icon (size 36, inner padding 6),
                    // not the column.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.dragIcon.getValue(), "拖动排序", PaddingModifiers.paddingAll(SizeModifiers.size(modifier, 36.0f), 6.0f), MiuixTheme.INSTANCE.getColorScheme(composer5, 6).getOnSurfaceContainerVariant_0d7_KjU(), composer5, 48, 0);
                    // Title gets weight 1, so it takes the width left between the two icons.
                    TextKt.Text_Nvy7gAk(widgetPageRowConfig2.title, new WeightSpec(1.0f, true), 0L, null, 0L, null, Cursor2.rowTitleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, MiuixTheme.INSTANCE.getTextStyles(composer5, 6).getTitle4(), composer5, 1572864, 24960, 110524);
                    // The trailing icon button runs clickAction3.
                    IconButtonKt.IconButton_0xlP5wg(clickAction3, null, false, false, 0L, 0.0f, 0.0f, 0.0f, ListFactory.rowActionIcon, composer5, 100663296, 254);
                    // Closes the row, so the next child goes into the outer column.
                    composer5.endNode(true);
                    // Section content sits under the row at height 220.
                    AnimationUtils.HomeMediaSectionContent(homeMediaSection2, this.flag, SizeModifiers.height(modifierCompanion, 220.0f), composer5, 384);
                    // Closes the column; the two endNode calls balance the two startNode calls.
                    composer5.endNode(true);
                }
                return UnitValue.INSTANCE;
            case 5:
                String str3 = (String) this.first;
                Function1 function12 = (Function1) this.second;
                ClickAction clickAction4 = (ClickAction) this.third;
                ClickAction clickAction5 = (ClickAction) this.fourth;
                ActiveComposer composer6 = (ActiveComposer) obj;
                int changedFlags5 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute(changedFlags5 & 1, (changedFlags5 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Column with spacing 12: a full-width text field above a row of buttons.
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    StrokeStyle strokeStyle3 = new StrokeStyle(12.0f, true, new MultiFunctionAdapter(8));
                    MeasurePolicy columnPolicy3 = ColumnLayoutPolicy.columnMeasurePolicy(strokeStyle3, ComposeDefaults.startAlignment, composer6, 0);
                    int compositeKeyHash4 = Long.hashCode(composer6.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope4 = composer6.getCurrentCompositionLocalScope();
                    Modifier materializedModifier4 = ComposedModifierKt.materializeModifier(composer6, modifierCompanion2);
                    ComposeUiNode.INSTANCE.getClass();
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(serviceFactory);
                    } else {
                        composer6.useNode();
                    }
                    ComposableIconLambda composableIconLambda5 = ComposeDefaults.SetModifierBlock;
                    BuilderUtils.set(composer6, composableIconLambda5, columnPolicy3);
                    ComposableIconLambda composableIconLambda6 = ComposeDefaults.SetDensity;
                    BuilderUtils.set(composer6, composableIconLambda6, currentCompositionLocalScope4);
                    ComposableIconLambda composableIconLambda7 = ComposeDefaults.SetHashBlock;
                    BuilderUtils.set(composer6, composableIconLambda7, Integer.valueOf(compositeKeyHash4));
                    BuilderUtils.commitKeyHash(composer6);
                    ComposableIconLambda composableIconLambda8 = ComposeDefaults.SetLayoutDirection;
                    BuilderUtils.set(composer6, composableIconLambda8, materializedModifier4);
                    // Text field shows str3 and hands edits to function12.
                    TextFieldKt.TextField_PK7Qhw0_2(str3, function12, SizeKt.fillMaxWidth(modifierCompanion2, 1.0f), 0L, null, 0.0f, null, false, false, false, null, null, null, null, null, false, 0, 0, null, null, null, null, composer6, 384, 0, 0, 4194296);
                    Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth(modifierCompanion2, 1.0f);
                    StrokeStyle strokeStyle4 = new StrokeStyle(8.0f, true, new MultiFunctionAdapter(8));
                    // Row with spacing 8 holding the two buttons.
                    MeasurePolicy2 measurePolicyRememberRow = RememberHelper.rememberRow(strokeStyle4, ComposeDefaults.topAlignment, composer6, 0);
                    int compositeKeyHash5 = Long.hashCode(composer6.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope5 = composer6.getCurrentCompositionLocalScope();
                    Modifier materializedModifier5 = ComposedModifierKt.materializeModifier(composer6, modifierFillMaxWidth2);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(serviceFactory);
                    } else {
                        composer6.useNode();
                    }
                    BuilderUtils.set(composer6, composableIconLambda5, measurePolicyRememberRow);
                    BuilderUtils.set(composer6, composableIconLambda6, currentCompositionLocalScope5);
                    CompositeKeyHelper.setCompositeKeyHash(compositeKeyHash5, composer6, composableIconLambda7, composer6);
                    BuilderUtils.set(composer6, composableIconLambda8, materializedModifier5);
                    // Weights are checked to be positive and capped at Float.MAX_VALUE; with the
                    // constant 1 neither limit triggers, so both buttons split the row width
                    // equally.
                    float f2 = 1.0f;
                    if (f2 <= 0.0d) {
                        DimensionKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // First button runs clickAction4 and uses the primary text button colours.
                    ButtonKt.TextButton_v3dQN_U("取消", clickAction4, new WeightSpec(f2 <= Float.MAX_VALUE ? f2 : 3.4028235E38f, true), false, 0.0f, 0.0f, 0.0f, ButtonDefaults.INSTANCE.textButtonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composer6, 24576, 15), null, null, null, null, composer6, 6, 0, 3960);
                    // Flag picks which of two label strings the second button shows.
                    String str4 = this.flag ? "保存中" : "保存";
                    float f3 = 1.0f;
                    if (f3 <= 0.0d) {
                        DimensionKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    if (f3 > Float.MAX_VALUE) {
                        f3 = Float.MAX_VALUE;
                    }
                    // Second button runs clickAction5 with default colours.
                    ButtonKt.TextButton_v3dQN_U(str4, clickAction5, new WeightSpec(f3, true), false, 0.0f, 0.0f, 0.0f, null, null, null, null, null, composer6, 0, 0, 4088);
                    // Closes the button row here and the column on the next line.
                    composer6.endNode(true);
                    composer6.endNode(true);
                }
                return UnitValue.INSTANCE;
            case 6:
                HomeCacheState homeCacheState = (HomeCacheState) this.first;
                ClickAction clickAction6 = (ClickAction) this.second;
                ClickAction clickAction7 = (ClickAction) this.third;
                ClickAction clickAction8 = (ClickAction) this.fourth;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = StreamMediaUtils.interleaveBits(1);
                // Cache card receives the state, the flag and three click actions in slot order.
                StreamaSupport.cacheCard(homeCacheState, this.flag, clickAction6, clickAction7, clickAction8, composer7, updatedFlags2);
                return UnitValue.INSTANCE;
            default:
                // Any variant other than 0 to 6 lands here and draws a tab row.
                EnumLookup enumLookup = (EnumLookup) this.first;
                Function1 function13 = (Function1) this.second;
                Modifier modifier2 = (Modifier) this.third;
                Modifier modifier3 = (Modifier) this.fourth;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = StreamMediaUtils.interleaveBits(1);
                AbstractSerialEncoder.TabRow(enumLookup, this.flag, function13, modifier2, modifier3, composer8, updatedFlags3);
                return UnitValue.INSTANCE;
        }
    }
}
