/*
 * Renders one of fifteen small Compose content blocks, picked by the index given at construction,
 * using the theme colors it was built with. Each call to invoke casts its three arguments to a
 * scope, an active composer and a change bitmask. It then either emits UI through the composer or
 * skips the group so earlier output stays in place. Some indices emit layout nodes by hand in a
 * fixed order: prepare, create or reuse the node, set its properties, emit its children, then end
 * it. Indices 3, 4, 8 and 10 hand the same arguments to separate renderer classes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.R;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorColors;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;

// Composable content lambdas that share one class; caseIndex selects which one is rendered.
public final class ComposeItemRenderer implements Function3 {
    /**
     * Picks the branch in invoke. Values 0 to 14 each have their own case, and any other value,
     * such as 15 or -1, falls to the default card.
     */
    public final int caseIndex;
    /**
     * Theme palette that every branch reads its text, surface and icon colors from, and that the
     * delegating cases pass on to their renderers.
     */
    public final Colors colors;

    /**
     * Nothing is checked here. An index outside 0 to 14 is only noticed in invoke, where it
     * selects the default branch.
     */
    public ComposeItemRenderer(Colors colors, int i) {
        this.caseIndex = i;
        this.colors = colors;
    }

    /**
     * Arguments arrive untyped and each branch casts them to the scope it expects. A scope of the
     * wrong type makes that cast throw ClassCastException, and a null scope throws
     * NullPointerException at the getClass call.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Hoists the alignment, node factory, modifier root and Unit result shared by several
        // branches, so each case reuses one local instead of reading the static again.
        int i = this.caseIndex;
        Alignment.Horizontal horizontalAlignment = ColumnArrangement.horizontalAlignment;
        VerticalAlignment verticalAlignment = ColumnArrangement.verticalAlignment;
        ServiceFactory serviceFactory = ComposeLocals.applier;
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Colors colors = this.colors;
        // Each case returns on its own, so none falls through into the next.
        switch (i) {
            case 0:
                CardContentScope cardScope = (CardContentScope) scope;
                ActiveComposer composer = (ActiveComposer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Calling getClass on the scope only serves as a null check; a null scope throws
                // here before anything is emitted.
                cardScope.getClass();
                // The composer gets the low bit of the change mask and the test (mask & 17) != 16.
                // For mask 16 the test is false (16 & 17 = 16); for 0 or 17 it is true. When
                // shouldExecute says no, the else branch skips the whole group.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Pads the base modifier by 14 and 12 before it is remembered for the column
                    // node below.
                    Modifier paddedModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.base, 14.0f, 12.0f);
                    Alignment.Horizontal horizontalBias = ComposeDefaults.horizontalBias;
                    // The column measure policy centers its children vertically with the given
                    // horizontal bias. It is created through the composer so it can be reused
                    // across recompositions.
                    ColumnPolicy create = ColumnLayoutPolicy.create(Arrangement.INSTANCE.getCenter(), horizontalBias, composer, 54);
                    // The 64-bit composite key is folded to an int hash so it can be stored on the
                    // node with the other properties below.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap currentLocalsForKey = composer.currentLocals();
                    Modifier modifier = ComposeHelpers.rememberModifier(composer, paddedModifier);
                    ComposerHelpers.instance.getClass();
                    // A node must be prepared before it is created or reused. On first insertion a
                    // fresh node comes from the factory; on recomposition the existing node is
                    // reused so its state is kept.
                    composer.prepareNode();
                    if (composer.inserting) {
                        composer.createNode(serviceFactory);
                    } else {
                        composer.useNode();
                    }
                    // setIfChanged only writes when the value differs from the one already on the
                    // node, so an unchanged recomposition leaves the node alone.
                    BuilderUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, create);
                    BuilderUtils.setIfChanged(composer, ComposeDefaults.setLocals, currentLocalsForKey);
                    Integer boxedKeyHash = keyHash;
                    BuilderUtils.setIfChanged(composer, ComposeDefaults.setKeyHash, boxedKeyHash);
                    // Default semantics go in after the key hash and before the modifier, matching
                    // the order in every node-emitting branch.
                    BuilderUtils.provideDefaultSemantics(composer);
                    BuilderUtils.setIfChanged(composer, ComposeDefaults.setModifier, modifier);
                    RoundShape shape = EmptyState.shape;
                    long surfaceContainerHigh_0d7_KjU = colors.getSurfaceContainerHigh_0d7_KjU();
                    // Draws a 52-unit square surface in the high container color with the shared
                    // empty-state shape. Its inner content comes from
                    // AnimationUtils.largeSurfaceContent.
                    SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(companion, 52.0f), shape, surfaceContainerHigh_0d7_KjU, 0L, null, 0.0f, AnimationUtils.largeSurfaceContent, composer, 1572870, 56);
                    // Closes the column opened by prepareNode, so the surface above is its only
                    // child.
                    composer.endNode(true);
                } else {
                    // Skipping leaves the group's previous output unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                CardContentScope cardScope2 = (CardContentScope) scope;
                ActiveComposer composer2 = (ActiveComposer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                cardScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Only a 14 horizontal inset is applied. The trailing 2 is a mask passed to
                    // paddingDefaults alongside the explicit values.
                    Modifier paddedModifier2 = PaddingModifiers.paddingDefaults(SizeModifiers.base, 14.0f, 0.0f, 2);
                    VerticalBias verticalBias = ComposeDefaults.verticalBias;
                    // The row policy is remembered from a StrokeStyle built with 12.0f and the
                    // vertical bias, so it is not rebuilt on each recomposition.
                    RowPolicy remember = RememberHelper.remember(new StrokeStyle(12.0f, true, new MultiFunctionAdapter(8)), verticalBias, composer2, 48);
                    int keyHash2 = Long.hashCode(composer2.compositeKeyHash);
                    LocalsMap currentLocalsForKey2 = composer2.currentLocals();
                    Modifier modifier2 = ComposeHelpers.rememberModifier(composer2, paddedModifier2);
                    ComposerHelpers.instance.getClass();
                    composer2.prepareNode();
                    if (composer2.inserting) {
                        composer2.createNode(serviceFactory);
                    } else {
                        composer2.useNode();
                    }
                    BuilderUtils.setIfChanged(composer2, ComposeDefaults.setMeasurePolicy, remember);
                    BuilderUtils.setIfChanged(composer2, ComposeDefaults.setLocals, currentLocalsForKey2);
                    Integer boxedKeyHash2 = keyHash2;
                    BuilderUtils.setIfChanged(composer2, ComposeDefaults.setKeyHash, boxedKeyHash2);
                    BuilderUtils.provideDefaultSemantics(composer2);
                    BuilderUtils.setIfChanged(composer2, ComposeDefaults.setModifier, modifier2);
                    RoundShape shape2 = EmptyState.shape;
                    long surfaceContainerHigh_0d7_KjU2 = colors.getSurfaceContainerHigh_0d7_KjU();
                    // A 40-unit surface comes first in the row, followed by the add-server label.
                    SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(companion, 40.0f), shape2, surfaceContainerHigh_0d7_KjU2, 0L, null, 0.0f, AnimationUtils.addServerSurfaceContent, composer2, 1572870, 56);
                    // Resolves the localized string through the composer, so the label follows the
                    // current configuration.
                    String stringRes = PlayerHelpers.getStringRes(composer2, R.string.library_add_server);
                    TextStyle headline2 = MiuixTheme.INSTANCE.getTextStyles(composer2, 6).getHeadline2();
                    TextKt.Text_Nvy7gAk(stringRes, null, colors.getOnSecondaryContainer_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, headline2, composer2, 0, 24960, 110586);
                    // Ends the row after both children, the surface and the label, have been
                    // emitted.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Plain text labels inside a row scope, as cases 2, 5, 11, 12 and 13 are used,
                // emit no layout node of their own.
                RowScope textScope = (RowScope) scope;
                ActiveComposer composer3 = (ActiveComposer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                textScope.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Save label in the on-primary color, read from string resources.
                    TextKt.Text_Nvy7gAk(PlayerHelpers.getStringRes(composer3, R.string.settings_save), null, colors.getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262138);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                // The offset editor's delete label stands in DanmakuSettingsPage.OffsetDeleteLabel.
                return new DanmakuSettingsPage.OffsetDeleteLabel(colors).invoke(scope, composerArg, changedArg);
            case 4:
                // The delete-source dialog's label stands in DanmakuSettingsPage.DeleteLabel.
                return new DanmakuSettingsPage.DeleteLabel(colors).invoke(scope, composerArg, changedArg);
            case 5:
                RowScope textScope4 = (RowScope) scope;
                ActiveComposer composer6 = (ActiveComposer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                textScope4.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Same save label as case 2, but as a literal string, and it passes 6 where
                    // case 2 passes 0 as the changed flags.
                    TextKt.Text_Nvy7gAk("保存", null, colors.getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ItemScope itemScope = (ItemScope) scope;
                ActiveComposer composer7 = (ActiveComposer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    String stringRes2 = PlayerHelpers.getStringRes(composer7, R.string.home_continue_watching_all_end);
                    TextStyle footnote1 = MiuixTheme.INSTANCE.getTextStyles(composer7, 6).getFootnote1();
                    long onSurfaceVariantSummary_0d7_KjU = colors.getOnSurfaceVariantSummary_0d7_KjU();
                    // Full-width footnote text in the summary color, marking the end of the
                    // continue-watching list. TextOverflowConfig(3) sets how overflow is handled.
                    TextKt.Text_Nvy7gAk(stringRes2, PaddingModifiers.paddingDefaults(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 8.0f, 1), onSurfaceVariantSummary_0d7_KjU, null, 0L, null, null, null, 0L, null, new TextOverflowConfig(3), 0L, 0, false, 0, 0, null, footnote1, composer7, 0, 0, 130040);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                CardContentScope cardScope3 = (CardContentScope) scope;
                ActiveComposer composer8 = (ActiveComposer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                cardScope3.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composer8, 6).getBody1();
                    // Empty-state message for the icon pack list, given as a literal string in the
                    // container-variant color.
                    TextKt.Text_Nvy7gAk("还没有图标包。导入后会在这里显示名称、图标数量和来源链接。", null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer8, 6, 0, 131066);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                // The library feed's loading-more spinner, moved to LoadingMoreItem.
                new LoadingMoreItem(colors).invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
                return unit;
            case 9:
                ProgressScope progressScope = (ProgressScope) scope;
                ActiveComposer composer10 = (ActiveComposer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                progressScope.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Full-width box with 12 vertical padding, so the spinner sits inside a fixed
                    // band.
                    Modifier paddedModifier4 = PaddingModifiers.paddingDefaults(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 12.0f, 1);
                    BoxState rememberBoxMeasurePolicy2 = BoxLayouts.rememberBoxMeasurePolicy(ComposeDefaults.boxAlignment, false);
                    int keyHash5 = Long.hashCode(composer10.compositeKeyHash);
                    LocalsMap currentLocalsForKey4 = composer10.currentLocals();
                    Modifier modifier4 = ComposeHelpers.rememberModifier(composer10, paddedModifier4);
                    ComposerHelpers.instance.getClass();
                    composer10.prepareNode();
                    if (composer10.inserting) {
                        composer10.createNode(serviceFactory);
                    } else {
                        composer10.useNode();
                    }
                    BuilderUtils.setIfChanged(composer10, ComposeDefaults.setMeasurePolicy, rememberBoxMeasurePolicy2);
                    BuilderUtils.setIfChanged(composer10, ComposeDefaults.setLocals, currentLocalsForKey4);
                    Integer boxedKeyHash4 = keyHash5;
                    BuilderUtils.setIfChanged(composer10, ComposeDefaults.setKeyHash, boxedKeyHash4);
                    BuilderUtils.provideDefaultSemantics(composer10);
                    BuilderUtils.setIfChanged(composer10, ComposeDefaults.setModifier, modifier4);
                    // The indicator colors take only the primary color; the other two color slots
                    // are passed as 0L along with their default mask.
                    ProgressIndicatorColors progressIndicatorColors_RGew2ao2 = ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(colors.getPrimary_0d7_KjU(), 0L, 0L, composer10, 3072, 6);
                    // A 24-unit circular indicator is the box's only child, placed by the
                    // remembered box alignment.
                    ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(companion, 24.0f), null, progressIndicatorColors_RGew2ao2, 3.0f, 0.0f, composer10, 3078, 18);
                    composer10.endNode(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                // Moved to FetchLinesButtonContent (the server sheet's 获取线路 button).
                return new FetchLinesButtonContent(colors).invoke(scope, composerArg, changedArg);
            case 11:
                RowScope textScope6 = (RowScope) scope;
                ActiveComposer composer12 = (ActiveComposer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                textScope6.getClass();
                if (composer12.shouldExecute(1 & intValue12, (intValue12 & 17) != 16)) {
                    // Confirm-clear label in the on-error color, for a button with an error
                    // background.
                    TextKt.Text_Nvy7gAk(PlayerHelpers.getStringRes(composer12, R.string.hot_confirm_clear), null, colors.getOnError_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262138);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope textScope7 = (RowScope) scope;
                ActiveComposer composer13 = (ActiveComposer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                textScope7.getClass();
                if (composer13.shouldExecute(1 & intValue13, (intValue13 & 17) != 16)) {
                    // Back label in the on-primary color.
                    TextKt.Text_Nvy7gAk(PlayerHelpers.getStringRes(composer13, R.string.player_back), null, colors.getOnPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262138);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope textScope8 = (RowScope) scope;
                ActiveComposer composer14 = (ActiveComposer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                textScope8.getClass();
                if (composer14.shouldExecute(1 & intValue14, (intValue14 & 17) != 16)) {
                    // Literal delete label in the on-error color.
                    TextKt.Text_Nvy7gAk("删除", null, colors.getOnError_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                CardContentScope cardScope4 = (CardContentScope) scope;
                ActiveComposer composer15 = (ActiveComposer) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                cardScope4.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // The outer row spans full width, so the weighted column can take all space
                    // the trailing icon leaves.
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    VerticalBias verticalBias2 = ComposeDefaults.verticalBias;
                    RowPolicy remember2 = RememberHelper.remember(verticalAlignment, verticalBias2, composer15, 48);
                    int keyHash6 = Long.hashCode(composer15.compositeKeyHash);
                    LocalsMap currentLocalsForKey5 = composer15.currentLocals();
                    Modifier modifier5 = ComposeHelpers.rememberModifier(composer15, fullWidth);
                    ComposerHelpers.instance.getClass();
                    composer15.prepareNode();
                    if (composer15.inserting) {
                        composer15.createNode(serviceFactory);
                    } else {
                        composer15.useNode();
                    }
                    BuilderUtils.setIfChanged(composer15, ComposeDefaults.setMeasurePolicy, remember2);
                    BuilderUtils.setIfChanged(composer15, ComposeDefaults.setLocals, currentLocalsForKey5);
                    Integer boxedKeyHash5 = keyHash6;
                    BuilderUtils.setIfChanged(composer15, ComposeDefaults.setKeyHash, boxedKeyHash5);
                    BuilderUtils.provideDefaultSemantics(composer15);
                    // Applies the row's modifier and returns the weighted modifier for the text column.
                    WeightedModifier weight = LayoutHelpers.weight(composer15, modifier5, ComposeDefaults.setModifier, 1.0f, true);
                    // The inner column aligns its texts to the start. It is a second node nested
                    // in the row, opened by a second prepareNode.
                    ColumnPolicy create2 = ColumnLayoutPolicy.create(horizontalAlignment, ComposeDefaults.startAlignment, composer15, 0);
                    int keyHash7 = Long.hashCode(composer15.compositeKeyHash);
                    LocalsMap currentLocalsForKey6 = composer15.currentLocals();
                    Modifier modifier6 = ComposeHelpers.rememberModifier(composer15, weight);
                    composer15.prepareNode();
                    if (composer15.inserting) {
                        composer15.createNode(serviceFactory);
                    } else {
                        composer15.useNode();
                    }
                    BuilderUtils.setIfChanged(composer15, ComposeDefaults.setMeasurePolicy, create2);
                    BuilderUtils.setIfChanged(composer15, ComposeDefaults.setLocals, currentLocalsForKey6);
                    // Sets the column's key hash through a helper, where the outer row writes it
                    // with setIfChanged directly.
                    LayoutHelpers.setCompositeKey(keyHash7, composer15, ComposeDefaults.setKeyHash, composer15);
                    BuilderUtils.setIfChanged(composer15, ComposeDefaults.setModifier, modifier6);
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextStyle headline1 = miuixTheme.getTextStyles(composer15, 6).getHeadline1();
                    // Title line in the headline style with the shared title weight, followed by
                    // the address line in the smaller body style.
                    TextKt.Text_Nvy7gAk("SIMKL 官网", null, colors.getOnSurface_0d7_KjU(), null, 0L, null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline1, composer15, 1572870, 0, 131002);
                    TextStyle body2 = miuixTheme.getTextStyles(composer15, 6).getBody2();
                    long onSurfaceContainerVariant_0d7_KjU = colors.getOnSurfaceContainerVariant_0d7_KjU();
                    TextKt.Text_Nvy7gAk("https://simkl.com", null, onSurfaceContainerVariant_0d7_KjU, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer15, 6, 0, 131066);
                    // This first endNode closes the column; the icon below is then emitted into
                    // the row, so it sits to the right of the weighted column.
                    composer15.endNode(true);
                    // The icon vector is read from a lazily provided theme token each time the
                    // branch runs.
                    ImageVector value2 = (ImageVector) ThemeTokens.provider2Token9.getValue();
                    long onSurfaceContainerVariant_0d7_KjU2 = colors.getOnSurfaceContainerVariant_0d7_KjU();
                    // The icon's text is its content description, read by accessibility services.
                    IconKt.Icon_ww6aTOc_2(value2, "打开 SIMKL 官网", SizeModifiers.size(companion, 20.0f), onSurfaceContainerVariant_0d7_KjU2, composer15, 432, 0);
                    // The second endNode closes the outer row.
                    composer15.endNode(true);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            default:
                // Same row, column and icon layout as case 14, with statistics texts. Its icon
                // comes from ThemeTokens.containerColors instead of a token value.
                CardContentScope cardScope5 = (CardContentScope) scope;
                ActiveComposer composer16 = (ActiveComposer) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                cardScope5.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Modifier fullWidth2 = SizeKt.fillMaxWidth(companion, 1.0f);
                    VerticalBias verticalBias3 = ComposeDefaults.verticalBias;
                    RowPolicy remember3 = RememberHelper.remember(verticalAlignment, verticalBias3, composer16, 48);
                    int keyHash8 = Long.hashCode(composer16.compositeKeyHash);
                    LocalsMap currentLocalsForKey7 = composer16.currentLocals();
                    Modifier modifier7 = ComposeHelpers.rememberModifier(composer16, fullWidth2);
                    ComposerHelpers.instance.getClass();
                    composer16.prepareNode();
                    if (composer16.inserting) {
                        composer16.createNode(serviceFactory);
                    } else {
                        composer16.useNode();
                    }
                    BuilderUtils.setIfChanged(composer16, ComposeDefaults.setMeasurePolicy, remember3);
                    BuilderUtils.setIfChanged(composer16, ComposeDefaults.setLocals, currentLocalsForKey7);
                    Integer boxedKeyHash6 = keyHash8;
                    BuilderUtils.setIfChanged(composer16, ComposeDefaults.setKeyHash, boxedKeyHash6);
                    BuilderUtils.provideDefaultSemantics(composer16);
                    WeightedModifier weight2 = LayoutHelpers.weight(composer16, modifier7, ComposeDefaults.setModifier, 1.0f, true);
                    ColumnPolicy create3 = ColumnLayoutPolicy.create(horizontalAlignment, ComposeDefaults.startAlignment, composer16, 0);
                    int keyHash9 = Long.hashCode(composer16.compositeKeyHash);
                    LocalsMap currentLocalsForKey8 = composer16.currentLocals();
                    Modifier modifier8 = ComposeHelpers.rememberModifier(composer16, weight2);
                    composer16.prepareNode();
                    if (composer16.inserting) {
                        composer16.createNode(serviceFactory);
                    } else {
                        composer16.useNode();
                    }
                    BuilderUtils.setIfChanged(composer16, ComposeDefaults.setMeasurePolicy, create3);
                    BuilderUtils.setIfChanged(composer16, ComposeDefaults.setLocals, currentLocalsForKey8);
                    LayoutHelpers.setCompositeKey(keyHash9, composer16, ComposeDefaults.setKeyHash, composer16);
                    BuilderUtils.setIfChanged(composer16, ComposeDefaults.setModifier, modifier8);
                    MiuixTheme miuixTheme2 = MiuixTheme.INSTANCE;
                    TextStyle headline12 = miuixTheme2.getTextStyles(composer16, 6).getHeadline1();
                    TextKt.Text_Nvy7gAk("个人统计", null, colors.getOnSurface_0d7_KjU(), null, 0L, null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline12, composer16, 1572870, 0, 131002);
                    TextStyle body22 = miuixTheme2.getTextStyles(composer16, 6).getBody2();
                    long onSurfaceContainerVariant_0d7_KjU3 = colors.getOnSurfaceContainerVariant_0d7_KjU();
                    TextKt.Text_Nvy7gAk("查看观看、收藏与评分数据", null, onSurfaceContainerVariant_0d7_KjU3, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body22, composer16, 6, 0, 131066);
                    // Closes the text column before the trailing icon, as in case 14.
                    composer16.endNode(true);
                    ImageVector icon = ThemeTokens.containerColors();
                    long onSurfaceContainerVariant_0d7_KjU4 = colors.getOnSurfaceContainerVariant_0d7_KjU();
                    IconKt.Icon_ww6aTOc_2(icon, "打开个人统计", SizeModifiers.size(companion, 20.0f), onSurfaceContainerVariant_0d7_KjU4, composer16, 432, 0);
                    // Closes the outer row opened for this card.
                    composer16.endNode(true);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
        }
    }
}
