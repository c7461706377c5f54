/*
 * Composable body for a loading panel row: an icon, a weighted column with the title and
 * description from LoadingPanelData, and a small circular progress indicator at the end when
 * showProgress is set. invoke emits a row layout node and nests the column node inside it. Each
 * node is closed with endGroup(true) in reverse order, so group starts and ends must stay
 * balanced. When the composer allows skipping, the whole body is replaced by skipToGroupEnd.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// 面板内容：Row + 标题/描述 + 可选加载指示器
public final class LoadingPanelContent implements Function2 {
    /**
     * Chooses which replace group follows the column; it is read on every invocation.
     */
    public final boolean showProgress;
    public final LoadingPanelData content;

    public LoadingPanelContent(boolean showProgress, LoadingPanelData content) {
        this.showProgress = showProgress;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int changedValue = ((Number) changed).intValue();
        ComposerImpl composer1 = (ComposerImpl) composer;
        // The low two bits of changed feed shouldExecute. When they equal 2, the second argument
        // is false and the composer may jump to the group end instead of re-emitting.
        if (composer1.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
            // Row container
            Modifier circularPadding = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 8.0F);
            // The row fills the full width with padding of 12 and 8, and its children are centered
            // vertically and packed at the start.
            VerticalBias alignment = ComposeDefaults.CENTER_VERTICALLY;
            // The measure policy, compound key hash, current local map and modifier are all read
            // before the node is opened, so the setters below get values from this position.
            MeasurePolicy2 rowPolicy = RememberHelper.rememberRowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer1, 48);
            int compoundKey = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalMap localMap = composer1.currentCompositionLocalMap();
            Modifier rowModifier = ComposeHelpers.rememberModifier(composer1, circularPadding);
            ComposerHelpers.DEFAULT.getClass();
            // Opens a reusable layout node: a new ComposeUiNode is created while inserting,
            // otherwise the existing node is reused. Then the measure policy, local map, key hash,
            // semantics and modifier are set on it.
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            StreamaUtils.setIfChanged(composer1, ComposeDefaults.SET_MEASURE_POLICY, rowPolicy);
            StreamaUtils.setIfChanged(composer1, ComposeDefaults.SET_LOCAL_MAP, localMap);
            StreamaUtils.setIfChanged(composer1, ComposeDefaults.SET_COMPOUND_HASH, compoundKey);
            StreamaUtils.provideDefaultSemantics(composer1);
            // After the modifier, the row's first child is a 20-unit icon tinted with the theme's
            // onSurface color.
            StreamaUtils.setIfChanged(composer1, ComposeDefaults.SET_MODIFIER, rowModifier);

            // 图标
            IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.lazyIcon.getValue(), null, SizeModifiers.size(Modifier.Companion, 20.0F), MiuixTheme.INSTANCE.getColorScheme(composer1, 6).getOnSurface_0d7_KjU(), composer1, 432, 0);

            // Weight 1 with fill set makes the column take whatever width the icon and indicator
            // leave.
            Modifier columnModifier = PaddingModifiers.paddingSymmetricDefault(new WeightSpec(1.0F, true), 8.0F, 0.0F, 2);
            // The column's children are centered along its main axis.
            ComposedLambda columnPolicy = ColumnLayoutPolicy.rememberLayoutPolicy(Arrangement.INSTANCE.getCenter(), ComposeDefaults.DEFAULT_ARRANGEMENT, composer1, 0);
            int columnCompoundKey = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer1.currentCompositionLocalMap();
            Modifier columnModifier2 = ComposeHelpers.rememberModifier(composer1, columnModifier);
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            StreamaUtils.setIfChanged(composer1, ComposeDefaults.SET_MEASURE_POLICY, columnPolicy);
            StreamaUtils.setIfChanged(composer1, ComposeDefaults.SET_LOCAL_MAP, columnLocalMap);
            // Unlike the row node, the column sets its compound key hash through
            // BuilderUtils.updateHashCode and does not call provideDefaultSemantics.
            BuilderUtils.updateHashCode(columnCompoundKey, composer1, ComposeDefaults.SET_COMPOUND_HASH, composer1);
            StreamaUtils.setIfChanged(composer1, ComposeDefaults.SET_MODIFIER, columnModifier2);
            LoadingPanelData content = this.content;
            String title = content.title;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body2Style = theme.getTextStyles(composer1, 6).getBody2();
            // The title uses the Body2 style in onSurface; the description below it uses Footnote1
            // in the summary color. Both Text calls pass the same trailing mask 131066.
            TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(composer1, 6).getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2Style, composer1, 0, 0, 131066);
            String description = content.description;
            TextStyle footnote1 = theme.getTextStyles(composer1, 6).getFootnote1();
            TextKt.Text_Nvy7gAk(description, null, theme.getColorScheme(composer1, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composer1, 0, 0, 131066);
            // Closes the column node, so the progress indicator below becomes the row's last
            // child.
            composer1.endGroup(true);
            // Each branch has its own replace group key, so toggling showProgress swaps the groups
            // instead of updating one in place. The empty group keeps the slot structure in place
            // when no indicator is shown.
            if (this.showProgress) {
                composer1.startReplaceGroup(1759943807);
                // An 18-unit indicator colored with the theme's primary color.
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(Modifier.Companion, 18.0F), null, ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(theme.getColorScheme(composer1, 6).getPrimary_0d7_KjU(), 0L, 0L, composer1, 3072, 6), 0.0F, 0.0F, composer1, 6, 26);
                composer1.endGroup(false);
            } else {
                composer1.startReplaceGroup(1760372413);
                composer1.endGroup(false);
            }
            // Closes the row node opened first.
            composer1.endGroup(true);
        } else {
            composer1.skipToGroupEnd();
        }
        // Returns the Unit singleton whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
