package unnamed

import kotlin.coroutines.Continuation

/**
 * Server-removal hook of the signed-in users held per server (binding 26): forgets the removed
 * server's users.
 */
class ServerTask(
    val target: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (String) -> Unit {
    override suspend fun invoke(serverId: String) {
        when (kind) {
            26 -> (target as StatusHolder).removeServer(serverId)
        }
    }
}
