package unnamed;

/**
 * Joins a prefix, a value and a suffix into one label, such as a User-Agent or a season title.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** The number written in decimal between prefix and suffix. */
    public static String wrap(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
