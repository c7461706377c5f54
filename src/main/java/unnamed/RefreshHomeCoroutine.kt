/*
 * Two prefetches for one server: full scope, limit 30, on the primary client; noseasons preset,
 * limit 100, on the secondary.
 */
package unnamed

class RefreshHomeCoroutine(
    private val service: CacheRepository,
    private val serverId: String,
) {
    suspend fun refreshFull() =
        service.primaryClient.prefetch(serverId, limit = 30, scope = "full")

    suspend fun refreshNoSeasons() =
        service.secondaryClient.prefetchWithPreset(
            serverId = serverId,
            preset = "noseasons",
            limit = 100,
        )
}
