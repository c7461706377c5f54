/*
 * Value pair of an episode number and an optional season, with equality and hashing over both.
 */
package unnamed;

public final class SeasonEpisodeCandidate {
    public final int episode;
    public final Integer season;

    /**
     * Takes the episode first and the season second, the reverse of the order toString prints;
     * season may be null.
     */
    public SeasonEpisodeCandidate(int i, Integer num) {
        this.season = num;
        this.episode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonEpisodeCandidate)) {
            return false;
        }
        SeasonEpisodeCandidate seasonEpisodeCandidate = (SeasonEpisodeCandidate) obj;
        return SharedHelpers.objectsEqual(this.season, seasonEpisodeCandidate.season) && this.episode == seasonEpisodeCandidate.episode;
    }

    @Override
    public final int hashCode() {
        Integer num = this.season;
        // A null season counts as 0, so season null with episode 3 hashes to 3, and two
        // null-season candidates are equal when their episodes match.
        return Integer.hashCode(this.episode) + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SeasonEpisodeCandidate(season=" + this.season + ", episode=" + this.episode + ")";
    }
}
