/*
 * Closeable bundle of the open sources for one DiskLruCache entry, identified by key and sequence
 * number. Closing it closes each source in list order.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import okhttp3.internal.Util;
import okhttp3.internal.cache.DiskLruCache;
import okio.Source;

public final class ResourceGroup implements Closeable {
    public final DiskLruCache source;
    public final String key;
    public final long sequenceNumber;
    public final ArrayList entries;

    public ResourceGroup(DiskLruCache cacheIndex, String key, long sequenceNumber, ArrayList entries, long[] lengths) {
        this.source = cacheIndex;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.entries = entries;
    }

    @Override
    public final void close() {
        ArrayList entries = this.entries;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object entry = entries.get(i);
            i++;
            // closeQuietly ignores checked exceptions from close, so one failing source does not
            // stop the rest being closed. Every entry must be an okio Source or the cast throws.
            Util.closeQuietly((Source) entry);
        }
    }
}
