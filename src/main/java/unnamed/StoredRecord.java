/*
 * Holds one stored record with its metadata, each field assigned once in the constructor.
 */
package unnamed;

import java.util.Arrays;

public final class StoredRecord {
    public final Object tag;
    public final Object owner;
    public final byte[] payload;
    public final RecordCodec codec;
    public final RecordKind kind;
    public final int version;
    public final String name;
    public final ChangedBits source;

    public StoredRecord(Object obj, Object obj2, byte[] bArr, RecordCodec codec, RecordKind kind, int version, String name, ChangedBits source) {
        this.tag = obj;
        this.owner = obj2;
        // The record keeps its own copy of the payload, so later writes to the caller's array
        // don't reach it; a null array throws NullPointerException.
        this.payload = Arrays.copyOf(bArr, bArr.length);
        this.codec = codec;
        this.kind = kind;
        this.version = version;
        this.name = name;
        this.source = source;
    }
}
