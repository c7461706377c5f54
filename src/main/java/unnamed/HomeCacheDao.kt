/*
 * Reads home_cache_entries rows and turns each into a HomeCacheEntryEntity. getEntry runs one
 * lookup by key on a read connection that Room manages for the suspending call. readAll instead
 * runs on a connection the caller supplies and collects every row. Both map columns by name and
 * rebuild updatedAt from epoch milliseconds.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import java.time.Instant
import kotlin.reflect.KClass

/**
 * Data access for the home_cache_entries table, built by StreamaDatabase_Impl through DaoFactory
 * index 7. Rows are keyed by scopeKey; saving a key again replaces its row.
 */
class HomeCacheDao(
    val db: RoomDatabase,
) {
    /** INSERT OR REPLACE of one entry (EntityInsertAdapter kind 7). */
    val insertAdapter = EntityInsertAdapter(this, 7)

    /** The entry saved under scopeKey, or null when there is none. */
    suspend fun getEntry(scopeKey: String): HomeCacheEntryEntity? {
        val _sql = "SELECT * FROM home_cache_entries WHERE scopeKey = ? LIMIT 1"
        // The two flags open a read-only call that is not wrapped in a transaction.
        return performSuspending(db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, scopeKey)
                // step() is false when no row has this key, so the lookup returns null; LIMIT 1
                // stops after the first match.
                if (_stmt.step()) {
                    // Columns are found by name, so their order in the table doesn't matter, and a
                    // missing column throws. An updatedAt of 0 becomes 1970-01-01T00:00:00Z.
                    HomeCacheEntryEntity(
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "scopeKey")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "heroItemsJson")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "continueWatchingJson")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "libraryEntriesJson")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "sectionsJson")),
                        Instant.ofEpochMilli(_stmt.getLong(getColumnIndexOrThrow(_stmt, "updatedAt"))),
                    )
                } else {
                    null
                }
            } finally {
                // The statement is closed even when a column lookup throws.
                _stmt.close()
            }
        }
    }

    /** Every saved entry, read on connection (the query behind HomeCacheStore.observeAll). */
    fun readAll(connection: SQLiteConnection): List<HomeCacheEntryEntity> {
        val _stmt = connection.prepare("SELECT * FROM home_cache_entries")
        try {
            // An empty table gives an empty list, not null.
            val _result = ArrayList<HomeCacheEntryEntity>()
            while (_stmt.step()) {
                _result.add(
                    HomeCacheEntryEntity(
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "scopeKey")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "heroItemsJson")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "continueWatchingJson")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "libraryEntriesJson")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "sectionsJson")),
                        Instant.ofEpochMilli(_stmt.getLong(getColumnIndexOrThrow(_stmt, "updatedAt"))),
                    ),
                )
            }
            return _result
        } finally {
            // The statement is closed even when mapping a row throws.
            _stmt.close()
        }
    }

    companion object {
        /**
         * No type converters are needed because updatedAt is converted to and from Instant by
         * hand.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
