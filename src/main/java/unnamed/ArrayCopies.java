package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's array functions (kotlin.collections) under the names these callers use. The copy functions
 * take their arguments in the order the callers give them; each says which.
 */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    /** The first element, or null for an empty array. */
    public static Object firstOrNull(Object[] items) {
        return kotlin.collections.ArraysKt.firstOrNull(items);
    }

    /** The element at index, or null when the index is outside the array. */
    public static Object getOrNull(Object[] items, int index) {
        return kotlin.collections.ArraysKt.getOrNull(items, index);
    }

    /** Kotlin's listOf(vararg): a fixed-size list view of the array. */
    public static List listOf(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** A fixed-size list view of the array. */
    public static List asList(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** The elements as an iterable, in order. */
    public static Iterable asIterable(byte[] items) {
        return kotlin.collections.ArraysKt.asIterable(items);
    }

    /** Kotlin's setOf(vararg): the distinct elements, in order. */
    public static Set setOf(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    /** The distinct elements, in order. */
    public static Set asSet(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    /** The distinct elements, in order. */
    public static Set toSet(Object[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    /** A new list of the elements. */
    public static List toList(Object[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    /** A new list of the floats, boxed. */
    public static List toFloatList(float[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    /** A new list of the elements that are not null. */
    public static List filterNotNull(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    /** Sets every element to value. */
    public static void fill(Object[] items, Object value) {
        kotlin.collections.ArraysKt.fill(items, value, 0, items.length);
    }

    /** Sets every element to value. */
    public static void fill(long[] items, long value) {
        kotlin.collections.ArraysKt.fill(items, value, 0, items.length);
    }

    /** The index of the first element equal to value, or -1. */
    public static int indexOf(Object[] items, Object value) {
        return kotlin.collections.ArraysKt.indexOf(items, value);
    }

    /** The last valid index of the array (size - 1). */
    public static int groupCount(long[] items) {
        return kotlin.collections.ArraysKt.getLastIndex(items);
    }

    /** True when both arrays are null, or hold equal elements in the same order. */
    public static boolean contentEquals(int[] first, int[] second) {
        return java.util.Arrays.equals(first, second);
    }

    /** The bytes joined with separator, each written by transform. */
    public static String joinToString(byte[] items, CharSequence separator, Function1 transform, int defaults) {
        return kotlin.collections.ArraysKt.joinToString(items, separator, "", "", -1, "...", transform);
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset. Order: source, destination, destinationOffset, startIndex, endIndex. */
    public static void copyRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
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
