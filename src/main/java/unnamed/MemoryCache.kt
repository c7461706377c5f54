package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The app-wide in-memory cache the graph builds once (binding 51) and hands to HomeRepository and
 * HomeRepository2. The graph registers [clear] as a clear-all hook (ClearTask kind 2), so the
 * cache empties whenever the caches are reset.
 */
class MemoryCache {
    private val entries = ConcurrentHashMap<String, Any>()

    fun clear() {
        entries.clear()
    }
}
