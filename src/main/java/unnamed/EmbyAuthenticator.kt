package unnamed

import com.lantatro.streama.core.database.entity.EmbyLineEntity
import kotlinx.coroutines.flow.first

/**
 * Media server sessions for playback (graph binding 76), over the saved servers, the credential
 * store and the Emby API client. A session reuses the token and user id stored for the server
 * when both are kept; otherwise it logs in by name with the stored password and stores the new
 * token and user id. The credential keys and the line rule are AuthRepository.resolveSession's,
 * so the two share one stored session per server.
 */
class EmbyAuthenticator(
    private val serverRepository: ServerRepository,
    private val credentialStore: ServerCredentialStore,
    private val apiClient: EmbyApiClient,
) {

    /** The server's session; throws when the server, its lines or its password are missing. */
    suspend fun authenticate(serverId: String): ApiContext {
        val server = serverRepository.observeById(serverId).first()
            ?: throw ServerResolveException("resolve_server_config", null)
        val serverType = RecommendationType.fromValue(server.providerType)
        val lines = serverRepository.observeLines(serverId).first()
        // Prefer the selected line, then the primary one, then the lowest display order.
        val line = lines.firstOrNull { it.id == server.selectedLineId }
            ?: lines.firstOrNull { it.isPrimary }
            ?: lines.minByOrNull { it.displayOrder }
            ?: throw ServerResolveException("resolve_server_line", null)
        val endpoint = MediaServerEndpointFactory.create(serverType, originBaseUrl(line), line.reverseProxyUrl)

        val cachedToken = credentialStore.getServerCredential(serverType, serverId, "token", ServerCredentialStore.embyTokenKeys(serverId))
            ?.takeUnless { it.isBlank() }
        val cachedUserId = credentialStore.getServerCredential(serverType, serverId, "user_id", ServerCredentialStore.embyUserIdKeys(serverId))
            ?.takeUnless { it.isBlank() }
        // Both values are needed; a token without a user id still leads to a new login.
        if (cachedToken != null && cachedUserId != null) {
            return ApiContext(serverId, serverType, endpoint, cachedToken, cachedUserId)
        }

        val password = credentialStore.getServerPassword(serverType, serverId)
            ?.takeUnless { it.isBlank() }
            ?: throw MissingCredentialException
        val auth = apiClient.login(endpoint.requestBaseUrl, server.username, password)
        // Blank values are rejected here so they are never stored as a session.
        if (auth.accessToken.isBlank() || auth.userId.isBlank()) {
            throw ServerResolveException("login", null)
        }
        credentialStore.setServerToken(serverType, serverId, auth.accessToken)
        credentialStore.setServerUserId(serverType, serverId, auth.userId)
        return ApiContext(serverId, serverType, endpoint, auth.accessToken, auth.userId)
    }

    /** Drops the server's stored token and user id, so the next authenticate logs in again. */
    suspend fun clearServerKeys(serverId: String) {
        val server = serverRepository.observeById(serverId).first() ?: return
        val serverType = RecommendationType.fromValue(server.providerType)
        credentialStore.clearServerKeys(serverType, serverId, "token", ServerCredentialStore.embyTokenKeys(serverId))
        credentialStore.clearServerKeys(serverType, serverId, "user_id", ServerCredentialStore.embyUserIdKeys(serverId))
    }

    /** The line's address as EmbyLibraryRepository builds it: protocol, host, port and path. */
    private fun originBaseUrl(line: EmbyLineEntity): String =
        ServerUrlBuilder(
            if (line.protocol.equals("HTTPS", ignoreCase = true)) ExtraOptions.Https else ExtraOptions.Http,
            line.host,
            line.port.toString(),
            line.path,
        ).originBaseUrl()
}
