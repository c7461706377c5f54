package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class HotViewModel(
    val hotRepository: HomeRepository,
    val libraryRepository: ContinueWatchingCache,
    val searchRepository: CredentialStore,
    val dispatcher: EmbyRepository?,
    val playbackRepository: ServerClient,
    val userRepository: CacheDao,
    val settings: GlassSettings,
    val logger: ResumeItemSaver
) : ViewModelBase() {

    /**
     * Constructor arguments are positional, so their order must match the FavoritesUiState
     * declaration.
     */
    val uiState = MutableStateFlow(
        FavoritesUiState(
            emptyList(), emptyList(), emptyList(), true, true, false, false, null,
            WatchSource.ContinueWatching, TraktSubTab.Calendar, FavoritesSubTab.Series,
            false, false, false, HistoryGroupMode.Aggregate, FavoritesDisplayMode.Aggregate,
            emptyList(), emptyList(), true
        )
    )
    val state: StateFlow<FavoritesUiState> = uiState.asStateFlow()

    val continueWatchingLoading = AtomicBoolean(false)
    val favoritesLoading = AtomicBoolean(false)
    val historyLoading = AtomicBoolean(false)
    val initialized = CompletableDeferred<Unit>()

    init {
        viewModelScope.launch(block = HotInitJob(this, null, 1))
        viewModelScope.launch(block = HotInitJob(this, null, 2))
        viewModelScope.launch(block = HotInitJob(this, null, 4))
        viewModelScope.launch(block = HotInitJob(this, null, 5))
        viewModelScope.launch(block = HotInitJob(this, null, 3))
        viewModelScope.launch(block = HotInitJob(this, null, 0))
    }

    fun search(
        serverId: Int?,
        query: String,
        seriesId: String?,
        seriesName: String?,
        searchMode: Int?,
        categoryId: Int?,
        playback: PlaybackNavigator?,
        actionType: PlaybackHost?
    ) {
        // A search needs either a server id or a query with non-whitespace text. Otherwise it
        // records an error and returns without launching.
        if (serverId == null && query.isBlank()) {
            uiState.update { it.copy(error = "该条目缺少可搜索的信息") }
            return
        }
        EmbyItemRepository.launchFavoriteCheck(
            viewModelScope,
            dispatcher,
            EmbyItemParams(serverId, query, seriesName, searchMode, categoryId),
            HotStateAction(this, 6),
            PlaybackRequestAction(playback, query, seriesId, seriesName, 5),
            actionType
        )
    }

    fun loadContinueWatching(forceRefresh: Boolean, silentRefresh: Boolean) {
        // The silent check comes before the flag, so a skipped silent refresh never claims the
        // loading flag. Forced and visible refreshes still go ahead once data is loaded.
        if (silentRefresh && uiState.value.continueWatchingLoaded) return
        // Only the call that flips the flag from false to true launches a load. Calls made while
        // it is set return at once.
        if (!continueWatchingLoading.compareAndSet(false, true)) return
        viewModelScope.launch(block = LoadContinueWatchingJob(this, forceRefresh, silentRefresh, null))
    }

    fun loadFavorites(forceRefresh: Boolean, silentRefresh: Boolean) {
        // Same guard order as continue watching: silent skip first, then claim the flag.
        if (silentRefresh && uiState.value.favoritesLoaded) return
        if (!favoritesLoading.compareAndSet(false, true)) return
        viewModelScope.launch(block = LoadFavoritesJob(this, forceRefresh, silentRefresh, null))
    }

    fun removeItem(itemId: String, serverId: String) {
        viewModelScope.launch(block = ItemActionJob(this, itemId, serverId, null, 1))
    }

    private companion object {
        // Flattens the groups and hands the result on to the history filter.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildContinueWatching(
            viewModel: HotViewModel,
            groups: List<ContinueWatchingGroup>,
            hiddenFilters: List<HiddenFilterItemEntity>
        ): List<ContinueWatchingItem> {
            val flattened = ArrayList<Any?>()
            for (group in groups) {
                // Within each group, the alternates come before the primary item.
                ListCopy.copyInto(ListJoin.concat(group.alternates, ItemLists.of(group.primaryItem)), flattened)
            }
            return excludeHistoryItems(ReadOnlyLists.from(flattened) as List<ContinueWatchingGroup>, hiddenFilters)
        }

        @JvmStatic
        fun excludeHistoryItems(
            groups: List<ContinueWatchingGroup>,
            hiddenFilters: List<HiddenFilterItemEntity>
        ): List<ContinueWatchingItem> {
            val items = ArrayList<ContinueWatchingItem>()
            for (group in groups) {
                // Items keep their group order, and each group's alternates come before its
                // primary.
                ListCopy.copyInto(ListJoin.concat(group.alternates, ItemLists.of(group.primaryItem)), items)
            }
            val visible = ArrayList<ContinueWatchingItem>()
            // Drops items whose serverId is hidden for History. The relative order of the
            // remaining items is kept.
            for (item in items) {
                if (!HiddenFilter.isHidden(hiddenFilters, item.serverId, HiddenFilter.History)) {
                    visible.add(item)
                }
            }
            return ReadOnlyLists.from(visible)
        }

        @JvmStatic
        fun excludeFavorites(
            favorites: List<FavoriteItem>,
            hiddenFilters: List<HiddenFilterItemEntity>
        ): ArrayList<FavoriteItem> {
            // Builds a new list and leaves the input untouched. Favorites hidden for their server
            // are dropped, and order is kept.
            return favorites.filterTo(ArrayList()) {
                !HiddenFilter.isHidden(hiddenFilters, it.serverId, HiddenFilter.Favorites)
            }
        }
    }
}
