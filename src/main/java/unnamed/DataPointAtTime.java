/*
 * Mutable pair of a long time and a float sample, with value-based equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    public DataPointAtTime() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        if (this.time != ((DataPointAtTime) obj).time) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, which
        // agrees with Float.hashCode below.
        return Float.compare(this.dataPoint, ((DataPointAtTime) obj).dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.time);
        return Float.hashCode(this.dataPoint) + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }
}
