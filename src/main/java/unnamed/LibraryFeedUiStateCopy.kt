package unnamed

/**
 * The named-argument copy Kotlin callers use; every field left out keeps the state's value. Hands
 * on to the state's own copy.
 */
fun LibraryFeedUiState.copy(
    isLoading: Boolean = this.isLoading,
    genres: List<*> = this.genres,
    selectedGenreId: String? = this.selectedGenreId,
    selectedGenreName: String? = this.selectedGenreName,
    activeSection: LibrarySection? = this.activeSection,
    error: String? = this.error,
    isLoadingMore: Boolean = this.isLoadingMore,
    hasMore: Boolean = this.hasMore,
    activeSortPresetId: String? = this.activeSortPresetId,
    sortAscending: Boolean = this.sortAscending,
    filters: LibraryMediaFilters = this.filters,
): LibraryFeedUiState = LibraryFeedUiState.copy(
    this, isLoading, genres, selectedGenreId, selectedGenreName, activeSection, error, isLoadingMore,
    hasMore, activeSortPresetId, sortAscending, filters, 0,
)

/** The named-argument copy of the feed's filter selection; a field left out keeps its value. */
fun LibraryMediaFilters.copy(
    playState: FilterUpdate = this.playState,
    favorite: ErrorUpdate = this.favorite,
): LibraryMediaFilters = LibraryMediaFilters(playState, favorite)
