/*
 * Streams one HTTP/2 header block to the caller across a frame and the CONTINUATION frames (type
 * 9) that follow it. The fields carry the current frame's state between calls. read hands out
 * payload bytes of the current frame until remaining reaches zero. Then it skips the padding and
 * stops at flag bit 4 (END_HEADERS); otherwise it reads the next 9-byte frame header and checks
 * that it continues the same stream. close leaves the underlying source open.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameReader implements CacheFile {
    public int length;
    public int flags;
    public int streamId;
    public final ByteSource source;
    public int remaining;
    public int padding;

    public FrameReader(ByteSource source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer buffer2, long j) {
        int type;
        buffer2.getClass();
        while (true) {
            int remainingVal = this.remaining;
            ByteSource source = this.source;
            if (remainingVal != 0) {
                // Caps each read at the bytes left in this frame, so a read never runs into the
                // next frame header; for example, j=8192 with remaining 100 reads at most 100.
                long read = source.read(buffer2, Math.min(j, remainingVal));
                if (read == -1) {
                    return -1;
                }
                this.remaining -= (int) read;
                return read;
            }
            // Padding is skipped only after the payload is drained, then zeroed so the next pass
            // does not skip it again.
            source.skip(this.padding);
            this.padding = 0;
            if ((this.flags & 4) != 0) {
                return -1;
            }
            // Read the next CONTINUATION frame header
            int previousStreamId = this.streamId;
            // The frame header is 3 bytes of length, 1 of type, 1 of flags and 4 of stream id,
            // read in that order.
            int frameLength = CloseUtils.readMediumLength(source);
            this.remaining = frameLength;
            this.length = frameLength;
            type = source.readByte() & 255;
            this.flags = source.readByte() & 255;
            Logger logger = FrameLogging.LOGGER;
            if (logger.isLoggable(Level.FINE)) {
                FrameConstants frameConstants = Http2Frames.INSTANCE;
                logger.fine(Http2Frames.formatFrame(this.streamId, this.length, type, this.flags, true));
            }
            // The top bit of the 32-bit stream id is reserved in HTTP/2, so it is masked off.
            int newStreamId = source.readInt() & Integer.MAX_VALUE;
            this.streamId = newStreamId;
            if (type != 9) {
                break;
            }
            // A CONTINUATION frame must carry the same stream id as the frame before it.
            if (newStreamId != previousStreamId) {
                ErrorReporter.ioFailure("TYPE_CONTINUATION streamId changed");
                return 0;
            }
        }
        // Reached when the next frame is of any type other than CONTINUATION, which breaks an
        // unfinished header block.
        ErrorReporter.ioFailure(CommonUtils.concatIntAndString(type, " != TYPE_CONTINUATION"));
        return 0;
    }

    @Override
    public final JsonConfig timeout() {
        return this.source.timeout();
    }
}
