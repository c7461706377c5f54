/*
 * A Function1 whose id picks the layout function that receives the two stored Animatables and the
 * MeasureScope argument. Id 0 uses the cascading list popup layout, 1 the list popup layout, and 2
 * and any other id one of two top app bar functions.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.animation.core.Animatable;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt;
import top.yukonga.miuix.kmp.layout.ListPopupLayoutKt;
import kotlin.jvm.functions.Function1;

public final class PopupLayoutFunction implements Function1 {
    public final int id;
    public final Animatable anchor;
    public final Animatable content;

    public PopupLayoutFunction(Animatable animatable, Animatable animatable2, int i) {
        this.id = i;
        this.anchor = animatable;
        this.content = animatable2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to MeasureScope, so callers must pass one. Any id above 2 falls
        // through to the last branch.
        switch (this.id) {
            case 0:
                return CascadingListPopupLayoutKt.A(this.anchor, this.content, (MeasureScope) obj);
            case 1:
                return ListPopupLayoutKt.e(this.anchor, this.content, (MeasureScope) obj);
            case 2:
                return TopAppBarKt.k(this.anchor, this.content, (MeasureScope) obj);
            default:
                return TopAppBarKt.m(this.anchor, this.content, (MeasureScope) obj);
        }
    }
}
