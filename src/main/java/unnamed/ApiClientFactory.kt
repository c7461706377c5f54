package unnamed

/**
 * Hands out the media server API for a server type: one of the clients the graph builds (the Emby
 * client and the Jellyfin client), the one whose type matches.
 */
class ApiClientFactory(private val clients: Set<EmbyItemsApi>) {
    fun create(type: ServerType): EmbyItemsApi =
        clients.first { it.type == type }
}
