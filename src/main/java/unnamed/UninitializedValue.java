package unnamed;

/**
 * The one marker a lazy value holds until its initializer has run. Lazy implementations compare
 * against it by identity, so it is never a value a caller gets back.
 */
public final class UninitializedValue {
    public static final UninitializedValue UNINITIALIZED = new UninitializedValue();

    /** The same marker as UNINITIALIZED, under the name AtomicLazy reads. */
    public static final UninitializedValue INSTANCE = UNINITIALIZED;

    private UninitializedValue() {
    }
}
