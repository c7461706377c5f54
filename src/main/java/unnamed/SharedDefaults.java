/*
 * Exposes DefaultValues.INSTANCE; reading ChainedExceptions.constructorOrder first forces that
 * class to initialize beforehand.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final DefaultValues defaultInstance;

    static {
        ConstructorComparator order = ChainedExceptions.constructorOrder;
        defaultInstance = DefaultValues.INSTANCE;
    }
}
