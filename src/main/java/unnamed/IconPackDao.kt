package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter as RoomInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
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
                    statement.bindText(7, entity.id)
                }
            },
        )

    private fun bindPack(statement: SQLiteStatement, entity: IconPackEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayName)
        statement.bindText(3, entity.sourceUrl)
        // importedAt is stored as epoch milliseconds.
        statement.bindLong(4, entity.importedAt.toEpochMilli())
    }

    private fun bindEntry(statement: SQLiteStatement, entity: IconPackEntryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.packId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.searchName)
        statement.bindText(5, entity.iconUrl)
        statement.bindLong(6, entity.displayOrder.toLong())
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
