package unnamed

/**
 * One media server with an open session, as the detail screen aggregates its sources
 * (EmbyServerRepository.buildServerInfo): the server, the address its session reaches, the user
 * the session logged in as, and whether it is the server the page was opened from.
 */
data class ItemRecord(
    @JvmField val serverId: String,
    @JvmField val serverName: String,
    @JvmField val baseUrl: String,
    @JvmField val userId: String,
    @JvmField val accessToken: String,
    @JvmField val isCurrent: Boolean,
    @JvmField val remark: String?,
    @JvmField val userName: String?,
    @JvmField val endpoint: MediaServerEndpoint,
)
