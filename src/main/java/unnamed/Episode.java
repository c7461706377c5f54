/*
 * Value type for one episode of a show, identified by TMDB id, with season, episode number and a
 * progress value. Equality and hashing cover all four fields, and getScale reports the progress.
 */
package unnamed;

public final class Episode extends StreamaUtils {
    public final int showTmdbId;
    public final int season;
    public final int number;
    public final double progress;

    public Episode(int showTmdbId, int season, int number, double progress) {
        this.showTmdbId = showTmdbId;
        this.season = season;
        this.number = number;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        // Double.compare is used for progress, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode below.
        return this.showTmdbId == episode.showTmdbId && this.season == episode.season && this.number == episode.number && Double.compare(this.progress, episode.progress) == 0;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.showTmdbId) * 31;
        int withSeason = StringFormat.hashCombineInt(this.season, i, 31);
        int withNumber = StringFormat.hashCombineInt(this.number, withSeason, 31);
        // The int fields are folded in declaration order with multiplier 31; progress is added
        // last with no further multiply.
        return Double.hashCode(this.progress) + withNumber;
    }

    @Override
    public final double getScale() {
        // The base class's scale is the same number as progress, for example 0.5 for an episode
        // half watched.
        return this.progress;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Episode(showTmdbId=");
        sb.append(this.showTmdbId);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(')');
        return sb.toString();
    }
}
