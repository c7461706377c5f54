package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import kotlin.reflect.KClass

/**
 * Data access for the stremio_addons table, built by StreamaDatabase_Impl through DaoFactory index 1. database is the
 * database its statements run on.
 */
class AddonDatabase(
    val database: RoomDatabase,
) {
    /** Plain INSERT: a second row with the same recordId or urlFingerprint is a constraint error. */
    val insertAdapter = StremioAddonInsertStatement(this)

    /** UPDATE by recordId, every column. */
    val updateAdapter = StremioAddonUpdateStatement(this)

    /** Insert, or update by recordId when the row exists (Room's upsert). */
    @Suppress("UNCHECKED_CAST")
    val upsertAdapter = EntityUpsertAdapter(
        insertAdapter as EntityInsertAdapter<StremioAddonEntity>,
        updateAdapter as EntityDeleteOrUpdateAdapter<StremioAddonEntity>,
    )

    /** Every addon, lowest displayOrder first, then oldest. */
    @Suppress("UNCHECKED_CAST")
    fun readAll(connection: SQLiteConnection): List<StremioAddonEntity> =
        StremioAddonDao(this, 1).invoke(connection) as List<StremioAddonEntity>

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /** The lifecycleState column holds the constant's name. */
        @JvmStatic
        fun parseLifecycleState(value: String): SourceLifecycle = when (value) {
            "ACTIVE" -> SourceLifecycle.ACTIVE
            "REMOVED_FROM_ORIGIN" -> SourceLifecycle.REMOVED_FROM_ORIGIN
            "PREPARING" -> SourceLifecycle.PREPARING
            "DELETING" -> SourceLifecycle.DELETING
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        @JvmStatic
        fun toLifecycleString(dao: AddonDatabase, value: SourceLifecycle): String = when (value) {
            SourceLifecycle.ACTIVE -> "ACTIVE"
            SourceLifecycle.REMOVED_FROM_ORIGIN -> "REMOVED_FROM_ORIGIN"
            SourceLifecycle.PREPARING -> "PREPARING"
            SourceLifecycle.DELETING -> "DELETING"
        }

        /** The displayOrder a new addon gets: one past the largest, 0 for an empty table. */
        @JvmStatic
        fun readNextDisplayOrder(connection: SQLiteConnection): Int {
            val statement = connection.prepare("SELECT COALESCE(MAX(displayOrder), -1) + 1 FROM stremio_addons")
            try {
                return if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

        @JvmStatic
        fun deleteById(connection: SQLiteConnection, recordId: String) {
            val statement = connection.prepare("DELETE FROM stremio_addons WHERE recordId = ?")
            try {
                statement.bindText(1, recordId)
                statement.step()
            } finally {
                statement.close()
            }
        }

        /** Enables or disables one addon and stamps updatedAt. */
        @JvmStatic
        fun updateEnabled(connection: SQLiteConnection, recordId: String, enabled: Boolean, updatedAt: Long) {
            val statement = connection.prepare("UPDATE stremio_addons SET enabled = ?, updatedAt = ? WHERE recordId = ?")
            try {
                statement.bindLong(1, if (enabled) 1L else 0L)
                statement.bindLong(2, updatedAt)
                statement.bindText(3, recordId)
                statement.step()
            } finally {
                statement.close()
            }
        }

        /** Records the revision a refresh is about to write, before its manifest is stored. */
        @JvmStatic
        fun updatePendingRevision(connection: SQLiteConnection, recordId: String, revision: Long, updatedAt: Long) {
            val statement = connection.prepare("UPDATE stremio_addons SET pendingSecretRevision = ?, updatedAt = ? WHERE recordId = ?")
            try {
                statement.bindLong(1, revision)
                statement.bindLong(2, updatedAt)
                statement.bindText(3, recordId)
                statement.step()
            } finally {
                statement.close()
            }
        }

        /** Moves one addon to another lifecycle state (stored by name) and stamps updatedAt. */
        @JvmStatic
        fun updateLifecycleState(connection: SQLiteConnection, recordId: String, state: SourceLifecycle, updatedAt: Long) {
            val statement = connection.prepare("UPDATE stremio_addons SET lifecycleState = ?, updatedAt = ? WHERE recordId = ?")
            try {
                statement.bindText(1, state.name)
                statement.bindLong(2, updatedAt)
                statement.bindText(3, recordId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
