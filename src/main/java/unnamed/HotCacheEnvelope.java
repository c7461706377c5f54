/*
 * A value pair made of a timestamp in epoch milliseconds and a payload. equals, hashCode and
 * toString are all based on the fields.
 */
package unnamed;

public final class HotCacheEnvelope<T> {
    public final long updatedAtEpochMillis;
    public final T data;

    public HotCacheEnvelope(long updatedAtEpochMillis, T data) {
        this.updatedAtEpochMillis = updatedAtEpochMillis;
        this.data = data;
    }

    @Override
    public final boolean equals(Object that) {
        if(this == that) {
            return true;
        }
        if(!(that instanceof HotCacheEnvelope)) {
            return false;
        }
        // Timestamps are compared first, which is cheap; only when they match is the data
        // compared, through kj3.n.
        if(this.updatedAtEpochMillis != ((HotCacheEnvelope)that).updatedAtEpochMillis) {
            return false;
        }
        return kj3.n(this.data, ((HotCacheEnvelope)that).data);
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the timestamp hash plus the data hash, and null data adds 0.
        int v = Long.hashCode(this.updatedAtEpochMillis) * 0x1F;
        Object v1 = this.data;
        return v + (v1 == null ? 0 : v1.hashCode());
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "HotCacheEnvelope(updatedAtEpochMillis=" + this.updatedAtEpochMillis + ", data=" + this.data + ")";
    }
}
