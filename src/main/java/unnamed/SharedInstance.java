package unnamed;

/**
 * Holds one SharedInstance, created eagerly when the class initializes.
 */
public final class SharedInstance extends StreamaUtils {
    public static final SharedInstance INSTANCE;

    static {
        INSTANCE = new SharedInstance();
    }
}
