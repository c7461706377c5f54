/*
 * Click action that reads the current value from a clock source, hands it to a callback and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ValueForwarder implements ClickAction {

    public final int kind;
    public final ArgCallback callback;
    public final PeriodicTimer source;

    public ValueForwarder(ArgCallback callback, PeriodicTimer source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                // source must be a ClockStore at run time or this cast throws. The value is read
                // again on each invoke, not captured at construction.
                this.callback.invoke(((ClockStore) this.source).currentValue());
                break;
            default:
                this.callback.invoke(((ClockStore) this.source).currentValue());
                break;
        }

        return UnitValue.INSTANCE;
    }
}
