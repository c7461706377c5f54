package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending as roomPerformSuspending
import androidx.sqlite.SQLiteConnection

/** Room's performSuspending under the name and argument order these DAO callers use. */
object DatabaseCalls {
    /** Runs block on a connection of db; inTransaction wraps it in one transaction. */
    suspend fun <R> performSuspending(
        block: (SQLiteConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): R = roomPerformSuspending(db, isReadOnly, inTransaction, block)
}
