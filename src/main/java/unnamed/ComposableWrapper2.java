/*
 * Captures every argument of one ComposableHelpers.render call and replays that call on each
 * invoke with the composer passed as o1, returning Unit. All fields are final, so each replay uses
 * the same modifier, first and second functions, BlurState, colorA to colorD and alignment.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


public final class ComposableWrapper2 implements Function2 {
    public final Modifier modifier;

    public final Function2 first;

    public final Function2 second;

    public final BlurState shape;

    public final long colorA;

    public final long colorB;

    public final long colorC;

    public final long colorD;

    public final ArrangementSpec alignment;

    /**
     * Stored unmodified; for example flags 6 reaches updateChangedFlags as 7 on each replay.
     */
    public final int flags;

    public ComposableWrapper2(Modifier modifier, Function2 first, Function2 second, BlurState shape, long colorA, long colorB, long colorC, long colorD, ArrangementSpec alignment, int flags) {
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.shape = shape;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.alignment = alignment;
        this.flags = flags;
    }

    /**
     * Re-runs ComposableHelpers.render with the captured arguments. o2 is ignored and bit 0 of
     * flags is always set before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        // o1 must be a vn0, or this cast throws ClassCastException before render runs.
        vn0 composer = (vn0) o1;
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableHelpers.render(this.modifier, this.first, this.second, this.shape, this.colorA, this.colorB, this.colorC, this.colorD, this.alignment, composer, i);
        return Unit.INSTANCE;
    }
}
