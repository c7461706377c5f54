/*
 * Describes a time span in milliseconds that includes its start and excludes its end, with value
 * equality and a membership test.
 */
package unnamed;

public final class SkipSegment {
    public final long startMs;
    public final long endMs;

    /**
     * @param startMs 开始时间（毫秒）
     * @param endMs 结束时间（毫秒，不含）
     */
    public SkipSegment(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /**
     * For example, with start 1000 and end 5000, times 1000 and 4999 are inside but 5000 is not. A
     * segment whose startMs is not below endMs contains no time at all.
     */
    public final boolean contains(long timeMs) {
        return timeMs < this.endMs && this.startMs <= timeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipSegment)) {
            return false;
        }
        SkipSegment skipSegment = (SkipSegment) obj;
        if (this.startMs != skipSegment.startMs) {
            return false;
        }
        return this.endMs == skipSegment.endMs;
    }

    @Override
    public final int hashCode() {
        // startMs's hash times 31 is added to endMs's hash, so swapping the two values usually
        // changes the hash.
        return Long.hashCode(this.endMs) + (Long.hashCode(this.startMs) * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.appendLongAndBuild(HashUtil.startBuilderWithLong(this.startMs, "SkipSegment(startMs=", ", endMs="), this.endMs, ")");
    }
}
