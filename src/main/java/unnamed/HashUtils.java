package unnamed;

import java.util.List;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int addStringHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int combine(int hash, int multiplier, List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int combine(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int addDoubleHash(int hash, double value, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendNumbers(StringBuilder builder, Object part1, String part2, Object part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, java.util.List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashWithLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashWithString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, java.util.List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixMapHash(java.util.Map value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
