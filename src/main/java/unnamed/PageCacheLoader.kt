/*
 * Caches playback info per base URL, user, item and media source for five minutes, and lets
 * concurrent callers for the same key share one fetch. A lookup checks the cache under the mutex,
 * then either joins a pending deferred or registers its own and fetches outside the lock. The
 * owner stores the result and completes the deferred; on failure it completes the deferred with
 * the same error, so every waiter sees it.
 */
package unnamed

import android.os.SystemClock
import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackInfoDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageCacheLoader {
  /**
   * Milliseconds since boot, so expiry is not affected by wall-clock changes.
   */
  private val clear: () -> Any = { SystemClock.elapsedRealtime() }
  private val mutex = Mutex()
  private val cache = LruCache2<CacheKey, CacheEntry>(0.75f, 16, 2, true)
  private val pending = LinkedHashMap<CacheKey, CompletableDeferred<EmbyPlaybackInfoDto>>()

  suspend fun clear() {
    mutex.withLock {
      cache.clear()
      pending.clear()
    }
  }

  suspend fun getCached(
    baseUrl: String,
    userId: String,
    itemId: String,
    fetch: suspend () -> EmbyPlaybackInfoDto,
     mediaSourceId: String?
  ): EmbyPlaybackInfoDto {
    val key1 = CacheKey(baseUrl, userId, itemId, mediaSourceId)
    val now = (clear.invoke() as Number).toLong()
    // Cached entries stay valid for five minutes.
    mutex.withLock {
      val cached = cache.get(key1)
      // E.g. an entry stored at 1,000,000 ms is served until 1,299,999 and dropped at 1,300,000.
      if (cached != null && now - cached.timestampMs < 300000L) {
        return cached.value
      }
      if (cached != null) {
        cache.remove(key1)
      }
    }
    var created: CompletableDeferred<EmbyPlaybackInfoDto>? = null

    val deferred: Deferred<EmbyPlaybackInfoDto> =
      mutex.withLock {
        // Checked again because another caller may have stored the value between the two locked
        // blocks.
        val cached = cache.get(key1)
        if (cached != null && (clear.invoke() as Number).toLong() - cached.timestampMs < 300000L) {
          return cached.value
        }
        pending.getOrPut(key1) { CompletableDeferred<EmbyPlaybackInfoDto>().also { created = it } }
      }

    // Only the caller that registered the deferred fetches; the others wait for its result.
    val own = created ?: return deferred.await()
    try {
      val value = fetch()
      mutex.withLock {
        // If clear() ran during the fetch, this deferred is no longer pending, so the value is
        // returned but not cached.
        if (pending.get(key1) === own) {
          cache.put(key1, CacheEntry(value, (clear.invoke() as Number).toLong()))
          pending.remove(key1)
        }
      }
      own.complete(value)
      return value
    } catch (throwable: Throwable) {
      // The cleanup runs even when the failure is a cancellation, so the key is not left pending.
      withContext(NonCancellable) {
        mutex.withLock {
          if (pending.get(key1) === own) {
            pending.remove(key1)
          }
        }
      }
      own.completeWith(Result.failure(throwable))
      throw throwable
    }
  }
}
