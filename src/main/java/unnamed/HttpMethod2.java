package unnamed;

/**
 * Kotlin's shared empty map (emptyMap()) under the name these callers use: default headers,
 * default metadata and empty selections.
 */
public final class HttpMethod2 extends EmptyMap {
    public static final HttpMethod2 INSTANCE = new HttpMethod2();
    public static final HttpMethod2 EMPTY = INSTANCE;
    public static final HttpMethod2 DEFAULT = INSTANCE;
    public static final HttpMethod2 EMPTY_MAP = INSTANCE;
    public static final HttpMethod2 emptyMap = INSTANCE;

    private HttpMethod2() {
    }

    /** Keeps the single instance across Java serialization. */
    private Object readResolve() {
        return INSTANCE;
    }
}
