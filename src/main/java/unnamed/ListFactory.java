/*
 * Stateless static forwarders: one wraps Room's flow creation for a set of tables, and eight
 * differently named methods pass the same mode and initializer unchanged to LazySerializer.lazy,
 * so any one of them can replace another without changing the result.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Kotlin standard library helpers for lazy values under the names these callers use: the lazy
 * members are kotlin.lazy(mode, initializer).
 */
public final class ListFactory {
    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private ListFactory() {
    }

    /**
     * Room's createFlow(db, inTransaction = false, tableNames, block): the query result, run again
     * whenever one of the tables changes.
     */
    public static <R> Flow<R> createFlow(RoomDatabase db, String[] tableNames,
            Function1<? super SQLiteConnection, ? extends R> block) {
        // With false, Room does not wrap the block in a transaction; tableNames decides which
        // table changes re-run it.
        return FlowUtil.createFlow(db, false, tableNames, block);
    }

    public static LazySerializer lazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        // Mode and initializer are forwarded as given, so any null check is left to
        // LazySerializer.lazy.
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer createLazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer createLazySerializer(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer lazySerializerOf(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer lazyWith(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer lazyList(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer lazyOf(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }

    public static LazySerializer createScrollAnimation(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        // Same forwarding as lazy; the name does not change what is built.
        return LazySerializer.lazy(mode, initializer);
    }
}
