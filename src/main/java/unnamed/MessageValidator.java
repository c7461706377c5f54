package unnamed;

/**
 * Checks the message an error is built from.
 */
public final class MessageValidator {
    private MessageValidator() {
    }

    /** The message must not be null. */
    public static void validate(String message) {
        if (message == null) {
            throw new NullPointerException("message");
        }
    }
}
