package unnamed;

/**
 * Marks branches that can't be reached, such as the default of a switch over every value of an
 * enum.
 */
public final class FailHelpers {
    private FailHelpers() {
    }

    /** Reaching it is a bug: it throws AssertionError. */
    public static void unreachable() {
        throw new AssertionError();
    }
}
