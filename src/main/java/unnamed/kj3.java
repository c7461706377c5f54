package unnamed;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics and exception helpers under the name these callers use. (The node helpers
 * U, V, i and j called on this name belong to Compose's part.)
 */
public final class kj3 {
    private kj3() {
    }

    /** Kotlin's == on two possibly null values. */
    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Adds [suppressed] to [cause]'s suppressed exceptions. */
    public static void k(Throwable cause, Throwable suppressed) {
        ExceptionsKt.addSuppressed(cause, suppressed);
    }
}
