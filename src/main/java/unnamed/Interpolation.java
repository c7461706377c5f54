package unnamed;

import java.util.List;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendListAndString(StringBuilder builder, List part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendAndBuild(StringBuilder builder, String part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder concatIntsAndStrings(int part0, int part1, String part2, String part3) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part0, part1. */
    public static String concatStrings(String part0, String part1) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part0. */
    public static String join(String part0, String part1) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        return sb.toString();
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int lerpInt(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
