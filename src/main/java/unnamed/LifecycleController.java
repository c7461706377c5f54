/*
 * Drives a LifecycleStateRegistry from two inputs, currentState and stateCap. Callers set these
 * fields and then apply them by calling syncState.
 */
package unnamed;

public final class LifecycleController implements LifecycleProvider {
    public final LifecycleStateRegistry registry;
    public LifecycleState currentState;
    public LifecycleState stateCap;

    public LifecycleController() {
        LifecycleStateRegistry registry = new LifecycleStateRegistry(this, true);
        this.registry = registry;
        this.currentState = LifecycleState.INITIALIZED;
        this.stateCap = LifecycleState.INITIALIZED;
    }

    @Override
    public final LifecycleHandle getLifecycle() {
        return this.registry;
    }

    // Moves the registry to the lower of the two states, except destroying a registry that never left INITIALIZED.
    public final void syncState() {
        // Picks whichever state is declared earlier in LifecycleState; on equal ordinals it takes
        // stateCap, which is the same value.
        LifecycleState state = currentState.ordinal() < stateCap.ordinal()
                ? currentState
                : stateCap;
        LifecycleStateRegistry registry = this.registry;
        if (registry.state != LifecycleState.INITIALIZED || state != LifecycleState.DESTROYED) {
            // The move must happen on the main thread, which is checked before the registry
            // changes.
            registry.checkMainThread("setCurrentState");
            registry.moveTo(state);
        }
    }
}
