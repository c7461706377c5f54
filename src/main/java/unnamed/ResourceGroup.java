package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

/**
 * Groups the input sources of one cache entry under its key and sequence number. Closing the group
 * closes every source.
 */
public final class ResourceGroup implements Closeable {
    public final CacheIndex source;
    public final String key;
    public final long sequenceNumber;
    public final ArrayList entries;

    public ResourceGroup(CacheIndex cacheIndex, String key, long sequenceNumber, ArrayList entries, long[] lengths) {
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
            IoUtils.closeQuietly((InputSource) entry);
        }
    }
}
