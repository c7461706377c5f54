package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and comparison helpers under the name these callers use.
 */
public final class Objects2 {
    private Objects2() {
    }

    /** Kotlin's == on two references: null-safe equals. */
    public static boolean objectsEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's == on two references: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's == on two references: null-safe equals. */
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's Int comparison: negative, zero or positive. */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** Kotlin's compareValues: nulls first, otherwise natural order. */
    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
