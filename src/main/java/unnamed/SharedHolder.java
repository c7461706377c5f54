/*
 * Creates one shared holder instance and a static ErrorReporter constructed with 20, both once at
 * class initialization.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedHolder INSTANCE;
    public static final ErrorReporter cache;

    static {
        INSTANCE = new SharedHolder();
        cache = new ErrorReporter(20);
    }
}
