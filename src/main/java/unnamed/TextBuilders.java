package unnamed;

/**
 * Starts of messages built piece by piece: a prefix, a value and what follows the value.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** prefix followed by index, as a label per position ("row-" and 2 give "row-2"). */
    public static String indexed(int index, String prefix) {
        return prefix + index;
    }

    /** A builder holding prefix, value and separator, for the caller to append the rest. */
    public static StringBuilder wrap(long value, String prefix, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(separator);
        return builder;
    }

    /** prefix, value and suffix as one string ("Long(", 5, ")" gives "Long(5)"). */
    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The two parts joined. */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** A builder holding the parts one after another, for the caller to append the rest. */
    public static StringBuilder of(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the parts to builder one after another and returns it. */
    public static StringBuilder appendParts(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
