package unnamed

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import java.io.File

/**
 * Builds one of the image loader's caches when coil first needs it: kind 0 the memory cache,
 * kind 1 the disk cache in cacheDir/image_cache (the directory StreamaApplication's index
 * migration checks). Both use coil's default sizes.
 */
class CacheFactory<T>(
    private val context: Context,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> MemoryCache.Builder(context).build()
        else -> DiskCache.Builder().directory(File(context.cacheDir, "image_cache")).build()
    } as T
}
