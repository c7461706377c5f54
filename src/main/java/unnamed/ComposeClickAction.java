/*
 * Runs a stored one-argument callback with the id of a captured widget row config and returns
 * UnitValue.INSTANCE. All three switch branches make the same call.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import kotlin.jvm.functions.Function1;

public final class ComposeClickAction implements ClickAction {
    public final int id;
    public final Function1 handler;
    public final WidgetPageRowConfig argument;

    /**
     * id only chooses the switch branch. Handler and argument must be non-null, since invoke
     * dereferences both.
     */
    public ComposeClickAction(Function1 handler, WidgetPageRowConfig argument, int id) {
        this.id = id;
        this.handler = handler;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        int selector = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        WidgetPageRowConfig config = this.argument;
        Function1 callback = this.handler;
        switch(selector) {
            case 0:
                callback.invoke(config.id);
                return unit;
            case 1:
                callback.invoke(config.id);
                return unit;
            default:
                callback.invoke(config.id);
                return unit;
        }
    }
}
