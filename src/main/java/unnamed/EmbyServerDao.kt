/*
 * Stores and reads Emby servers and their lines as rows of two tables. Each entity type has an
 * insert adapter and an update adapter, and both share one bind helper, so a column's parameter
 * position is the same in both statements. The update statement then appends the id as its last
 * parameter. Rows are read back by column name through readServer and readLine. The observe
 * methods return Flows that run their query again whenever Room sees a write to the named table,
 * and every write goes through performSuspending.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Data access for the emby_servers table and the emby_lines that hang off each server. Built by
 * StreamaDatabase_Impl through DaoFactory index 0; every write runs in its own write transaction.
 */
class EmbyServerDao(
    private val __db: RoomDatabase,
) {
    /** Plain INSERT of a server row; a clash on id raises a constraint error. */
    val insertAdapter: EntityInsertAdapter<EmbyServerEntity> =
        object : EntityInsertAdapter<EmbyServerEntity>() {
            // The 26 placeholders follow the column list in the order bindServer fills positions 1
            // to 26, so adding or moving a column means changing this list, the UPDATE statement
            // and bindServer together.
            override fun createQuery(): String =
                "INSERT INTO `emby_servers` (`id`,`name`,`providerType`,`iconCodePoint`,`iconFontFamily`,`iconFontPackage`,`customIconUrl`,`customIconName`,`isConnected`,`needsRelogin`,`host`,`protocol`,`port`,`path`,`username`,`note`,`lastWatchedLabel`,`movieCount`,`seriesCount`,`episodeCount`,`selectedLineId`,`displayOrder`,`updatedAt`,`keepAliveDays`,`lastWatchedAt`,`preferStrmDirectLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Delegates to the shared helper, so an insert and an update of the same entity bind
            // identical values for each column.
            override fun bind(statement: SQLiteStatement, entity: EmbyServerEntity) {
                bindServer(statement, entity)
            }
        }

    /** Update of a server row by id; the id is bound last, after all 26 columns. */
    private val updateAdapter: EntityDeleteOrUpdateAdapter<EmbyServerEntity> =
        object : EntityDeleteOrUpdateAdapter<EmbyServerEntity>() {
            // The id is also rewritten in SET, with the same value that WHERE matches, so a
            // successful update leaves the key unchanged.
            override fun createQuery(): String =
                "UPDATE `emby_servers` SET `id` = ?,`name` = ?,`providerType` = ?,`iconCodePoint` = ?,`iconFontFamily` = ?,`iconFontPackage` = ?,`customIconUrl` = ?,`customIconName` = ?,`isConnected` = ?,`needsRelogin` = ?,`host` = ?,`protocol` = ?,`port` = ?,`path` = ?,`username` = ?,`note` = ?,`lastWatchedLabel` = ?,`movieCount` = ?,`seriesCount` = ?,`episodeCount` = ?,`selectedLineId` = ?,`displayOrder` = ?,`updatedAt` = ?,`keepAliveDays` = ?,`lastWatchedAt` = ?,`preferStrmDirectLink` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: EmbyServerEntity) {
                bindServer(statement, entity)
                // Position 27 is the WHERE placeholder, one past the columns bindServer fills; for
                // a server with id "abc", "abc" is bound at both 1 and 27.
                statement.bindText(27, entity.id)
            }
        }

    /** Insert, or update in place when the id already exists, so the server's lines survive. */
    val upsertAdapter: EntityUpsertAdapter<EmbyServerEntity> = EntityUpsertAdapter(insertAdapter, updateAdapter)

    /**
     * Plain insert used by insertLines directly and as the first attempt of lineUpsertAdapter.
     */
    private val lineInsertAdapter: EntityInsertAdapter<EmbyLineEntity> =
        object : EntityInsertAdapter<EmbyLineEntity>() {
            // The 11 placeholders match the positions bindLine fills, in this column order.
            override fun createQuery(): String =
                "INSERT INTO `emby_lines` (`id`,`serverId`,`name`,`host`,`protocol`,`port`,`path`,`reverseProxyUrl`,`latencyMs`,`isPrimary`,`displayOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: EmbyLineEntity) {
                bindLine(statement, entity)
            }
        }

    private val lineUpdateAdapter: EntityDeleteOrUpdateAdapter<EmbyLineEntity> =
        object : EntityDeleteOrUpdateAdapter<EmbyLineEntity>() {
            // Mirrors the server update: all 11 columns are set, and the id is matched as
            // parameter 12.
            override fun createQuery(): String =
                "UPDATE `emby_lines` SET `id` = ?,`serverId` = ?,`name` = ?,`host` = ?,`protocol` = ?,`port` = ?,`path` = ?,`reverseProxyUrl` = ?,`latencyMs` = ?,`isPrimary` = ?,`displayOrder` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: EmbyLineEntity) {
                bindLine(statement, entity)
                // Parameter 12 is the WHERE id, one past bindLine's last position.
                statement.bindText(12, entity.id)
            }
        }

    /**
     * Tries the insert first and runs the update only when the line id already exists.
     */
    val lineUpsertAdapter: EntityUpsertAdapter<EmbyLineEntity> = EntityUpsertAdapter(lineInsertAdapter, lineUpdateAdapter)

    /** Every server, lowest displayOrder first; ties put the most recently updated first. */
    fun observeAll(): Flow<List<EmbyServerEntity>> {
        // With three servers at displayOrder 0 (updated earlier), 0 (updated later) and 1, the
        // later 0 comes first, then the earlier 0, then the 1.
        val _sql = "SELECT * FROM emby_servers ORDER BY displayOrder ASC, updatedAt DESC"
        // The false argument runs the query outside a transaction, and the table list is what Room
        // watches; because only emby_servers is listed, changes to lines alone do not make this
        // Flow emit.
        return createFlow(__db, false, arrayOf("emby_servers")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            // The statement is closed in finally, so a failing column read does not leave it open.
            try {
                val _result = ArrayList<EmbyServerEntity>()
                // step() moves to the next row and returns false after the last one, which ends
                // the loop.
                while (_stmt.step()) {
                    _result.add(readServer(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /** Same rows and order as observeAll. */
    fun getAllServers(): Flow<List<EmbyServerEntity>> = observeAll()

    /** The server with this id, or null while there is none. */
    fun observeServer(serverId: String): Flow<EmbyServerEntity?> {
        // LIMIT 1 makes SQLite stop after the first matching row.
        val _sql = "SELECT * FROM emby_servers WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("emby_servers")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, serverId)
                // When no row matches, the first step() is false and null is emitted; the Flow
                // keeps watching, so it emits the row once one with this id is written.
                if (_stmt.step()) readServer(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
    }

    /** Same row as observeServer. */
    fun getServerById(serverId: String): Flow<EmbyServerEntity?> = observeServer(serverId)

    /** A server's lines, lowest displayOrder first, then the fastest. */
    fun observeLines(serverId: String): Flow<List<EmbyLineEntity>> {
        // When displayOrder ties, the line with the lower latency comes first; two lines at order
        // 0 with 120 ms and 45 ms come out 45 then 120.
        val _sql = "SELECT * FROM emby_lines WHERE serverId = ? ORDER BY displayOrder ASC, latencyMs ASC"
        // Only emby_lines is watched, so a change to the owning server row alone does not make
        // this emit.
        return createFlow(__db, false, arrayOf("emby_lines")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, serverId)
                val _result = ArrayList<EmbyLineEntity>()
                while (_stmt.step()) {
                    _result.add(readLine(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /** Every line of every server, in table order. */
    fun observeAllLines(): Flow<List<EmbyLineEntity>> {
        // There is no ORDER BY, so callers that need a stable order must sort the result
        // themselves.
        val _sql = "SELECT * FROM emby_lines"
        return createFlow(__db, false, arrayOf("emby_lines")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _result = ArrayList<EmbyLineEntity>()
                while (_stmt.step()) {
                    _result.add(readLine(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /** Inserts or rewrites every given server row in one transaction. */
    suspend fun upsertServers(servers: List<EmbyServerEntity>) {
        // The arguments mean not read-only and inside a transaction, so a failure on any server
        // rolls back the whole list.
        performSuspending(__db, false, true) { _connection ->
            upsertAdapter.upsert(_connection, servers)
        }
    }

    /**
     * The single-row form of upsertServers: inserts the server, or updates it in place when its id
     * already exists.
     */
    suspend fun upsertServer(server: EmbyServerEntity) {
        performSuspending(__db, false, true) { _connection ->
            upsertAdapter.upsert(_connection, server)
        }
    }

    /** Rewrites an existing server row; an unknown id changes nothing. */
    suspend fun update(server: EmbyServerEntity) {
        // handle reports how many rows changed, and that count is discarded, so a missing row is
        // not signalled.
        performSuspending(__db, false, true) { _connection ->
            updateAdapter.handle(_connection, server)
        }
    }

    /** Same write as update. */
    suspend fun updateServer(server: EmbyServerEntity) = update(server)

    /** Rewrites every given server row in one transaction; unknown ids change nothing. */
    suspend fun updateAll(servers: List<EmbyServerEntity>) {
        // Each server is updated by its own id inside one transaction.
        performSuspending(__db, false, true) { _connection ->
            updateAdapter.handleMultiple(_connection, servers)
        }
    }

    /** Plain INSERT of each line; a line id that already exists raises a constraint error. */
    suspend fun insertLines(lines: List<EmbyLineEntity>) {
        // Since the call is one transaction, a duplicate id anywhere in the list also undoes the
        // lines inserted before it.
        performSuspending(__db, false, true) { _connection ->
            lineInsertAdapter.insert(_connection, lines)
        }
    }

    /**
     * Lines whose id already exists are rewritten in place; the others are inserted, all in one
     * transaction.
     */
    suspend fun upsertLines(lines: List<EmbyLineEntity>) {
        performSuspending(__db, false, true) { _connection ->
            lineUpsertAdapter.upsert(_connection, lines)
        }
    }

    /**
     * An unknown id deletes nothing and raises no error.
     */
    suspend fun deleteLine(lineId: String) {
        val _sql = "DELETE FROM emby_lines WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, lineId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets when the server was last watched (the keep-alive check counts its days from it). A null
     * instant binds SQL NULL; an unknown id changes nothing.
     */
    suspend fun touch(serverId: String, watchedAt: Instant?) {
        performSuspending(__db, false, true) { connection ->
            val statement = connection.prepare("UPDATE emby_servers SET lastWatchedAt = ? WHERE id = ?")
            try {
                // An Instant one and a half seconds after the epoch becomes 1500 here.
                val epoch = watchedAt?.toEpochMilli()
                // The placeholders are 1-based.
                if (epoch == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, epoch)
                }
                statement.bindText(2, serverId)
                statement.step()
            } finally {
                // The statement is closed even when binding or step() throws.
                statement.close()
            }
        }
    }

    /** Removes the server; its lines go with it through the foreign key's CASCADE. */
    suspend fun deleteServer(serverId: String) {
        val _sql = "DELETE FROM emby_servers WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, serverId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Fills positions 1 to 26 in the column order of both server statements; the update adds
     * position 27 itself.
     */
    private fun bindServer(statement: SQLiteStatement, entity: EmbyServerEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.providerType)
        // The Int is widened to long for binding, and readServer narrows it back with toInt.
        statement.bindLong(4, entity.iconCodePoint.toLong())
        statement.bindText(5, entity.iconFontFamily)
        bindNullableText(statement, 6, entity.iconFontPackage)
        bindNullableText(statement, 7, entity.customIconUrl)
        bindNullableText(statement, 8, entity.customIconName)
        // Flags are stored as 1 or 0, and readServer treats any nonzero value as true.
        statement.bindLong(9, if (entity.isConnected) 1L else 0L)
        statement.bindLong(10, if (entity.needsRelogin) 1L else 0L)
        statement.bindText(11, entity.host)
        statement.bindText(12, entity.protocol)
        statement.bindLong(13, entity.port.toLong())
        statement.bindText(14, entity.path)
        statement.bindText(15, entity.username)
        statement.bindText(16, entity.note)
        statement.bindText(17, entity.lastWatchedLabel)
        statement.bindLong(18, entity.movieCount.toLong())
        statement.bindLong(19, entity.seriesCount.toLong())
        statement.bindLong(20, entity.episodeCount.toLong())
        bindNullableText(statement, 21, entity.selectedLineId)
        statement.bindLong(22, entity.displayOrder.toLong())
        // updatedAt is NOT NULL in the schema, stored as epoch milliseconds.
        statement.bindLong(23, entity.updatedAt.toEpochMilli())
        statement.bindLong(24, entity.keepAliveDays.toLong())
        val lastWatchedAt = entity.lastWatchedAt
        // A missing watch time is stored as NULL rather than 0, and readServer checks isNull
        // first, so null survives the round trip.
        if (lastWatchedAt == null) statement.bindNull(25) else statement.bindLong(25, lastWatchedAt.toEpochMilli())
        statement.bindLong(26, if (entity.preferStrmDirectLink) 1L else 0L)
    }

    /**
     * Fills positions 1 to 11 for both line statements; the update adds the id at 12.
     */
    private fun bindLine(statement: SQLiteStatement, entity: EmbyLineEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.serverId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.host)
        statement.bindText(5, entity.protocol)
        statement.bindLong(6, entity.port.toLong())
        statement.bindText(7, entity.path)
        bindNullableText(statement, 8, entity.reverseProxyUrl)
        statement.bindLong(9, entity.latencyMs.toLong())
        statement.bindLong(10, if (entity.isPrimary) 1L else 0L)
        statement.bindLong(11, entity.displayOrder.toLong())
    }

    /**
     * Keeps NULL distinct from an empty string in nullable text columns.
     */
    private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    /**
     * Each column is looked up by name, so the SELECT * column order does not matter, and a column
     * that is missing makes the read throw. The lastWatchedAt index is fetched once because it is
     * used twice.
     */
    private fun readServer(stmt: SQLiteStatement): EmbyServerEntity {
        val lastWatchedAtIndex = getColumnIndexOrThrow(stmt, "lastWatchedAt")
        // The arguments are positional and must stay in the entity constructor's order; swapping
        // two text columns would compile but store values in the wrong fields.
        return EmbyServerEntity(
            stmt.getText(getColumnIndexOrThrow(stmt, "id")),
            stmt.getText(getColumnIndexOrThrow(stmt, "name")),
            stmt.getText(getColumnIndexOrThrow(stmt, "providerType")),
            stmt.getLong(getColumnIndexOrThrow(stmt, "iconCodePoint")).toInt(),
            stmt.getText(getColumnIndexOrThrow(stmt, "iconFontFamily")),
            readNullableText(stmt, getColumnIndexOrThrow(stmt, "iconFontPackage")),
            readNullableText(stmt, getColumnIndexOrThrow(stmt, "customIconUrl")),
            readNullableText(stmt, getColumnIndexOrThrow(stmt, "customIconName")),
            stmt.getLong(getColumnIndexOrThrow(stmt, "isConnected")).toInt() != 0,
            stmt.getLong(getColumnIndexOrThrow(stmt, "needsRelogin")).toInt() != 0,
            stmt.getText(getColumnIndexOrThrow(stmt, "host")),
            stmt.getText(getColumnIndexOrThrow(stmt, "protocol")),
            stmt.getLong(getColumnIndexOrThrow(stmt, "port")).toInt(),
            stmt.getText(getColumnIndexOrThrow(stmt, "path")),
            stmt.getText(getColumnIndexOrThrow(stmt, "username")),
            stmt.getText(getColumnIndexOrThrow(stmt, "note")),
            stmt.getText(getColumnIndexOrThrow(stmt, "lastWatchedLabel")),
            stmt.getLong(getColumnIndexOrThrow(stmt, "movieCount")).toInt(),
            stmt.getLong(getColumnIndexOrThrow(stmt, "seriesCount")).toInt(),
            stmt.getLong(getColumnIndexOrThrow(stmt, "episodeCount")).toInt(),
            readNullableText(stmt, getColumnIndexOrThrow(stmt, "selectedLineId")),
            stmt.getLong(getColumnIndexOrThrow(stmt, "displayOrder")).toInt(),
            Instant.ofEpochMilli(stmt.getLong(getColumnIndexOrThrow(stmt, "updatedAt"))),
            stmt.getLong(getColumnIndexOrThrow(stmt, "keepAliveDays")).toInt(),
            if (stmt.isNull(lastWatchedAtIndex)) null else Instant.ofEpochMilli(stmt.getLong(lastWatchedAtIndex)),
            stmt.getLong(getColumnIndexOrThrow(stmt, "preferStrmDirectLink")).toInt() != 0,
        )
    }

    /**
     * Reads a line the same way readServer reads a server: each column by name, with NULL checked
     * only for reverseProxyUrl.
     */
    private fun readLine(stmt: SQLiteStatement): EmbyLineEntity =
        EmbyLineEntity(
            stmt.getText(getColumnIndexOrThrow(stmt, "id")),
            stmt.getText(getColumnIndexOrThrow(stmt, "serverId")),
            stmt.getText(getColumnIndexOrThrow(stmt, "name")),
            stmt.getText(getColumnIndexOrThrow(stmt, "host")),
            stmt.getText(getColumnIndexOrThrow(stmt, "protocol")),
            stmt.getLong(getColumnIndexOrThrow(stmt, "port")).toInt(),
            stmt.getText(getColumnIndexOrThrow(stmt, "path")),
            readNullableText(stmt, getColumnIndexOrThrow(stmt, "reverseProxyUrl")),
            stmt.getLong(getColumnIndexOrThrow(stmt, "latencyMs")).toInt(),
            stmt.getLong(getColumnIndexOrThrow(stmt, "isPrimary")).toInt() != 0,
            stmt.getLong(getColumnIndexOrThrow(stmt, "displayOrder")).toInt(),
        )

    /**
     * A NULL column becomes Kotlin null instead of being read as text.
     */
    private fun readNullableText(stmt: SQLiteStatement, index: Int): String? =
        if (stmt.isNull(index)) null else stmt.getText(index)

    companion object {
        // Lists no type converters: the Instant fields are converted to and from epoch
        // milliseconds inline in bindServer and readServer.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
