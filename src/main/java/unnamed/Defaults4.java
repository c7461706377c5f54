/*
 * Holds a flags default of zero, assigned in the static initializer.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new IntValueMap(0);
    }
}
