/*
 * Runs one of several loads for the hot screen, chosen by `step`. Step 0 applies the stored
 * default tab and completes `initialized`, which the final branch awaits before it loads whichever
 * tab is active. Steps 1 and 2 pair a cached list with the latest `observeAll()` list, and steps 3
 * to 5 stream local DAO reads. Each of steps 1 to 5 stays suspended in `collect` while its flow
 * emits.
 */
package unnamed

import com.lantatro.streama.feature.hot.data.cache.HotCacheSerializers
import com.lantatro.streama.feature.hot.data.cache.HotCacheUtils
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class HotStateLoadJob(
    private val viewModel: HotViewModel,
    private val step: Int,
) {
    suspend operator fun invoke() {
        when (step) {
            0 -> {
                // Apply the saved default tab unless a source was already chosen.
                val source = viewModel.settings.dataStore.data.map {
                    storedEnum(it[SettingsDataStoreHolder.CONTINUE_WATCHING_KEY], WatchSource.ContinueWatching)
                }.first()
                if (!viewModel.tabSwitched.get()) {
                    viewModel.uiState.update { it.copy(activeTab = source) }
                }
                // Completed whether or not the tab was applied, so the final branch goes ahead in
                // both cases.
                viewModel.initialized.complete(Unit)
            }
            1 -> {
                // Each collection gets a fresh gate. Steps 1 and 2 differ only in the cache key,
                // the serializer and the collector's last argument, which is 0 here and 1 in step
                // 2.
                val emissionGate = BooleanHolder(0)
                // `combine` emits nothing until both the cached blob and `observeAll()` have
                // emitted once, then emits again on every change of either.
                HotCacheUtils.observeBlob(
                    viewModel.libraryRepository.context.hotTabCacheDataStore,
                    CacheKeys.CONTINUE_WATCHING,
                    ListSerializer(HotCacheSerializers.continueWatchingGroup),
                ).combine(viewModel.playbackRepository.observeAll()) { cached, rules -> Pair3(cached, rules) }
                    .collect(ContentStateCollector(emissionGate, viewModel, 0))
            }
            2 -> {
                val emissionGate = BooleanHolder(0)
                HotCacheUtils.observeBlob(
                    viewModel.libraryRepository.context.hotTabCacheDataStore,
                    CacheKeys.FAVORITES,
                    ListSerializer(HotCacheSerializers.favoriteItem),
                ).combine(viewModel.playbackRepository.observeAll()) { cached, rules -> Pair3(cached, rules) }
                    .collect(ContentStateCollector(emissionGate, viewModel, 1))
            }
            3 -> {
                // `catch` sits after `combine`, so a failure in either source or in the mapper
                // yields one empty list. The flow then completes, and this section gets no further
                // updates.
                viewModel.userRepository.dao.observeLocalFavoriteMediaHub()
                    .combine(viewModel.playbackRepository.observeAll(), HomeSourcesMapper(viewModel, null, 1) as suspend (List<LocalFavoriteRecord>, List<HiddenFilterItemEntity>) -> List<FavoriteItem>)
                    .catch { emit(localLoadFailed(it)) }
                    .collect(StateUpdateCollector(viewModel, 0))
            }
            4 -> {
                viewModel.userRepository.dao.observeLocalPlaybackHistoryMediaHub()
                    .catch { emit(localLoadFailed(it)) }
                    .collect(StateUpdateCollector(viewModel, 1))
            }
            5 -> {
                val historyFlow = viewModel.userRepository.dao.observeRecentPlaybackPerSource()
                // `catch` follows `map`, so an exception from `groupBySource` is handled the same
                // way as a failed read.
                historyFlow.map { PlaybackHistoryMapper.groupBySource(it) }
                    .catch { emit(localLoadFailed(it)) }
                    .collect(StateUpdateCollector(viewModel, 2))
            }
            else -> {
                // Waits for step 0, so the source read here reflects the saved default or an
                // earlier selection. The history tab (Trakt) needs no extra load.
                viewModel.initialized.await()
                when (viewModel.uiState.value.activeTab) {
                    WatchSource.Trakt -> Unit
                    WatchSource.ContinueWatching -> viewModel.loadContinueWatching(false, false)
                    WatchSource.Favorites -> viewModel.loadFavorites(false, false)
                }
            }
        }
    }

    /**
     * A failed local library read: it is logged and its section shows an empty list, while the
     * other sections go on loading.
     */
    private fun localLoadFailed(error: Throwable): List<Nothing> {
        android.util.Log.w("HotStateLoadJob", "local library read failed (step $step)", error)
        // A `List<Nothing>` fits every element type, so steps 3 to 5 can all emit it.
        return emptyList()
    }
}
