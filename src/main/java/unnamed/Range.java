/*
 * Immutable span tying an item to start and end offsets plus a string tag. It offers value
 * equality and a copy helper that keeps chosen fields.
 */
package unnamed;

public final class Range {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(Object item, int start, int end) {
        // The three-argument form uses an empty tag.
        this(item, start, end, "");
    }

    public Range(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // start equal to end is allowed as an empty span: (x, 3, 3) passes, while (x, 5, 2) is
        // rejected through ArgumentChecks.
        if (!(start <= end)) {
            ArgumentChecks.throwIllegalArgument("Reversed range is not supported");
        }
    }

    /**
     * Each set mask bit keeps the existing value: bit 1 the item, bit 2 start, bit 4 end. Mask 6
     * keeps start and end and takes the new item. The tag is always carried over, and the
     * constructor checks the bounds again.
     */
    public static Range copy$default(Range range, Object itemValue, int start, int end, int mask) {
        Object item = (mask & 1) != 0 ? range.item : itemValue;
        int newStart = (mask & 2) != 0 ? range.start : start;
        int newEnd = (mask & 4) != 0 ? range.end : end;
        String tag = range.tag;
        return new Range(item, newStart, newEnd, tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Range)) {
            return false;
        }
        Range range = (Range) obj;
        if (SharedHelpers.areEqual(this.item, range.item) && this.start == range.start && this.end == range.end && SharedHelpers.areEqual(this.tag, range.tag)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        // A null item hashes to 0, while the tag is dereferenced and so must be non-null.
        int result = (item == null ? 0 : item.hashCode()) * 31;
        result = StringFormat.hashCombineInt(this.start, result, 31);
        result = StringFormat.hashCombineInt(this.end, result, 31);
        return this.tag.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
