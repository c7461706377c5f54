package unnamed;

import java.util.List;

/**
 * TMDB movie model, the movie counterpart of TmdbTvShow: image URLs and the year are derived once
 * in the constructor by the same rules.
 */
public final class TmdbMovie {
    public final String title;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final Double voteAverage;
    public final String releaseDate;
    public final Integer runtime;
    public final List genres;
    public final String posterUrl;
    public final String backdropUrl;
    public final String year;

    public TmdbMovie(String title, String posterPath, String backdropPath, String overview, Double voteAverage, String releaseDate, Integer runtime, List genres) {
        this.title = title;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.voteAverage = voteAverage;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.genres = genres;
        this.posterUrl = imageUrl(posterPath);
        this.backdropUrl = imageUrl(backdropPath);
        // Values shorter than 4 characters give a null year; YYYY-MM-DD gives YYYY.
        this.year = releaseDate != null && releaseDate.length() >= 4 ? StringUtils.takeFirst(4, releaseDate) : null;
    }

    /**
     * A null or blank path gives null; otherwise the text after the last '/' under the w300 base.
     */
    private static String imageUrl(String path) {
        if (path == null || StringUtils.isBlankString(path)) {
            return null;
        }
        return CommonUtils.concat("https://image.tmdb.org/t/p/w300/", StringUtils.substringAfterLast(path, '/'));
    }
}
