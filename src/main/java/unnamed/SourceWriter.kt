package unnamed

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * The media server connection prewarmer: at startup it opens a session on the connected server (or
 * the first saved one) and loads its library feed once, keeping the feed by server and user so the
 * first screen can be shown without waiting for the server.
 */
class SourceWriter(
    val serverRepository: ServerRepository,
    val authRepository: AuthRepository,
    val statusHolder: StatusHolder,
) {
    /** Library feeds loaded ahead, keyed by server id and user id. */
    class FeedCache {
        @JvmField
        val feeds = ConcurrentHashMap<Pair<String, String>, Any>()

        fun put(serverId: String, userId: String, feed: Any) {
            feeds[serverId to userId] = feed
        }
    }

    @JvmField
    val cache = FeedCache()

    /**
     * Does nothing when no server is saved. A failure (no network, wrong password) is only logged:
     * the screens load the feed themselves later.
     */
    suspend fun prewarm() {
        val servers = serverRepository.observeAll().first()
        val server = servers.firstOrNull { it.isConnected } ?: servers.firstOrNull() ?: return
        try {
            // Loads the feed in the session and keys it by the session's server and user (SourceFlowLambda case 7).
            authRepository.withSession(server.id) { api: EmbyItemsApi, context: EmbyRequestContext ->
                cache.put(context.serverId, context.userId, api.fetchViews(context))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("StreamaPrewarm", "Prewarming ${server.id} failed", e)
        }
    }
}
