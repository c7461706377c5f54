/*
 * Immutable value holding movie, series and episode counts, compared field by field. Its text form
 * is labelled HomeMediaStats rather than the class name.
 */
package unnamed;

public final class HomeCounts {
    public final int episodeCount;
    public final int movieCount;
    public final int seriesCount;

    /**
     * The arguments come in the order movie, series, episode, which differs from the order the
     * fields are declared in. Callers must follow the constructor's order.
     */
    public HomeCounts(int movieCount, int seriesCount, int episodeCount) {
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
        this.episodeCount = episodeCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another HomeCounts whose three counts all match. The comparison stops at
        // the first count that differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCounts)) {
            return false;
        }
        HomeCounts homeCounts = (HomeCounts) obj;
        if (this.movieCount != homeCounts.movieCount) {
            return false;
        }
        if (this.seriesCount != homeCounts.seriesCount) {
            return false;
        }
        return this.episodeCount == homeCounts.episodeCount;
    }

    @Override
    public final int hashCode() {
        // Movie and series counts go into StringFormat.hashCombineInt, and the episode count's
        // hash is added to the result. Equal objects therefore give equal hashes.
        return Integer.hashCode(this.episodeCount) + StringFormat.hashCombineInt(this.seriesCount, Integer.hashCode(this.movieCount) * 31, 31);
    }

    @Override
    public final String toString() {
        return MiscUtils.finish(StringFormat.startToString("HomeMediaStats(movieCount=", this.movieCount, ", seriesCount=", this.seriesCount, ", episodeCount="), this.episodeCount, ")");
    }
}
