package unnamed

internal class ServerSyncTask(
    // 0 clears the cache, any other value loads shows from the API.
    private val variant: Int,
    private val syncer: TraktSyncRepository,
) {
    suspend operator fun invoke() = when (variant) {
        0 -> {
            syncer.clearCache()
            // Makes this branch yield Unit rather than whatever clearCache returns.
            Unit
        }
        else -> syncer.api.getShows(
            count = 20,
            extended = "full,noseasons",
        )
    }
}
