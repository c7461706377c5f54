package unnamed

import com.lantatro.streama.core.database.entity.EmbyLineEntity
import kotlinx.coroutines.flow.first

class EmbyLibraryRepository(
    private val serverStore: ServerRepository,
    private val fetchServer: suspend (String) -> Unit,
    private val fetchLines: suspend (String) -> Unit
) {
    /**
     * Fetches the server first, then its lines, and only then runs the database block.
     */
    suspend fun syncServer(serverId: String) {
        fetchServer(serverId)
        fetchLines(serverId)
        // Throws ClassCastException if the store is not a ServerDao.
        val dao = serverStore as ServerDao
        RoomHelpers.performSuspending(ServerQueryBlock(serverId, 12), dao.dbHolder.database, false, true)
    }

    suspend fun loadServerDetails(serverId: String): MediaServerConfig? {
        val dao = serverStore as ServerDao
        // Takes one snapshot of each flow. An unknown server returns null before any lines are
        // read.
        val server = dao.observeServer(serverId).first() ?: return null
        val dao2 = serverStore as ServerDao
        // Lines are sorted before mapping, so the config keeps the comparator's order.
        val lines = dao2.observeLines(serverId).first().sortedWith(MultiKeyComparator(13) as Comparator<EmbyLineEntity?>).map { line ->
            MediaServerLine(
                id = line.id,
                name = line.name,
                baseUrl = UiHelpers2.buildBaseUrl(line),
                reverseProxyUrl = line.reverseProxyUrl,
                primary = line.isPrimary,
                sortOrder = line.sortOrder
            )
        }
        // The stored provider type passes through fromValue rather than being copied as is.
        return MediaServerConfig(
            id = server.id,
            providerType = RecommendationType.fromValue(server.providerType),
            name = server.name,
            username = server.username,
            selectedLineId = server.selectedLineId,
            lines = lines
        )
    }
}
