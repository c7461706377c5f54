package unnamed;

/**
 * The two TMDB media kinds a home query or module test asks for; value is the kind's path segment
 * in the TMDB API ("movie", "tv").
 */
public enum TmdbMediaType {
    Movie("movie"),
    Tv("tv");

    public final String value;

    TmdbMediaType(String value) {
        this.value = value;
    }
}
