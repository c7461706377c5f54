/*
 * Holds one shared zero-length long array, built once during static initialization.
 */
package unnamed;

public abstract class LongArrayHolder {
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new ArrayInitMarker(0);
        EMPTY_LONG_ARRAY = new long[0];
    }
}
