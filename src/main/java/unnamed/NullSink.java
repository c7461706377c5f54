/*
 * Byte sink that discards everything written; close and flush do nothing and it has no timeout.
 */
package unnamed;

import okio.Timeout;
import okio.Buffer;

/**
 * Sink that discards everything written to it.
 */
public final class NullSink implements ByteSink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer buffer2, long j) throws java.io.IOException {
        buffer2.getClass();
        // Skipping consumes j bytes from the source buffer, as a write would.
        buffer2.skip(j);
    }
}
