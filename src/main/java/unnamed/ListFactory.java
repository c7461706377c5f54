package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Kotlin standard library helpers for lists and lazy values under the names these callers use:
 * the lazy members are kotlin.lazy(mode, initializer), the list members are listOf/asList.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /**
     * Room's createFlow(db, inTransaction = false, tableNames, block): the query result, run again
     * whenever one of the tables changes.
     */
    public static <R> Flow<R> createFlow(RoomDatabase db, String[] tableNames,
            Function1<? super SQLiteConnection, ? extends R> block) {
        return FlowUtil.createFlow(db, false, tableNames, block);
    }

    public static LazySerializer lazy(Enum<?> mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer createLazy(Enum<?> mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer createLazySerializer(Enum<?> mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer lazySerializerOf(Enum<?> mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer lazyWith(Enum<?> mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer lazyList(Enum<?> mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer lazyOf(Enum<?> mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer createScrollAnimation(Enum<?> mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    /** listOf(element): an immutable one-element list. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements): a fixed-size list over the given array. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfItems(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfElements(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listFromArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List fromArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List ofArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** asList(array): a list view backed by the array. */
    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Thrown when an index counted in an Int overflows. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Thrown when a count kept in an Int overflows. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
