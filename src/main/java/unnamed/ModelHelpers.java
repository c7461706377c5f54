package unnamed;

import java.util.Map;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class ModelHelpers {
    private ModelHelpers() {
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int addObjectHash(Map value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int addStringHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendWithFlag(StringBuilder builder, String part1, String part2, boolean part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }
}
