package unnamed

/**
 * What a media server call needs: which server, where to reach it, and the session's token and
 * user. AuthRepository.resolveSession makes it from stored credentials or a fresh login.
 */
data class ApiContext(
    val serverId: String,
    val serverType: ServerType,
    val endpoint: MediaServerEndpoint,
    val accessToken: String,
    val userId: String,
) {
    /** The endpoint, type and token under the other names their readers use. */
    val server: MediaServerEndpoint get() = endpoint
    val type: ServerType get() = serverType
    val token: String get() = accessToken
    val apiKey: String get() = accessToken
    val requestBaseUrl: String get() = endpoint.requestBaseUrl
    val recommendationType: ServerType get() = serverType
}

/** The name AuthRepository and the playback callers read the context by. */
typealias EmbyRequestContext = ApiContext

/** The name the playback repository and the server-editing job build the context by. */
typealias ServerSession = ApiContext
