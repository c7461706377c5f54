package unnamed

import android.content.Context
import android.os.StatFs

/**
 * Binding 12: reads the free space of the storage that holds the image disk cache
 * (cacheDir/image_cache). Image cache maintenance evicts the oldest images while it is short, and
 * the access tracker checks it at most once an hour.
 */
class IdentityStoreHolder(
    val context: Context,
) : ImageLoaderProvider {
    /** Bytes available to the app on the cache directory's file system. */
    fun availableBytes(): Long = StatFs(context.cacheDir.path).availableBytes
}
