package unnamed;

/**
 * Lifecycle provider that also hands out a MultiHolder state.
 */
public interface StateHolder extends LifecycleProvider {
    MultiHolder getState();
}
