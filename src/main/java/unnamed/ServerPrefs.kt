package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantatro.streama.core.database.entity.WebdavConfigEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Data access for the webdav_configs table (the WebDAV servers a settings backup can go to),
 * built by StreamaDatabase_Impl through DaoFactory index 4. db is the database its statements
 * run on. The password of a config is not a column; it stays in the secure store.
 */
class ServerPrefs(
    val db: RoomDatabase,
) {
    /** Plain INSERT of a config row (the statement of EntityInsertAdapter kind 22). */
    private val insertAdapter: EntityInsertAdapter<WebdavConfigEntity> =
        object : EntityInsertAdapter<WebdavConfigEntity>() {
            override fun createQuery(): String =
                "INSERT INTO `webdav_configs` (`id`,`name`,`serverUrl`,`username`,`rootPath`,`isEnabled`,`note`) VALUES (?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: WebdavConfigEntity) {
                bindConfig(statement, entity)
            }
        }

    /** Update of a config row by id; the id is bound last, after all 7 columns. */
    private val updateAdapter: EntityDeleteOrUpdateAdapter<WebdavConfigEntity> =
        object : EntityDeleteOrUpdateAdapter<WebdavConfigEntity>() {
            override fun createQuery(): String =
                "UPDATE `webdav_configs` SET `id` = ?,`name` = ?,`serverUrl` = ?,`username` = ?,`rootPath` = ?,`isEnabled` = ?,`note` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: WebdavConfigEntity) {
                bindConfig(statement, entity)
                statement.bindText(8, entity.id)
            }
        }

    /** Insert, or update in place when the id already exists. */
    private val upsertAdapter: EntityUpsertAdapter<WebdavConfigEntity> = EntityUpsertAdapter(insertAdapter, updateAdapter)

    /** Every config, by name. */
    fun observeAll(): Flow<List<WebdavConfigEntity>> {
        val _sql = "SELECT * FROM webdav_configs ORDER BY name COLLATE NOCASE ASC"
        return createFlow(db, false, arrayOf("webdav_configs")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _result = ArrayList<WebdavConfigEntity>()
                while (_stmt.step()) {
                    _result.add(readConfig(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /** Writes all configs in one write transaction; a config whose id exists is updated. */
    suspend fun upsertAll(configs: List<WebdavConfigEntity>) {
        performSuspending(db, false, true) { _connection ->
            upsertAdapter.upsert(_connection, configs)
        }
    }

    private fun bindConfig(statement: SQLiteStatement, entity: WebdavConfigEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.serverUrl)
        val _tmpUsername = entity.username
        if (_tmpUsername == null) statement.bindNull(4) else statement.bindText(4, _tmpUsername)
        statement.bindText(5, entity.rootPath)
        statement.bindLong(6, if (entity.isEnabled) 1L else 0L)
        val _tmpNote = entity.note
        if (_tmpNote == null) statement.bindNull(7) else statement.bindText(7, _tmpNote)
    }

    private fun readConfig(_stmt: SQLiteStatement): WebdavConfigEntity {
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfServerUrl = getColumnIndexOrThrow(_stmt, "serverUrl")
        val _columnIndexOfUsername = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfRootPath = getColumnIndexOrThrow(_stmt, "rootPath")
        val _columnIndexOfIsEnabled = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfNote = getColumnIndexOrThrow(_stmt, "note")
        return WebdavConfigEntity(
            _stmt.getText(_columnIndexOfId),
            _stmt.getText(_columnIndexOfName),
            _stmt.getText(_columnIndexOfServerUrl),
            if (_stmt.isNull(_columnIndexOfUsername)) null else _stmt.getText(_columnIndexOfUsername),
            _stmt.getText(_columnIndexOfRootPath),
            _stmt.getLong(_columnIndexOfIsEnabled).toInt() != 0,
            if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
        )
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
