package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending as roomPerformSuspending
import androidx.sqlite.SQLiteConnection

/** Room's DBUtil.performSuspending, which Kotlin can't reach by its Java file name. */
object DbUtil {
    /** Runs block on a connection of db; inTransaction wraps it in one transaction. */
    suspend fun <R> performSuspending(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = roomPerformSuspending(db, isReadOnly, inTransaction, block)
}
