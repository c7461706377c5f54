/*
 * Adapts a MapHandler to a one-argument function: invoke casts its argument to HashMap, passes it
 * to acceptMap when kind is 0 and to processMap for any other kind, then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class MapConsumerAdapter implements Function1 {
    public final int kind;
    public final MapHandler handler;

    public MapConsumerAdapter(MapHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MapHandler handler = this.handler;
        // An argument that is not a HashMap throws ClassCastException here, before either handler
        // method runs.
        HashMap map = (HashMap) obj;
        // kind selects which handler method receives the map
        switch (kind) {
            case 0:
                handler.acceptMap(map);
                break;
            default:
                handler.processMap(map);
                break;
        }
        return unitValue;
    }
}
