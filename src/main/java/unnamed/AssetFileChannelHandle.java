package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Resource handle for a file-descriptor plus its channel; closing it closes
 * the channel first, then the descriptor.
 */
public final class AssetFileChannelHandle implements Closeable {
    public final AssetFileDescriptor descriptor;
    public final FileChannel channel;

    public AssetFileChannelHandle(final AssetFileDescriptor descriptor, final FileChannel channel) {
        this.descriptor = descriptor;
        this.channel = channel;
    }

    @Override
    public final void close() throws IOException {
        // A failure closing the channel is swallowed so the descriptor is still closed. Only the
        // descriptor's exception reaches the caller.
        try {
            channel.close();
        } catch (Throwable ignore) {
        }
        descriptor.close();
    }
}
