package unnamed

import com.lantatro.streama.feature.hot.data.cache.observeCachedList
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class HotStateLoadJob(
    private val viewModel: HotViewModel,
    private val step: Int,
) {
    /**
     * Step selects one independent load. Steps 1 to 5 collect flows and suspend for as long as
     * those flows keep emitting.
     */
    suspend operator fun invoke() {
        when (step) {
            0 -> {
                // Apply the saved default tab unless a source was already chosen.
                val savedTab = MappedFlow(viewModel.settings.dataStore.data, 11).first()
                val source =
                    when (savedTab.ordinal) {
                        0 -> WatchSource.ContinueWatching
                        1 -> WatchSource.Favorites
                        2 -> WatchSource.Trakt
                        else -> throw NoWhenBranchMatchedException()
                    }
                // If a source is already selected, it is kept and the saved default is ignored.
                if (!viewModel.sourceSelected.get()) {
                    viewModel.uiState.update { it.copy(source = source) }
                }
                // Completed even when the saved tab was not applied, so the else branch waiting on
                // it is always released.
                viewModel.initialized.complete(Unit)
            }
            1 -> {
                val emissionGate = EmissionGate(0)
                observeCachedList(
                    cacheDataStoreOf(viewModel.libraryRepository.context),
                    HotCacheKeys.continueWatching,
                    listSerializerOf(ContinueWatchingGroup.serializer()),
                ).combine(viewModel.playbackRepository.observeAll(), CachedListMerge(3, 0, null))
                    .collect(CachedListCollector(emissionGate, viewModel, 0))
            }
            2 -> {
                val emissionGate = EmissionGate(0)
                observeCachedList(
                    cacheDataStoreOf(viewModel.libraryRepository.context),
                    HotCacheKeys.favorites,
                    listSerializerOf(FavoriteItem.serializer()),
                ).combine(viewModel.playbackRepository.observeAll(), CachedListMerge(3, 1, null))
                    .collect(CachedListCollector(emissionGate, viewModel, 1))
            }
            3 -> {
                observeTables(
                    viewModel.localLibrary.dao.database,
                    arrayOf("local_favorites", "local_media_index", "local_sources"),
                    LocalTableQuery(13),
                ).combine(viewModel.playbackRepository.observeAll(), LocalListMerge(viewModel, null, 1))
                    .catch(LocalLoadErrorHandler(viewModel, null, 0))
                    .collect(LocalListCollector(viewModel, 0))
            }
            4 -> {
                observeTables(
                    viewModel.localLibrary.dao.database,
                    arrayOf("local_playback_history", "local_media_index", "local_sources"),
                    LocalTableQuery(11),
                ).catch(LocalLoadErrorHandler(viewModel, null, 1))
                    .collect(LocalListCollector(viewModel, 1))
            }
            5 -> {
                val historyFlow =
                    observeTables(
                        viewModel.localLibrary.dao.database,
                        arrayOf("local_playback_history", "local_media_index", "local_sources"),
                        LocalTableQuery(14),
                    )
                DerivedFlow(historyFlow, 5)
                    .catch(LocalLoadErrorHandler(viewModel, null, 2))
                    .collect(LocalListCollector(viewModel, 2))
            }
            else -> {
                // Waits for step 0, so the source read here reflects the saved default or an
                // earlier selection. ContinueWatching needs no extra load.
                viewModel.initialized.await()
                when (viewModel.uiState.value.source) {
                    WatchSource.ContinueWatching -> Unit
                    WatchSource.Favorites -> viewModel.onFavoritesSelected(false, false)
                    WatchSource.Trakt -> viewModel.loadFavorites(false, false)
                }
            }
        }
    }
}
