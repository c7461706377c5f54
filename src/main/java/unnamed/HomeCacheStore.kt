/*
 * Reads and writes the home_cache_entries table through HomeCacheDao. The observe methods build
 * flows registered on that table, getFresh filters entries by age, and every write goes through
 * FlowUtils.runInTransaction on the DAO's database.
 */
package unnamed

import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import java.time.Duration
import java.time.Instant

class HomeCacheStore(
    val database: HomeCacheDao,
) {
    fun observe(s: String) = ListFactory.createFlow(
        database.db,
        arrayOf("home_cache_entries"),
        DaoOperation(s, database, 21),
    )
    fun observeAll() = ListFactory.createFlow(
        database.db,
        arrayOf("home_cache_entries"),
        database::readAll,
    )
    /**
     * Returns the entry only if it is strictly younger than maxAgeMillis. With a 300000 ms limit,
     * a row updated ten minutes ago gives null, as does a missing row.
     */
    suspend fun getFresh(s: String, maxAgeMillis: Long) =
        database.getEntry(s)?.takeIf { Duration.between(it.updatedAt, Instant.now()).toMillis() < maxAgeMillis }
    suspend fun save(entity: HomeCacheEntryEntity) {
        FlowUtils.runInTransaction({ connection -> database.insertAdapter.insert(connection, entity) }, database.db, false, true)
    }
    suspend fun deleteEntry(s: String) {
        FlowUtils.runInTransaction(DaoOperation(s, 18), database.db, false, true)
    }
    /**
     * Drops every cached row of every server (the graph's clear-all hook, ResetTask kind 4):
     * operation 19 with an empty argument matches every scopeKey.
     */
    suspend fun clearAll() {
        FlowUtils.runInTransaction(DaoOperation("", 19), database.db, false, true)
    }
}
