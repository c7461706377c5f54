package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality check (kotlin.jvm.internal.Intrinsics.areEqual) under the name these callers use.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Kotlin's == on two references: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's == on two references: null-safe equals. */
    public static boolean equals(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Reading a lateinit property before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
