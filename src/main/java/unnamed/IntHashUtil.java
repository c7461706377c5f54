package unnamed;

/**
 * Shared piece of generated data-class hashCode methods: folds one Int field into a running hash.
 */
public final class IntHashUtil {
    private IntHashUtil() {
    }

    /** One data-class hash step: (value + hash) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }
}
