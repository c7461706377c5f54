package unnamed;

/**
 * The movie variant of the Trakt scrobble target (Episode is the other): the movie's TMDB id and
 * the watched progress in percent, which getScale returns.
 */
public final class MovieRequest extends StreamaUtils {
    public final int tmdbId;
    public final double progress;

    public MovieRequest(int tmdbId, double progress) {
        this.tmdbId = tmdbId;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieRequest)) {
            return false;
        }
        MovieRequest other = (MovieRequest) obj;
        return this.tmdbId == other.tmdbId && Double.compare(this.progress, other.progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.progress) + Integer.hashCode(this.tmdbId) * 31;
    }

    @Override
    public final double getScale() {
        return this.progress;
    }

    @Override
    public final String toString() {
        return "MovieRequest(tmdbId=" + this.tmdbId + ", progress=" + this.progress + ')';
    }
}
