package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.TraktCacheEntryEntity
import java.time.Instant

/*
 * Queries of the trakt_cache_entries table, on SettingsHolder (the DAO StreamaDatabase_Impl builds
 * through DaoFactory index 10, whose updater writes that table). TraktSyncRepository keeps its
 * cached Trakt responses here, one row per cache key.
 */

/** The entry saved under cacheKey, or null when there is none. */
suspend fun SettingsHolder.get(cacheKey: String): TraktCacheEntryEntity? =
    performSuspending(store, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM trakt_cache_entries WHERE cacheKey = ? LIMIT 1")
        try {
            statement.bindText(1, cacheKey)
            if (statement.step()) {
                TraktCacheEntryEntity(
                    statement.getText(getColumnIndexOrThrow(statement, "cacheKey")),
                    statement.getText(getColumnIndexOrThrow(statement, "responseJson")),
                    Instant.ofEpochMilli(statement.getLong(getColumnIndexOrThrow(statement, "updatedAt"))),
                )
            } else {
                null
            }
        } finally {
            statement.close()
        }
    }

/** Saves entry; an entry already under its cacheKey is replaced (INSERT OR REPLACE). */
suspend fun SettingsHolder.set(entry: TraktCacheEntryEntity) {
    performSuspending(store, false, true) { connection -> updater.insert(connection, entry) }
}

/** Deletes the entry under cacheKey, if any. */
suspend fun SettingsHolder.remove(cacheKey: String) {
    runTraktCacheDelete(this, "DELETE FROM trakt_cache_entries WHERE cacheKey = ?", cacheKey)
}

/** Deletes every calendar entry (keys starting with "calendar:"). */
suspend fun SettingsHolder.deleteCalendarEntries() {
    runTraktCacheDelete(this, "DELETE FROM trakt_cache_entries WHERE cacheKey LIKE ?", "calendar:%")
}

/** Deletes the entries fetched before cutoff. */
suspend fun SettingsHolder.deleteOldEntries(cutoff: Instant) {
    performSuspending(store, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM trakt_cache_entries WHERE updatedAt < ?")
        try {
            statement.bindLong(1, cutoff.toEpochMilli())
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Deletes every entry. */
suspend fun SettingsHolder.clearAll() {
    performSuspending(store, false, true) { connection -> executeUpdate(connection, "DELETE FROM trakt_cache_entries", null) }
}

private suspend fun runTraktCacheDelete(holder: SettingsHolder, sql: String, value: String) {
    performSuspending(holder.store, false, true) { connection -> executeUpdate(connection, sql, value) }
}

private fun executeUpdate(connection: SQLiteConnection, sql: String, value: String?) {
    val statement = connection.prepare(sql)
    try {
        if (value != null) statement.bindText(1, value)
        statement.step()
    } finally {
        statement.close()
    }
}
