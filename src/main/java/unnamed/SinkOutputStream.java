/*
 * An OutputStream over an okio-style sink, in one of two modes chosen by kind. Kind 0 writes
 * directly into a Buffer and treats flush and close as no-ops. Any other kind writes into a
 * RealSink's inner buffer and emits complete segments after each write. That mode flushes only
 * while open and closes the RealSink on close. The sink passed in must match the kind, or the
 * casts throw ClassCastException.
 */
package unnamed;

import okio.Buffer;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {

    // 0: writes straight into a buffer; otherwise into a sink that may be closed
    public final int kind;
    public final Sink sink;

    @Override
    public final void write(int b) {
        switch (this.kind) {
            // writeByte keeps only the low 8 bits of b, matching OutputStream's contract for
            // write(int).
            case 0:
                ((Buffer) this.sink).writeByte(b);
                return;
            default:
                RealSink realSink = (RealSink) this.sink;
                if (realSink.closed) {
                    // A write after close goes to ErrorReporter.reportClosed instead of reaching
                    // the buffer.
                    ErrorReporter.reportClosed("closed");
                    return;
                } else {
                    realSink.sink.writeByte((byte) b);
                    // Pushes full segments downstream, so bytes do not pile up in the inner buffer
                    // between flushes.
                    realSink.emitCompleteSegments();
                    return;
                }
        }
    }

    public SinkOutputStream(Sink sink, int i) {
        super();
        this.kind = i;
        this.sink = sink;
    }

    private final void reserved() {
    }

    private final void flushIfOpen() {
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((RealSink) this.sink).close();
                break;
        }
    }

    @Override
    public final void flush() {
        switch (this.kind) {
            case 0:
                break;
            default:
                RealSink realSink = (RealSink) this.sink;
                // Flushing after close is skipped silently rather than reported.
                if (!realSink.closed) {
                    realSink.flush();
                    break;
                }
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((Buffer) this.sink) + ".outputStream()";
            default:
                return ((RealSink) this.sink) + ".outputStream()";
        }
    }

    @Override
    public final void write(byte[] data, int off, int len) {
        int kind = this.kind;
        Sink sink = this.sink;
        // data is null-checked before either branch; off and len go to the buffer unchanged.
        data.getClass();
        switch (kind) {
            case 0:
                ((Buffer) sink).write(data, off, len);
                return;
            default:
                RealSink realSink = (RealSink) sink;
                if (realSink.closed) {
                    ErrorReporter.reportClosed("closed");
                    return;
                } else {
                    realSink.sink.write(data, off, len);
                    realSink.emitCompleteSegments();
                    return;
                }
        }
    }
}
