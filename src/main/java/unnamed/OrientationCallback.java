/*
 * Click action that reports an orientation to the updater function: kind 0 sends
 * Orientation.Horizontal, every other kind sends Orientation.Vertical, and invoke then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function1;
public final class OrientationCallback implements ClickAction {
    public final int kind;
    /**
     * Called once on each invoke with the chosen orientation.
     */
    public final Function1 updater;

    public OrientationCallback(Function1 updater, int kind) {
        this.kind = kind;
        this.updater = updater;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Function1 updater = this.updater;
        switch (kind) {
            case 0: {
                updater.invoke(Orientation.Horizontal);
                return unit;
            }
            default: {
                updater.invoke(Orientation.Vertical);
                return unit;
            }
        }
    }

}
