package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions (kotlin.collections) under the names these callers use.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The size of a collection, otherwise the default. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** The size of a collection, otherwise the default. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** The size of a collection, otherwise the default. */
    public static int capacityFor(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** Kotlin's first + second as a new list. */
    public static ArrayList plus(Iterable first, Iterable second) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** Kotlin's first + second as a new list. */
    public static ArrayList concat(Iterable first, Iterable second) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** Kotlin's first + second as a new list. */
    public static ArrayList combineLists(Iterable first, Iterable second) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** The element followed by the items, as a new list. */
    public static ArrayList prepend(Object element, Collection items) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) kotlin.collections.CollectionsKt.listOf(element), (Iterable) items);
    }

    /** Kotlin's contains. */
    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    /** Kotlin's toList: a new read-only list. */
    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** Kotlin's toMutableList: a new list holding the same elements. */
    public static ArrayList copyList(Collection items) {
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList(items);
    }

    /** Kotlin's toList: a new read-only list. */
    public static List copyOf(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** Kotlin's toMutableList. */
    public static ArrayList toMutableList(Collection items) {
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList(items);
    }

    /** Kotlin's toMutableSet. */
    public static Set toMutableSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    /** Kotlin's toSet. */
    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** Kotlin's distinct. */
    public static List distinct(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    /** Kotlin's drop(count). */
    public static List drop(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.drop(items, count);
    }

    /** Kotlin's filterNotNull. */
    public static List filterNotNull(Iterable items) {
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }

    /** Kotlin's first: fails on an empty list. */
    public static Object first(List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** Kotlin's first: fails on an empty list. */
    public static Object firstOf(List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** Kotlin's firstOrNull. */
    public static Object firstOrNull(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    /** Kotlin's firstOrNull. */
    public static Object firstItemOrNull(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    /** Kotlin's getOrNull(index). */
    public static Object getOrNull(int index, List items) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    /** Kotlin's getOrNull(index). */
    public static Object getOrNull(Integer index, List items) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    /** Kotlin's last: fails on an empty list. */
    public static Object last(List items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    /** Kotlin's last: fails on an empty list. */
    public static Object lastItem(List items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    /** Kotlin's lastOrNull. */
    public static Object lastOrNull(List items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    /** Kotlin's single. */
    public static Object single(Iterable items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    /** Kotlin's sorted: natural order. */
    public static List sorted(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    /** Kotlin's sortedWith(comparator). */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** Kotlin's take(count). */
    public static List take(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    /** Thrown when an index counted in an Int overflows. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** Thrown when an index counted in an Int overflows. */
    public static void indexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** Kotlin's toByteArray. */
    public static byte[] toByteArray(Collection items) {
        return kotlin.collections.CollectionsKt.toByteArray(items);
    }

    /** Kotlin's toFloatArray. */
    public static float[] toFloatArray(Collection items) {
        return kotlin.collections.CollectionsKt.toFloatArray(items);
    }

    /** Kotlin's windowed(size, step, partialWindows). */
    public static List windowed(Iterable items, int size, int step, boolean partialWindows) {
        return kotlin.collections.CollectionsKt.windowed(items, size, step, partialWindows);
    }

    /** Kotlin's asSequence. */
    public static kotlin.sequences.Sequence asSequence(Iterable items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    /** Kotlin's asSequence. */
    public static kotlin.sequences.Sequence toSequence(Iterable items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    /** Kotlin's flatten. */
    public static List flatten(Iterable lists) {
        return kotlin.collections.CollectionsKt.flatten(lists);
    }

    /** Kotlin's listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Kotlin's buildList builder. */
    public static List newListBuilder() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** Adds every element of source to destination. */
    public static void addAllTo(Iterable source, Collection destination) {
        kotlin.collections.CollectionsKt.addAll(destination, source);
    }

    /** Kotlin's joinToString(separator, prefix, postfix, transform); a null part takes Kotlin's default. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    /** Kotlin's joinToString(separator, prefix, postfix, transform); a null part takes Kotlin's default. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }
}
