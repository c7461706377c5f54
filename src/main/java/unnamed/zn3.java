package unnamed;

import kotlin.reflect.KTypeProjection;

/**
 * Holds Kotlin's star projection (KTypeProjection.star) under the name these callers read it by.
 */
public final class zn3 {
    /** The star projection, `*`. */
    public static final KTypeProjection c = KTypeProjection.star;

    private zn3() {
    }
}
