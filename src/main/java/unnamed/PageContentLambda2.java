/*
 * Composable lambda taking a Composer and a changed mask, drawing one of three contents chosen by
 * kind. Kind 0 wraps a content lambda with padding under the theme's label text style and the
 * tint. Kind 1 emits a row holding a small icon and medium-weight footnote text from a
 * ThemeTokenHolder. Any other kind draws medium-weight footnote text padded by insets in the tint
 * color. state and label carry the inputs for the branch and are cast according to kind, so a
 * mismatched pair fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PageContentLambda2 implements SuspendFunction2 {
    /**
     * Kinds 0 and 1 come from the four-argument constructor; the three-argument constructor fixes
     * 2, which falls into the default branch.
     */
    public final int kind;
    public final long tint;
    /**
     * For kind 0 this holds PaddingValues, for kind 1 a ThemeTokenHolder, and otherwise
     * PaddingValues.
     */
    public final Object state;
    /**
     * For kind 0 this holds a ComposableLambda, for kind 1 a Colors instance, and otherwise the
     * String to display.
     */
    public final Object label;


    public PageContentLambda2(int kind, long tint, Object state, Object label) {
        this.kind = kind;
        this.tint = tint;
        this.state = state;
        this.label = label;
    }

    /**
     * Shortcut for the text case: the insets go to state and the text to label.
     */
    public PageContentLambda2(PaddingValues insets, String text, long tint) {
        this.kind = 2;
        this.state = insets;
        this.label = text;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object label = this.label;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    PaddingValues insets = (PaddingValues) state;
                    ComposableLambda content = (ComposableLambda) label;
                    Composer composerArg = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Low two bits equal to 2 mean the caller reports no changed inputs. Only then
                    // may the composer skip the body, jumping to the end of the group; the same
                    // check is repeated in every branch.
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(flags, shouldRun)) {
                        // The label style is read from the theme composition local on each run, so
                        // a theme change reaches the content.
                        TextStyle textStyle = ((ThemeState) composer.consume(ThemeLocals.LOCAL_THEME)).typography.labelStyle;
                        // The padded content is wrapped in a remembered composable lambda, so the
                        // same instance is reused across recompositions instead of being rebuilt.
                        ComposableLambda wrapped = ComposableLambdas.rememberLambda(417635459, new PaddedContentLambda(insets, content, 5), composer);
                        // The tint and the label style are provided as the content style for the
                        // wrapped content.
                        StreamaUtils.provideContentStyle(this.tint, textStyle, wrapped, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ThemeTokenHolder holder = (ThemeTokenHolder) state;
                    Colors colors = (Colors) label;
                    Composer composerArg = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(flags, shouldRun)) {
                        // The row gets symmetric padding of 12 and 7 around its children.
                        Modifier modifier0 = PaddingModifiers.paddingSymmetric(modifier, 12.0F, 7.0F);
                        VerticalBias alignment = ComposeDefaults.centerVertically;
                        // Children are spaced 4 apart and centered vertically.
                        MeasurePolicy rowMeasurePolicy = RememberHelper.rowMeasurePolicy(new HoldAction(4.0F, true, new MultiFunctionAdapter(8)), alignment, composer, 48);
                        int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier0);
                        ComposeUiNode.Companion.getClass();
                        // Emits the row's layout node: a new node is created when the composer is
                        // inserting and the existing one is reused otherwise. The measure policy,
                        // composition locals, key hash and modifier are then set in this order,
                        // and end(true) closes the node, so the start and end calls must stay
                        // paired.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        StreamaUtils.updateNode(composer, ComposeDefaults.setMeasurePolicy, rowMeasurePolicy);
                        StreamaUtils.updateNode(composer, ComposeDefaults.setCompositionLocalMap, currentCompositionLocalMap);
                        Integer keyHash = currentCompositeKeyHash;
                        StreamaUtils.updateNode(composer, ComposeDefaults.setCompositeKeyHash, keyHash);
                        StreamaUtils.updateCompositeKeyHash(composer);
                        StreamaUtils.updateNode(composer, ComposeDefaults.setModifier, rowModifier);
                        // A 14-sized icon drawn in the tint color, placed before the text in the
                        // row.
                        IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.iconLazy.getValue(), null, SizeModifiers.size(modifier, 14.0F), this.tint, composer, 432, 0);

                        String text = holder.text;
                        TextStyle textStyle = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getFootnote2();
                        // The holder's text is drawn in the onBackground color of the passed
                        // Colors, in medium weight with the footnote style.
                        TextKt.Text_Nvy7gAk(text, null, colors.getOnBackground_0d7_KjU(), null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 1572864, 24960, 110522);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    PaddingValues insets = (PaddingValues) state;
                    String text = (String) label;
                    Composer composerArg = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(flags, shouldRun)) {
                        // Unlike kind 0, the insets are applied directly as padding on the text
                        // modifier.
                        Modifier paddedModifier = AbstractSerialEncoder.paddingWithValues(modifier, insets);
                        TextStyle textStyle = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getFootnote2();
                        FontWeight fontWeight = FontWeight.Companion.getMedium();
                        // Text color comes from the tint, not from the theme colors.
                        TextKt.Text_Nvy7gAk(text, paddedModifier, this.tint, null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

}
