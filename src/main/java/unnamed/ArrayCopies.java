package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's array functions (kotlin.collections) under the names these callers use. The copy functions
 * take their arguments in the order the callers give them; each says which.
 */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    /** Sets every element to value. */
    public static void fill(Object[] items, Object value) {
        kotlin.collections.ArraysKt.fill(items, value, 0, items.length);
    }

    /** Sets every element to value. */
    public static void fill(long[] items, long value) {
        kotlin.collections.ArraysKt.fill(items, value, 0, items.length);
    }

    /** True when both arrays are null, or hold equal elements in the same order. */
    public static boolean contentEquals(int[] first, int[] second) {
        return java.util.Arrays.equals(first, second);
    }

    /** The bytes joined with separator, each written by transform. */
    public static String joinToString(byte[] items, CharSequence separator, Function1 transform, int defaults) {
        return kotlin.collections.ArraysKt.joinToString(items, separator, "", "", -1, "...", transform);
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset. Order: destinationOffset, startIndex, endIndex, source, destination. */
    public static void copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset. Order: destinationOffset, startIndex, endIndex, source, destination. */
    public static void copyObjectRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset. Order: destinationOffset, startIndex, endIndex, source, destination. */
    public static void copyIntRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset. Order: destinationOffset, startIndex, endIndex, source, destination. */
    public static void copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset. Order: source, destinationOffset, startIndex, destination, endIndex. */
    public static void copyInto(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Kotlin's copyInto with defaults: a set bit of mask means the default for that argument
     * (2 destinationOffset = 0, 4 startIndex = 0, 8 endIndex = source size).
     */
    public static void copyIntoDefault(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
