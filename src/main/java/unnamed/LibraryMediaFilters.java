/*
 * Holds play-state and favorite filters, with both defaulting to ALL, plus copy, equality, hash
 * and text. parseItemType maps free text to a MediaFilter. It trims the text and lowercases it
 * with Locale.ROOT, then checks the hash before confirming with equals.
 */
package unnamed;

import java.util.Locale;

public final class LibraryMediaFilters {
    public final FilterUpdate playState;
    public final ErrorUpdate favorite;

    public LibraryMediaFilters(FilterUpdate playState, ErrorUpdate favorite) {
        this.playState = playState;
        this.favorite = favorite;
    }

    public LibraryMediaFilters() {
        this(FilterUpdate.ALL, ErrorUpdate.ALL);
    }

    /**
     * Bit 2 of mask keeps self.playState and bit 4 keeps self.favorite. Other bits change nothing
     * here. All three values must be non-null.
     */
    public static LibraryMediaFilters copy$default(
            LibraryMediaFilters self,
            FilterUpdate playState,
            ErrorUpdate favorite,
            int mask) {
        self.getClass();
        if ((mask & 2) != 0) {
            playState = self.playState;
        }
        if ((mask & 4) != 0) {
            favorite = self.favorite;
        }
        self.getClass();
        playState.getClass();
        favorite.getClass();
        return new LibraryMediaFilters(playState, favorite);
    }

    /**
     * value must be non-null. Casing never changes the result, because matching uses the
     * Locale.ROOT lowercase form.
     */
    public MediaFilter parseItemType(String value) {
        value.getClass();
        MediaFilter.Companion.getClass();

        String trimmed = StringUtils.trim(value).toString();
        String lowered = trimmed.toLowerCase(Locale.ROOT);
        lowered.getClass();

        // The hash only narrows the candidates; equals confirms each one. Text that shares a hash
        // but differs in content still falls to ALL.
        int hash = lowered.hashCode();

        if (hash != -1068259517) {
            if (hash != -905838985) {
                // "movie" and "movies" both give MOVIES, "series" gives SERIES, and anything else
                // gives ALL. For example, "MOVIE" lowercases to "movie" and gives MOVIES.
                if (hash == 104087344 && lowered.equals("movie")) {
                    return MediaFilter.MOVIES;
                }
                return MediaFilter.ALL;
            } else if (lowered.equals("series")) {
                return MediaFilter.SERIES;
            } else {
                return MediaFilter.ALL;
            }
        } else if (lowered.equals("movies")) {
            return MediaFilter.MOVIES;
        } else {
            return MediaFilter.ALL;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LibraryMediaFilters)) return false;
        LibraryMediaFilters that = (LibraryMediaFilters) other;
        // Both filters are compared by reference, which is exact for enum constants.
        if (this.playState != that.playState) return false;
        if (this.favorite != that.favorite) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combined as playState hash * 31 + favorite hash, so both must be non-null.
        int h = this.playState.hashCode();
        int result = h * 31;
        int h2 = this.favorite.hashCode();
        return result + h2;
    }

    @Override
    public String toString() {
        return "LibraryMediaFilters(itemType=" +
                null +
                ", playState=" + this.playState +
                ", favorite=" + this.favorite + ")";
    }
}
