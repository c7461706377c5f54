/*
 * An immutable value holding six statistics counts, with equality, hashing and text output over
 * all of them.
 */
package unnamed;

public final class TraktStatisticsSummary {
    public final int collectedItems;
    public final int ratings;
    public final int watchedEpisodes;
    public final int watchedMinutes;
    public final int watchedMovies;
    public final int watchedShows;

    /**
     * The parameter order differs from the field declaration order, so positional calls must
     * follow this order: movies, shows, episodes, minutes, collected items, ratings.
     */
    public TraktStatisticsSummary(int watchedMovies, int watchedShows, int watchedEpisodes, int watchedMinutes, int collectedItems, int ratings) {
        this.watchedMovies = watchedMovies;
        this.watchedShows = watchedShows;
        this.watchedEpisodes = watchedEpisodes;
        this.watchedMinutes = watchedMinutes;
        this.collectedItems = collectedItems;
        this.ratings = ratings;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof TraktStatisticsSummary)) {
            return false;
        }

        // Fields are compared in constructor order, and the method returns false at the first
        // mismatch.
        if(this.watchedMovies != ((TraktStatisticsSummary)obj).watchedMovies) {
            return false;
        }

        if(this.watchedShows != ((TraktStatisticsSummary)obj).watchedShows) {
            return false;
        }

        if(this.watchedEpisodes != ((TraktStatisticsSummary)obj).watchedEpisodes) {
            return false;
        }

        if(this.watchedMinutes != ((TraktStatisticsSummary)obj).watchedMinutes) {
            return false;
        }

        if(this.collectedItems != ((TraktStatisticsSummary)obj).collectedItems) {
            return false;
        }

        return this.ratings == ((TraktStatisticsSummary)obj).ratings;
    }

    @Override
    public final int hashCode() {
        // Seeds with watchedMovies' hash times 31 and folds in shows, episodes, minutes and
        // collected items through the helper with factor 31. The ratings hash is added last.
        return Integer.hashCode(this.ratings) + StringFormat.combineHash(this.collectedItems, StringFormat.combineHash(this.watchedMinutes, StringFormat.combineHash(this.watchedEpisodes, StringFormat.combineHash(this.watchedShows, Integer.hashCode(this.watchedMovies) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = StringFormat.startBuilder("TraktStatisticsSummary(watchedMovies=", this.watchedMovies, ", watchedShows=", this.watchedShows, ", watchedEpisodes=");
        CommonUtils.appendIntsAndStrings(stringBuilder0, this.watchedEpisodes, ", watchedMinutes=", this.watchedMinutes, ", collectedItems=");
        // The last two counts are appended directly, ending the text as, for example, ",
        // collectedItems=2, ratings=5)".
        return stringBuilder0.append(this.collectedItems).append(", ratings=").append(this.ratings).append(")").toString();
    }
}
