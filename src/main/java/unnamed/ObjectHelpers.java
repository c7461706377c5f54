package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality check (kotlin.jvm.internal.Intrinsics.areEqual) under the name these callers use.
 */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** Kotlin's == on two references: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
