/*
 * Immutable total, peak and flag. mergeWith returns a new instance that adds the totals through
 * PackedOffset.plus, keeps the larger peak and ORs the flags, and leaves both inputs unchanged.
 */
package unnamed;

public final class AccumulatedStats {
    public final long total;
    public final long peak;
    public final boolean flagged;

    public AccumulatedStats(long total, long peak, boolean flagged) {
        this.total = total;
        this.peak = peak;
        this.flagged = flagged;
    }

    public final AccumulatedStats mergeWith(AccumulatedStats summand) {
        return new AccumulatedStats(PackedOffset.plus(this.total, summand.total), Math.max(this.peak, summand.peak), this.flagged || summand.flagged);
    }
}
