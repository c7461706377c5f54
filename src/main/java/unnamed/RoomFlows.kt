package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** Room's createFlow under the name and argument order these DAO callers use. */
object RoomFlows {
    /** The query result, run again whenever one of the tables changes (no transaction). */
    fun <R> createFlow(
        db: RoomDatabase,
        tableNames: Array<String>,
        block: (SQLiteConnection) -> R,
    ): Flow<R> = androidx.room.coroutines.createFlow(db, false, tableNames, block)
}
