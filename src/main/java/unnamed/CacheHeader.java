/*
 * Stores a small fixed-size header record in its own file: two ints (format version, flags)
 * followed by two longs (timestamp, size), 24 bytes in all. readFrom and writeTo use the same byte
 * order, and equals and hashCode both cover all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int formatVersion;
    public final int flags;
    public final long timestamp;
    public final long size;

    /**
     * The parameter order differs from the on-disk order: timestamp comes first here.
     */
    public CacheHeader(long timestamp, int formatVersion, int flags, long size) {
        this.formatVersion = formatVersion;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    public static CacheHeader readFrom(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            int formatVersion = dataInputStream.readInt();
            int flags = dataInputStream.readInt();
            // Arguments are evaluated left to right, so the first long read becomes the timestamp
            // and the second becomes the size, matching the order writeTo uses.
            return new CacheHeader(dataInputStream.readLong(), formatVersion, flags, dataInputStream.readLong());
        }
    }

    public final void writeTo(File file) throws IOException {
        // Any existing file is deleted first, so the header is always rewritten from scratch.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.formatVersion);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.timestamp);
            dataOutputStream.writeLong(this.size);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CacheHeader)) {
            return false;
        }
        CacheHeader cacheHeader = (CacheHeader) obj;
        if (this.flags == cacheHeader.flags && this.timestamp == cacheHeader.timestamp && this.formatVersion == cacheHeader.formatVersion && this.size == cacheHeader.size) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.timestamp), Integer.valueOf(this.formatVersion), Long.valueOf(this.size));
    }
}
