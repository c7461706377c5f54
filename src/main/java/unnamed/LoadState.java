package unnamed;

/**
 * State of the add-on list load in AddonsViewModel: idle, loading, loaded (with the add-on count)
 * or failed (with the message).
 */
public interface LoadState {
}
