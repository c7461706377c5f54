/*
 * Function2 that takes a Composer and an Integer and renders its StateContent with its
 * ClickAction, passing StreamMediaUtils.interleaveBits(7) as the flag value. Both $callSite
 * branches make the same render call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ViewStateInvoker implements Function2 {
    public final int $callSite;
    public final StateContent content;
    public final ClickAction action;

    public ViewStateInvoker(StateContent stateContent, ClickAction clickAction, int i, int i2) {
        this.$callSite = i2;
        this.content = stateContent;
        this.action = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$callSite;
        UnitValue unitValue = UnitValue.INSTANCE;
        ClickAction clickAction = this.action;
        StateContent stateContent = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                stateContent.render(clickAction, composer, StreamMediaUtils.interleaveBits(7));
                return unitValue;
            default:
                stateContent.render(clickAction, composer, StreamMediaUtils.interleaveBits(7));
                return unitValue;
        }
    }
}
