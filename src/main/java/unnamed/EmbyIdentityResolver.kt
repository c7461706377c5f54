/*
 * Resolves a tmdb or imdb id to a media id and server id. Stored identities are checked first. If
 * none matches, each connected server is asked in turn, through a session from the auth
 * repository, for an item with that provider key. The first non-blank item id is cached and
 * returned. The result is null for other providers or when no server finds the item.
 */
package unnamed

import com.lantatro.streama.core.database.entity.MediaIdentityEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class EmbyIdentityResolver(
    private val serverRepository: ServerRepository,
    private val identityStore: MediaIdentityStore,
    private val apiClient: AuthRepository
) {
    companion object {
        val SUPPORTED_PROVIDERS = setOf("tmdb", "imdb")
    }

    suspend fun resolveMediaId(provider: String, remoteId: String): ResolvedMedia? {
        val normalizedProvider = provider.lowercase()
        // Provider matching ignores case, so an unsupported provider returns null before any store
        // or server is touched.
        if (normalizedProvider !in SUPPORTED_PROVIDERS) return null
        // Only the first emitted list of stored identities is read; provider and remote id both
        // compare case-insensitively.
        val existing = identityStore.identityDao.observeAll().first().firstOrNull { entity ->
            entity.provider.equals(normalizedProvider, ignoreCase = true) &&
                entity.remoteMediaId.equals(remoteId, ignoreCase = true)
        }
        return if (existing != null) {
            ResolvedMedia(mediaId = existing.id, serverId = existing.serverId)
        } else {
            val connectedServers = serverRepository.observeServers().first().filter { it.isConnected }
            // For example, provider TMDB with remote id 550 gives the key tmdb.550.
            val searchQuery = "$normalizedProvider.$remoteId"
            for (server in connectedServers) {
                try {
                    val pair = apiClient.withSession(server.id) { api, connection ->
                        api.findItemByProviderKey(connection, searchQuery)?.let { connection to it }
                    }
                    if (pair != null) {
                        val (connection, item) = pair
                        // A null or blank item id is treated as no match, and the loop moves on to
                        // the next server.
                        item.id?.takeUnless { it.isBlank() }?.let {
                            // Caching the identity is best effort; the match is returned either way.
                            try {
                                val mediaIdentity = MediaIdentityEntity(
                                    /* id = */ it,
                                    /* serverId = */ server.id,
                                    /* sourceType = */ connection.serverType.value,
                                    /* provider = */ normalizedProvider,
                                    /* remoteMediaId = */ remoteId,
                                    null,
                                    null
                                )
                                identityStore.identityDao.insert(mediaIdentity)
                            } catch (_: Throwable) {
                            }
                            return ResolvedMedia(it, server.id)
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Throwable) {
                }
            }
            null
        }
    }
}
