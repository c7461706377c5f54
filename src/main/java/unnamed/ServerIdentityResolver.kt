package unnamed

import com.lantatro.streama.core.database.entity.MediaIdentityEntity
import kotlinx.coroutines.flow.first

/** Resolves TMDB ids to media identities on the connected Emby servers. */
class ServerIdentityResolver(
    val serverRepository: ServerRepository,
    val embyClient: AuthRepository,
    val dispatchers: AppDispatchers,
) {
    /** Returns the stored identities plus tmdb identities newly resolved for the ids that are not stored yet. */
    suspend fun resolveTmdbIdentities(ids: Set<Int>): List<MediaIdentityEntity> {
        // With no ids requested, nothing is fetched and the current value of dispatchers.db is
        // returned as is.
        if (ids.isEmpty()) return dispatchers.db.first()
        val connected = runCatching { serverRepository.observeServers().first() }.getOrNull().orEmpty().filter { it.isConnected }
        // With no connected server nothing can be resolved, so only the stored rows come back.
        if (connected.isEmpty()) return dispatchers.db.first()
        val existing = dispatchers.db.first()
        // Keys are the parsed remoteMediaId. Non-numeric ids key to null, so they never match a
        // requested id.
        val cachedTmdbIds = existing
            .filter { it.provider.equals("tmdb", ignoreCase = true) }
            .associateBy { it.remoteMediaId.toIntOrNull() }
        // Only ids with no stored tmdb row are fetched. An id stored on any server counts as
        // cached.
        val pending = ids.filterNot { it in cachedTmdbIds }
        if (pending.isEmpty()) return existing
        val resolved = buildList {
            // Ids go out in chunks of at most 50. For example, 120 ids become chunks of 50, 50 and
            // 20, and each chunk is one request per server.
            pending.chunked(50).forEach { chunk -> addAll(fetchChunk(chunk)) }
        }
        if (resolved.isNotEmpty()) {
            dispatchers.persistIdentities(resolved)
        }
        // One tmdb id can appear in several rows, one for each server that holds the item.
        return existing + resolved
    }

    // One batched Emby request per connected server for the whole chunk. Best-effort per server.
    suspend fun fetchChunk(chunk: List<Int>): List<MediaIdentityEntity> {
        // If the server list cannot be read, this is treated as no servers, and the chunk yields
        // nothing.
        val connected = runCatching { serverRepository.observeServers().first() }.getOrNull().orEmpty().filter { it.isConnected }
        val out = mutableListOf<MediaIdentityEntity>()
        for (server in connected) {
            val response = runCatching {
                embyClient.withSession(server.id) { api, context -> context to api.fetchRecommendationResponseForIds(context, chunk) }
            }.getOrNull() ?: continue
            val (source, payload) = response
            payload.items.forEach { dto ->
                val itemId = dto.id ?: return@forEach
                // Items with no id, or with no numeric Tmdb provider id, are dropped.
                val tmdbId = dto.providerIds.entries.firstOrNull { it.key.equals("Tmdb", ignoreCase = true) }?.value?.toIntOrNull() ?: return@forEach
                out += MediaIdentityEntity(
                    /* id = */ itemId,
                    /* serverId = */ server.id,
                    /* sourceType = */ source.serverType.value,
                    /* provider = */ "tmdb",
                    /* remoteMediaId = */ tmdbId.toString(),
                    /* libraryId = */ null,
                    /* metadataJson = */ null,
                )
            }
        }
        return out
    }
}
