package unnamed;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static String concat(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendPairs(StringBuilder builder, String part1, int part2, String part3, int part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }
}
