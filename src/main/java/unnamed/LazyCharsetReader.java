/*
 * Reads characters from a buffered byte source, building the underlying InputStreamReader only on
 * the first read so the charset can come from a leading byte order mark, with the given charset as
 * fallback. close works both before and after that first read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import okio.BufferedSource;

public final class LazyCharsetReader extends Reader {
    public final Charset charset;
    public final BufferedSource source;
    public boolean closed;
    public InputStreamReader reader;

    public LazyCharsetReader(BufferedSource byteSource, Charset charset) {
        this.source = byteSource;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        // The closed flag is set first, so later reads fail even if closing throws; once built,
        // the reader owns the stream over the source, otherwise the source is closed directly.
        this.closed = true;
        InputStreamReader inputStreamReader = this.reader;
        if (inputStreamReader != null) {
            inputStreamReader.close();
        } else {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] buffer, int offset, int count) throws IOException {
        buffer.getClass();
        // A read after close goes to ErrorReporter.ioFailure with the message Stream closed
        // instead of touching the source.
        if (!this.closed) {
            InputStreamReader inputStreamReader = this.reader;
            if (inputStreamReader == null) {
                BufferedSource byteSource = this.source;
                inputStreamReader = new InputStreamReader(byteSource.inputStream(), okhttp3.internal.Util.readBomAsCharset(byteSource, this.charset));
                this.reader = inputStreamReader;
            }
            return inputStreamReader.read(buffer, offset, count);
        } else {
            ErrorReporter.ioFailure("Stream closed");
            return 0;
        }
    }
}
