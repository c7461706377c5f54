/*
 * Holds load and refresh arrays; clearState appends EMPTY to the load array alone.
 */
package unnamed;

public final class StateCoordinator {
    public final GrowableArray loadState = new GrowableArray();
    public final GrowableArray refreshState = new GrowableArray();

    public final void clearState() {
        this.loadState.add(EmptyValue2.EMPTY);
    }
}
