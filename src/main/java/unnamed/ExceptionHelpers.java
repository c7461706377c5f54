package unnamed;

/**
 * Throw helpers for failed argument checks. They always throw; callers follow them with return
 * or throw only for Java's reachability rules.
 */
public final class ExceptionHelpers {
    private ExceptionHelpers() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The message is the four parts joined, ended by the given char, e.g. ("maximum ", 1, " is less
     * than minimum ", 2, '.') gives "maximum 1 is less than minimum 2.".
     */
    public static void failWithMessage(String first, Object second, String third, Object fourth, int endChar) {
        throw new IllegalArgumentException(first + second + third + fourth + (char) endChar);
    }
}
