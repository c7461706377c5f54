package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.ImageCacheAccessEntity
import kotlin.reflect.KClass

/** The image cache access DAO under the name the image cache maintenance reads it by. */
typealias AccessIndex = ImageCacheAccessDao

/**
 * Data access for the image_cache_access table (one row per image cache key with its last access
 * time), built by StreamaDatabase_Impl through DaoFactory index 19.
 */
class ImageCacheAccessDao(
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

    /** At most 100 entries last accessed at or before [cutoffMillis], oldest first. */
    suspend fun findAccessedBefore(cutoffMillis: Long): List<ImageCacheAccessEntity> =
        performSuspending(database, true, false) { readAccessedBefore(it, cutoffMillis) }

    /** The 100 least recently accessed entries, oldest first. */
    suspend fun findOldest(): List<ImageCacheAccessEntity> =
        performSuspending(database, true, false) { readOldest(it) }

    /** Removes the entries of the given keys; the image cache no longer holds their images. */
    suspend fun deleteByKeys(keys: List<String>) {
        if (keys.isEmpty()) return
        val _sql = "DELETE FROM image_cache_access WHERE cacheKey IN (" + keys.joinToString(",") { "?" } + ")"
        performSuspending(database, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                keys.forEachIndexed { index, key -> _stmt.bindText(index + 1, key) }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Returns at most 100 rows with lastAccessEpochMillis at or before [cutoffMillis], oldest
         * first. cacheKey breaks ties so the order is stable. The statement is closed in finally
         * even if binding, a column lookup or step throws.
         */
        @JvmStatic
        fun readAccessedBefore(connection: SQLiteConnection, cutoffMillis: Long): List<ImageCacheAccessEntity> {
            val statement = connection.prepare("\n        SELECT * FROM image_cache_access\n        WHERE lastAccessEpochMillis <= ?\n        ORDER BY lastAccessEpochMillis ASC, cacheKey ASC\n        LIMIT ?\n        ")
            try {
                statement.bindLong(1, cutoffMillis)
                statement.bindLong(2, 100L)
                val columnIndexOrThrow = getColumnIndexOrThrow(statement, "cacheKey")
                val columnIndexOrThrow2 = getColumnIndexOrThrow(statement, "lastAccessEpochMillis")
                val arrayList = ArrayList<ImageCacheAccessEntity>()
                while (statement.step()) {
                    val text = statement.getText(columnIndexOrThrow)
                    val j = statement.getLong(columnIndexOrThrow2)
                    arrayList.add(ImageCacheAccessEntity(text, j))
                }
                return arrayList
            } finally {
                statement.close()
            }
        }

        /**
         * Rows come back oldest access first. cacheKey breaks ties so rows with equal timestamps
         * keep a stable order. The single placeholder is the row limit.
         */
        @JvmStatic
        fun readOldest(connection: SQLiteConnection): List<ImageCacheAccessEntity> {
            val statement = connection.prepare("\n        SELECT * FROM image_cache_access\n        ORDER BY lastAccessEpochMillis ASC, cacheKey ASC\n        LIMIT ?\n        ")
            try {
                // Binds the limit to 100, so one call returns at most 100 rows, even when the
                // table holds more.
                statement.bindLong(1, 100L)
                // Column indices are resolved by name once, before stepping, and reused for
                // every row.
                val cacheKeyIndex = getColumnIndexOrThrow(statement, "cacheKey")
                val lastAccessIndex = getColumnIndexOrThrow(statement, "lastAccessEpochMillis")
                val list = ArrayList<ImageCacheAccessEntity>()
                while (statement.step()) {
                    val cacheKey = statement.getText(cacheKeyIndex)
                    val lastAccess = statement.getLong(lastAccessIndex)
                    list.add(ImageCacheAccessEntity(cacheKey, lastAccess))
                }
                return list
            } finally {
                // Closed in finally so the statement is released even when binding or reading
                // a row throws.
                statement.close()
            }
        }
    }
}
