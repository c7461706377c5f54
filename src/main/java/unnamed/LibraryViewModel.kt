/*
 * Holds two StateFlows, local favorites and local playback history, each backed by an observe flow
 * from LocalLibraryRepository. Both start as empty lists until the first emission arrives.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

/**
 * Each flow stops collecting its upstream 5000 ms after the last subscriber leaves, so a gap under
 * five seconds keeps it running, and later subscribers first see the last value it held.
 */
internal class LibraryViewModel(
    cacheDao: LocalLibraryRepository,
) : ViewModel() {

    /**
     * Local favorites.
     */
    val favoritesState: StateFlow<List<LocalFavoriteRecord>> =
        cacheDao
            .observeLocalFavoriteMediaHub()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList(),
            )

    /**
     * Local playback history.
     */
    val historyState: StateFlow<List<LocalPlaybackHistoryRow>> =
        cacheDao
            .observeLocalPlaybackHistoryMediaHub()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList(),
            )
}
