package unnamed;

/**
 * What the server list screen shows (LibraryUiState.screenState): the list while it loads
 * (ServerListLoading) or the loaded server cards (ServerListContent).
 */
public interface LibraryScreenState {
}
