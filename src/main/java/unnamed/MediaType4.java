/*
 * Enumerates two media kinds, Show and Movie.
 */
package unnamed;

public enum MediaType4 {
    Show,
    Movie
}
