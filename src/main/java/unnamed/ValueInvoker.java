/*
 * Click action that calls action with the holder's id and either number or null, depending on
 * useNull.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueInvoker implements ClickAction {
    public final Function2 action;
    public final ListItemSpec holder;
    public final boolean useNull;
    public final int number;

    public ValueInvoker(Function2 action, ListItemSpec holder, boolean useNull, int number) {
        this.action = action;
        this.holder = holder;
        this.useNull = useNull;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        String str = this.holder.id;
        Integer value = null;
        // useNull true sends null; otherwise number is boxed, so 3 becomes Integer 3.
        if (!this.useNull) {
            value = Integer.valueOf(this.number);
        }
        this.action.invoke(str, value);
        return UnitValue.INSTANCE;
    }
}
