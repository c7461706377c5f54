/*
 * Draws one blurred icon button for a composable slot, with the icon content chosen by a variant
 * number fixed at construction. invoke receives a Composer and an Integer of changed flags and
 * asks shouldExecute whether to emit the group or skip it. When emitting, it builds a
 * ThemedIconContent or ThemedContent from the stored colors and wraps it in a composable lambda.
 * SettingsUi.BlurIconButton then draws that lambda over the backdrop with the stored click action.
 * The fields are set once in the constructor and only read in invoke.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import androidx.compose.runtime.Composer;

/**
 * Every branch of invoke returns Unit and emits the same BlurIconButton call shape; only the
 * content class, its variant argument and the lambda key differ.
 */
public final class BlurBackdropContent2 implements SuspendFunction2 {
    /**
     * Selects the switch case in invoke: 0 to 11 each pick a fixed icon content, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument of every BlurIconButton call.
     */
    public final ClickAction content;
    /**
     * Backdrop handed to BlurIconButton in every branch.
     */
    public final Backdrop backdrop;
    /**
     * Handed to the ThemedIconContent or ThemedContent each branch builds, so every variant shares
     * the same colors object.
     */
    public final Colors colors;

    /**
     * The variant comes last in the parameter list although it is the first field assigned.
     */
    public BlurBackdropContent2(ClickAction content, Backdrop backdrop, Colors colors, int i) {
        this.variant = i;
        this.content = content;
        this.backdrop = backdrop;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Colors colors = this.colors;
        // Only the default branch reads z; it computes its skip test into z instead of inline,
        // with the same result as the other branches.
        boolean z = false;
        // Each case repeats the full sequence of casts, the shouldExecute test and the
        // BlurIconButton call, so editing one branch leaves the others unchanged.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Worked example: flags 2 give 2 & 3 == 2, so the second argument is false; flags
                // 0, 1 or 3 make it true. The low bit of the flags is passed as the first
                // argument.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ClickAction clickAction = this.content;
                    Backdrop backdrop = this.backdrop;
                    // Variant 0 pairs with ThemedIconContent variant 0, the only case where the
                    // two numbers match.
                    ThemedIconContent themedIconContent = new ThemedIconContent(colors, 0);
                    // The integer is the key for this lambda's group; each of the thirteen
                    // branches passes a different key.
                    ComposableLambdaImpl composableLambda = ChangedBits.composableLambda(-1424620366, themedIconContent, composerImpl);
                    // Across all branches the null, the two false flags, 0L and the trailing
                    // 1572864 and 60 are identical; only the action, backdrop and lambda vary
                    // between instances.
                    SettingsUi.BlurIconButton(clickAction, backdrop, null, false, false, 0L, composableLambda, composerImpl, 1572864, 60);
                } else {
                    // When shouldExecute says no, nothing is built: no content object, no lambda
                    // and no button call.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            // Variant 1 follows case 0 step for step, but its icon comes from ThemedIconContent
            // variant 3 under its own lambda key.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ClickAction clickAction2 = this.content;
                    Backdrop backdrop2 = this.backdrop;
                    ThemedIconContent themedIconContent2 = new ThemedIconContent(colors, 3);
                    ComposableLambdaImpl composableLambda2 = ChangedBits.composableLambda(550080856, themedIconContent2, composerImpl2);
                    SettingsUi.BlurIconButton(clickAction2, backdrop2, null, false, false, 0L, composableLambda2, composerImpl2, 1572864, 60);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            // Variant 2 differs from case 0 only in the ThemedIconContent variant, 9, and the
            // lambda key.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ClickAction clickAction3 = this.content;
                    Backdrop backdrop3 = this.backdrop;
                    ThemedIconContent themedIconContent3 = new ThemedIconContent(colors, 9);
                    ComposableLambdaImpl composableLambda3 = ChangedBits.composableLambda(-185352575, themedIconContent3, composerImpl3);
                    SettingsUi.BlurIconButton(clickAction3, backdrop3, null, false, false, 0L, composableLambda3, composerImpl3, 1572864, 60);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            // Variant 3 selects ThemedIconContent variant 12; the gap from case 2's 9 shows that
            // the content variants are not consecutive.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ClickAction clickAction4 = this.content;
                    Backdrop backdrop4 = this.backdrop;
                    ThemedIconContent themedIconContent4 = new ThemedIconContent(colors, 12);
                    ComposableLambdaImpl composableLambda4 = ChangedBits.composableLambda(-2012679433, themedIconContent4, composerImpl4);
                    SettingsUi.BlurIconButton(clickAction4, backdrop4, null, false, false, 0L, composableLambda4, composerImpl4, 1572864, 60);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            // Variant 4 selects ThemedIconContent variant 13, starting a run where cases 4 to 7
            // map to 13 to 16.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ClickAction clickAction5 = this.content;
                    Backdrop backdrop5 = this.backdrop;
                    ThemedIconContent themedIconContent5 = new ThemedIconContent(colors, 13);
                    ComposableLambdaImpl composableLambda5 = ChangedBits.composableLambda(-1886241365, themedIconContent5, composerImpl5);
                    SettingsUi.BlurIconButton(clickAction5, backdrop5, null, false, false, 0L, composableLambda5, composerImpl5, 1572864, 60);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            // Variant 5 selects ThemedIconContent variant 14, with the same button arguments as
            // every other branch.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ClickAction clickAction6 = this.content;
                    Backdrop backdrop6 = this.backdrop;
                    ThemedIconContent themedIconContent6 = new ThemedIconContent(colors, 14);
                    ComposableLambdaImpl composableLambda6 = ChangedBits.composableLambda(518464731, themedIconContent6, composerImpl6);
                    SettingsUi.BlurIconButton(clickAction6, backdrop6, null, false, false, 0L, composableLambda6, composerImpl6, 1572864, 60);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            // Variant 6 selects ThemedIconContent variant 15.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ClickAction clickAction7 = this.content;
                    Backdrop backdrop7 = this.backdrop;
                    ThemedIconContent themedIconContent7 = new ThemedIconContent(colors, 15);
                    ComposableLambdaImpl composableLambda7 = ChangedBits.composableLambda(903365706, themedIconContent7, composerImpl7);
                    SettingsUi.BlurIconButton(clickAction7, backdrop7, null, false, false, 0L, composableLambda7, composerImpl7, 1572864, 60);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            // Variant 7 selects ThemedIconContent variant 16, the last of the consecutive run.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ClickAction clickAction8 = this.content;
                    Backdrop backdrop8 = this.backdrop;
                    ThemedIconContent themedIconContent8 = new ThemedIconContent(colors, 16);
                    ComposableLambdaImpl composableLambda8 = ChangedBits.composableLambda(101159053, themedIconContent8, composerImpl8);
                    SettingsUi.BlurIconButton(clickAction8, backdrop8, null, false, false, 0L, composableLambda8, composerImpl8, 1572864, 60);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            // Variant 8 jumps to ThemedIconContent variant 23, so a case label cannot be turned
            // into its content variant by any fixed offset.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ClickAction clickAction9 = this.content;
                    Backdrop backdrop9 = this.backdrop;
                    ThemedIconContent themedIconContent9 = new ThemedIconContent(colors, 23);
                    ComposableLambdaImpl composableLambda9 = ChangedBits.composableLambda(-1501396173, themedIconContent9, composerImpl9);
                    SettingsUi.BlurIconButton(clickAction9, backdrop9, null, false, false, 0L, composableLambda9, composerImpl9, 1572864, 60);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            // Variant 9 selects ThemedIconContent variant 26.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ClickAction clickAction10 = this.content;
                    Backdrop backdrop10 = this.backdrop;
                    ThemedIconContent themedIconContent10 = new ThemedIconContent(colors, 26);
                    ComposableLambdaImpl composableLambda10 = ChangedBits.composableLambda(740586247, themedIconContent10, composerImpl10);
                    SettingsUi.BlurIconButton(clickAction10, backdrop10, null, false, false, 0L, composableLambda10, composerImpl10, 1572864, 60);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            // Variant 10 selects ThemedIconContent variant 29, the last branch that uses
            // ThemedIconContent.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ClickAction clickAction11 = this.content;
                    Backdrop backdrop11 = this.backdrop;
                    ThemedIconContent themedIconContent11 = new ThemedIconContent(colors, 29);
                    ComposableLambdaImpl composableLambda11 = ChangedBits.composableLambda(1162866324, themedIconContent11, composerImpl11);
                    SettingsUi.BlurIconButton(clickAction11, backdrop11, null, false, false, 0L, composableLambda11, composerImpl11, 1572864, 60);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            // Variant 11 switches to the ThemedContent class with its variant 0; the button call
            // around it is unchanged.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ClickAction clickAction12 = this.content;
                    Backdrop backdrop12 = this.backdrop;
                    ThemedContent themedContent = new ThemedContent(colors, 0);
                    ComposableLambdaImpl composableLambda12 = ChangedBits.composableLambda(1165396668, themedContent, composerImpl12);
                    SettingsUi.BlurIconButton(clickAction12, backdrop12, null, false, false, 0L, composableLambda12, composerImpl12, 1572864, 60);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unitValue;
            // Reached for any variant outside 0 to 11, including negative values; it draws
            // ThemedContent variant 3.
            default:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                // Same test as the other branches, written in two steps: flags 2 leave z false,
                // and any other low-two-bit pattern sets it true.
                if ((intValue13 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(intValue13 & 1, z)) {
                    ClickAction clickAction13 = this.content;
                    Backdrop backdrop13 = this.backdrop;
                    ThemedContent themedContent2 = new ThemedContent(colors, 3);
                    ComposableLambdaImpl composableLambda13 = ChangedBits.composableLambda(566229587, themedContent2, composerImpl13);
                    SettingsUi.BlurIconButton(clickAction13, backdrop13, null, false, false, 0L, composableLambda13, composerImpl13, 1572864, 60);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
