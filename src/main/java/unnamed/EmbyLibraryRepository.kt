/*
 * Syncs one media server through two injected suspend fetchers and rebuilds a server config from
 * stored server and line rows. syncServer runs the server fetch, then the line fetch, then deletes
 * the stored server row. loadServerDetails takes the first value of each observed flow, returns
 * null when no server row exists, and maps the lines in display order.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyLineEntity
import kotlinx.coroutines.flow.first

class EmbyLibraryRepository(
    private val serverStore: ServerRepository,
    private val fetchServer: suspend (String) -> Unit,
    private val fetchLines: suspend (String) -> Unit
) {
    suspend fun syncServer(serverId: String) {
        fetchServer(serverId)
        fetchLines(serverId)
        // Throws ClassCastException if the store is not a ServerRepositoryImpl.
        val dao = (serverStore as ServerRepositoryImpl).dao
        // Reached only after both fetchers return, so an exception from either leaves the row in
        // place.
        dao.deleteServer(serverId)
    }

    suspend fun loadServerDetails(serverId: String): MediaServerConfig? {
        val dao = serverStore as ServerRepositoryImpl
        val server = dao.observeServer(serverId).first() ?: return null
        val dao2 = serverStore as ServerRepositoryImpl
        // Lines are sorted by ascending displayOrder; a protocol of "https" in any letter case
        // gives Https, and every other value gives Http.
        val lines = dao2.observeLines(serverId).first().sortedWith(compareBy<EmbyLineEntity> { it.displayOrder }).map { line ->
            MediaServerLine(
                line.id,
                line.name,
                ServerUrlBuilder(if (line.protocol.equals("HTTPS", ignoreCase = true)) ExtraOptions.Https else ExtraOptions.Http, line.host, line.port.toString(), line.path).originBaseUrl(),
                line.reverseProxyUrl,
                line.isPrimary,
                line.displayOrder
            )
        }
        return MediaServerConfig(
            server.id,
            RecommendationType.fromValue(server.providerType),
            server.name,
            server.username,
            server.selectedLineId,
            ArrayList(lines)
        )
    }
}
