/*
 * Wraps a response body's input stream so that closing the stream also closes the upstream
 * Response, releasing it once the reader finishes.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The upstream body stream; closing it closes the upstream response too. */
public final class ResponseBodyStreamWrapper extends FilterInputStream {
    public final Response upstream;

    public ResponseBodyStreamWrapper(Response upstream, InputStream stream) {
        super(stream);
        this.upstream = upstream;
    }

    @Override
    public final void close() throws IOException {
        try {
            super.close();
        } finally {
            // Runs in finally, so the upstream response closes even when closing the stream
            // throws.
            this.upstream.close();
        }
    }
}
