package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.basic.ScrollBarKt;
import top.yukonga.miuix.kmp.layout.DialogContentLayoutKt;

/**
 * kind 0 hands a LayoutCoordinates to DialogContentLayoutKt.m. kind 1 hands an Integer to ScrollBarKt.e,
 * and any other kind hands one to ScrollBarKt.f. Other argument types throw ClassCastException.
 */
public final class DialogScrollLambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableIntState state;

    public /* synthetic */ DialogScrollLambda(MutableIntState bound, int i) {
        this.kind = i;
        this.state = bound;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableIntState bound = this.state;
        switch (i) {
            case 0:
                return DialogContentLayoutKt.m(bound, (LayoutCoordinates) obj);
            case 1:
                return ScrollBarKt.e(bound, (Integer) obj);
            default:
                return ScrollBarKt.f(bound, (Integer) obj);
        }
    }
}
