package unnamed

import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity

/** The server list before the first database emission arrives. */
object ServerListLoading : LibraryScreenState

/** The server list as stored, one card per server row, in the rows' order. */
data class ServerListContent(val cards: List<LibraryServerCardModel>) : LibraryScreenState

/** One line option of a server card; the line in use is [disabled] (it can't be chosen again). */
data class ServerRowModel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val disabled: Boolean,
)

/**
 * The card of one server row. The line in use is the row's selected line, else its primary line,
 * else its first line; without lines the card shows "主线路" and the server's own address. Line
 * options are listed by display order. hiddenAggregations holds the keys of the uses the server is
 * hidden from (HiddenFilter rows in library_preferences).
 */
fun ServerCard(
    server: EmbyServerEntity,
    allLines: List<EmbyLineEntity>,
    preferences: List<LibraryPreferenceEntity>,
): LibraryServerCardModel {
    val type = ServerType.fromProviderType(server.providerType)
    val lines = allLines.filter { it.serverId == server.id }
    val current = lines.firstOrNull { it.id == server.selectedLineId }
        ?: lines.firstOrNull { it.isPrimary }
        ?: lines.firstOrNull()
    val options = lines.sortedBy { it.displayOrder }.mapTo(ArrayList()) { line ->
        ServerRowModel(line.id, line.name, lineAddress(type, line.protocol, line.host, line.port, line.path, line.reverseProxyUrl), line.id == current?.id)
    }
    val address = if (current != null) {
        lineAddress(type, current.protocol, current.host, current.port, current.path, current.reverseProxyUrl)
    } else {
        lineAddress(type, server.protocol, server.host, server.port, server.path, null)
    }
    val hidden = HiddenFilter.entries.filter { HiddenFilter.isHidden(preferences, server.id, it) }.map { it.key }.toSet()
    return LibraryServerCardModel(
        server.id, server.name, type, current?.name ?: "主线路", address, options, server.username, server.note,
        server.isConnected, server.needsRelogin, server.movieCount, server.seriesCount, server.lastWatchedLabel,
        server.lastWatchedAt, server.customIconUrl, server.customIconName, hidden,
    )
}

/** The address a line (or a server without lines) is shown under; an unusable port shows the host. */
private fun lineAddress(type: ServerType, protocol: String, host: String, port: Int, path: String, reverseProxyUrl: String?): String {
    val scheme = if (protocol.equals("HTTPS", ignoreCase = true)) ExtraOptions.Https else ExtraOptions.Http
    return runCatching { ServerUrlBuilder(scheme, host, port.toString(), path).build(type, reverseProxyUrl).displayBaseUrl }
        .getOrDefault(host)
}
