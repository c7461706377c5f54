/*
 * Composable content selected by variant. Variant 0 draws a padded row with an 18-size icon, a
 * 6-wide spacer and medium-weight text. Variant 1 draws padded footnote text, and other variants
 * hand the text and color to TooltipKt.H. Each draw method either emits its UI or, when the caller
 * reports unchanged input, skips its group so the earlier output is kept.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TooltipKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

public final class TextContent implements SuspendFunction2 {
    public final int variant;

    public final long color;

    public final String text;

    public TextContent(long j, String str, int i) {
        this.variant = i;
        this.text = str;
        this.color = j;
    }

    /**
     * The two-argument form always builds variant 0, the icon-and-label row.
     */
    public TextContent(long j, String str) {
        this.variant = 0;
        this.color = j;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the changed-bits mask from the composer. Each branch returns Unit
        // except the last, which returns whatever TooltipKt.H returns.
        switch (this.variant) {
            case 0:
                iconLabelRow((Composer) obj, (Integer) obj2);
                return UnitValue.INSTANCE;
            case 1:
                footnoteText((Composer) obj, (Integer) obj2);
                return UnitValue.INSTANCE;
            default:
                return TooltipKt.H(this.text, this.color, (Composer) obj, (Integer) obj2);
        }
    }

    public final void iconLabelRow(Composer composer, int i) {
        ComposerImpl composable = (ComposerImpl) composer;
        // With the low two bits at 2, for example i = 2, nothing changed and the composer may
        // skip; otherwise the row is emitted.
        if (composable.shouldExecute(i & 1, (i & 3) != 2)) {
            Modifier composableSingletons = PaddingModifiers.paddingSymmetric(Modifier.Companion, 12f, 8f);
            MeasurePolicy horizontalAlignVerticalAlign = RememberHelper.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), ComposeDefaults.CENTER_VERTICALLY, composable, 48);
            int composed = Long.hashCode(composable.compoundKeyHash);
            CompositionLocalMap localMap = composable.getCurrentCompositionLocalMap();
            Modifier copy = ComposeHelpers.rememberModifier(composable, composableSingletons);
            composable.startReusableNode();
            // While inserting, a new layout node is created; on recomposition the existing one is
            // reused before its properties are set.
            if (composable.inserting) {
                composable.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composable.useNode();
            }
            StreamaUtils.setIfChanged(composable, ComposeDefaults.SET_MEASURE_POLICY, horizontalAlignVerticalAlign);
            StreamaUtils.setIfChanged(composable, ComposeDefaults.SET_RESOLVED_LOCALS, localMap);
            StreamaUtils.setIfChanged(composable, ComposeDefaults.SET_COMPOSITE_KEY_HASH, Integer.valueOf(composed));
            StreamaUtils.provideDefaultSemantics(composable);
            StreamaUtils.setIfChanged(composable, ComposeDefaults.SET_MODIFIER, copy);
            // The icon and the text share this.color, so one value tints both.
            top.yukonga.miuix.kmp.basic.IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.statusIcon.getValue(), null, SizeModifiers.size(Modifier.Companion, 18f), this.color, composable, 432, 0);
            Spacers.spacer(composable, SizeModifiers.width(Modifier.Companion, 6f));
            long color = this.color;
            TextKt.Text_Nvy7gAk(this.text, null, color, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composable, 6).getBody2(), composable, 1572864, 0, 131002);
            // Closes the reusable node group opened by startReusableNode.
            composable.end(true);
            return;
        }
        composable.skipToGroupEnd();
    }

    public final void footnoteText(Composer composer, int i) {
        ComposerImpl composable = (ComposerImpl) composer;
        // Same skip rule as iconLabelRow; here the text is a single call with 6 and 2 symmetric
        // padding and the Footnote2 style.
        if (composable.shouldExecute(i & 1, (i & 3) != 2)) {
            TextKt.Text_Nvy7gAk(this.text, PaddingModifiers.paddingSymmetric(Modifier.Companion, 6f, 2f), this.color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composable, 6).getFootnote2(), composable, 48, 0, 131064);
            return;
        }
        composable.skipToGroupEnd();
    }
}
