/*
 * Caches one result per DetailEpisodeCacheKey and lets concurrent callers share a single in-flight
 * load. A mutex guards both maps: getOrLoad registers a Deferred in jobs and moves its value into
 * results when it finishes, while clear or removeForServer drop entries so that an older load
 * cannot publish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeferredCache {
    private val mutex = Mutex()
    private val results = mutableMapOf<DetailEpisodeCacheKey, Any?>()
    private val jobs = mutableMapOf<DetailEpisodeCacheKey, Deferred<Any?>>()

    suspend fun clear() {
        mutex.withLock {
            jobs.values.forEach(Deferred<Any?>::cancel)
            jobs.clear()
            results.clear()
        }
    }

    suspend fun get(key: DetailEpisodeCacheKey): Any? = mutex.withLock { results[key] }

    suspend fun getOrLoad(
        key: DetailEpisodeCacheKey,
        scope: CoroutineScope,
        loader: suspend () -> Any?,
    ): Any? {
        val deferred = mutex.withLock {
            // A stored null counts as missing, so a key whose value is null loads again.
            results[key]?.let { return it }
            // The job starts lazily and only after it is registered, so a second caller for the
            // same key finds and awaits this same Deferred.
            jobs[key] ?: scope.async(start = CoroutineStart.LAZY) {
                loader()
            }.also { created ->
                jobs[key] = created
                created.start()
            }
        }

        // Only the job still registered for the key may publish or drop its entry.
        return try {
            deferred.await().also { value ->
                mutex.withLock {
                    if (jobs[key] === deferred) {
                        results[key] = value
                        jobs.remove(key)
                    }
                }
            }
        } catch (throwable: Throwable) {
            mutex.withLock {
                // If a caller is cancelled while the load still runs, the job stays for other
                // waiters; only a finished failure clears it.
                if (jobs[key] === deferred && deferred.isCompleted) {
                    jobs.remove(key)
                }
            }
            throw throwable
        }
    }

    suspend fun removeForServer(serverId: String) {
        mutex.withLock {
            results.keys.removeAll { key -> key.serverId == serverId }
            jobs.entries.removeAll { (key, _) -> key.serverId == serverId }
        }
    }
}
