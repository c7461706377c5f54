/*
 * Queued task that resets one multiplexed stream. It writes a reset with code 9 for streamId and
 * then removes the id from the connection's pending push streams. The connection's monitor guards
 * that removal. Both constructors pass the same name and flag to QueuedTask and differ only in the
 * variant they set. runOnce returns -1L on every path.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamResetTask extends QueuedTask {
    public final int variant;
    public final MultiplexedConnection connection;
    public final int streamId;
    public final List headers;

    public StreamResetTask(final String s, final MultiplexedConnection connection, final int streamId, final List headers) {
        super(s, true);
        this.variant = 1;
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
    }

    public StreamResetTask(final String s, final MultiplexedConnection connection, final int streamId, final List headers,
                           final boolean b) {
        super(s, true);
        this.variant = 0;
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
    }

    @Override
    public final long runOnce() {
        switch (this.variant) {
            case 0:
                try {
                    // the writer may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // The reset is written before the bookkeeping, so if the write throws the
                    // stream id stays in pendingPushStreams.
                    this.connection.writer.resetStream(this.streamId, 9);
                    final MultiplexedConnection connection = this.connection;
                    // Locking the connection orders this removal with any other code that
                    // synchronizes on the same connection.
                    synchronized (connection) {
                        connection.pendingPushStreams.remove(this.streamId);
                    }
                } catch (IOException ex) {
                }
                // A failed reset is ignored, and the task still returns -1L.
                return -1L;
            default:
                try {
                    // the writer may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // This path writes the same reset code 9 and removes the id in the same way as
                    // variant 0.
                    this.connection.writer.resetStream(this.streamId, 9);
                    final MultiplexedConnection connection = this.connection;
                    synchronized (connection) {
                        connection.pendingPushStreams.remove(this.streamId);
                    }
                } catch (IOException ex) {
                }
                return -1L;
        }
    }
}
