package unnamed

import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.IconPackEntity
import com.lantatro.streama.core.database.entity.IconPackEntryEntity
import kotlinx.coroutines.flow.Flow

/**
 * The imported icon packs and their entries (graph binding 70), read through the icon pack DAO.
 * Each flow emits the table's current rows and again after every change to that table.
 */
class IconPackRepository(val dao: IconPackDao) {

    /** Every pack, newest import first. */
    fun observePacks(): Flow<List<IconPackEntity>> =
        createFlow(dao.db, false, arrayOf("icon_packs")) { connection: SQLiteConnection ->
            IconPackDao.readPacks(connection)
        }

    /** Every entry of every pack, by display order, then by search name ignoring case. */
    fun observeEntries(): Flow<List<IconPackEntryEntity>> =
        createFlow(dao.db, false, arrayOf("icon_pack_entries")) { connection: SQLiteConnection ->
            IconPackDao.readEntries(connection)
        }
}
