/*
 * Builds and caches per-server login sessions for a media server and runs API calls under them.
 * resolveSession picks a server line, reuses a stored token and user id when both are non-blank,
 * and otherwise logs in with the stored password and saves the result. withSession passes that
 * context to a caller's block and, on SessionExpiredException, forces one fresh login before
 * retrying. Every session step for a server takes that server's own mutex from getUserMutex, so
 * concurrent callers for one server never resolve or log in at the same time.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AuthRepository(
    val api: EmbyLibraryRepository,
    val store: ServerCredentialStore,
    val factory: ApiClientFactory,
) {
    // Guards access to the per-server mutex map.
    val mutex = Mutex()
    // One mutex per server id, so session work for a server runs one at a time.
    val mutexes = LinkedHashMap<String, Mutex>()

    /**
     * Clears the cached token and user id for the server under its mutex, so the next
     * resolveSession has to log in with the password; an unknown server id does nothing.
     */
    suspend fun login(serverId: String) {
        val m = getUserMutex(serverId)
        m.withLock {
            val config = api.loadServerDetails(serverId) ?: return@withLock
            val serverType = config.type
            store.clearServerKeys(serverType, serverId, "token", ServerCredentialStore.embyTokenKeys(serverId))
            store.clearServerKeys(serverType, serverId, "user_id", ServerCredentialStore.embyUserIdKeys(serverId))
        }
    }

    suspend fun <T> withSession(
        serverId: String,
        block: suspend (EmbyItemsApi, EmbyRequestContext) -> T,
    ): T {
        val ctx = resolveSession(serverId, forceLogin = false)
        val api = factory.create(ctx.serverType)
        return try {
            block(api, ctx)
        } catch (_: SessionExpiredException) {
            // Log in again once and retry with the same client.
            val freshCtx = resolveSession(serverId, forceLogin = true)
            // A second SessionExpiredException here, or any other exception from the block,
            // propagates to the caller.
            block(api, freshCtx)
        }
    }

    /**
     * The shared lock covers only the map lookup and insertion, so two first callers for one id
     * get the same Mutex rather than two separate ones.
     */
    suspend fun getUserMutex(serverId: String): Mutex {
        mutex.withLock {
            return mutexes.getOrPut(serverId) { Mutex() }
        }
    }

    /**
     * With forceLogin true the cached credentials are dropped first, so the password login path
     * runs. A missing config or an empty line list raises ServerResolveException with
     * "resolve_server_config" or "resolve_server_line".
     */
    suspend fun resolveSession(serverId: String, forceLogin: Boolean): EmbyRequestContext {
        return getUserMutex(serverId).withLock {
            val config = api.loadServerDetails(serverId)
                ?: throw ServerResolveException("resolve_server_config", null)
            val serverType = config.type
            // Prefer the selected line, then the primary one, then the lowest display order.
            val line = config.lines.firstOrNull { it.id == config.selectedLineId }
                ?: config.lines.firstOrNull { it.isPrimary }
                ?: config.lines.minByOrNull { it.displayOrder }
                ?: throw ServerResolveException("resolve_server_line", null)
            val endpoint = MediaServerEndpointFactory.create(
                type = serverType,
                originBaseUrl = line.originBaseUrl,
                reverseProxyUrl = line.reverseProxyUrl,
            )

            if (forceLogin) {
                store.clearServerKeys(serverType, serverId, "token", ServerCredentialStore.embyTokenKeys(serverId))
                store.clearServerKeys(serverType, serverId, "user_id", ServerCredentialStore.embyUserIdKeys(serverId))
            }

            val cachedToken = store.getServerCredential(serverType, serverId, "token", ServerCredentialStore.embyTokenKeys(serverId))
                ?.takeUnless { it.isBlank() }
            val cachedUserId = store.getServerCredential(serverType, serverId, "user_id", ServerCredentialStore.embyUserIdKeys(serverId))
                ?.takeUnless { it.isBlank() }

            // Both values must be present; a token without a user id still falls through to a full
            // login. This return leaves resolveSession directly, and withLock still releases the
            // mutex.
            if (cachedToken != null && cachedUserId != null) {
                return EmbyRequestContext(
                    serverId = serverId,
                    serverType = serverType,
                    endpoint = endpoint,
                    accessToken = cachedToken,
                    userId = cachedUserId,
                )
            }

            // No usable cached session: log in with the stored password.
            val password = store.getServerPassword(serverType, serverId)
                ?.takeUnless { it.isBlank() }
                ?: throw MissingCredentialException

            val embyClient = factory.create(serverType)
            val auth = embyClient.login(
                baseUrl = endpoint.requestBaseUrl,
                username = config.username,
                password = password,
            )
            val accessToken = auth.accessToken
            val userId = auth.userId
            // A blank token or user id from login is rejected before anything is saved, so the
            // store is not left with half a session from this path.
            if (accessToken.isBlank() || userId.isBlank()) {
                throw ServerResolveException("login", null)
            }

            store.setServerToken(serverType, serverId, accessToken)
            store.setServerUserId(serverType, serverId, userId)

            EmbyRequestContext(
                serverId = serverId,
                serverType = serverType,
                endpoint = endpoint,
                accessToken = accessToken,
                userId = userId,
            )
        }
    }
}
