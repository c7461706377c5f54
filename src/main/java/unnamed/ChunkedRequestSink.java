/*
 * Writes a request body in HTTP chunked transfer encoding to its ChunkedWriter's sink. Each write
 * becomes one chunk, flush passes through until closed, and close ends the body once and releases
 * the timeout.
 */
package unnamed;

import okio.Buffer;

public final class ChunkedRequestSink implements ByteSink {
    public final ChunkedWriter exchange;
    public boolean closed;
    public final DelegatingTimeout sinkTimeout;

    public ChunkedRequestSink(ChunkedWriter exchange) {
        this.exchange = exchange;
        this.sinkTimeout = new DelegatingTimeout(exchange.sink.timeout());
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // terminating zero-length chunk
        this.exchange.sink.writeUtf8("0\r\n\r\n");
        DelegatingTimeout delegatingTimeout = this.sinkTimeout;
        IoTimeout base = delegatingTimeout.delegate;
        // Swapping in NONE and then clearing the old delegate's deadline and timeout leaves no
        // deadline on the underlying sink after close.
        delegatingTimeout.delegate = IoTimeout.NONE;
        base.clearDeadline();
        base.clearTimeout();
        this.exchange.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        this.exchange.sink.flush();
    }

    @Override
    public final IoTimeout timeout() {
        return this.sinkTimeout;
    }

    @Override
    public final void write(Buffer buffer2, long n) {
        BufferSink bufferSink = this.exchange.sink;
        if (!this.closed) {
            // A zero-length chunk would be read as the end of the body, so empty writes emit
            // nothing.
            if (n == 0L) {
                return;
            }
            // Each frame is the length in hex, CRLF, the data, CRLF; a 26-byte write gives 1a,
            // CRLF, the bytes, CRLF.
            bufferSink.writeHexLong(n);
            bufferSink.writeUtf8("\r\n");
            bufferSink.write(buffer2, n);
            bufferSink.writeUtf8("\r\n");
        } else {
            MultiFunctionAdapter.throwIllegalState("closed");
        }
    }
}
