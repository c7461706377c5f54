package unnamed;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class TextUtils {
    private TextUtils() {
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendAndBuild(StringBuilder builder, String part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }
}
