/*
 * Throw helpers: every method throws unconditionally, wrapping the message in
 * IllegalArgumentException, IllegalStateException or IndexOutOfBoundsException.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final void requireValid(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * The Void return type lets callers use the call as an expression; the method never returns
     * normally.
     */
    public static final Void throwInvalidArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void requireState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void throwInvalidState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
