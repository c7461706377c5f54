/*
 * Opens a session for the server, user and item, then runs the request chosen by kind against the
 * same item id.
 */
package unnamed

// 按 kind 选择要执行的条目请求
class ItemFetchContinuation(
    private val reader: LocalBundleReader,
    private val server: String,
    private val userId: String,
    private val itemId: String,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? {
        val session = reader.sessions.open(server, userId, itemId)
        // Any kind besides 0 and 1 fetches playback info.
        return when (kind) {
            0 -> session.fetchItem(itemId)
            1 -> session.fetchChildren(itemId)
            else -> session.fetchPlaybackInfo(itemId, false)
        }
    }
}
