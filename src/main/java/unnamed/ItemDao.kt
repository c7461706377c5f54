package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lantatro.streama.core.database.entity.PlaybackProgressEntity
import kotlin.reflect.KClass

/**
 * Data access for the playback_progress table, built by StreamaDatabase_Impl through DaoFactory
 * index 15. db is the database its statements run on; PlaybackProgressDao runs its progress
 * queries on it.
 */
class ItemDao(
    @JvmField val db: RoomDatabase,
) {
    /** INSERT OR REPLACE of a progress row (EntityInsertAdapter kind 17). */
    @Suppress("UNCHECKED_CAST")
    private val insertAdapter =
        EntityInsertAdapter(this, 17) as androidx.room.EntityInsertAdapter<PlaybackProgressEntity>

    /** Writes the row in one write transaction; a stored row with the same key is replaced. */
    suspend fun upsert(entity: PlaybackProgressEntity) {
        performSuspending(db, false, true) { _connection -> insertAdapter.insert(_connection, entity) }
    }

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

    /**
     * The progress rows one user keeps on one server, newest first (the query PlaybackProgressDao
     * observes). A null updatedAt aborts the whole read rather than skipping the row.
     */
    fun readProgress(_connection: SQLiteConnection, serverId: String, userId: String): List<PlaybackProgressEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(
            "SELECT * FROM playback_progress WHERE serverId = ? AND userId = ? ORDER BY updatedAt DESC")
        try {
            _stmt.bindText(1, serverId)
            _stmt.bindText(2, userId)
            val keyIndex = getColumnIndexOrThrow(_stmt, "key")
            val serverIdIndex = getColumnIndexOrThrow(_stmt, "serverId")
            val itemIdIndex = getColumnIndexOrThrow(_stmt, "itemId")
            val userIdIndex = getColumnIndexOrThrow(_stmt, "userId")
            val titleIndex = getColumnIndexOrThrow(_stmt, "title")
            val posterUrlIndex = getColumnIndexOrThrow(_stmt, "posterUrl")
            val positionTicksIndex = getColumnIndexOrThrow(_stmt, "positionTicks")
            val runTimeTicksIndex = getColumnIndexOrThrow(_stmt, "runTimeTicks")
            val isPausedIndex = getColumnIndexOrThrow(_stmt, "isPaused")
            val isWatchedIndex = getColumnIndexOrThrow(_stmt, "isWatched")
            val itemTypeIndex = getColumnIndexOrThrow(_stmt, "itemType")
            val remoteSyncPendingIndex = getColumnIndexOrThrow(_stmt, "remoteSyncPending")
            val updatedAtIndex = getColumnIndexOrThrow(_stmt, "updatedAt")
            val result = ArrayList<PlaybackProgressEntity>()
            while (_stmt.step()) {
                val updatedAt = InstantConverter.toInstant(
                    if (_stmt.isNull(updatedAtIndex)) null else _stmt.getLong(updatedAtIndex))
                    ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                result.add(PlaybackProgressEntity(
                    _stmt.getText(keyIndex), _stmt.getText(serverIdIndex), _stmt.getText(itemIdIndex),
                    _stmt.getText(userIdIndex), _stmt.getText(titleIndex),
                    if (_stmt.isNull(posterUrlIndex)) null else _stmt.getText(posterUrlIndex),
                    _stmt.getLong(positionTicksIndex),
                    if (_stmt.isNull(runTimeTicksIndex)) null else _stmt.getLong(runTimeTicksIndex),
                    _stmt.getLong(isPausedIndex).toInt() != 0, _stmt.getLong(isWatchedIndex).toInt() != 0,
                    if (_stmt.isNull(itemTypeIndex)) null else _stmt.getText(itemTypeIndex),
                    _stmt.getLong(remoteSyncPendingIndex).toInt() != 0, updatedAt))
            }
            return result
        } finally {
            _stmt.close()
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
