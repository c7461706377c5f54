package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions (kotlin.collections) under the names these callers use.
 */
public final class CollectionUtils {
    private CollectionUtils() {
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

    /** Kotlin's toMutableList: a new list holding the same elements. */
    public static ArrayList copyList(Collection items) {
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList(items);
    }

    /** Kotlin's toMutableList. */
    public static ArrayList toMutableList(Collection items) {
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList(items);
    }

    /** Kotlin's getOrNull(index). */
    public static Object getOrNull(int index, List items) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    /** Kotlin's getOrNull(index). */
    public static Object getOrNull(Integer index, List items) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    /** Kotlin's single. */
    public static Object single(Iterable items) {
        return kotlin.collections.CollectionsKt.single(items);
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
