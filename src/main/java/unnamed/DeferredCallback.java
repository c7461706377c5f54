/*
 * Click action that, when invoked, reads a property from a stored key object and hands the value
 * to a stored callback, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty1;

public final class DeferredCallback implements ClickAction {
    public final int type;
    public final Function1 callback;
    public final KProperty1 source;
    public final Object key;

    public DeferredCallback(Function1 callback, KProperty1 source, Object key, int type) {
        this.type = type;
        this.callback = callback;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // All three branches read the property at invoke time rather than at construction, so the
        // callback sees the key object's current value; the type code does not alter the result.
        switch (this.type) {
            case 0:
                this.callback.invoke(this.source.get(this.key));
                return UnitValue.INSTANCE;
            case 1:
                this.callback.invoke(this.source.get(this.key));
                return UnitValue.INSTANCE;
            default:
                this.callback.invoke(this.source.get(this.key));
                return UnitValue.INSTANCE;
        }
    }
}
