/*
 * Draws one source entry as a Compose row in one of three layouts chosen by mode. Each layout is a
 * padded row holding, in modes 0 and 1, a leading icon, then a weighted column with the source's
 * name and data-source count, then trailing icons that depend on expanded. The row and the column
 * are each built from the ComposeUiNode constructor, then get a measure policy, local map, key
 * hash and modifier through ComposeSetter, then their children, and are followed by r(true).
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;

public final class SourceInfoCardLambda implements SuspendFunction2 {
    /**
     * 0 and 1 select the first two branches of invoke; any other value goes to the default layout.
     */
    public final int mode;
    public final SourceItem2 sourceInfo;
    public final boolean expanded;

    public SourceInfoCardLambda(SourceItem2 sourceInfo, boolean expanded, int mode) {
        this.mode = mode;
        this.sourceInfo = sourceInfo;
        this.expanded = expanded;
    }

    /**
     * Fixes mode to 2, which has no case of its own, so these instances always use the default
     * branch.
     */
    public SourceInfoCardLambda(boolean expanded, SourceItem2 sourceInfo) {
        this.mode = 2;
        this.expanded = expanded;
        this.sourceInfo = sourceInfo;
    }

    /**
     * obj must be the composer and obj2 a boxed Integer of change bits; other types fail the
     * casts. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = ((Integer) obj2).intValue();
        VerticalArrangement alignment = Alignment.c;
        // The same constructor serves the row and the column and is passed to l only when S is
        // true; otherwise s0 is called.
        ServiceFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        SourceItem2 sourceInfo = this.sourceInfo;
        boolean expanded = this.expanded;
        switch (mode) {
            case 0:
                // The body runs only when W accepts the lowest changed bit together with the test
                // that changed & 3 is not 2. For example, changed = 2 passes 0 and false, and
                // changed = 1 passes 1 and true. When W returns false, only Z is called.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    Modifier paddingAll = PaddingHelper.paddingAll(modifierCompanion, 10.0f);
                    VerticalBias verticalBias = AppUtils.centerVertically;
                    MenuState rememberMenuState = RememberHelper.rememberMenuState(new StrokeStyle(8.0f, true, new Logger2(8)), verticalBias, composer, 48);
                    // The key hash, local map and materialized modifier are read before j0 and
                    // applied by the setters after the node step.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.m();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddingAll);
                    Dispatchers2.companion.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash, then
                    // modifier. In the row, flush comes before the modifier; the column sets its
                    // key hash through updateSet.
                    ComposeSetter.setIfChanged(composer, AppUtils.setMeasurePolicy, rememberMenuState);
                    ComposeSetter.setIfChanged(composer, AppUtils.setLocalMap, localMap);
                    ComposeSetter.setIfChanged(composer, AppUtils.setKeyHash, Integer.valueOf(hashCode));
                    ComposeSetter.flush(composer);
                    ComposeSetter.setIfChanged(composer, AppUtils.setModifier, rowModifier);
                    // The leading icon comes from sourceInfo.icon and sits in the row before the
                    // weighted column.
                    PaddingHelper.TabLabel(sourceInfo.icon, composer, 0);
                    WeightSpec weightSpec = new WeightSpec(1.0f, true);
                    ComposedLambda columnContent = ColumnLayoutPolicy.create(alignment, AppUtils.start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap2 = composer.m();
                    Modifier weightModifier = ComposedModifierKt.materializeModifier(composer, weightSpec);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ComposeSetter.setIfChanged(composer, AppUtils.setMeasurePolicy, columnContent);
                    ComposeSetter.setIfChanged(composer, AppUtils.setLocalMap, localMap2);
                    StringBuilderUtil.updateSet(hashCode2, composer, AppUtils.setKeyHash, composer);
                    ComposeSetter.setIfChanged(composer, AppUtils.setModifier, weightModifier);
                    String title = sourceInfo.name;
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    // The name uses the onBackground color with body2, while the count line uses
                    // the summary color with footnote2.
                    TextKt.Text_Nvy7gAk(title, null, miuixTheme.getColorScheme(composer, 6).getOnBackground_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composer, 6).getBody2(), composer, 0, 0, 131066);
                    // The count line combines sources.size() with the 个数据源 suffix, so it depends
                    // only on the list's size, and an empty list still gives a line.
                    TextKt.Text_Nvy7gAk(CommonUtils.concatIntAndString(sourceInfo.sources.size(), " 个数据源"), null, miuixTheme.getColorScheme(composer, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composer, 6).getFootnote2(), composer, 0, 0, 131066);
                    // Every branch makes two j0 calls and two r(true) calls: the texts come
                    // between the second j0 and the first r(true), and the trailing icons come
                    // after it.
                    composer.r(true);
                    // The trailing image and description switch on expanded: surfaceColors() with
                    // 收起 (collapse) when expanded, otherwise containerColors() with 展开 (expand).
                    IconKt.Icon_ww6aTOc_2(expanded ? ThemeTokens.surfaceColors() : ThemeTokens.containerColors(), expanded ? "收起" : "展开", null, miuixTheme.getColorScheme(composer, 6).getOnSurfaceVariantSummary_0d7_KjU(), composer, 0, 4);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            // Mode 1 repeats mode 0's row and texts unchanged and differs only in its trailing
            // icons, so a change to the shared part must be made in both cases.
            case 1:
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    Modifier paddingAll2 = PaddingHelper.paddingAll(modifierCompanion, 10.0f);
                    VerticalBias verticalBias2 = AppUtils.centerVertically;
                    MenuState rememberMenuState2 = RememberHelper.rememberMenuState(new StrokeStyle(8.0f, true, new Logger2(8)), verticalBias2, composer, 48);
                    int hashCode3 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap3 = composer.m();
                    Modifier rowModifier2 = ComposedModifierKt.materializeModifier(composer, paddingAll2);
                    Dispatchers2.companion.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ComposeSetter.setIfChanged(composer, AppUtils.setMeasurePolicy, rememberMenuState2);
                    ComposeSetter.setIfChanged(composer, AppUtils.setLocalMap, localMap3);
                    ComposeSetter.setIfChanged(composer, AppUtils.setKeyHash, Integer.valueOf(hashCode3));
                    ComposeSetter.flush(composer);
                    ComposeSetter.setIfChanged(composer, AppUtils.setModifier, rowModifier2);
                    PaddingHelper.TabLabel(sourceInfo.icon, composer, 0);
                    WeightSpec weightSpec2 = new WeightSpec(1.0f, true);
                    ComposedLambda columnContent2 = ColumnLayoutPolicy.create(alignment, AppUtils.start, composer, 0);
                    int hashCode4 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap4 = composer.m();
                    Modifier weightModifier2 = ComposedModifierKt.materializeModifier(composer, weightSpec2);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ComposeSetter.setIfChanged(composer, AppUtils.setMeasurePolicy, columnContent2);
                    ComposeSetter.setIfChanged(composer, AppUtils.setLocalMap, localMap4);
                    StringBuilderUtil.updateSet(hashCode4, composer, AppUtils.setKeyHash, composer);
                    ComposeSetter.setIfChanged(composer, AppUtils.setModifier, weightModifier2);
                    String title2 = sourceInfo.name;
                    MiuixTheme miuixTheme2 = MiuixTheme.INSTANCE;
                    TextKt.Text_Nvy7gAk(title2, null, miuixTheme2.getColorScheme(composer, 6).getOnBackground_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme2.getTextStyles(composer, 6).getBody2(), composer, 0, 0, 131066);
                    TextKt.Text_Nvy7gAk(CommonUtils.concatIntAndString(sourceInfo.sources.size(), " 个数据源"), null, miuixTheme2.getColorScheme(composer, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme2.getTextStyles(composer, 6).getFootnote2(), composer, 0, 0, 131066);
                    composer.r(true);
                    // Here expanded adds a 已选择 (selected) icon in the primary color, rather than
                    // swapping the image.
                    if (expanded) {
                        // Both paths make one f0 call with its own key followed by one r(false),
                        // and the selected icon sits only inside the first pair.
                        composer.f0(1547971062);
                        IconKt.Icon_ww6aTOc_2(ThemeTokens.navColors(), "已选择", null, miuixTheme2.getColorScheme(composer, 6).getPrimary_0d7_KjU(), composer, 48, 4);
                        composer.r(false);
                    } else {
                        composer.f0(1548094070);
                        composer.r(false);
                    }
                    // Every mode-1 entry draws the 进入 (enter) icon, passing 48 where mode 0 passes
                    // 0.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.containerColors(), "进入", null, miuixTheme2.getColorScheme(composer, 6).getOnSurfaceVariantSummary_0d7_KjU(), composer, 48, 4);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            // This layout uses 12 padding and Alignment.a in place of the StrokeStyle, and draws
            // no leading icon.
            default:
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    Modifier paddingAll3 = PaddingHelper.paddingAll(modifierCompanion, 12.0f);
                    VerticalBias verticalBias3 = AppUtils.centerVertically;
                    MenuState rememberMenuState3 = RememberHelper.rememberMenuState(Alignment.a, verticalBias3, composer, 48);
                    int hashCode5 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap5 = composer.m();
                    Modifier rowModifier3 = ComposedModifierKt.materializeModifier(composer, paddingAll3);
                    Dispatchers2.companion.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ComposeSetter.setIfChanged(composer, AppUtils.setMeasurePolicy, rememberMenuState3);
                    ComposeSetter.setIfChanged(composer, AppUtils.setLocalMap, localMap5);
                    ComposeSetter.setIfChanged(composer, AppUtils.setKeyHash, Integer.valueOf(hashCode5));
                    ComposeSetter.flush(composer);
                    // createWeight is given the row modifier and setModifier, which modes 0 and 1
                    // apply directly, and returns the column's weight spec.
                    WeightSpec createWeight = StringBuilderUtil.createWeight(composer, rowModifier3, AppUtils.setModifier, 1.0f, true);
                    ComposedLambda columnContent3 = ColumnLayoutPolicy.create(alignment, AppUtils.start, composer, 0);
                    int hashCode6 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap6 = composer.m();
                    Modifier weightModifier3 = ComposedModifierKt.materializeModifier(composer, createWeight);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ComposeSetter.setIfChanged(composer, AppUtils.setMeasurePolicy, columnContent3);
                    ComposeSetter.setIfChanged(composer, AppUtils.setLocalMap, localMap6);
                    StringBuilderUtil.updateSet(hashCode6, composer, AppUtils.setKeyHash, composer);
                    ComposeSetter.setIfChanged(composer, AppUtils.setModifier, weightModifier3);
                    String title3 = sourceInfo.name;
                    MiuixTheme miuixTheme3 = MiuixTheme.INSTANCE;
                    // Unlike modes 0 and 1, the title passes Cursor2.titleWeight and title4, and
                    // its trailing integer arguments differ from theirs.
                    TextKt.Text_Nvy7gAk(title3, null, miuixTheme3.getColorScheme(composer, 6).getOnBackground_0d7_KjU(), null, 0L, null, Cursor2.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme3.getTextStyles(composer, 6).getTitle4(), composer, 1572864, 0, 131002);
                    TextKt.Text_Nvy7gAk(CommonUtils.concatIntAndString(sourceInfo.sources.size(), " 个数据源"), null, miuixTheme3.getColorScheme(composer, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme3.getTextStyles(composer, 6).getFootnote2(), composer, 0, 0, 131066);
                    composer.r(true);
                    // Uses the same images and descriptions as mode 0, drawn through IconKt2.Icon
                    // with 0L as the color argument.
                    IconKt2.Icon(expanded ? ThemeTokens.surfaceColors() : ThemeTokens.containerColors(), expanded ? "收起" : "展开", null, 0L, composer, 0, 12);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
        }
    }
}
