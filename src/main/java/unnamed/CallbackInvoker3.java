/*
 * Binds a one-argument callback to a fixed string so a click can run it later. invoke passes the
 * string to the callback and returns UnitValue.INSTANCE on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackInvoker3 implements ClickAction {

    public final int kind;
    public final Function1 callback;
    public final String value;

    public CallbackInvoker3(int kind, Function1 callback, String value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Sets kind 6, which reaches the default branch, so the callback runs only when value is
     * non-null.
     */
    public CallbackInvoker3(String value, Function1 callback) {
        this.kind = 6;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {

        // Kinds 0 to 5 call the callback even when value is null; any other kind checks for null
        // first.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                break;
            case 1:
                this.callback.invoke(this.value);
                break;
            case 2:
                this.callback.invoke(this.value);
                break;
            case 3:
                this.callback.invoke(this.value);
                break;
            case 4:
                this.callback.invoke(this.value);
                break;
            case 5:
                this.callback.invoke(this.value);
                break;
            default:
                if (this.value != null) this.callback.invoke(this.value);
                break;
        }

        return UnitValue.INSTANCE;
    }
}
