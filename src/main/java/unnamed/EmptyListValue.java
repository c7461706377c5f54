package unnamed;

/**
 * Kotlin's shared empty list (emptyList()) under the name these callers use.
 */
public final class EmptyListValue extends EmptyList {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }
}
