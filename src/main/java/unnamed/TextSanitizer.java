package unnamed;

/**
 * Text limits for notification fields, as NotificationCompat applies them.
 */
public final class TextSanitizer {
    /** Longest text a notification field keeps; longer text is cut to this many characters. */
    public static final int MAX_LENGTH = 5120;

    private TextSanitizer() {
    }

    /**
     * Returns null for null and the first MAX_LENGTH characters of longer text; shorter text is
     * returned as it is.
     */
    public static CharSequence sanitize(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }
}
