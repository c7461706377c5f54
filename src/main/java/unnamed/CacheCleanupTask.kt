/*
 * Runs one storage maintenance action on the view model, picked by an integer mode, with cache
 * work on the IO dispatcher and a storage refresh afterwards.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers

internal class CacheCleanupTask(
    private val mode: Int,
    private val cleaner: BackupViewModel,
    private val context: Context,
) {
    suspend fun run() {
        // Modes 0 to 3 pick fixed actions. Any other value, negatives included, falls to the
        // metadata-cache branch.
        when (mode) {
            0 -> {
                kotlinx.coroutines.withContext(Dispatchers.IO) { cleaner.loadStorageStats(context) }
            }
            1 -> {
                kotlinx.coroutines.withContext(Dispatchers.IO) { cleaner.clearImageCache() }
                // refreshStorage runs outside withContext, so it runs on the caller's dispatcher
                // and only after the clear has returned.
                cleaner.refreshStorage(context)
            }
            2 -> {
                kotlinx.coroutines.withContext(Dispatchers.IO) { cleaner.clearAllCaches() }
                kotlinx.coroutines.withContext(Dispatchers.IO) {
                    cleaner.setWorkerConfig(context)
                }
                cleaner.refreshStorage(context)
            }
            3 -> {
                // Unlike the other branches, the initializers run on the caller's dispatcher, not
                // on IO.
                cleaner.notifier.runInitializers()
                cleaner.refreshStorage(context)
            }
            else -> {
                kotlinx.coroutines.withContext(Dispatchers.IO) { cleaner.clearMetadataCache() }
                cleaner.refreshStorage(context)
            }
        }
    }
}
