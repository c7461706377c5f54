package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import kotlinx.coroutines.flow.Flow

/**
 * The script sources (table script_sources) over their DAO, the graph's binding 46. Reads run the
 * DAO's generated queries: every source with the oldest addedAt first (AppStore.readAll, once
 * DispatchFunction4 variant 5), or one source by id (AppStore.readById, once DatabaseQuery kind 23).
 */
@Suppress("UNCHECKED_CAST")
class ScriptRepository(
    val dao: AppStore,
) {
    /**
     * Emits the whole list again after every change to script_sources.
     */
    fun observeAll(): Flow<List<ScriptSourceEntity>> =
        createFlow(dao.api, false, arrayOf("script_sources"), { connection: SQLiteConnection -> AppStore.readAll(connection) })

    /**
     * Null when no source has this id.
     */
    suspend fun getById(id: String): ScriptSourceEntity? =
        performSuspending(dao.api, true, false) { connection: SQLiteConnection -> AppStore.readById(connection, id) }

    /**
     * Inserts the source, or rewrites the row whose id it has (the DAO's upsert adapter).
     */
    suspend fun upsert(source: ScriptSourceEntity) {
        performSuspending(dao.api, false, true) { connection: SQLiteConnection -> dao.cache.upsert(connection, source) }
    }

    /**
     * Deletes the source and its test log entries in one transaction (AppStore.deleteLogs, then
     * AppStore.deleteById).
     */
    suspend fun delete(id: String) {
        performSuspending(dao.api, false, true) { connection: SQLiteConnection ->
            AppStore.deleteLogs(connection, id)
            AppStore.deleteById(connection, id)
        }
    }
}
