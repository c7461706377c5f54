/*
 * A click action that calls trigger on its ActionTarget and returns UnitValue.INSTANCE. Kind 0 and
 * every other kind take the same path.
 */
package unnamed;

public final class UnitInvoker implements ClickAction {
    public final int kind;
    public final ActionTarget owner;

    public UnitInvoker(ActionTarget owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ActionTarget owner = this.owner;
        switch (i) {
            case 0:
                owner.trigger();
                return unitValue;
            default:
                owner.trigger();
                return unitValue;
        }
    }
}
