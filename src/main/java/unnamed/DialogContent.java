/*
 * Holds a CalendarDay, a Modifier and a callback, and replays CalendarKt.DayCell with them and the
 * ComposeContext passed to invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class DialogContent implements SuspendFunction2 {
    public final int switching_field;
    public final CalendarDay day;
    public final Modifier state;
    public final Function1 callback;

    /**
     * Only i2 is kept, as switching_field; the fourth argument is not stored.
     */
    public DialogContent(CalendarDay calendarDay, Modifier modifier, Function1 unaryCallback, int i, int i2) {
        this.switching_field = i2;
        this.day = calendarDay;
        this.state = modifier;
        this.callback = unaryCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        ((Integer) obj2).getClass();
        switch (this.switching_field) {
            case 0:
                // interleaveBits receives the constant 9, not a stored flag value.
                CalendarKt.DayCell(this.day, this.state, this.callback, (ComposeContext) obj, StreamMediaUtils.interleaveBits(9));
                return unitValue;
            default:
                CalendarKt.DayCell(this.day, this.state, this.callback, (ComposeContext) obj, StreamMediaUtils.interleaveBits(9));
                return unitValue;
        }
    }
}
