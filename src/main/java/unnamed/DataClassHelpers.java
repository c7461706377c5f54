package unnamed;

import java.util.List;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendPair(StringBuilder builder, List part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendValues(StringBuilder builder, Object part1, String part2, Object part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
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
    public static int hashInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashStep(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startBuilder(String part0, int part1, String part2, int part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder beginToString(String part0, int part1, String part2, int part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixIntHash(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }
}
