/*
 * One Function1 class serves two layout callbacks, chosen by kind at construction. Kind 0 is built
 * from a flag, an Animatable, a Bound and a dimension, and forwards to the dialog content layout
 * with a MeasureContext argument. Kind 1 is built from a popup position, a click action, a
 * dimension and a flag, and forwards to the list popup with a SizeLimits argument.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.basic.ListPopupKt;
import top.yukonga.miuix.kmp.basic.PopupLayoutPosition;
import top.yukonga.miuix.kmp.layout.DialogContentLayoutKt;

public final class LayoutLambda implements Function1 {
    /**
     * Always 0 or 1, set only by the constructors. invoke casts first and second back to the types
     * that kind's constructor stored.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final float dimension;
    public final boolean flag;

    public LayoutLambda(boolean flag, Animatable animatedValue, Bound bound, float dimension) {
        this.kind = 0;
        this.flag = flag;
        this.first = animatedValue;
        this.second = bound;
        this.dimension = dimension;
    }

    public LayoutLambda(PopupLayoutPosition popupLayoutPosition, ClickAction clickAction, float dimension, boolean flag) {
        this.kind = 1;
        this.first = popupLayoutPosition;
        this.second = clickAction;
        this.dimension = dimension;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DialogContentLayoutKt.k(this.flag, (Animatable) this.first, (Bound) this.second, this.dimension, (MeasureContext) obj);
            // Any kind other than 0 takes the popup path.
            default:
                return ListPopupKt.a((PopupLayoutPosition) this.first, (ClickAction) this.second, this.dimension, this.flag, (SizeLimits) obj);
        }
    }
}
