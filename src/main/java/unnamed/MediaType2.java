package unnamed;

/**
 * The TMDB media kind a discover request asks for: Movie selects the movie endpoints and the
 * movie date keys, Tv the TV ones.
 */
public enum MediaType2 {
    Movie,
    Tv
}
