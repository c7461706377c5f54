package unnamed;

/**
 * Key of a lookup; StatelessKey carries no state, so every StatelessKey is equal.
 */
public interface LookupKey {
}
