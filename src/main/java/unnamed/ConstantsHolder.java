/*
 * Exposes the constant zero and, when the class first loads, constructs one ZeroHolder with
 * argument 0.
 */
package unnamed;

abstract public class ConstantsHolder {
    public static final int ZERO = 0;

    static {
        new ZeroHolder(0);
    }
}
