/*
 * A function object with two modes, chosen by which constructor was used. Kind 0 configures a
 * graphics layer from a palette's progress, a shape and two dimension values. Kind 1 forwards its
 * two values, its flag and its two actions, together with the given bounds, to a squircle-border
 * helper and returns that helper's result.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import top.yukonga.miuix.kmp.squircle.SquircleBorderKt;

public final class SquircleGraphicsBlock implements ValueFunction {
    public final int kind;
    public final float primaryValue;
    public final Object primaryTarget;
    public final float secondaryValue;
    public final boolean enabled;
    public final Object secondaryTarget;

    public SquircleGraphicsBlock(ItemPalette palette, boolean enabled, float primaryValue, float secondaryValue, Shape shape) {
        this.kind = 0;
        this.primaryTarget = palette;
        this.enabled = enabled;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.secondaryTarget = shape;
    }

    public SquircleGraphicsBlock(float primaryValue, ClickAction primaryAction, float secondaryValue, boolean enabled, ClickAction secondaryAction) {
        this.kind = 1;
        this.primaryValue = primaryValue;
        this.primaryTarget = primaryAction;
        this.secondaryValue = secondaryValue;
        this.enabled = enabled;
        this.secondaryTarget = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object second = this.secondaryTarget;
        Object first = this.primaryTarget;
        switch (kind) {
            case 0:
                ItemPalette palette = (ItemPalette) first;
                Shape shape = (Shape) second;
                LayerScope scope = (LayerScope) obj;
                boolean z = true;
                // The shadow stays on when progress is above zero or enabled is true; only when
                // progress is zero or below and enabled is false does the elevation drop to 0.
                if (!(((Number) palette.progress.getValue()).floatValue() > 0.0f) && !this.enabled) {
                    z = false;
                }
                // Slides the layer up by its own height while the progress is zero.
                scope.setTranslationY(((Number) palette.progress.getValue()).floatValue() * scope.roundToPx_0680j_4(this.primaryValue)
                        - Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL)));
                scope.setShadowElevation(z ? scope.toPx_0680j_4(this.secondaryValue) : 0.0f);
                scope.setShape(shape);
                // The shape is set first and clipping to it is switched on every time the block
                // runs.
                scope.setClip(true);
                return UnitValue.INSTANCE;
            default:
                ClickAction action = (ClickAction) first;
                ClickAction action2 = (ClickAction) second;
                SizeBounds bounds = (SizeBounds) obj;
                // Passes the stored values in the same order as the constructor parameters, with
                // the bounds last.
                return SquircleBorderKt.b(this.primaryValue, action, this.secondaryValue, this.enabled, action2, bounds);
        }
    }
}
