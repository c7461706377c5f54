package unnamed;

/**
 * What the Trakt cache screen shows; SuccessState2 holds the calendar groups, watchlist and history.
 */
public interface TraktSyncState {
}
