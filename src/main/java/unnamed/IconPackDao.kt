/*
 * Reads and writes icon packs and their entries in two tables. Each upsert adapter pairs an INSERT
 * with an UPDATE keyed on id, and Room's EntityUpsertAdapter runs the update when the insert hits
 * a unique-key conflict. The suspend methods hand their work to FlowUtils.runInTransaction on db.
 * The companion readers take an open SQLiteConnection, map every row into an entity, and close the
 * statement even when mapping throws. bindPack and bindEntry fill the placeholders that the INSERT
 * and UPDATE of each table share.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter as RoomInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lantatro.streama.core.database.entity.IconPackEntity
import com.lantatro.streama.core.database.entity.IconPackEntryEntity
import kotlin.reflect.KClass

/**
 * Data access for the icon_packs and icon_pack_entries tables, built by StreamaDatabase_Impl
 * through DaoFactory index 9. Upserts update a row whose id exists and insert the others.
 */
class IconPackDao(
    val db: RoomDatabase,
) {
    /**
     * The UPDATE also rewrites `id`. It is bound to the same value as the WHERE clause, so the row
     * keeps its key.
     */
    val upsertAdapter: EntityUpsertAdapter<IconPackEntity> =
        EntityUpsertAdapter(
            object : RoomInsertAdapter<IconPackEntity>() {
                override fun createQuery(): String =
                    "INSERT INTO `icon_packs` (`id`,`displayName`,`sourceUrl`,`importedAt`) VALUES (?,?,?,?)"

                override fun bind(statement: SQLiteStatement, entity: IconPackEntity) {
                    bindPack(statement, entity)
                }
            },
            object : EntityDeleteOrUpdateAdapter<IconPackEntity>() {
                override fun createQuery(): String =
                    "UPDATE `icon_packs` SET `id` = ?,`displayName` = ?,`sourceUrl` = ?,`importedAt` = ? WHERE `id` = ?"

                override fun bind(statement: SQLiteStatement, entity: IconPackEntity) {
                    bindPack(statement, entity)
                    // Placeholder 5 is the WHERE id. It gets the same id as placeholder 1, so the
                    // update only touches the row whose insert conflicted.
                    statement.bindText(5, entity.id)
                }
            },
        )

    val batchUpsertAdapter: EntityUpsertAdapter<IconPackEntryEntity> =
        EntityUpsertAdapter(
            object : RoomInsertAdapter<IconPackEntryEntity>() {
                override fun createQuery(): String =
                    "INSERT INTO `icon_pack_entries` (`id`,`packId`,`name`,`searchName`,`iconUrl`,`displayOrder`) VALUES (?,?,?,?,?,?)"

                override fun bind(statement: SQLiteStatement, entity: IconPackEntryEntity) {
                    bindEntry(statement, entity)
                }
            },
            object : EntityDeleteOrUpdateAdapter<IconPackEntryEntity>() {
                override fun createQuery(): String =
                    "UPDATE `icon_pack_entries` SET `id` = ?,`packId` = ?,`name` = ?,`searchName` = ?,`iconUrl` = ?,`displayOrder` = ? WHERE `id` = ?"

                override fun bind(statement: SQLiteStatement, entity: IconPackEntryEntity) {
                    bindEntry(statement, entity)
                    // Placeholder 7 is the WHERE id. It repeats placeholder 1, just as the pack
                    // adapter does with its fifth.
                    statement.bindText(7, entity.id)
                }
            },
        )

    /** Inserts the pack, or updates the row with its id (SwitchFunction2 kind 23's body). */
    suspend fun upsertPack(pack: IconPackEntity) {
        // The adapter's insert-or-update runs on the connection that runInTransaction passes to
        // the lambda.
        FlowUtils.runInTransaction({ connection: SQLiteConnection -> upsertAdapter.upsert(connection, pack) }, db, false, true)
    }

    /** Inserts the entries, or updates the rows with their ids (SwitchFunction2 kind 22's body). */
    suspend fun upsertEntries(entries: List<IconPackEntryEntity>) {
        // Room's upsert walks the list one entity at a time, so a mix of new and existing ids is
        // handled row by row. An empty list writes nothing.
        FlowUtils.runInTransaction({ connection: SQLiteConnection -> batchUpsertAdapter.upsert(connection, entries) }, db, false, true)
    }

    /** Deletes the pack by id (DaoOperation kind 24); its entries go with it (ON DELETE CASCADE). */
    suspend fun deletePack(packId: String) {
        FlowUtils.runInTransaction(DaoOperation(packId, 24), db, false, true)
    }

    /**
     * The order of the bindings must match the column order in both queries; the UPDATE binds its
     * extra WHERE placeholder afterwards.
     */
    private fun bindPack(statement: SQLiteStatement, entity: IconPackEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayName)
        statement.bindText(3, entity.sourceUrl)
        // importedAt is stored as epoch milliseconds.
        statement.bindLong(4, entity.importedAt.toEpochMilli())
    }

    /**
     * displayOrder is widened to Long because SQLite integers bind as long. readEntries narrows it
     * back with toInt().
     */
    private fun bindEntry(statement: SQLiteStatement, entity: IconPackEntryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.packId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.searchName)
        statement.bindText(5, entity.iconUrl)
        statement.bindLong(6, entity.displayOrder.toLong())
    }

    companion object {
        /**
         * Returns an empty list because this DAO declares no type converters. readPacks calls
         * InstantConverter directly instead.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Every icon pack entry (SwitchFunction1's default kind, moved here). Rows are sorted by
         * displayOrder, then by searchName ignoring case, so equal orders still come out in a
         * stable alphabetical order.
         */
        @JvmStatic
        fun readEntries(connection: SQLiteConnection): List<IconPackEntryEntity> {
            // NOCASE collation makes the tie-break ignore case. For example, two entries with
            // displayOrder 0 named "b" and "A" come out as "A", then "b".
            val statement = connection.prepare("SELECT * FROM icon_pack_entries ORDER BY displayOrder ASC, searchName COLLATE NOCASE ASC")
            try {
                // getColumnIndexOrThrow fails fast if the table has lost a column, so the reader
                // never maps a shifted index.
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val packIdIndex = getColumnIndexOrThrow(statement, "packId")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val searchNameIndex = getColumnIndexOrThrow(statement, "searchName")
                val iconUrlIndex = getColumnIndexOrThrow(statement, "iconUrl")
                val displayOrderIndex = getColumnIndexOrThrow(statement, "displayOrder")
                val result = ArrayList<IconPackEntryEntity>()
                // step() returns false once the rows run out, so an empty table yields an empty
                // list rather than null.
                while (statement.step()) {
                    result.add(
                        IconPackEntryEntity(
                            statement.getLong(displayOrderIndex).toInt(),
                            statement.getText(idIndex),
                            statement.getText(packIdIndex),
                            statement.getText(nameIndex),
                            statement.getText(searchNameIndex),
                            statement.getText(iconUrlIndex),
                        )
                    )
                }
                return result
            } finally {
                statement.close()
            }
        }

        /** Every icon pack, newest first (SwitchFunction1 kind 28, moved here). */
        @JvmStatic
        fun readPacks(connection: SQLiteConnection): List<IconPackEntity> {
            // Ordering is by the stored epoch milliseconds, so a pack imported later sorts ahead
            // of one imported earlier.
            val statement = connection.prepare("SELECT * FROM icon_packs ORDER BY importedAt DESC")
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val displayNameIndex = getColumnIndexOrThrow(statement, "displayName")
                val sourceUrlIndex = getColumnIndexOrThrow(statement, "sourceUrl")
                val importedAtIndex = getColumnIndexOrThrow(statement, "importedAt")
                val result = ArrayList<IconPackEntity>()
                while (statement.step()) {
                    // A SQL NULL is read as a Kotlin null rather than 0, so InstantConverter can
                    // tell a missing timestamp from the epoch.
                    val importedAt = if (statement.isNull(importedAtIndex)) null else statement.getLong(importedAtIndex)
                    // A null Instant aborts the whole list with IllegalStateException; the
                    // statement is still closed by the finally block.
                    val instant = InstantConverter.toInstant(importedAt)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    result.add(
                        IconPackEntity(
                            statement.getText(idIndex),
                            statement.getText(displayNameIndex),
                            statement.getText(sourceUrlIndex),
                            instant,
                        )
                    )
                }
                return result
            } finally {
                statement.close()
            }
        }
    }
}
