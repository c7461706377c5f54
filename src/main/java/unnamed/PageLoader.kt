package unnamed

import android.content.Context
import com.lantatro.streama.core.database.entity.IconPackEntity
import com.lantatro.streama.core.database.entity.IconPackEntryEntity
import kotlinx.coroutines.flow.Flow

/**
 * Graph binding 122 (also handed on as binding 121): the icon pack store the icon view models read
 * (ServiceProvider cases 13 and 24, and the three home widget view models that take binding 121),
 * over the application context and the icon pack repository (binding 70). The icon picker reads
 * its packs and entries (StreamaSuspendTask kind 11, `iconPackDao.observePacks()/observeEntries()`),
 * the icon pack import replaces a pack through it (kind 20, `packStore.deletePack/insertPack/
 * insertEntries`).
 */
class PageLoader(
    val context: Context,
    val packs: IconPackRepository,
) {
    /** Every imported pack, newest first; emits again after each change. */
    fun observePacks(): Flow<List<IconPackEntity>> = packs.observePacks()

    /** Every entry of every pack, by display order, then by search name. */
    fun observeEntries(): Flow<List<IconPackEntryEntity>> = packs.observeEntries()

    /** Stores an imported pack, replacing the row with its id. */
    suspend fun insertPack(pack: IconPackEntity) = packs.dao.upsertPack(pack)

    /** Stores a pack's entries, replacing rows with their ids. */
    suspend fun insertEntries(entries: List<IconPackEntryEntity>) = packs.dao.upsertEntries(entries)

    /** Removes a pack and, with it, its entries. */
    suspend fun deletePack(packId: String) = packs.dao.deletePack(packId)
}
