/*
 * Function1 adapter over a RangeSliderHapticState. $callSite chooses which static method of the
 * state receives the state and the argument, and that method's result is returned. The argument is
 * cast to Boolean for cases 0, 2, 3 and the default, and to Float for cases 1 and 4, so a
 * mismatched type throws ClassCastException.
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.RangeSliderHapticState;
import kotlin.jvm.functions.Function1;

public final class RangeSliderHapticHandler implements Function1 {
    public final int $callSite;
    public final RangeSliderHapticState state;

    public RangeSliderHapticHandler(RangeSliderHapticState rangeSliderHapticState, int i) {
        this.$callSite = i;
        this.state = rangeSliderHapticState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$callSite;
        RangeSliderHapticState rangeSliderHapticState = this.state;
        switch (i) {
            case 0:
                return RangeSliderHapticState.c(rangeSliderHapticState, (Boolean) obj);
            case 1:
                return RangeSliderHapticState.e(rangeSliderHapticState, (Float) obj);
            case 2:
                return RangeSliderHapticState.b(rangeSliderHapticState, (Boolean) obj);
            case 3:
                return RangeSliderHapticState.a(rangeSliderHapticState, (Boolean) obj);
            case 4:
                return RangeSliderHapticState.d(rangeSliderHapticState, (Float) obj);
            // Any $callSite outside 0 to 4 goes to f with a Boolean.
            default:
                return RangeSliderHapticState.f(rangeSliderHapticState, (Boolean) obj);
        }
    }
}
