/*
 * Loads the hot-screen favorites into viewModel.uiState in two stages. It first shows the cached
 * snapshot, minus the items the playback repository already lists. It then fetches remote data
 * when a refresh is forced or the cache check finds no entry. The fetch result either replaces the
 * list or is merged with the cached and fallback items. Whatever the outcome, the finally block
 * clears viewModel.favoritesLoading.
 */
package unnamed

import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class FavoritesLoader(
    private val viewModel: HotViewModel,
    private val forceRefresh: Boolean,
    private val markNetError: Boolean
) {
    suspend fun run() {
        try {
            val dbSnapshot = viewModel.libraryRepository.loadFavoritesCache()
            val currentFavorites = viewModel.playbackRepository.observeAll().first()
            // A recent cache entry skips the remote load unless the refresh is forced
            val shouldRefreshData: Boolean = forceRefresh ||
                viewModel.libraryRepository.findFavoriteEntry(30L) == null
            // With no cache, favorites are left untouched here, so the screen keeps its earlier
            // list until the fetch ends.
            if (dbSnapshot != null) {
                viewModel.uiState.update {
                    it.copy(
                        favorites = HotViewModel.excludeFavorites(dbSnapshot.data, currentFavorites),
                        favoritesLoading = false
                    )
                }
            }
            if (shouldRefreshData) {
                // With no cache the full loading state is shown; with a cache only the refresh
                // indicator appears over the cached list.
                viewModel.uiState.update {
                    it.copy(
                        favoritesLoading = dbSnapshot == null,
                        isRefreshing = dbSnapshot != null
                    )
                }
                val filteredSnapshot = dbSnapshot
                    ?.data
                    ?.let { HotViewModel.excludeFavorites(it, currentFavorites) }
                // A null result, such as after 15000 ms, records an error and returns from run
                // early, and the finally block still runs.
                val remoteSuccess = withTimeoutOrNull(15_000L)
                    { HotViewModel.fetchNewFavoritesData(
                        viewModel,
                        filteredSnapshot,
                        currentFavorites
                    ) } ?: run {
                        viewModel.uiState.update {
                            it.copy(
                                error = "加载超时，请检查网络",
                                favoritesLoading = false,
                                isRefreshing = false
                            )
                        }
                        return
                    }
                remoteSuccess.onSuccess { input ->
                    val incoming = HotViewModel.excludeFavorites(input.items, currentFavorites)
                    // When input.fallback is null, the incoming items serve as the fallback, and
                    // the key check below drops those duplicates.
                    val fallback =
                        HotViewModel.excludeFavorites(
                            input.fallback ?: input.items
                            , currentFavorites
                            )
                    // In replace mode the cached snapshot and fallback items are dropped.
                    val newFavoritesData = if (input.replace) {
                        incoming
                    } else {
                        // Keep the first item for each key across incoming, previous and fallback items
                        val seenKeys = LinkedHashSet<Any?>()
                        buildList<FavoriteItem> {
                            // Incoming items come first, so they win ties: if incoming holds A and
                            // the snapshot holds A' with the same serverId and itemId, only A is
                            // kept.
                            for (item in incoming + ((filteredSnapshot ?: emptyList()) + fallback)) {
                                if (seenKeys.add(item.dedupKey())) {
                                    add(item)
                                }
                            }
                        }
                    }
                    // The unfiltered input.items are cached, so the playback exclusion is applied
                    // again on each load.
                    if (input.replace) {
                        viewModel.libraryRepository.saveFavoritesCache(input.items)
                    }
                    viewModel.uiState.update {
                        it.copy(
                            favorites = newFavoritesData,
                            favoritesLoaded = true,
                            favoritesLoading = false,
                            isRefreshing = false
                        )
                    }
                }.onFailure { exception ->
                    val errorMessage = exception.message ?: "加载失败"
                    viewModel.uiState.update {
                        it.copy(
                            error = errorMessage,
                            favoritesLoading = false,
                                isRefreshing = false
                        )
                    }
                }
            } else {
                // Without a refresh favoritesLoaded is not set here, and only the refresh
                // indicator is cleared.
                viewModel.uiState.update {
                    it.copy(
                        isRefreshing = false
                    )
                }
            }
        } finally {
            // This runs on every exit, including the early timeout return and any thrown
            // exception.
            viewModel.favoritesLoading.set(false)
        }
    }
}

/** The same item of the same server: the key FavoritesLoader keeps the first item of. */
private fun FavoriteItem.dedupKey(): Any = Pair(serverId, itemId)
