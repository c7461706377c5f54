package unnamed

/**
 * Which Jellyfin session a service is built for: the server's base URL (ending in '/') and the
 * access token, null when blank. ImageCacheManager keeps one service per value.
 */
data class ApiEndpoint(
    @JvmField val baseUrl: String,
    @JvmField val token: String?,
)
