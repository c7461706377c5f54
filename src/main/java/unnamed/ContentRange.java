/*
 * Immutable value holding start, end and total positions, with equality over all three fields.
 */
package unnamed;

public final class ContentRange {
    public final long start;
    public final long end;
    public final long total;

    public ContentRange(long start, long end, long total) {
        this.start = start;
        this.end = end;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentRange)) return false;
        ContentRange other = (ContentRange) obj;
        // All three fields must match; any difference makes the ranges unequal.
        if (this.start != other.start) return false;
        if (this.end != other.end) return false;
        return this.total == other.total;
    }

    @Override
    public final int hashCode() {
        // Only the three compared fields feed the hash, so ranges that are equal produce equal
        // hashes.
        return Long.hashCode(this.total) + MiscUtils.hashCombineLong(Long.hashCode(this.start) * 31, 31, this.end);
    }

    @Override
    public final String toString() {
        // The output has the form ContentRange(start=…, end=…, total=…).
        return MiscUtils.newBuilderWithLong(this.start, "ContentRange(start=", ", end=").append(this.end).append(", total=").append(this.total).append(")").toString();
    }
}
