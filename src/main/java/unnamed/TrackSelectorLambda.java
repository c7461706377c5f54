/*
 * Stores the arguments of a CalendarKt.MonthCalendar call and replays it with the Composer passed
 * to invoke, returning the Unit value.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TrackSelectorLambda implements Function2 {
    public final boolean expanded;
    public final List items;
    public final boolean enabled;
    public final float cornerRadius;
    public final float elevation;
    public final Function2 content;
    public final Function1 onDismiss;
    public final int changedFlags;

    public TrackSelectorLambda(boolean expanded, List items, boolean enabled, float cornerRadius, float elevation, Function2 content, Function1 onDismiss, int changedFlags) {
        this.expanded = expanded;
        this.items = items;
        this.enabled = enabled;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer currentComposer = (Composer) composer;
        ((Integer) integer).getClass();
        // OR-ing in 1 before interleaveBits turns stored flags 6 into 7.
        int flags = this.changedFlags | 1;
        flags = StreamMediaUtils.interleaveBits(flags);
        // Arguments go through in constructor order, with the composer and the transformed flags
        // last.
        CalendarKt.MonthCalendar(this.expanded, this.items, this.enabled, this.cornerRadius, this.elevation, this.content, this.onDismiss, currentComposer, flags);
        return UnitValue.INSTANCE;
    }
}
