package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.lantatro.streama.core.database.entity.ImageCacheAccessEntity
import kotlin.reflect.KClass

/** The image cache access DAO under the name the image cache maintenance reads it by. */
typealias AccessIndex = PagerHolder

/**
 * Data access for the image_cache_access table (one row per image cache key with its last access
 * time), built by StreamaDatabase_Impl through DaoFactory index 19.
 */
class PagerHolder(
    val database: RoomDatabase,
) {
    /** Writes each entry's last access time; an existing key gets the new time. */
    suspend fun upsertAccess(entries: List<ImageCacheAccessEntity>) {
        val _sql = "INSERT OR REPLACE INTO `image_cache_access` (`cacheKey`,`lastAccessEpochMillis`) VALUES (?,?)"
        performSuspending(database, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                for (entry in entries) {
                    _stmt.bindText(1, entry.cacheKey)
                    _stmt.bindLong(2, entry.lastAccessEpochMillis)
                    _stmt.step()
                    _stmt.reset()
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Empties the access index, so it is built again from the accesses that follow. Rows of keys the
     * image cache no longer holds go with it.
     */
    suspend fun rebuildImageCacheAccessIndex() {
        val _sql = "DELETE FROM image_cache_access"
        performSuspending(database, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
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
