package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Both lists start empty and keep observing for 5 seconds after the last collector leaves, so a
 * brief gap does not restart the queries.
 */
internal class LibraryViewModel(
    cacheDao: CacheDao,
) : ViewModelBase() {

    /**
     * Local favorites.
     */
    val favoritesState: StateFlow<List<MediaHubEntity>> =
        cacheDao
            .localLibrary()
            .observeLocalFavoriteMediaHub()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList(),
            )

    /**
     * Local playback history.
     */
    val historyState: StateFlow<List<MediaHubEntity>> =
        cacheDao
            .localLibrary()
            .observeLocalPlaybackHistoryMediaHub()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList(),
            )
}
