/*
 * Two-argument content lambda that checks its second argument is an Integer but ignores its value,
 * then calls PlayerComponentsKt.timedContent with the captured values and flags from
 * updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;


public final class TimedContentLambda implements SuspendFunction2 {
    public final /* synthetic */ long target;
    public final /* synthetic */ float amount;
    public final /* synthetic */ long state;

    /**
     * The first long is stored in state and passed first to timedContent, and the second long is
     * target.
     */
    public TimedContentLambda(int i, long j, float f, long j2) {
        this.state = j;
        this.target = j2;
        this.amount = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        vn0 composer = (vn0) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PlayerComponentsKt.timedContent(this.state, this.target, this.amount, composer, changed);
        return UnitValue.INSTANCE;
    }
}
