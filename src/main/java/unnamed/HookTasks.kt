package unnamed

import kotlin.coroutines.Continuation

/**
 * The graph's clear-all hooks (HookRunner.initializers), one per cache object a binding registers
 * when it is built. [kind] says which object [target] is and so which of its members clears it.
 *
 * The completion argument is what the graph passes for a hook that has not started yet (null); a
 * hook runs once per HookRunner.runInitializers call.
 */
class ClearTask(
    val target: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            // The danmaku comments held in memory.
            1 -> (target as DanmakuRepository).clearMemoryCache()
            2 -> (target as MemoryCache).clear()
            // The shared "http_cache" directory of every Retrofit client.
            4 -> (target as DiskCache2).clear()
            5 -> (target as CacheMetrics).clear()
        }
    }
}

/**
 * Clear-all hooks of the repositories' in-memory page and row caches; see [ClearTask].
 */
class ResetTask(
    val target: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> (target as CacheRepository).clear()
            1 -> (target as ExpiringCache).clearAll()
            2 -> (target as PageCacheLoader).clear()
            3 -> (target as PageCache).clear()
            // The home screen's cached rows of every server.
            4 -> (target as HomeCacheStore).clearAll()
        }
    }
}

/**
 * Server-removal hooks (HookRunner.handlers, given the removed server's id) of the in-memory
 * caches. None of these caches can pick out one server's entries, so each drops all of them; they
 * refill on the next request.
 */
class RemovalTask(
    val target: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (String) -> Unit {
    override suspend fun invoke(serverId: String) {
        when (kind) {
            3 -> (target as ExpiringCache).clearAll()
            5 -> (target as PageCacheLoader).clear()
            6 -> (target as PageCache).clear()
        }
    }
}

/**
 * The clear hook graph case 116 registers beside the expiring cache's own two hooks. It captures
 * nothing, and no file of the tree holds its body, so running it clears nothing.
 */
class PendingTask(
    arity: Int,
    val kind: Int,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {}
}
