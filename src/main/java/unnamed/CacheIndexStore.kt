package unnamed

import coil.Coil
import com.lantatro.streama.core.database.entity.ImageCacheAccessEntity

/**
 * The image cache's maintenance over its access index (binding 8 builds one for
 * ImageCacheManager2): evicts images whose last access is older than the retention window, and
 * the oldest images while free space is short.
 */
class CacheIndexStore(
    val accessIndex: AccessIndex,
    val imageLoaderProvider: ImageLoaderProvider,
    val spaceReader: IdentityStoreHolder,
) {
    /**
     * Fetches tracked entries last accessed at or before [cutoffMillis] in batches, evicts each one
     * from the image cache and deletes the evicted entries from the index.
     * @return true if every fetched entry was evicted; false if a batch had nothing to delete,
     *         an entry could not be evicted, or the batch limit was reached.
     */
    suspend fun pruneOldEntries(cutoffMillis: Long): Boolean {
        val imageCacheAccessDao = accessIndex
        val success = BooleanHolder(0)
        success.value = true
        val batchSize = 100

        // Upper bound on the number of batches.
        val maxAttempts = 100
        var attempts = 0

        while (attempts < maxAttempts) {
            val imageCacheAccessEntries = imageCacheAccessDao.findAccessedBefore(cutoffMillis)

            if (imageCacheAccessEntries.isEmpty()) {
                return success.value
            }

            val keysToAttemptDelete = ArrayList<String>()
            for (entry in imageCacheAccessEntries as Iterable<ImageCacheAccessEntity>) {
                val cacheKey : String? = entry.cacheKey
                // Only keys that the image cache reports as removed are deleted from the index.
                val keyToDelete : String? =
                    if ((imageLoaderProvider as AppContextHolder).removeCacheKey(cacheKey)) entry.cacheKey else null
                if (keyToDelete != null) {
                    keysToAttemptDelete.add(keyToDelete)
                }
            }

            if (keysToAttemptDelete.isEmpty()) {
                // If no entry in the batch could be evicted, stop with false. The same rows would
                // otherwise be fetched again on every pass.
                return false
            }

            imageCacheAccessDao.deleteByKeys(
                keysToAttemptDelete
            )

            // A partial eviction marks the run as failed but keeps going. Rows whose key was not
            // removed stay in the index.
            if (keysToAttemptDelete.size != imageCacheAccessEntries.size) {
                success.value = false
            }

            // A short batch means no entries are left.
            if (imageCacheAccessEntries.size < batchSize) {
                return success.value
            }
            attempts++
        }
        // Reaching the batch limit counts as failure even if every batch succeeded.
        return false
    }

    /**
     * While the free space the [spaceReader] reports stays below 1 GiB, fetches batches of the
     * least recently accessed entries, evicts them from the image cache and deletes them from the
     * index. Clears Coil's disk cache once no tracked entries remain.
     *
     * @return true if 1 GiB is free or no entries remain; false if a batch had nothing to delete
     *         or the batch limit was reached.
     */
    suspend fun clearDiskCache(): Boolean {
        val context : ImageLoaderProvider = imageLoaderProvider
        val imageCacheAccessDao = accessIndex
        val operation = spaceReader
        // 1073741824 is 2^30 bytes. It is checked before the loop and again before each batch,
        // because deleting entries can change the reported count.
        if (operation.availableBytes() >= 1073741824L) { // 1GB
            return true
        }

        // Upper bound on the number of batches.
        val maxAttempts = 100
        var attempts = 0

        while (attempts < maxAttempts) {
            if (operation.availableBytes() >= 1073741824L) {
                return true
            }

            val imageCacheAccessEntries = imageCacheAccessDao.findOldest()

            if (imageCacheAccessEntries.isEmpty()) {
                // The whole Coil disk cache is cleared only after the index holds no tracked
                // entries.
                Coil.imageLoader((context as AppContextHolder).context).diskCache?.clear()
                return true
            }

            val keysToAttemptDelete = ArrayList<String>()
            for (entry in imageCacheAccessEntries as Iterable<ImageCacheAccessEntity>) {
                val cacheKey : String? = entry.cacheKey
                val keyToDelete : String? =
                    if ((context as AppContextHolder).removeCacheKey(cacheKey)) entry.cacheKey else null
                if (keyToDelete != null) {
                    keysToAttemptDelete.add(keyToDelete)
                }
            }

            // Same guard as in pruneOldEntries: with nothing evicted, the loop would refetch the
            // same rows.
            if (keysToAttemptDelete.isEmpty()) {
                return false
            }

            imageCacheAccessDao.deleteByKeys(
                keysToAttemptDelete
            )

            attempts++
        }
        return false
    }

    /**
     * Runs [pruneOldEntries] and then [clearDiskCache].
     * @return true if both stages reported success.
     */
    suspend fun pruneAndClear(cutoffMillis: Long): Boolean {
        val recordsPrunedSuccessfully = this.pruneOldEntries(cutoffMillis)

        // Both stages always run. clearDiskCache is evaluated even when pruning failed, because
        // both results are computed before the &&.
        val diskCacheClearedSuccessfully = this.clearDiskCache()

        return recordsPrunedSuccessfully && diskCacheClearedSuccessfully
    }
}
