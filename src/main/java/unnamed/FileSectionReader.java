/*
 * Reads bytes from one window of a file channel. The window starts at offset and spans length
 * bytes, and callers give positions relative to its start. Closing closes the source object rather
 * than the channel field.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileSectionReader implements Closeable {
    public static final RandomAccessFileOpener Companion = new RandomAccessFileOpener();

    public final Closeable source;
    public final FileChannel channel;
    public final long offset;
    public final long length;

    public FileSectionReader(Closeable source, FileChannel channel, long offset, long length) {
        this.source = source;
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    /**
     * Returns the number of bytes copied into bytes from start, or -1 at or past the window end.
     * Negative positions and out-of-range slices fail the requirement checks.
     */
    public final int readAt(long position, byte[] bytes, int start, int count) {
        try {
            if (position < 0) {
                MultiFunctionAdapter.throwIllegalArgument("Failed requirement.");
                return 0;
            }
            if (start < 0 || count < 0 || start + count > bytes.length) {
                MultiFunctionAdapter.throwIllegalArgument("Failed requirement.");
                return 0;
            }
            if (position >= this.length) {
                return -1;
            }
            // The count is capped so a read never passes the window end: with length 100, position
            // 90 and count 32, only 10 bytes are requested.
            ByteBuffer wrap = ByteBuffer.wrap(bytes, start, (int) Math.min(count, this.length - position));
            int total = 0;
            while (wrap.hasRemaining()) {
                // A positional read at offset plus position plus bytes already read; it does not
                // move the channel's own position.
                int read = this.channel.read(wrap, this.offset + position + total);
                // End of file or no progress stops the loop, so it cannot spin.
                if (read < 0 || read == 0) {
                    break;
                }
                total += read;
            }
            if (total == 0) {
                return -1;
            }
            return total;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
