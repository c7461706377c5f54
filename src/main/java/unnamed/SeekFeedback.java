/*
 * Immutable pair of a seek direction and an amount in milliseconds, compared on both fields.
 */
package unnamed;

public final class SeekFeedback {
    public final SeekDirection direction;
    public final long amountMs;

    public SeekFeedback(SeekDirection seekDirection, long amountMs) {
        this.direction = seekDirection;
        this.amountMs = amountMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeekFeedback)) {
            return false;
        }
        SeekFeedback seekFeedback = (SeekFeedback) other;
        return this.direction == seekFeedback.direction && this.amountMs == seekFeedback.amountMs;
    }

    public final int hashCode() {
        // The hash is direction * 31 plus Long.hashCode(amountMs). Two equal seeks of 10000 ms in
        // the same direction hash alike, as equals requires.
        return Long.hashCode(this.amountMs) + (this.direction.hashCode() * 31);
    }

    public final String toString() {
        return "SeekFeedback(direction=" + this.direction + ", amountMs=" + this.amountMs + ")";
    }
}
