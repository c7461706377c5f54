package unnamed;

/**
 * How a lazily computed value is guarded between threads, under the name these callers use; each
 * constant stands for kotlin.LazyThreadSafetyMode's constant of the same name.
 */
public enum SyncMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    /** The kotlin.LazyThreadSafetyMode constant of the same name. */
    public final kotlin.LazyThreadSafetyMode toKotlin() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
