/*
 * Holds the arguments for one video lookup. fetch resolves a service from repository.sessions by
 * service name, account key and video key, then passes the stored values to that service's fetch.
 */
package unnamed

class VideoSourceFetcher(
    private val repository: EmbyApiHolder,
    private val serviceName: String,
    private val accountKey: String,
    private val videoKey: String,
    private val fileName: String,
    private val rank: Int,
    private val offset: Int?,
    private val language: String,
    private val subtitle: String
) {

    suspend fun fetch(): VideoSource? {
        // A null offset is sent as 0, alongside the fixed arguments 1, "Video" and null.
        val result = repository.sessions.serviceFor(serviceName, accountKey, videoKey).fetch(
            videoKey,
            fileName,
            1,
            "Video",
            null,
            rank,
            offset ?: 0,
            language,
            subtitle
        )
        return result
    }
}
