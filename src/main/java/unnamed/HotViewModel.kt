package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean

class HotViewModel(
    val hotRepository: HomeRepository,
    val libraryRepository: ContinueWatchingCache,
    val searchRepository: ServerCredentialStore,
    val dispatcher: EmbyRepository?,
    val playbackRepository: LibraryPreferenceDao,
    val userRepository: CacheRepository,
    val settings: SettingsStore2,
    val logger: ResumeItemSaver
) : ViewModel() {

    /**
     * Constructor arguments are positional, so their order must match the FavoritesUiState
     * declaration.
     */
    @JvmField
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

    /** Set once the user picks a top tab; the saved default tab is then no longer applied. */
    val tabSwitched = AtomicBoolean(false)

    init {
        viewModelScope.launch { HotStateLoadJob(this@HotViewModel, 1)() }
        viewModelScope.launch { HotStateLoadJob(this@HotViewModel, 2)() }
        viewModelScope.launch { HotStateLoadJob(this@HotViewModel, 4)() }
        viewModelScope.launch { HotStateLoadJob(this@HotViewModel, 5)() }
        viewModelScope.launch { HotStateLoadJob(this@HotViewModel, 3)() }
        viewModelScope.launch { HotStateLoadJob(this@HotViewModel, 0)() }
        // The first load of the selected tab (HotStateLoadJob's last branch, which waits for step 0).
        viewModelScope.launch { HotStateLoadJob(this@HotViewModel, 6)() }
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
        viewModelScope.launch {
            searchServerAndPlay(
                dispatcher as EmbyRepository,
                EmbyItemParams(serverId, query, seriesName, searchMode, categoryId),
                { status, message -> uiState.update { it.copy(isRefreshing = status, error = message) } },
                { found -> playback?.invoke(found, query, seriesId, seriesName) },
                actionType
            )
        }
    }

    fun loadContinueWatching(forceRefresh: Boolean, silentRefresh: Boolean) {
        // The silent check comes before the flag, so a skipped silent refresh never claims the
        // loading flag. Forced and visible refreshes still go ahead once data is loaded.
        if (silentRefresh && uiState.value.continueWatchingLoaded) return
        // Only the call that flips the flag from false to true launches a load. Calls made while
        // it is set return at once.
        if (!continueWatchingLoading.compareAndSet(false, true)) return
        viewModelScope.launch { loadContinueWatchingNow(forceRefresh, silentRefresh) }
    }

    fun loadFavorites(forceRefresh: Boolean, silentRefresh: Boolean) {
        // Same guard order as continue watching: silent skip first, then claim the flag.
        if (silentRefresh && uiState.value.favoritesLoaded) return
        if (!favoritesLoading.compareAndSet(false, true)) return
        viewModelScope.launch { FavoritesLoader(this@HotViewModel, forceRefresh, silentRefresh).run() }
    }

    fun removeItem(itemId: String, serverId: String) {
        viewModelScope.launch { markItemPlayed(itemId, serverId) }
    }

    /**
     * A top tab picked by the user. tabSwitched is set before the state changes. The history tab
     * (Trakt) loads nothing, while the other two tabs load without forcing.
     */
    fun onTopTabSelected(tab: WatchSource) {
        tabSwitched.set(true)
        uiState.update { it.copy(activeTab = tab) }
        when (tab) {
            WatchSource.Trakt -> Unit
            WatchSource.ContinueWatching -> loadContinueWatching(false, false)
            WatchSource.Favorites -> loadFavorites(false, false)
        }
    }

    /**
     * The selected tab loads again when the page shows (the cache's 30-minute rule decides whether
     * the servers are asked); the Trakt tab is synced by the Trakt view model.
     */
    fun refresh() = reloadTab(uiState.value.activeTab, false)

    /** Loads [tab] again, from the servers when [force] is set. */
    fun reloadTab(tab: WatchSource, force: Boolean) {
        when (tab) {
            WatchSource.Trakt -> Unit
            WatchSource.ContinueWatching -> loadContinueWatching(force, false)
            WatchSource.Favorites -> loadFavorites(force, false)
        }
    }

    fun onFavoritesSubTabSelected(tab: FavoritesSubTab) {
        uiState.update { it.copy(favoritesSubTab = tab) }
    }

    fun onTraktSubTabSelected(tab: TraktSubTab) {
        uiState.update { it.copy(traktSubTab = tab) }
    }

    fun showAggregateHistory() {
        uiState.update { it.copy(historyMode = HistoryGroupMode.Aggregate) }
    }

    /** Toggles the history between one merged list and the list grouped by source. */
    fun toggleHistoryMode() {
        uiState.update {
            it.copy(
                historyMode = when (it.historyMode) {
                    HistoryGroupMode.Aggregate -> HistoryGroupMode.GroupedBySource
                    HistoryGroupMode.GroupedBySource -> HistoryGroupMode.Aggregate
                }
            )
        }
    }

    /** Removes a favourite on its server and tells the user; the favourites load again after it. */
    fun removeFavorite(itemId: String, serverId: String) {
        viewModelScope.launch {
            hotRepository.removeFavorite(serverId, itemId)
                .onSuccess { uiState.update { it.copy(error = "已从收藏中移除") }; loadFavorites(true, false) }
                .onFailure { t -> uiState.update { it.copy(error = "移除失败: ${t.message ?: "未知错误"}") } }
        }
    }

    /** Deletes one local playback history row (by its playbackKey) and tells the user. */
    fun deleteHistory(playbackKey: String) {
        viewModelScope.launch {
            runAndNotify({ removeContinueWatching(playbackKey) }, "已删除观看记录")
        }
    }

    /** Favorites a history item on its Emby or Jellyfin server; other sources are ignored. */
    fun markHistoryItemFavorite(item: HotHistoryItem) {
        if (item.isEmbyOrJellyfin) {
            viewModelScope.launch { addItemToFavorites(item.mediaId, item.sourceId) }
        }
    }

    /** Marks a history item's playable played on its Emby or Jellyfin server; other sources are ignored. */
    fun markHistoryItemPlayed(item: HotHistoryItem) {
        if (item.isEmbyOrJellyfin) {
            removeItem(item.playableId, item.sourceId)
        }
    }

    /** Removes the local playback history row [playbackKey] in one write transaction. */
    suspend fun removeContinueWatching(playbackKey: String) {
        FlowUtils.runInTransaction(
            { connection -> LocalLibraryQueries.deletePlaybackHistory(connection, playbackKey) },
            userRepository.dao.database,
            false,
            true
        )
    }

    /**
     * Runs [action] and shows [message] once it is done; a failure shows its message instead
     * (cancellation is passed on).
     */
    suspend fun runAndNotify(action: suspend () -> Unit, message: String) {
        try {
            action()
            uiState.update { it.copy(error = message) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            uiState.update { it.copy(error = e.message ?: "操作失败") }
        }
    }

    /**
     * Looks the item up on the connected servers and opens the one found. The search status
     * (searching, message) goes to the page state; with nothing found, onNotFound is called when
     * given, otherwise the not-found message stays.
     */
    private suspend fun searchServerAndPlay(
        repository: EmbyRepository,
        params: EmbyItemParams,
        setStatus: (Boolean, String?) -> Unit,
        onFound: (ResolvedItem) -> Unit,
        onNotFound: PlaybackHost?
    ) {
        setStatus(true, "正在服务器中查找...")
        val found = repository.find(params)
        if (found != null) {
            setStatus(false, null)
            onFound(found)
        } else if (onNotFound != null) {
            setStatus(false, null)
            onNotFound()
        } else {
            setStatus(false, "未在已连接的 Emby 服务器中找到该内容")
        }
    }

    /**
     * The continue-watching twin of FavoritesLoader: the cached groups are shown at once, and the
     * servers are asked (15 s at most) when the cache is older than 30 minutes or the refresh is
     * forced. Loaded groups are cached and shown; a silent refresh never shows the loading state.
     */
    private suspend fun loadContinueWatchingNow(forceRefresh: Boolean, silentRefresh: Boolean) {
        try {
            val cached = libraryRepository.loadContinueWatchingCache()
            val hiddenFilters = playbackRepository.observeAll().first()
            val shouldRefresh = forceRefresh || libraryRepository.findContinueWatchingEntry(30L) == null
            if (cached != null) {
                uiState.update {
                    it.copy(
                        continueWatching = buildContinueWatching(this, cached.data, hiddenFilters),
                        continueWatchingLoaded = true
                    )
                }
            }
            if (!shouldRefresh) return
            uiState.update {
                it.copy(
                    continueWatchingLoading = cached == null && !silentRefresh,
                    isRefreshing = cached != null && !silentRefresh
                )
            }
            val result = withTimeoutOrNull(15_000L) {
                try {
                    Result.success(hotRepository.loadContinueWatching())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            if (result == null) {
                uiState.update {
                    it.copy(error = "加载超时，请检查网络", continueWatchingLoading = false, isRefreshing = false)
                }
                return
            }
            result.onSuccess { data ->
                @Suppress("UNCHECKED_CAST")
                val groups = data.items as List<ContinueWatchingGroup>
                libraryRepository.saveContinueWatchingCache(groups)
                uiState.update {
                    it.copy(
                        continueWatching = buildContinueWatching(this, groups, hiddenFilters),
                        continueWatchingLoading = false,
                        continueWatchingLoaded = true,
                        isRefreshing = false
                    )
                }
            }.onFailure { exception ->
                uiState.update {
                    it.copy(error = exception.message ?: "加载失败", continueWatchingLoading = false, isRefreshing = false)
                }
            }
        } finally {
            continueWatchingLoading.set(false)
        }
    }

    companion object {
        // Flattens the groups and hands the result on to the history filter.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildContinueWatching(
            viewModel: HotViewModel,
            groups: List<ContinueWatchingGroup>,
            hiddenFilters: List<HiddenFilterItemEntity>
        ): List<ContinueWatchingItem> {
            // excludeHistoryItems flattens the groups itself (alternates before the primary item).
            return excludeHistoryItems(groups, hiddenFilters)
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
                items.addAll(group.alternates as List<ContinueWatchingItem> + group.primaryItem)
            }
            val visible = ArrayList<ContinueWatchingItem>()
            // Drops items whose serverId is hidden for History. The relative order of the
            // remaining items is kept.
            for (item in items) {
                if (!HiddenFilter.isHidden(hiddenFilters, item.serverId, HiddenFilter.History)) {
                    visible.add(item)
                }
            }
            return visible.toList()
        }

        /**
         * The servers' favorites (HomeRepository.loadFavorites). They replace the cached list only
         * when every server answered fresh; otherwise FavoritesLoader merges them with it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun fetchNewFavoritesData(
            viewModel: HotViewModel,
            snapshot: List<FavoriteItem>?,
            hiddenFilters: List<HiddenFilterItemEntity>
        ): Result<FavoritesFetch> =
            try {
                val data = viewModel.hotRepository.loadFavorites {}
                Result.success(FavoritesFetch(data.items as List<FavoriteItem> + data.people.orEmpty(), null, data.allFresh))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

        /** The local library's favorites, hidden servers dropped as for the servers' favorites. */
        @JvmStatic
        fun mergeFavorites(
            favorites: List<FavoriteItem>,
            hiddenFilters: List<HiddenFilterItemEntity>
        ): List<FavoriteItem> = excludeFavorites(favorites, hiddenFilters)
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

/**
 * One load of the servers' favorites: [items] as loaded, [fallback] the items to keep besides
 * them (none: the items themselves), [replace] whether they replace the cached list.
 */
data class FavoritesFetch(
    val items: List<FavoriteItem>,
    val fallback: List<FavoriteItem>?,
    val replace: Boolean
)
