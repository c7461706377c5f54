/*
 * One-argument callback tied to a ViewDrawState, with two roles picked by variant. Variant 0
 * reacts to a listener event by marking the state dirty and calling its onChanged callback. Any
 * other variant draws the state's holder into a draw scope at the stored x and y translation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewDrawAction implements Function1 {
    public final int variant;
    public final ViewDrawState state;

    public ViewDrawAction(ViewDrawState viewDrawState, int i) {
        this.variant = i;
        this.state = viewDrawState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        ViewDrawState viewDrawState = this.state;
        switch (i) {
            case 0:
                ListenerHolder listenerHolder = (ListenerHolder) obj;
                // The dirty flag is set before onChanged runs, so the callback already sees the
                // updated flag.
                viewDrawState.dirty = true;
                viewDrawState.onChanged.invoke();
                return unitValue;
            default:
                vs1 drawScope = (vs1) obj;
                io2 stateHolder = viewDrawState.stateHolder;
                float drawTranslateX = viewDrawState.drawTranslateX;
                float drawTranslateY = viewDrawState.drawTranslateY;
                LocationSources canvas = drawScope.getCanvas();
                // The value saved here is handed back to CommonUtils.resetAndSetLong in the
                // finally block, which runs even when draw throws.
                long saved = canvas.save();
                canvas.beginLayer().flush();
                try {
                    ((Bucket) canvas.target).setOffset(drawTranslateX, drawTranslateY, 0L);
                    // The holder draws with the offset already applied to the canvas target.
                    stateHolder.draw(drawScope);
                    return unitValue;
                } finally {
                    CommonUtils.resetAndSetLong(canvas, saved);
                }
        }
    }
}
