package unnamed;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }
}
