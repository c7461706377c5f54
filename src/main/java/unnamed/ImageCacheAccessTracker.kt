package unnamed

import android.content.Context
import android.util.Log
import com.lantatro.streama.core.database.entity.ImageCacheAccessEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ImageCacheAccessTracker(
    val dao: ImageCacheAccessDao,
    val imageLoader: ImageLoaderProvider,
    val context: Context,
) {
    val accessLru = SynchronizedLruCache(8)
    /**
     * Conflated, so any number of accesses collapse into one pending signal. The timestamps
     * themselves live in accessLru, not in the channel.
     */
    val accessChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and stopping later work.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val flushState = FlushState(9)

    init {
        scope.launch {
            loadAndStoreAccesses()
        }
    }

    fun recordAccess(
        lastAccessEpochMillis: Long,
        cacheKey: String,
    ) {
        val editor = ImageCacheAccessEntity(
            cacheKey,
            lastAccessEpochMillis,
        )

        // Keeps the latest access time per key; new keys are refused once the queue is full.
        val queued =
            synchronized(accessLru.lock) {
                val previous = accessLru.accessTimes[cacheKey]
                if (previous != null) {
                    accessLru.accessTimes[cacheKey] = maxOf(previous, lastAccessEpochMillis)
                    true
                } else if (accessLru.accessTimes.size >= ACCESS_TRACKING_MAX_PENDING) {
                    false
                } else {
                    accessLru.accessTimes[cacheKey] = lastAccessEpochMillis
                    true
                }
            }
        if (!queued) {
            Log.w(IMAGE_CACHE_TAG, "Image cache access queue is full")
            return
        }

        // On a conflated channel, trySend fails only once the channel is closed. The access is
        // already recorded in the map either way.
        if (accessChannel.trySend(Unit).isFailure) {
            Log.w(IMAGE_CACHE_TAG, "Unable to enqueue image cache access")
        }
    }

    /**
     * Runs for the life of the process: on each signal it takes every pending access time out of
     * accessLru and writes them to the access index in one batch. A failed write is only logged.
     */
    private suspend fun loadAndStoreAccesses() {
        for (signal in accessChannel) {
            val batch = synchronized(accessLru.lock) {
                val entries = accessLru.accessTimes.map { (key, time) -> ImageCacheAccessEntity(key, time) }
                accessLru.accessTimes.clear()
                entries
            }
            if (batch.isEmpty()) continue
            runCatching { dao.upsertAccess(batch) }
                .onFailure { Log.w(IMAGE_CACHE_TAG, "Unable to store image cache accesses", it) }
        }
    }

    private companion object {
        const val IMAGE_CACHE_TAG = "ImageCache"
        /**
         * The cap counts distinct pending keys. Keys already queued still get their time raised
         * past the cap.
         */
        const val ACCESS_TRACKING_MAX_PENDING = 4096
    }
}
