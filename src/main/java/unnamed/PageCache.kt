/*
 * Memoizes suspending loads by request key. fetch normalizes the key and serves an unexpired entry
 * from a map capped at 200 entries. Otherwise the first caller becomes leader and runs loader,
 * while later callers for that key await the leader's deferred. One mutex guards both the value
 * map and the inFlight table, and the loader runs outside the lock. Every eviction and transform
 * method edits those maps under the same lock.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageCache {
    private val store = SystemClock()
    private val mutex = Mutex()
    private val cache = LruCache(this)
    /**
     * One deferred per key while its leader is loading; removed when the leader succeeds or fails,
     * or by clear, evict or evictWhere.
     */
    private val inFlight = mutableMapOf<StableIdentity, Deferred<Any>>()

    /**
     * Dropping inFlight does not cancel running leaders: their waiters still get the result, but
     * the leader's identity check then keeps it out of the cache.
     */
    suspend fun clear() {
        mutex.withLock {
            cache.clear()
            inFlight.clear()
        }
    }

    /**
     * Returns a still-fresh cached value for [key], or runs [action] once per key while
     * concurrent callers for the same key await that single result.
     */
    suspend fun <T : StableIdentity, R : Any> fetch(
        key: T,
        refresh: Boolean = false,
        noCache: Boolean = false,
        loader: suspend () -> R
    ): R {
        val normalizedKey = normalizeKey(key)
        val now = store.invoke()

        // refresh or noCache skip the cached value; an expired entry found here is removed.
        if (!refresh && !noCache) {
            mutex.withLock {
                val entry = cache[normalizedKey]
                if (entry != null && now < entry.expiresAtMs) {
                    @Suppress("UNCHECKED_CAST")
                    return entry.value as R
                }
                if (entry != null) {
                    cache.remove(normalizedKey)
                }
            }
        }

        var leaderDeferred: Deferred<Any>? = null
        // Looks again under the lock because another leader may have cached the key since the
        // first check. An absent inFlight entry makes this caller the leader. With refresh set, a
        // caller that finds a load already running joins it rather than starting another.
        val waiterDeferred = mutex.withLock {
            if (!refresh && !noCache) {
                val entry = cache[normalizedKey]
                val checkNow = store.invoke()
                if (entry != null && checkNow < entry.expiresAtMs) {
                    @Suppress("UNCHECKED_CAST")
                    return entry.value as R
                }
            }

            inFlight[normalizedKey] ?: CompletableDeferred<Any>().also {
                leaderDeferred = it
                inFlight[normalizedKey] = it
            }
        }

        // Another caller is already loading this key; wait for its result.
        if (leaderDeferred == null) {
            // await rethrows the leader's failure to every waiter.
            @Suppress("UNCHECKED_CAST")
            return waiterDeferred.await() as R
        }

        return try {
            val result = loader()
            mutex.withLock {
                // Stores only if this leader is still the registered one; after an evict or clear
                // mid-load the result is returned but not cached. Expiry example: stamp 10_000
                // plus ttl 5_000 gives 15_000, so a read at 14_999 hits and one at 15_000 misses.
                if (!noCache && inFlight[normalizedKey] === leaderDeferred) {
                    val cacheStamp = store.invoke()
                    val ttl = normalizedKey.ttlMillis
                    cache[normalizedKey] = Entry(result, cacheStamp + ttl)
                }
                if (inFlight[normalizedKey] === leaderDeferred) {
                    inFlight.remove(normalizedKey)
                }
            }
            (leaderDeferred as CompletableDeferred<Any>).complete(result)
            result
        } catch (failure: Throwable) {
            mutex.withLock {
                if (inFlight[normalizedKey] === leaderDeferred) {
                    inFlight.remove(normalizedKey)
                }
            }
            (leaderDeferred as CompletableDeferred<Any>).completeExceptionally(failure)
            throw failure
        }
    }

    /**
     * Accepts only ItemDetailRequest keys; a running loader keeps going, and its result is not
     * cached.
     */
    suspend fun evict(key: ItemDetailRequest) {
        val normalizedKey = normalizeKey(key)
        mutex.withLock {
            cache.remove(normalizedKey)
            inFlight.remove(normalizedKey)
        }
    }

    /**
     * Keys are gathered first and removed afterwards, since removing while iterating keys would
     * throw ConcurrentModificationException. The cast to T is unchecked, so predicate sees keys of
     * every type.
     */
    suspend fun <T : StableIdentity> evictWhere(predicate: (T) -> Boolean) {
        mutex.withLock {
            val staleKeys = mutableListOf<StableIdentity>()
            cache.keys.forEach { key ->
                @Suppress("UNCHECKED_CAST")
                if (predicate(key as T)) {
                    staleKeys += key
                }
            }

            staleKeys.forEach { cache.remove(it) }

            val staleInFlight = mutableListOf<StableIdentity>()
            inFlight.keys.forEach { key ->
                @Suppress("UNCHECKED_CAST")
                if (predicate(key as T)) {
                    staleInFlight += key
                }
            }

            staleInFlight.forEach { inFlight.remove(it) }
        }
    }

    suspend fun transformValues(
        predicate: (StableIdentity) -> Boolean,
        transform: (StableIdentity, Any) -> Any
    ): Int {
        // Collected before updating because in this access-ordered map getValue and put both
        // reorder entries, which would break an iteration still in progress. Expiry times are kept
        // and transformed entries become most recently used. The count returned is the number of
        // entries rewritten.
        mutex.withLock {
            val targets = mutableListOf<StableIdentity>()
            cache.keys.forEach { key ->
                if (predicate(key)) {
                    targets += key
                }
            }

            targets.forEach { key ->
                val entry = cache.getValue(key)
                val newValue = transform(key, entry.value)
                cache[key] = Entry(newValue, entry.expiresAtMs)
            }

            return targets.size
        }
    }

    /**
     * Known request types are copied with trailing '/' trimmed from baseUrl, for example "abc//"
     * becomes "abc", and list fields rebuilt with toList. Any other key is used unchanged.
     */
    private fun normalizeKey(request: StableIdentity): StableIdentity {
        val normalizeBaseUrl = { value: String -> value.trimEnd('/') }
        return when (val key = request) {
            is ItemDetailRequest -> key.copy(baseUrl = normalizeBaseUrl(key.baseUrl))
            is QueryItemsRequest -> key.copy(
                baseUrl = normalizeBaseUrl(key.baseUrl),
                includeItemTypes = key.includeItemTypes.toList()
            )
            is ViewsKey -> key.copy(baseUrl = normalizeBaseUrl(key.baseUrl))
            is LatestItemsRequest -> key.copy(baseUrl = normalizeBaseUrl(key.baseUrl))
            is FavoritesRequest -> key.copy(
                baseUrl = key.baseUrl.trimEnd('/'),
                includeItemTypes = key.includeItemTypes.toList()
            )
            is FavoritePersonsQuery -> key.copy(baseUrl = normalizeBaseUrl(key.baseUrl))
            is QueryItemsByGenreRequest -> key.copy(
                baseUrl = normalizeBaseUrl(key.baseUrl),
                includeItemTypes = key.includeItemTypes.toList()
            )
            is SeasonsRequest -> key.copy(baseUrl = normalizeBaseUrl(key.baseUrl))
            is UserItemsRequest -> key.copy(baseUrl = normalizeBaseUrl(key.baseUrl))
            is ItemCountsRequest -> key.copy(baseUrl = normalizeBaseUrl(key.baseUrl))
            is UserProfileRequest -> key.copy(baseUrl = normalizeBaseUrl(key.baseUrl))
            is LibraryItemsQuery -> key.copy(
                baseUrl = normalizeBaseUrl(key.baseUrl),
                includeItemTypes = key.includeItemTypes.toList(),
                excludeItemTypes = key.excludeItemTypes.toList(),
                mediaTypes = key.mediaTypes.toList()
            )
            else -> key
        }
    }

    /** Drops every cached and running entry whose key [predicate] matches (EmbyApiClient's form). */
    suspend fun execute(predicate: (StableIdentity) -> Boolean) = evictWhere(predicate)

    /** A cached value and the clock reading at which it goes stale. */
    private class Entry(val value: Any, val expiresAtMs: Long)

    /** Milliseconds since boot: the clock ttlMillis counts on. */
    private class SystemClock : () -> Long {
        override fun invoke(): Long = android.os.SystemClock.elapsedRealtime()
    }

    /** The entries in access order; past MAX_ENTRIES the least recently used one is dropped. */
    private class LruCache(owner: PageCache) : LinkedHashMap<StableIdentity, Entry>(16, 0.75f, true) {
        /**
         * Runs after each insert. At 201 entries it drops the least recently accessed one; reads
         * in fetch count as access.
         */
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<StableIdentity, Entry>?): Boolean =
            size > MAX_ENTRIES
    }

    private companion object {
        const val MAX_ENTRIES = 200
    }
}
