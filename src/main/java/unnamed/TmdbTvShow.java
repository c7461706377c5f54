/*
 * Holds one TV show record from TMDB and, at construction, derives three display fields from its
 * raw values. Blank poster and backdrop paths give null URLs. Otherwise the part after the last
 * slash is appended to a fixed w300 image base. The first air year is the first four characters of
 * the air date. Equality, hashing and text cover only the eight constructor values, since the
 * derived fields follow from them.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class TmdbTvShow {
    public final String name;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final Double voteAverage;
    public final String firstAirDate;
    public final TmdbEpisode nextEpisodeToAir;
    public final ArrayList genres;
    /**
     * These derived fields are set only in the constructor and are null whenever their source
     * value is null or unusable.
     */
    public final String posterUrl;
    public final String backdropUrl;
    public final String firstAirYear;

    public TmdbTvShow(String name, String posterPath, String backdropPath, String overview, Double voteAverage, String firstAirDate, TmdbEpisode nextEpisodeToAir, ArrayList genres) {
        this.name = name;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.voteAverage = voteAverage;
        this.firstAirDate = firstAirDate;
        this.nextEpisodeToAir = nextEpisodeToAir;
        this.genres = genres;

        String posterUrl = null;
        // A null or whitespace-only poster path leaves posterUrl null.
        String blankCheckPoster = posterPath;
        if (blankCheckPoster != null) {
            if (StringsKt.isBlank(blankCheckPoster)) {
                blankCheckPoster = null;
            }

            if (blankCheckPoster != null) {
                // A path such as "/abc.jpg" keeps "abc.jpg", which is then joined to the fixed
                // w300 base.
                String fileName = StringUtils.substringAfterLast(blankCheckPoster, '/');
                posterUrl = CommonUtils.concat("https://image.tmdb.org/t/p/w300/", fileName);
            }
        }
        this.posterUrl = posterUrl;

        // Same rule as the poster: the same w300 base, with null for a null or blank path.
        String backdropUrl = null;
        String blankCheckBackdrop = backdropPath;
        if (blankCheckBackdrop != null) {
            if (StringsKt.isBlank(blankCheckBackdrop)) {
                blankCheckBackdrop = null;
            }

            if (blankCheckBackdrop != null) {
                String fileName = StringUtils.substringAfterLast(blankCheckBackdrop, '/');
                backdropUrl = CommonUtils.concat("https://image.tmdb.org/t/p/w300/", fileName);
            }
        }
        this.backdropUrl = backdropUrl;

        String firstAirYear = null;
        String blankCheckAirDate = firstAirDate;
        if (blankCheckAirDate != null) {
            // Values shorter than four characters give no year. For example, a three-character
            // value yields null, while a ten-character value yields its first four characters.
            if (blankCheckAirDate.length() < 4) {
                blankCheckAirDate = null;
            }

            if (blankCheckAirDate != null) {
                firstAirYear = StringUtils.takeFirst(4, blankCheckAirDate);
            }
        }
        this.firstAirYear = firstAirYear;
    }

    /**
     * Compares the eight constructor values. The genres list is compared with equals directly, so
     * it must be non-null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TmdbTvShow show) {
                if (SharedHelpers.objectsEqual(this.name, show.name)
                        && SharedHelpers.objectsEqual(this.posterPath, show.posterPath)
                        && SharedHelpers.objectsEqual(this.backdropPath, show.backdropPath)
                        && SharedHelpers.objectsEqual(this.overview, show.overview)
                        && SharedHelpers.objectsEqual(this.voteAverage, show.voteAverage)
                        && SharedHelpers.objectsEqual(this.firstAirDate, show.firstAirDate)
                        && SharedHelpers.objectsEqual(this.nextEpisodeToAir, show.nextEpisodeToAir)
                        && this.genres.equals(show.genres)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * The usual 31-multiplier chain, where a null field contributes 0; genres is hashed without a
     * null check.
     */
    @Override
    public final int hashCode() {
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.posterPath == null ? 0 : this.posterPath.hashCode());
        result = result * 31 + (this.backdropPath == null ? 0 : this.backdropPath.hashCode());
        result = result * 31 + (this.overview == null ? 0 : this.overview.hashCode());
        result = result * 31 + (this.voteAverage == null ? 0 : this.voteAverage.hashCode());
        result = result * 31 + (this.firstAirDate == null ? 0 : this.firstAirDate.hashCode());
        result = result * 31 + (this.nextEpisodeToAir == null ? 0 : this.nextEpisodeToAir.hashCode());
        return result * 31 + this.genres.hashCode();
    }

    @Override
    public final String toString() {
        // The text lists the constructor values in declaration order and leaves out the derived
        // URLs and year.
        StringBuilder sb = BuilderUtils.joinLabeled("TmdbTvShow(name=", this.name, ", posterPath=", this.posterPath, ", backdropPath=");
        BuilderUtils.appendParts(sb, this.backdropPath, ", overview=", this.overview, ", voteAverage=");
        sb.append(this.voteAverage);
        sb.append(", firstAirDate=");
        sb.append(this.firstAirDate);
        sb.append(", nextEpisodeToAir=");
        sb.append(this.nextEpisodeToAir);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(")");
        return sb.toString();
    }
}
