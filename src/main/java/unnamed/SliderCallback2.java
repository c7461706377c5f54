/*
 * Callback that passes two Bound values and an IntSizeUtils argument to one of three SliderKt
 * functions, chosen by kind.
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.SliderKt;

public final class SliderCallback2 implements UnaryCallback {

    public final int kind;
    public final Bound first;
    public final Bound second;

    public SliderCallback2(Bound first, Bound second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Bound second = this.second;
        Bound first = this.first;
        // The argument is cast to IntSizeUtils before dispatch, so any other type throws
        // ClassCastException.
        IntSizeUtils layoutCoordinates = (IntSizeUtils) obj;
        // Kind 0 calls h and kind 1 calls r. Any other value, negative included, falls through to
        // p.
        switch (kind) {
            case 0:
                return SliderKt.h(first, second, layoutCoordinates);
            case 1:
                return SliderKt.r(first, second, layoutCoordinates);
            default:
                return SliderKt.p(first, second, layoutCoordinates);
        }
    }
}
