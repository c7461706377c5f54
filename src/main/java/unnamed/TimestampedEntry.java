/*
 * Wraps a TmdbLocalizedMedia with the wall-clock time it was created and a negative flag taken
 * from one bit of an integer. The wrapper gets value-style equality, hashing and text over all
 * three.
 */
package unnamed;

public final class TimestampedEntry {
    public final TmdbLocalizedMedia data;
    public final long cachedAt;
    public final boolean negative;

    public TimestampedEntry(TmdbLocalizedMedia data, int isNegativeFlag) {
        // The timestamp comes from the system clock at construction. Two entries with equal data
        // made in different milliseconds are therefore unequal.
        long cachedAt = System.currentTimeMillis();
        // Only bit 4 matters: a flag of 0 or 1 gives true, while 4 or 5 gives false.
        boolean negative = (isNegativeFlag & 4) == 0;
        this.data = data;
        this.cachedAt = cachedAt;
        this.negative = negative;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimestampedEntry otherEntry)) return false;
        if (!SharedHelpers.objectsEqual(data, otherEntry.data)) return false;
        if (cachedAt != otherEntry.cachedAt) return false;
        return negative == otherEntry.negative;
    }

    @Override
    public final int hashCode() {
        // The data field is dereferenced without a null check, so a null data makes hashCode
        // throw.
        int result = data.hashCode() * 31;
        long longValue = cachedAt;
        result = MiscUtils.hashCombineLong(result, 31, longValue);
        return Boolean.hashCode(negative) + result;
    }

    @Override
    public final String toString() {
        return "TimestampedEntry(data=" + data + ", cachedAt=" + cachedAt + ", negative=" + negative + ")";
    }
}
