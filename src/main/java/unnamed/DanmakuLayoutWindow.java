/*
 * Immutable value holding a time window in milliseconds: a start, an end and a prefetch span. Two
 * windows are equal exactly when all three numbers match, and the hash is built from the same
 * three fields.
 */
package unnamed;

public final class DanmakuLayoutWindow {
    public final long startTimeMs;
    public final long endTimeMs;
    public final long prefetchTimeMs;

    public DanmakuLayoutWindow(long startTimeMs, long endTimeMs, long prefetchTimeMs) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.prefetchTimeMs = prefetchTimeMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DanmakuLayoutWindow)) return false;
        DanmakuLayoutWindow that = (DanmakuLayoutWindow) other;
        if (this.startTimeMs != that.startTimeMs) return false;
        if (this.endTimeMs != that.endTimeMs) return false;
        return this.prefetchTimeMs == that.prefetchTimeMs;
    }

    @Override
    public final int hashCode() {
        // The helper combines start and end, and the prefetch hash is added last, so every field
        // that equals checks also feeds the hash.
        int hc1 = MiscUtils.hashCombineLong(Long.hashCode(this.startTimeMs) * 31, 31, this.endTimeMs);
        return Long.hashCode(this.prefetchTimeMs) + hc1;
    }

    @Override
    public final String toString() {
        // The helper builder begins with the start time and its labels, and the end and prefetch
        // values are appended after it.
        StringBuilder sb = MiscUtils.newBuilderWithLong(this.startTimeMs, "CanvasDanmakuLayoutWindow(startTimeMs=", ", endTimeMs=");
        sb.append(this.endTimeMs);
        StringBuilder sb2 = sb.append(", prefetchTimeMs=");
        sb2.append(this.prefetchTimeMs);
        sb2.append(")");
        return sb2.toString();
    }
}
