/*
 * Abstract home source base that extends HomeSourceBase and exposes a DEFAULT_FLAGS constant of
 * zero.
 */
package unnamed;

public abstract class AbstractHomeSource extends HomeSourceBase implements HomeSourceSpec {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
