/*
 * Enumerates three search outcomes: still running, playable, or unmatched.
 */
package unnamed;

public enum SearchState {
    SearchInProgress,
    Play,
    Unmatched
}
