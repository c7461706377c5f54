package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Data access for the playback_progress table, built by StreamaDatabase_Impl through DaoFactory
 * index 15. db is the database its statements run on; PlaybackProgressDao runs its progress
 * queries on it.
 */
class ItemDao(
    @JvmField val db: RoomDatabase,
) {
    /**
     * Deletes the progress rows of every user of the server in one write transaction. The
     * server-removal cleanup reaches it through a function reference (suspend (String) -> Unit).
     */
    suspend fun deleteByServer(serverId: String) {
        val _sql: String = "DELETE FROM playback_progress WHERE serverId = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, serverId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
