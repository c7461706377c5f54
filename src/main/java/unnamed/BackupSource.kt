package unnamed

import com.lantatro.streama.core.database.entity.WebdavConfigEntity
import kotlinx.coroutines.flow.Flow

/** The name MediaRepository reads binding 125 by. */
typealias WebdavConfigSource = BackupSource

/**
 * The saved WebDAV configs (binding 125) over the webdav_configs DAO: what a settings backup
 * exports, and where a restored backup writes its configs back.
 */
class BackupSource(
    private val dao: ServerPrefs,
) {
    fun configs(): Flow<List<WebdavConfigEntity>> = dao.observeAll()

    suspend fun upsertConfigs(entities: List<WebdavConfigEntity>) = dao.upsertAll(entities)
}
