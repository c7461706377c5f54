package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import top.yukonga.miuix.kmp.basic.SnackbarHostState

/**
 * The hot page's effect blocks (HotScreenContent hands each to a LaunchedEffect keyed on the value
 * it shows). Messages go to the page's toast host and are cleared once shown, so they show once.
 */
object HotScreenEffects {
    /** The page's message (a failed load or action, a search status) on [host], then cleared. */
    @JvmStatic
    fun pageMessage(host: SnackbarHostState, viewModel: HotViewModel, uiState: State<FavoritesUiState>): suspend CoroutineScope.() -> Unit = {
        val message = uiState.value.error
        if (message != null) {
            host.showSnackbar(message)
            viewModel.uiState.update { it.copy(error = null) }
        }
    }

    /** The Trakt sync's toast message on [host], then cleared from the Trakt state. */
    @JvmStatic
    fun traktToast(host: SnackbarHostState, viewModel: TraktCacheViewModel, userState: State<TraktSyncState>): suspend CoroutineScope.() -> Unit = {
        val message = (userState.value as? SuccessState2)?.toastMessage
        if (message != null) {
            host.showSnackbar(message)
            viewModel.mutableState.update { state ->
                if (state is SuccessState2) SuccessState2(state.calendarGroups, state.watchlist, state.history, state.isSyncing, null) else state
            }
        }
    }

    /** The login tip dismisses itself one pulse after the page shows. */
    @JvmStatic
    fun dismissLoginTip(showing: Boolean, dismissed: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
        if (showing && dismissed.value != true) {
            delay(PulseAnimations.DURATION_MILLIS)
            dismissed.value = true
        }
    }

    /**
     * While the Trakt tab is on screen, the Trakt data is synced (from the cache while it is fresh;
     * the sync itself reports a missing login).
     */
    @Composable
    @JvmStatic
    fun loginSyncEffect(viewModel: TraktCacheViewModel, visible: Boolean) {
        LaunchedEffect(visible) {
            if (visible) viewModel.refresh(false)
        }
    }
    /** After the page shows (one frame later), its selected tab loads again (HotViewModel.refresh). */
    @JvmStatic
    fun refreshOnShow(showing: Boolean, viewModel: HotViewModel): suspend CoroutineScope.() -> Unit = {
        if (showing) {
            withFrameNanos { }
            viewModel.refresh()
        }
    }

    /**
     * The Trakt tab counts as having content once the Trakt state holds synced data (INFERRED:
     * historyAvailable is read for the Trakt tab and set by nothing else).
     */
    @JvmStatic
    fun traktAvailability(viewModel: HotViewModel, userState: State<TraktSyncState>): suspend CoroutineScope.() -> Unit = {
        val available = userState.value is SuccessState2
        if (viewModel.uiState.value.historyAvailable != available) {
            viewModel.uiState.update { it.copy(historyAvailable = available) }
        }
    }

    /**
     * A long press on a top tab (WidgetActionHandler kind 5, moved here; that kind hands on to it):
     * only the Favorites source toggles grouping. GroupedByServer becomes Aggregate and any other
     * mode becomes GroupedByServer, with a message for the new mode.
     */
    @JvmStatic
    fun onTopTabLongClick(viewModel: HotViewModel): (WatchSource) -> Unit = { source ->
        if (source == WatchSource.Favorites) {
            viewModel.uiState.update { s ->
                val newMode = if (s.favoritesDisplayMode == FavoritesDisplayMode.GroupedByServer) FavoritesDisplayMode.Aggregate else FavoritesDisplayMode.GroupedByServer
                val msg = if (newMode == FavoritesDisplayMode.GroupedByServer) "收藏已切换为按服分组" else "收藏已切换为聚合显示"
                s.copy(favoritesDisplayMode = newMode, error = msg)
            }
        }
    }

    @JvmStatic
    fun onTopTabSelected(viewModel: HotViewModel): (WatchSource) -> Unit = viewModel::onTopTabSelected

    @JvmStatic
    fun onTraktSubTabSelected(viewModel: HotViewModel): (TraktSubTab) -> Unit = viewModel::onTraktSubTabSelected

    @JvmStatic
    fun onFavoritesSubTabSelected(viewModel: HotViewModel): (FavoritesSubTab) -> Unit = viewModel::onFavoritesSubTabSelected

    @JvmStatic
    fun showAggregateHistory(viewModel: HotViewModel): () -> Unit = viewModel::showAggregateHistory

    @JvmStatic
    fun toggleHistoryMode(viewModel: HotViewModel): ClickAction = object : ClickAction {
        override fun invoke(): Any? = viewModel.toggleHistoryMode()
    }

    @JvmStatic
    fun deleteHistory(viewModel: HotViewModel): (String) -> Unit = viewModel::deleteHistory

    @JvmStatic
    fun markHistoryItemFavorite(viewModel: HotViewModel): (HotHistoryItem) -> Unit = viewModel::markHistoryItemFavorite

    @JvmStatic
    fun markHistoryItemPlayed(viewModel: HotViewModel): (HotHistoryItem) -> Unit = viewModel::markHistoryItemPlayed
}

/**
 * The scroll effect at the top of each hot tab list: while the tab shows ([active]), scrolling the
 * list forward hides the bottom bar and scrolling back shows it ([BottomBarScroll.visible], as the
 * settings page's scroll reports it, for the main frame to read with "auto-hide bottom bar").
 */
object TabListScroll {
    @Composable
    @JvmStatic
    fun listScrollEffect(state: LazyListState, active: Boolean) {
        scrollEffect(state, active) { state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset }
    }

    @Composable
    @JvmStatic
    fun gridScrollEffect(state: LazyGridState, active: Boolean) {
        scrollEffect(state, active) { state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset }
    }

    @Composable
    private fun scrollEffect(state: Any, active: Boolean, position: () -> Pair<Int, Int>) {
        LaunchedEffect(state, active) {
            if (!active) return@LaunchedEffect
            var last = position()
            snapshotFlow(position).collect { now ->
                val forward = compareValuesBy(now, last, { it.first }, { it.second })
                if (forward > 0) BottomBarScroll.visible.value = false
                if (forward < 0) BottomBarScroll.visible.value = true
                last = now
            }
        }
    }
}
