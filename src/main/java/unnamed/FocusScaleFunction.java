/*
 * A three-argument function whose behavior is chosen at construction. Built from a State, it
 * forwards the scale, the State and its three arguments to NavigationBarKt.j. Built from a Shape,
 * it acts as a composed modifier: it remembers an interaction source and animates a scale toward
 * focusScale while that source reports focus. While focused it also appends a primary-colored
 * border that follows the shape.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.NavigationBarKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class FocusScaleFunction implements Function3 {
    /**
     * The State constructor sets 0 and the Shape constructor sets 1; invoke branches on this
     * value.
     */
    public final int kind;
    public final float focusScale;
    /**
     * Holds a State for kind 0 or a possibly null Shape for kind 1; invoke casts it by kind.
     */
    public final Object source;

    public FocusScaleFunction(State stateValue, float f) {
        this.kind = 0;
        this.focusScale = f;
        this.source = stateValue;
    }

    public FocusScaleFunction(Shape focusableTypography, float f) {
        this.kind = 1;
        this.source = focusableTypography;
        this.focusScale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        float f = this.focusScale;
        Object obj4 = this.source;
        switch (i) {
            case 0:
                return NavigationBarKt.j(f, (State) obj4, (CacheEntryFactory) obj, (TimelineProvider) obj2,
                    (Constraints) obj3);
            default:
                // In this branch obj is the modifier being extended and obj2 is the Composer; obj3
                // is not read.
                Modifier modifier = (Modifier) obj;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj2);
                // Two nested replace groups are opened here. The inner one closes after the
                // remember step and the outer one just before returning, so the start and end
                // calls stay paired.
                composerImpl.startReplaceGroup(-526101273);
                Shape focusableTypography = (Shape) obj4;
                composerImpl.startReplaceGroup(-747319948);
                Object objR = composerImpl.rememberedValue();
                Object arrangementSubtitleParser = Composer.Companion.getEmpty();
                // The source is created only when the slot holds the empty marker, so the same
                // interaction source survives recompositions and focus tracking is not reset.
                if (objR == arrangementSubtitleParser) {
                    objR = CommonUtils.rememberSubscriber(composerImpl);
                }
                composerImpl.end(false);
                boolean zBooleanValue = ComposeUtils.isFocused((MutableInteractionSource) objR, composerImpl, 0);
                // A null shape falls back to SmoothShapes.defaultShape for the border outline.
                Shape focusableTypography2 = focusableTypography == null ? SmoothShapes.defaultShape : focusableTypography;
                long primary_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU();
                // The target is focusScale while focused and 1.0 otherwise. For example, with
                // focusScale 1.1, gaining focus animates from 1.0 to 1.1 and losing focus animates
                // back.
                State stateValueAnimateFloatAsState = AnimationSpecs.animateFloatAsState(
                    (zBooleanValue ? f : 1.0f),
                    AnimationUtils.animationSpec(150, 0, null, 6), "StreamaFocusScale", composerImpl, 3120, 20);
                Modifier modifierConditionalModifier = StreamaSupport.conditionalModifier(modifier, (MutableInteractionSource) objR, true);
                boolean zG = composerImpl.changed(stateValueAnimateFloatAsState);
                Object objR2 = composerImpl.rememberedValue();
                // The scale lambda is rebuilt only when the animated State instance changes or
                // nothing has been remembered yet.
                if (zG || objR2 == arrangementSubtitleParser) {
                    objR2 = new AnimationConfigLambda(13, stateValueAnimateFloatAsState);
                    composerImpl.updateRememberedValue(objR2);
                }
                Modifier modifierApplyModifier = ClickModifiers.applyModifier(modifierConditionalModifier, (Function1) objR2);
                Modifier modifierCompanion = Modifier.Companion;
                // When unfocused, the empty Modifier.Companion is appended. When focused,
                // withPadding gets 1.0 and a 2.0-wide border in the theme primary color follows
                // the chosen shape.
                if (zBooleanValue) {
                    Modifier modifierWithPadding = MediaUtilsKt.withPadding(modifierCompanion, 1.0f);
                    Border borderDefaultBorderStroke = BackgroundModifiers.borderStroke(primary_0d7_KjU, 2.0f);
                    modifierCompanion = ComposeHelpers.applyModifierWithShape(modifierWithPadding, borderDefaultBorderStroke.width, borderDefaultBorderStroke.brush, focusableTypography2);
                }
                Modifier modifierThen = modifierApplyModifier.then(modifierCompanion);
                composerImpl.end(false);
                return modifierThen;
        }
    }
}
