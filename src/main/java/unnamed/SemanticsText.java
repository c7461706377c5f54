package unnamed;

/**
 * Texts read out by accessibility services: the parts of an item's description joined into one
 * string for its semantics.
 */
public final class SemanticsText {
    private SemanticsText() {
    }

    /**
     * Joins the parts that are present and not blank, in the order given, with ", " between them.
     * ("Title", null, "2024") gives "Title, 2024"; no part present gives "".
     */
    public static String joinWithComma(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part == null || StringUtils.isBlank(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(part);
        }
        return builder.toString();
    }
}
