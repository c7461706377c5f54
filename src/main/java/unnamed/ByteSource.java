/*
 * Declares a byte-reading contract that is also a CacheFile and a NIO ReadableByteChannel: reads
 * of primitives, strings and byte sequences, searches, skipping, peeking and stream views.
 * Implementations decide how bytes are buffered and fetched.
 */
package unnamed;

import okio.Buffer;
import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public abstract interface ByteSource extends CacheFile, ReadableByteChannel {
    public abstract byte readByte();

    /**
     * Only readFully, readLongLe and readByteArray declare the checked EOFException, so the
     * compiler forces callers to handle running out of input only for these three reads.
     */
    public abstract void readFully(byte[] sink) throws EOFException;

    public abstract long readAll(Sink sink);

    public abstract String readString(Charset charset);

    public abstract long readLong();

    public abstract long readLongLe() throws EOFException;

    public abstract int readInt();

    public abstract short readShort();

    /**
     * The search is bounded by both fromIndex and toIndex, unlike indexOfBytes, which takes no
     * range.
     */
    public abstract long indexOf(byte value, long fromIndex, long toIndex);

    public abstract long indexOfBytes(ByteSequence bytes);

    public abstract Buffer buffer();

    public abstract void copyTo(Buffer buffer, long byteCount);

    public abstract void skipBytes(long byteCount);

    public abstract String readUtf8Line();

    public abstract boolean request(long byteCount);

    public abstract String readUtf8(long byteCount);

    public abstract void skip(long byteCount);

    public abstract ByteSequence readByteString(long byteCount);

    public abstract ByteSequence readByteStringValue();

    public abstract byte[] readByteArray() throws EOFException;

    public abstract PeekSource peek();

    public abstract InputStream inputStream();

    public abstract boolean rangeEquals(long offset, ByteSequence bytes);

    public abstract int select(SelectOptions options);
}
