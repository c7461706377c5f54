package unnamed;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import java.util.Collections;

/**
 * Binding 11: the image loader provider over the application context. Coil's loader for that
 * context is the one whose caches the image cache maintenance reads and trims.
 */
public final class AppContextHolder implements ImageLoaderProvider {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    /**
     * Drops the image under cacheKey from the loader's memory and disk caches. True when the disk
     * cache held it and removed it; false when it was not there or there is no disk cache.
     */
    public final boolean removeCacheKey(String cacheKey) {
        ImageLoader loader = Coil.imageLoader(this.context);
        MemoryCache memoryCache = loader.getMemoryCache();
        if (memoryCache != null) {
            memoryCache.remove(new MemoryCache.Key(cacheKey, Collections.emptyMap()));
        }
        DiskCache diskCache = loader.getDiskCache();
        return diskCache != null && diskCache.remove(cacheKey);
    }
}
