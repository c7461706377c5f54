/*
 * Immutable movie record: the constructor stores eight values and derives posterUrl, backdropUrl
 * and year from them once. Both URLs come from one rule applied to posterPath and backdropPath,
 * and year takes the first four characters of releaseDate. equals and hashCode use the eight
 * stored values only; the derived fields follow from three of them, so equal records also agree on
 * those.
 */
package unnamed;

import java.util.ArrayList;

public final class Movie {
    public final String title;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final Double voteAverage;
    public final String releaseDate;
    public final Integer runtime;
    /**
     * Must be non-null: equals and hashCode call genres.equals and genres.hashCode without a null
     * check.
     */
    public final ArrayList genres;
    public final String posterUrl;
    public final String backdropUrl;
    public final String year;

    public Movie(String title, String posterPath, String backdropPath, String overview, Double voteAverage, String releaseDate, Integer runtime, ArrayList genres2) {
        super();
        // Shared scratch variable for posterUrl, then backdropUrl, then year.
        String str3;
        this.title = title;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.voteAverage = voteAverage;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.genres = genres2;
        // posterUrl and backdropUrl use the same w300 base. A null path, or one rejected by
        // isBlank, yields a null URL.
        if (posterPath != null) {
            String str2 = null;
            if (!StringUtils.isBlank(posterPath)) {
                str2 = posterPath;
            }
            if (str2 != null) {
                // The path goes through StringUtils.trimStart with '/' before being appended to
                // the base, which already ends in a slash.
                str3 = "https://image.tmdb.org/t/p/w300/".concat(StringUtils.trimStart(str2, '/'));
            } else {
                str3 = null;
            }
        } else {
            str3 = null;
        }
        this.posterUrl = str3;
        if (backdropPath != null) {
            String str4 = null;
            if (!StringUtils.isBlank(backdropPath)) {
                str4 = backdropPath;
            }
            if (str4 != null) {
                str3 = "https://image.tmdb.org/t/p/w300/".concat(StringUtils.trimStart(str4, '/'));
            } else {
                str3 = null;
            }
        } else {
            str3 = null;
        }
        this.backdropUrl = str3;
        // Needed: without this reset a null or short releaseDate would leave year equal to
        // backdropUrl.
        str3 = null;
        if (releaseDate != null) {
            String str8 = null;
            // Needs at least four characters: "abc" gives a null year, while any longer value goes
            // to take(4, ...).
            if (releaseDate.length() >= 4) {
                str8 = releaseDate;
            }
            if (str8 != null) {
                str3 = StringUtils.take(4, str8);
            }
        }
        this.year = str3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Movie)) {
            return false;
        }
        Movie object = (Movie) o;
        // Nullable fields go through kj3.n; genres is compared directly.
        if (!kj3.n(this.title, object.title) || !kj3.n(this.posterPath, object.posterPath) || !kj3.n(this.backdropPath, object.backdropPath) || !kj3.n(this.overview, object.overview) || !kj3.n(this.voteAverage, object.voteAverage) || !kj3.n(this.releaseDate, object.releaseDate) || !kj3.n(this.runtime, object.runtime) || !this.genres.equals(object.genres)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null field counts as 0; each partial sum is multiplied by 31 before the next field is
        // added, and the genres hash is added last without a multiply.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.posterPath;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.backdropPath;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.overview;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        Double d = this.voteAverage;
        result = (result + (d == null ? 0 : d.hashCode())) * 31;
        String str5 = this.releaseDate;
        result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.runtime;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        return this.genres.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints the eight stored values under the TmdbMovie label, leaving out the three derived
        // fields.
        return "TmdbMovie(title=" + this.title + ", posterPath=" + this.posterPath + ", backdropPath=" + this.backdropPath + ", overview=" + this.overview + ", voteAverage=" + this.voteAverage + ", releaseDate=" + this.releaseDate + ", runtime=" + this.runtime + ", genres=" + this.genres + ")";
    }
}
