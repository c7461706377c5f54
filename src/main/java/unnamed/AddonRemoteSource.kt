package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import kotlinx.coroutines.flow.Flow

/**
 * The installed Stremio add-ons (table stremio_addons) over their DAO, the graph's binding 31. Reads run the
 * DAO's generated queries (StremioAddonQueries, StremioAddonDao); writes go through its insert/update adapters
 * or its single-statement updates. Writes run in a transaction, reads in a read-only one.
 */
@Suppress("UNCHECKED_CAST")
class AddonRemoteSource(
    val dao: AddonDatabase,
) {
    /** Every addon, lowest displayOrder first; emits again after each change to stremio_addons. */
    fun observeAll(): Flow<List<StremioAddonEntity>> =
        createFlow(dao.database, false, arrayOf("stremio_addons")) { connection: SQLiteConnection ->
            dao.readAll(connection)
        }

    /** The same list once. */
    suspend fun listAddons(): List<StremioAddonEntity> =
        performSuspending(dao.database, true, false) { connection: SQLiteConnection -> dao.readAll(connection) }

    /** Null when no addon has this recordId. */
    suspend fun findById(recordId: String): StremioAddonEntity? =
        performSuspending(dao.database, true, false) { connection: SQLiteConnection ->
            StremioAddonQueries(recordId, dao, 0).invoke(connection) as StremioAddonEntity?
        }

    /** The addon installed from this URL (urlFingerprint is unique), or null. */
    suspend fun findByFingerprint(fingerprint: String): StremioAddonEntity? =
        performSuspending(dao.database, true, false) { connection: SQLiteConnection ->
            StremioAddonQueries(fingerprint, dao, 2).invoke(connection) as StremioAddonEntity?
        }

    /** Every installed copy of one manifest id, in display order. */
    suspend fun findByAddonId(addonId: String): List<StremioAddonEntity> =
        performSuspending(dao.database, true, false) { connection: SQLiteConnection ->
            StremioAddonQueries(addonId, dao, 3).invoke(connection) as List<StremioAddonEntity>
        }

    suspend fun nextSortOrder(): Int =
        performSuspending(dao.database, true, false) { connection: SQLiteConnection -> AddonDatabase.readNextDisplayOrder(connection) }

    /** Inserts the addon, or replaces every column of the row with its recordId. */
    suspend fun save(entity: StremioAddonEntity) {
        performSuspending(dao.database, false, true) { connection: SQLiteConnection -> dao.upsertAdapter.upsert(connection, entity) }
    }

    /** Rewrites the row with the entity's recordId; no row, no change. */
    suspend fun update(entity: StremioAddonEntity) {
        performSuspending(dao.database, false, true) { connection: SQLiteConnection -> dao.updateAdapter.handle(connection, entity) }
    }

    suspend fun deleteById(recordId: String) {
        performSuspending(dao.database, false, true) { connection: SQLiteConnection -> AddonDatabase.deleteById(connection, recordId) }
    }

    suspend fun setEnabled(recordId: String, enabled: Boolean, updatedAt: Long) {
        performSuspending(dao.database, false, true) { connection: SQLiteConnection ->
            AddonDatabase.updateEnabled(connection, recordId, enabled, updatedAt)
        }
    }

    suspend fun setPendingRevision(recordId: String, revision: Long, updatedAt: Long) {
        performSuspending(dao.database, false, true) { connection: SQLiteConnection ->
            AddonDatabase.updatePendingRevision(connection, recordId, revision, updatedAt)
        }
    }

    /** Marks the addon DELETING while its delete runs, so readers stop treating it as ACTIVE. */
    suspend fun markDeleting(recordId: String, updatedAt: Long) {
        performSuspending(dao.database, false, true) { connection: SQLiteConnection ->
            AddonDatabase.updateLifecycleState(connection, recordId, SourceLifecycle.DELETING, updatedAt)
        }
    }
}
