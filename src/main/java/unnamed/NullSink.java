package unnamed;

/**
 * Sink that discards everything written to it.
 */
public final class NullSink implements ByteSink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final JsonConfig timeout() {
        return JsonConfig.NONE;
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        // A null buffer throws before anything is skipped.
        buffer2.getClass();
        // Skipping consumes j bytes, so the writer sees them as written even though nothing is
        // kept.
        buffer2.skip(j);
    }
}
