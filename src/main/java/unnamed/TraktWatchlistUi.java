/*
 * Watchlist UI model holding lists of shows and movies, plus a combined list built once in the
 * constructor. Equality and hashing use only the two source lists, not the combined one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TraktWatchlistUi {
    public final List shows;

    public final List movies;
    public final ArrayList combinedItems;

    public TraktWatchlistUi(List shows, List movies) {
        shows.getClass();
        movies.getClass();
        this.shows = shows;
        this.movies = movies;

        // Movies are passed first and shows second, and the result is computed once here rather
        // than on each getCombinedItems call.
        this.combinedItems = ListUtils.combineLists(movies, shows);
    }

    public final ArrayList getCombinedItems() {
        return this.combinedItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraktWatchlistUi)) {
            return false;
        }
        TraktWatchlistUi watchlist = (TraktWatchlistUi) obj;
        return SharedHelpers.objectsEqual(this.shows, watchlist.shows) && SharedHelpers.objectsEqual(this.movies, watchlist.movies);
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * shows.hashCode() + movies.hashCode(), matching the order of the equals
        // comparison.
        return this.movies.hashCode() + (this.shows.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TraktWatchlistUi(shows=" + this.shows + ", movies=" + this.movies + ")";
    }
}
