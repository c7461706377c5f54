package unnamed;

/**
 * Kotlin's require/requireNotNull failures under the name these callers use.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    /** A failed require(...) check: IllegalArgumentException with the message. */
    public static void invalid(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requireNotNull(...) check: IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
