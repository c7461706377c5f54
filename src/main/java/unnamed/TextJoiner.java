package unnamed;

/**
 * Builds a message from its parts in order, each written as String.valueOf would.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** The parts one after another, with no separator added: ("a", 1, "b") gives "a1b". */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
