/*
 * Wraps a stream and frames each non-empty write as one HTTP/1.1 chunk with a hex length line.
 * Single bytes and whole arrays go through the three-argument write, and finish writes the
 * terminating chunk.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ChunkedOutputStream extends FilterOutputStream {
    public ChunkedOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }

    public final void finish() {
        try {
            // Zero-size chunk plus empty trailer. It neither flushes nor closes the wrapped
            // stream.
            this.out.write("0\r\n\r\n".getBytes());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // Skipped because a zero-length chunk would end the body early.
        if (i2 == 0) {
            return;
        }
        // Example: a 26-byte write is preceded by "1a\r\n".
        this.out.write(String.format("%x\r\n", Integer.valueOf(i2)).getBytes());
        this.out.write(bArr, i, i2);
        this.out.write("\r\n".getBytes());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
