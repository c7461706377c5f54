package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int combine(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineList(int hash, int multiplier, List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineMap(Map value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashWith(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixListHash(int hash, int multiplier, List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineDouble(int hash, double value, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendBooleanString(StringBuilder builder, boolean part1, String part2, boolean part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendStringBoolean(StringBuilder builder, String part1, String part2, boolean part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String concat(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part2, part1, part0. */
    public static StringBuilder concatWithChar(char part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part2);
        sb.append(part1);
        sb.append(part0);
        return sb;
    }

    /** Appends the parts in the order part0, part1. */
    public static String concatWithInt(int part0, String part1) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        return sb.toString();
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineObject(int hash, int multiplier, List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** Appends the parts in the order part0. */
    public static StringBuilder isFipsDisabled(int part0) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        return sb;
    }

    /** Appends the parts in the order part1, part0, part2. */
    public static StringBuilder startBuilderWithLong(long part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        sb.append(part2);
        return sb;
    }
}
