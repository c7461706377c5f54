package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.util.Iterator;

/* 磁盘缓存 */
/**
 * The graph's HTTP disk cache (binding 22), under the name its callers use: okhttp3.Cache over the
 * "http_cache" directory, capped at 50 MB. Every member hands on to that real cache.
 */
public final class DiskCache2 implements Closeable, Flushable {
   /**
    * The real OkHttp cache over the directory; it is what the client builders take as their cache.
    */
   public final okhttp3.Cache httpCache;

   public DiskCache2(File directory) {
      this.httpCache = new okhttp3.Cache(directory, 52428800L);
   }

   @Override
   public final void close() throws IOException {
      this.httpCache.close();
   }

   @Override
   public final void flush() throws IOException {
      this.httpCache.flush();
   }

   /**
    * Removes every stored response; the cache stays open and usable.
    */
   public final void clear() throws IOException {
      this.httpCache.evictAll();
   }

   /**
    * Drops the stored response of the request's URL, if any; OkHttp keys its entries by URL.
    */
   public final void remove(okhttp3.Request request) throws IOException {
      String url = request.url().toString();
      Iterator<String> urls = this.httpCache.urls();
      while (urls.hasNext()) {
         if (urls.next().equals(url)) {
            urls.remove();
         }
      }
   }
}
