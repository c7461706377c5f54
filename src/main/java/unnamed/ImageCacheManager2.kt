/*
 * Manages the image cache: clearing the image loader's disk and memory caches, pruning entries
 * older than the retention period, and queuing immediate maintenance work when retention is
 * shortened. `entries` exposes the stored preferences as a flow.
 */
package unnamed

import android.content.Context
import android.util.Log
import coil.Coil
import com.lantatro.streama.imagecache.ImageCacheMaintenanceWorker
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class ImageCacheManager2(
  private val context: Context,
  private val settings: PreferenceStore,
  private val accessIndex: AccessIndex,
  private val clock: Clock3,
  private val imageLoaderProvider: ImageLoaderProvider,
  private val cacheIndex: CacheIndexStore,
) : FlowSource {
  override val entries = settings.preferenceFlow

  suspend fun clearImageCache() {
    // Only the disk result is kept. A null disk cache still counts as success, and it decides
    // whether the access index is rebuilt.
    val diskCleared = runCatching {
      Coil.imageLoader((imageLoaderProvider as ContextImageLoaderProvider).context).diskCache?.clear()
    }
      .onFailure { Log.w(TAG, "Unable to clear image disk cache", it) }
      .isSuccess

    // A memory-cache failure is logged and does not stop the rest of the clear.
    runCatching { Coil.imageLoader((imageLoaderProvider as ContextImageLoaderProvider).context).memoryCache?.clear() }
      .onFailure { Log.w(TAG, "Unable to clear image memory cache", it) }

    if (diskCleared) {
      try {
        accessIndex.rebuildImageCacheAccessIndex()
      } catch (error: CancellationException) {
        throw error
      } catch (error: Throwable) {
        Log.w(TAG, "Unable to clear image access index", error)
      }
    } else {
      Log.w(TAG, "Keeping image access index because disk cache clear failed")
    }
  }

  suspend fun runMaintenance(): Boolean = runCatching {
    val now = System.currentTimeMillis()
    val preferences = settings.preferenceFlow.first()
    // The cutoff is `days` whole days before now, e.g. 7 days is 604_800_000 ms earlier. Any
    // failure other than cancellation returns false.
    cacheIndex.pruneAndClear(now - preferences.days * 86_400_000L)
  }.onFailure { error ->
    if (error is CancellationException) throw error
    Log.w(TAG, "Image cache maintenance failed", error)
  }.getOrDefault(false)

  suspend fun scheduleMaintenance(entry: RetentionEntry) {
    // The old value is read before updating so that only a shorter retention triggers an immediate
    // maintenance run.
    val previous = settings.preferenceFlow.first()
    settings.updatePreferences(entry)

    if (entry.days < previous.days) {
      runCatching {
        val workManager = WorkManagerProvider.getInstance(context)
        val request = OneTimeRequestBuilder(ImageCacheMaintenanceWorker::class.java).build()
        UniqueWorkContinuation(workManager, "image_cache_maintenance_immediate", 1, listOf(request), 0)
          .enqueue()
      }.onFailure { Log.w(TAG, "Unable to schedule image cache maintenance", it) }
    }
  }

  companion object {
    private const val TAG = "ImageCache"

    /**
     * Adds file sizes recursively. A missing path gives 0, and a directory that cannot be listed
     * counts as empty.
     */
    fun directorySize(directory: File): Long {
      if (!directory.exists()) return 0L
      if (directory.isFile) return directory.length()
      return directory.listFiles().orEmpty().sumOf(::directorySize)
    }
  }
}
