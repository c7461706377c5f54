/*
 * Both methods always throw: checkState throws IllegalStateException and requireArg throws
 * IllegalArgumentException.
 */
package unnamed;

public abstract class Preconditions4 {
    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void requireArg(String str) {
        throw new IllegalArgumentException(str);
    }
}
