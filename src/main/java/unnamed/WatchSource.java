/*
 * Enumerates three watch sources: Trakt, continue watching, and favorites.
 */
package unnamed;

public enum WatchSource {
    Trakt,
    ContinueWatching,
    Favorites
}
