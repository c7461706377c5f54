package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * close and flush are narrowed so that they declare no checked IOException.
 */
public interface ByteSink extends Closeable, Flushable {
    @Override // java.io.Closeable
    void close();

    @Override // java.io.Flushable
    void flush();

    JsonConfig timeout();

    void write(Buffer2 source, long byteCount);
}
