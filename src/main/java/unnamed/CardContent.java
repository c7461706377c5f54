/*
 * Composes one card inside a box-with-constraints scope, as a lambda that takes the scope, the
 * composer and the change flags. The card's color comes from cardColorState and its own press goes
 * to onClick. The title, colors, item, itemOnClick and the other captured values go to a
 * MovieItemContent lambda that builds the card body. invoke either composes the card or skips the
 * group when the flags and the composer report no change.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class CardContent implements Function3 {
    public final Colors colors;
    public final ClickAction onClick;
    /**
     * Read on every composing pass, so its current value sets the card's container color. It must
     * hold a Color2, or the cast in invoke fails.
     */
    public final State cardColorState;
    public final String title;
    public final long titleColor;
    /**
     * Given to the card body, not to the card; the card's own press goes to onClick.
     */
    public final ClickAction itemOnClick;
    public final LibraryServerCardModel item;
    public final long subtitleColor;
    public final String countText;
    public final long countColor;
    public final String footnote;
    public final long iconTint;

    public CardContent(Colors colors, ClickAction onClick, State cardColorState, String title, long titleColor, ClickAction itemOnClick, LibraryServerCardModel item, long subtitleColor, String countText, long countColor, String footnote, long iconTint) {
        this.colors = colors;
        this.onClick = onClick;
        this.cardColorState = cardColorState;
        this.title = title;
        this.titleColor = titleColor;
        this.itemOnClick = itemOnClick;
        this.item = item;
        this.subtitleColor = subtitleColor;
        this.countText = countText;
        this.countColor = countColor;
        this.footnote = footnote;
        this.iconTint = iconTint;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        BoxScope boxScope = (BoxScope) scope;
        Composer composerValue = (Composer) composer;
        int changedFlags = (Integer) changed;
        // Throws NullPointerException on a null scope before any flag work.
        boxScope.getClass();
        // When the bits under mask 6 say nothing about the scope, the composer is asked whether
        // the scope changed since the last pass, and 4 (changed) or 2 (same) is ORed in.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composerValue).changed(boxScope) ? 4 : 2;
        }
        // A skip is allowed only when the bits under 0x13 equal 18. Flags 0x12 and 0x16 both mask
        // to 18 and may skip, while 0x14 masks to 0x10 and forces composition.
        boolean shouldCompose = (changedFlags & 0x13) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composerValue;
        if (composerImpl.shouldRecompose(changedFlags & 1, shouldCompose)) {
            SmoothRoundedCornerShape shape = SmoothShapes.defaultShape;
            // The container color is the state's current value unwrapped from Color2; the content
            // color passed with it is the theme's onSurface.
            long containerColor = ((Color2) this.cardColorState.getValue()).value;
            CardColors cardColors = CardDefaults.INSTANCE.defaultColors_dgg9oW8(
                    containerColor,
                    (this.colors).getOnSurface_0d7_KjU(),
                    composerImpl,
                    0b110000000,
                    0);
            PressFeedbackType feedbackType = PressFeedbackType.Tilt;
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The card is about two thirds of the box's largest width, with a floor of 112. A
            // width of 310 gives 200, and 155 gives 100, which is raised to 112.
            float width = BoxConstraintsDp.maxWidth((BoxWithConstraintsScope) boxScope) / 1.55F;
            Modifier cardModifier = SizeModifiers.setWidth(
                    fillModifier,
                    ((FloatUtils) SharedHelpers.maxOf2(new FloatUtils(width), new FloatUtils(112.0f))).value);

            // The body lambda is built through ChangedBits with a fixed key and the captured
            // values, and becomes the card's content below.
            ComposableLambdaImpl composableLambdaImpl = ChangedBits.composableLambda(597080785,
                    new MovieItemContent(this.title, this.titleColor, this.itemOnClick, this.item, this.subtitleColor, this.countText, this.countColor, this.colors, this.footnote, this.iconTint),
                    composerImpl);
            // The width-limited modifier, the colors, Tilt press feedback, onClick and the body
            // lambda go to the library card; the other positional arguments are fixed.
            CardKt.Card_y8mjxYs(
                    cardModifier,
                    28.0F,
                    null,
                    cardColors,
                    feedbackType,
                    true,
                    false,
                    this.onClick,
                    null,
                    composableLambdaImpl,
                    composerImpl,
                    805527552,
                    0b101000100);
        } else {
            // Nothing relevant changed, so the composer keeps what it produced last time.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
