package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.util.Collection;

/* 磁盘缓存 */
public final class DiskCache2 implements Closeable, Flushable {
   public final CacheIndex lruCache;
   /**
    * The real OkHttp cache over the same directory, capped at 50 MB like remove() trims to; it is
    * what the client builders take as their cache.
    */
   public final okhttp3.Cache httpCache;

   public DiskCache2(File directory) {
      this.lruCache = new CacheIndex(directory, FileSystemProvider.SYSTEM);
      this.httpCache = new okhttp3.Cache(directory, 52428800L);
   }

   @Override
   public final void close() {
      this.lruCache.close();
   }

   @Override
   public final void flush() {
      this.lruCache.flush();
   }

   /**
    * Entries are copied to an array first so they can be removed while looping.
    */
   public final void clear() {
      CacheIndex cache = this.lruCache;
      synchronized (cache) {
         cache.checkNotClosed();
         Collection entries = cache.entries.values();
         for (CacheEntry entry : (CacheEntry[]) entries.toArray(new CacheEntry[0])) {
            cache.removeEntry(entry);
         }

         cache.mostRecentTrimFailed = false;
      }
   }

   public final void remove(HttpRequest2 request) {
       CacheIndex lruCache = this.lruCache;
       // Keys are the MD5 of the request URL, so the same URL always maps to the same entry.
       String key = ComposeUtils.computeMd5(request.url);
         synchronized (lruCache) {
            lruCache.checkNotClosed();
            lruCache.initialize();
            CacheIndex.validateKey(key);
            CacheEntry entry = (CacheEntry) lruCache.entries.get(key);
            if (entry == null) {
               return;
            }
             lruCache.removeEntry(entry);
             // Once the size is at or below 52428800 bytes (50 × 1024 × 1024), the trim-failed
             // flag is cleared.
             if (lruCache.size <= 52428800L) {
                 lruCache.mostRecentTrimFailed = false;
             }

         }
   }
}
