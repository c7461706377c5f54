package unnamed

import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The saved media servers (Emby and Jellyfin) and their address lines.
 */
interface ServerRepository {
    /** Every server, lowest displayOrder first. */
    fun observeAll(): Flow<List<EmbyServerEntity>>

    /** Same list as observeAll. */
    fun observeServers(): Flow<List<EmbyServerEntity>>

    /** The server with this id, or null while there is none. */
    fun observeById(serverId: String): Flow<EmbyServerEntity?>

    /** A server's lines, lowest displayOrder first. */
    fun observeLines(serverId: String): Flow<List<EmbyLineEntity>>

    suspend fun insertLines(lines: List<EmbyLineEntity>)

    suspend fun update(server: EmbyServerEntity)

    suspend fun updateAll(servers: List<EmbyServerEntity>)

    /** Every line of every server. */
    fun observeAllLines(): Flow<List<EmbyLineEntity>>

    /** Inserts each server, or rewrites it in place when its id is already saved. */
    suspend fun upsertServers(servers: List<EmbyServerEntity>)

    /** Inserts each line, or rewrites it in place when its id is already saved. */
    suspend fun upsertLines(lines: List<EmbyLineEntity>)

    /** Sets when the server was last watched (its lastWatchedAt). */
    suspend fun touch(serverId: String, watchedAt: Instant)
}

/**
 * ServerRepository over the emby_servers and emby_lines tables.
 */
class ServerRepositoryImpl(
    val dao: EmbyServerDao,
) : ServerRepository {
    override fun observeAll(): Flow<List<EmbyServerEntity>> = dao.observeAll()

    override fun observeServers(): Flow<List<EmbyServerEntity>> = dao.observeAll()

    override fun observeById(serverId: String): Flow<EmbyServerEntity?> = dao.observeServer(serverId)

    /** Same row as observeById. */
    fun observeServer(serverId: String): Flow<EmbyServerEntity?> = dao.observeServer(serverId)

    /**
     * The server the home screen shows: the first connected one in display order, else the first
     * one, else null when no server is saved.
     */
    fun observeActiveServer(): Flow<EmbyServerEntity?> =
        dao.observeAll().map { servers -> servers.firstOrNull { it.isConnected } ?: servers.firstOrNull() }

    override fun observeLines(serverId: String): Flow<List<EmbyLineEntity>> = dao.observeLines(serverId)

    override suspend fun insertLines(lines: List<EmbyLineEntity>) = dao.insertLines(lines)

    override suspend fun update(server: EmbyServerEntity) = dao.update(server)

    override suspend fun updateAll(servers: List<EmbyServerEntity>) = dao.updateAll(servers)

    override fun observeAllLines(): Flow<List<EmbyLineEntity>> = dao.observeAllLines()

    override suspend fun upsertServers(servers: List<EmbyServerEntity>) = dao.upsertServers(servers)

    override suspend fun upsertLines(lines: List<EmbyLineEntity>) = dao.upsertLines(lines)

    override suspend fun touch(serverId: String, watchedAt: Instant) = dao.touch(serverId, watchedAt)

    /** Inserts the server, or rewrites it in place when its id is already saved. */
    suspend fun saveServer(server: EmbyServerEntity) = dao.upsertServer(server)

    /**
     * Inserts or rewrites each of the server's address lines. Callers hand the lines over as an
     * untyped list; every element must be an EmbyLineEntity.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveLibraries(lines: List<*>) = dao.upsertLines(lines as List<EmbyLineEntity>)
}
