/*
 * Joins Closeable, Flushable and okio's Sink in one type; close and flush are redeclared without a
 * checked IOException, while write may still throw it.
 */
package unnamed;

import okio.Sink;
import okio.Timeout;
import okio.Buffer;
import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable, Sink {
    @Override // java.io.Closeable
    void close();

    @Override // java.io.Flushable
    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount) throws java.io.IOException;
}
