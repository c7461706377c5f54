package unnamed;

/**
 * A checked exception carrying only a message. ThrowingHelpers.sneakyThrowFailure throws it
 * without declaring it, so callers see it unwrapped.
 */
public final class CheckedFailure extends Exception {
    public CheckedFailure(String message) {
        super(message);
    }
}
