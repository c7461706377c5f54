package unnamed

import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem

/**
 * State of the hot page: its continue-watching, favorites and history lists, their loading flags,
 * the selected tab and sub-tabs, and the list modes. Constructor parameter n is bit 1 << n of a
 * defaults mask.
 */
data class FavoritesUiState(
    @JvmField val continueWatching: List<ContinueWatchingItem>,
    @JvmField val favorites: List<FavoriteItem>,
    @JvmField val people: List<FavoriteItem>,
    @JvmField val continueWatchingLoading: Boolean,
    @JvmField val favoritesLoading: Boolean,
    @JvmField val continueWatchingLoaded: Boolean,
    @JvmField val favoritesLoaded: Boolean,
    @JvmField val error: String?,
    @JvmField val activeTab: WatchSource,
    @JvmField val traktSubTab: TraktSubTab,
    @JvmField val favoritesSubTab: FavoritesSubTab,
    @JvmField val historyLoading: Boolean,
    @JvmField val historyLoaded: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val historyMode: HistoryGroupMode,
    @JvmField val favoritesDisplayMode: FavoritesDisplayMode,
    @JvmField val recentItems: List<Any?>,
    @JvmField val sourceItems: List<Any?>,
    @JvmField val historyAvailable: Boolean,
) {
    companion object {
        /**
         * Java form of copy as its callers call it: a field whose bit is set in [defaults] keeps
         * the state's value, the others take the value passed. historyAvailable (bit 18) is
         * never passed and always kept.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `copy$default`(
            state: FavoritesUiState,
            continueWatching: List<*>?,
            favorites: List<*>?,
            people: List<*>?,
            continueWatchingLoading: Boolean,
            favoritesLoading: Boolean,
            continueWatchingLoaded: Boolean,
            favoritesLoaded: Boolean,
            error: String?,
            activeTab: WatchSource?,
            traktSubTab: TraktSubTab?,
            favoritesSubTab: FavoritesSubTab?,
            historyLoading: Boolean,
            historyLoaded: Boolean,
            isRefreshing: Boolean,
            historyMode: HistoryGroupMode?,
            favoritesDisplayMode: FavoritesDisplayMode?,
            recentItems: List<*>?,
            sourceItems: List<*>?,
            defaults: Int,
        ): FavoritesUiState =
            FavoritesUiState(
                if (defaults and 1 != 0) state.continueWatching else continueWatching as List<ContinueWatchingItem>,
                if (defaults and 2 != 0) state.favorites else favorites as List<FavoriteItem>,
                if (defaults and 4 != 0) state.people else people as List<FavoriteItem>,
                if (defaults and 8 != 0) state.continueWatchingLoading else continueWatchingLoading,
                if (defaults and 16 != 0) state.favoritesLoading else favoritesLoading,
                if (defaults and 32 != 0) state.continueWatchingLoaded else continueWatchingLoaded,
                if (defaults and 64 != 0) state.favoritesLoaded else favoritesLoaded,
                if (defaults and 128 != 0) state.error else error,
                if (defaults and 256 != 0) state.activeTab else activeTab!!,
                if (defaults and 512 != 0) state.traktSubTab else traktSubTab!!,
                if (defaults and 1024 != 0) state.favoritesSubTab else favoritesSubTab!!,
                if (defaults and 2048 != 0) state.historyLoading else historyLoading,
                if (defaults and 4096 != 0) state.historyLoaded else historyLoaded,
                if (defaults and 8192 != 0) state.isRefreshing else isRefreshing,
                if (defaults and 16384 != 0) state.historyMode else historyMode!!,
                if (defaults and 32768 != 0) state.favoritesDisplayMode else favoritesDisplayMode!!,
                if (defaults and 65536 != 0) state.recentItems else recentItems as List<Any?>,
                if (defaults and 131072 != 0) state.sourceItems else sourceItems as List<Any?>,
                state.historyAvailable,
            )
    }
}
