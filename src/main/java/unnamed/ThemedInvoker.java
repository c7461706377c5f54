/*
 * This Function2 replays a CalendarContent call with captured state, flags, sizes, content and
 * callback. It takes the composer from its first argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;


public final class ThemedInvoker implements Function2 {
    public final CalendarState target;
    public final boolean enabled;
    public final boolean checked;
    public final float minSize;
    public final float maxSize;
    public final ek2 content;
    public final Function1 onValue;

    /**
     * The final int parameter is not stored in any field.
     */
    public ThemedInvoker(CalendarState target, boolean enabled, boolean checked, float minSize, float maxSize, ek2 content, Function1 onValue, int changed) {
        this.target = target;
        this.enabled = enabled;
        this.checked = checked;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.content = content;
        this.onValue = onValue;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        vn0 composer = (vn0)p0;
        ((Integer)p1).intValue();
        // The changed flags are recomputed on every invoke from the constant 1, so they never
        // depend on the caller's flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CalendarKt.CalendarContent(this.target, this.enabled, this.checked, this.minSize, this.maxSize, this.content, this.onValue, composer, flags);
        return Unit.INSTANCE;
    }
}
