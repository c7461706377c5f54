/*
 * Sink that runs in one of two modes chosen by kind. Kind 0 forwards write, flush and close to
 * another SinkWrapper inside a TimeoutGuard enter/exit bracket. It writes in chunks that stop at
 * the first whole-segment boundary reaching 65536 bytes, and brackets each chunk separately. Other
 * kinds copy segments straight from the okio Buffer into an OutputStream, checking an IoTimeout
 * before each segment and recycling drained segments. write, flush and close rethrow any Throwable
 * unchanged through sneakyThrow.
 */
package unnamed;

import okio.Buffer;
import java.io.IOException;
import java.io.OutputStream;

public final class SinkWrapper implements SinkType {
    public final int kind; //вид обертки: 0 — sink под AsyncTimeout, иначе — OutputStream с таймаутом
    /**
     * For kind 0, stream holds the TimeoutGuard and delegate holds the wrapped SinkWrapper. For
     * other kinds, stream holds the OutputStream and delegate holds the IoTimeout.
     */
    public final Object stream;
    public final Object delegate;

    public SinkWrapper(Object stream, Object delegate, int kind) {
        this.kind = kind;
        this.stream = stream;
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer buffer2, long byteCount) {
        try {
            buffer2.getClass();
            switch (this.kind) {
                case 0:
                    // byteCount is checked against buffer2.size with offset 0 before any byte is
                    // written.
                    ClickModifiers.checkOffsetAndCount(buffer2.size, 0L, byteCount);
                    // Each pass starts again at buffer2.head, so the wrapped sink must remove the
                    // bytes it is handed from the buffer, or the same bytes would be written
                    // again.
                    while (byteCount > 0) {
                        SegmentHeader head = buffer2.head;
                        head.getClass();
                        long j = 0;
                        // Sums whole segments until byteCount is covered or at least 65536 bytes
                        // are counted, then clamps to byteCount. With 8192-byte segments,
                        // byteCount 100000 gives passes of 65536 then 34464, and byteCount 5000
                        // gives a single pass of 5000.
                        while (true) {
                            if (j < 65536) {
                                j += head.limit - head.pos;
                                if (j < byteCount) {
                                    head = head.next;
                                    head.getClass();
                                } else {
                                    j = byteCount;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        TimeoutGuard timeoutGuard = ((TimeoutGuard) stream/*timeout*/);
                        SinkWrapper sink = (SinkWrapper) delegate/*sink*/;
                        // The guard is entered before the call and exited after it. A true result
                        // from exit means the deadline passed, and it turns either an IOException
                        // or a completed write into the guard's timeout exception.
                        timeoutGuard.enter();
                        try {
                            try {
                                // the delegate may throw IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                sink.write(buffer2, j);
                            } catch (IOException e3) {
                                throw timeoutGuard.exit() ? timeoutGuard.newTimeoutException(e3) : e3;
                            }
                        } catch (Throwable e3) {
                            timeoutGuard.exit();
                            throw e3;
                        }
                        if (timeoutGuard.exit()) {
                            throw timeoutGuard.newTimeoutException(null);
                        }
                        // Only the chunk just handed on is subtracted, and the loop ends when
                        // nothing is left.
                        byteCount -= j;
                    }
                    return;
                default:
                    ClickModifiers.checkOffsetAndCount(buffer2.size, 0L, byteCount);
                    while (byteCount > 0) {
                        ((IoTimeout) delegate).throwIfReached();
                        SegmentHeader head2 = buffer2.head;
                        head2.getClass();
                        // At most one segment is written per pass. For example, byteCount 10000
                        // with a full 8192-byte head writes 8192, recycles that segment, then
                        // writes 1808 from the next one.
                        long min = Math.min(byteCount, head2.limit - head2.pos);
                        ((OutputStream) stream).write(head2.data, head2.pos, (int) min);
                        head2.pos += (int) min;
                        byteCount -= min;
                        // The buffer's position and size are advanced by hand here, because the
                        // OutputStream only receives the raw bytes.
                        buffer2.size -= min;
                        // A drained segment is unlinked and returned to the pool, so the next pass
                        // reads the new head.
                        if (head2.pos == head2.limit) {
                            buffer2.head = head2.unlink();
                            SegmentPool.recycle(head2);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        try {
            switch (this.kind) {
                case 0:
                    TimeoutGuard timeoutGuard = ((TimeoutGuard) stream/*timeout*/);
                    SinkWrapper sink = (SinkWrapper) delegate/*sink*/;
                    // Uses the same enter/exit bracket as write, here around a single flush.
                    timeoutGuard.enter();
                    try {
                        try {
                            // the delegate may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                        } catch (IOException e3) {
                            throw timeoutGuard.exit() ? timeoutGuard.newTimeoutException(e3) : e3;
                        }
                    } catch (Throwable e3) {
                        timeoutGuard.exit();
                        throw e3;
                    }
                    if (timeoutGuard.exit()) {
                        throw timeoutGuard.newTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) stream).flush();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        try {
            switch (this.kind) {
                case 0:
                    TimeoutGuard timeoutGuard = ((TimeoutGuard) stream/*timeout*/);
                    SinkWrapper sink = (SinkWrapper) delegate/*sink*/;
                    timeoutGuard.enter();
                    try {
                        try {
                            // the delegate may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                        } catch (IOException e3) {
                            throw timeoutGuard.exit() ? timeoutGuard.newTimeoutException(e3) : e3;
                        }
                    } catch (Throwable e3) {
                        timeoutGuard.exit();
                        throw e3;
                    }
                    if (timeoutGuard.exit()) {
                        throw timeoutGuard.newTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) stream).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IoTimeout timeout() {
        // Kind 0 reports its guard, and other kinds report the IoTimeout they check during write.
        switch (this.kind) {
            case 0:
                return ((TimeoutGuard) stream/*timeout*/);
            default:
                return (IoTimeout) delegate/*timeout*/;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((SinkWrapper) delegate/*sink*/) + ")";
            default:
                return "sink(" + ((OutputStream) stream) + ")";
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the Throwable leaves exactly as it came. The
        // RuntimeException return type lets call sites write throw sneakyThrow(...), although this
        // method never returns.
        throw (T) thrown;
    }
}
