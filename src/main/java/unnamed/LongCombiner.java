package unnamed;

/**
 * A single-method interface, so a lambda can supply the rule.
 */
public interface LongCombiner {

    /**
     * Combines two {@code long} values into one.
     */
    long combine(long left, long right);
}
