package unnamed;

import java.util.List;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashObject(int hash, int multiplier, List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCodeBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixStringHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }
}
