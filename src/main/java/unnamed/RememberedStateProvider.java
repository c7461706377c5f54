/*
 * Holds one mutable state created with a StateBox around the given integer.
 */
package unnamed;

public final class RememberedStateProvider implements StateHolder2 {
    public final StateRegistryEntry state;

    public RememberedStateProvider(int i) {
        this.state = PlayerHelpers.createMutableState(new StateBox(i));
    }
}
