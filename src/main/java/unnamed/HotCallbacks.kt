package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import com.lantatro.streama.feature.trakt.presentation.screen.TraktWatchlistFilter
import kotlinx.coroutines.launch
import java.net.URLEncoder

/*
 * The hot page's item callbacks that HotScreenContent and HistoryScreenContent remember. Their
 * bodies stood in grab-bag classes that stay left out (LambdaWrapper 27 / 28, WidgetActionHandler
 * 0-4, ComposeLambdaDispatch 16) or were named nowhere (SingleCallback 28, StateLambda 0 / 1,
 * HotScreenCallbacks). The page's callback shapes (INFERRED where marked):
 * - openDetail (Function6): itemId, serverId, title, cover, episode, image request — a server item's
 *   Detail page (LambdaWrapper 27 calls it so);
 * - openServerItem (Function8, INFERRED): itemId, serverId, title, poster, seriesId, season, episode,
 *   image request — a server item to play / show;
 * - openFound (Function7, INFERRED): server type, item found by a search, query, seriesId,
 *   seriesName, season, episode;
 * - the Trakt item action (Function9, INFERRED): tmdbId, title, fallbackTitle, isMovie, season,
 *   episode, Emby server id, Emby item id, image request.
 */

/**
 * The continue-watching and favourite items' actions (HistoryScreenContent's WidgetActionHandler
 * kinds): 0 removes a continue-watching item from the server's list, 1 marks it played, 2 adds it
 * to the server's favourites (the three item jobs of ItemActionJob; INFERRED order, as the home
 * page's continue card menu lists them); 3 removes a favourite, 4 marks a favourite played
 * (FavoriteActionsPopup's two rows).
 */
class HotItemAction(private val viewModel: HotViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> (item as ContinueWatchingItem).let { viewModel.viewModelScope.launch { viewModel.removeItemFromContinueWatching(it.itemId, it.serverId) } }
            1 -> (item as ContinueWatchingItem).let { viewModel.removeItem(it.itemId, it.serverId) }
            2 -> (item as ContinueWatchingItem).let { viewModel.viewModelScope.launch { viewModel.addItemToFavorites(it.itemId, it.serverId) } }
            3 -> (item as FavoriteItem).let { viewModel.removeFavorite(it.itemId, it.serverId) }
            else -> (item as FavoriteItem).let { viewModel.removeItem(it.itemId, it.serverId) }
        }
    }
}

/**
 * A favourite's tap (LambdaWrapper kind 27, moved here; LambdaWrapper is about7's): a widget
 * favourite plays through [onPlay] as its script reference "script:<serverId>:" + the encoded
 * "link:<locator or id>" (INFERRED: the favourite's detailLocator is its link); any other opens its
 * Detail page through [openDetail].
 */
class FavoriteOpenCallback(private val onPlay: Function2<Any?, Any?, Any?>, private val openDetail: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>) :
    (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, imageRequest: Any?) {
        val favorite = item as FavoriteItem
        if (favorite.itemKind.equals("widget", ignoreCase = true)) {
            val link = favorite.detailLocator?.takeIf { it.isNotBlank() } ?: favorite.itemId
            onPlay.invoke("script:" + favorite.serverId + ":" + URLEncoder.encode("link:$link", Charsets.UTF_8.name()), imageRequest)
        } else {
            openDetail.invoke(favorite.itemId, favorite.serverId, favorite.title, favorite.posterUrl, null, imageRequest)
        }
    }
}

/**
 * A favourites server group's tap (LambdaWrapper kind 28, moved here): [onMenuAction] gets the
 * server id and name, and last the favourites list shown (INFERRED: the selection's sub tab).
 */
class FavoriteGroupCallback(private val onMenuAction: Function3<Any?, Any?, Any?, Any?>, private val selection: HotTabSelection) : (Any?, Any?) -> Unit {
    override fun invoke(serverId: Any?, serverName: Any?) {
        onMenuAction.invoke(serverId as String, serverName as String, selection.favoritesSubTab.name)
    }
}

/** A continue-watching card's tap (SingleCallback 28): the server item opens through [openServerItem]. */
class ContinueOpenAction(private val openServerItem: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, imageRequest: Any?) {
        val continueItem = item as ContinueWatchingItem
        openServerItem.invoke(continueItem.itemId, continueItem.serverId, continueItem.title, continueItem.posterUrl,
            continueItem.seriesId, continueItem.seasonNumber, continueItem.episodeNumber, imageRequest)
    }
}

/**
 * A history item's tap (ComposeLambdaDispatch 16): an Emby / Jellyfin item opens on its server
 * through [openServerItem]; any other source's item goes to [onPlay] as it is. INFERRED: the first
 * form looked such items up through a search whose helper classes (SearchLauncher, ListItem,
 * SearchResultLambda...) are nowhere.
 */
class HistoryOpenAction(
    @Suppress("unused") private val viewModel: HotViewModel,
    private val onPlay: Function2<Any?, Any?, Any?>,
    private val openServerItem: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, token: Any?) {
        val history = item as HotHistoryItem
        if (history.isEmbyOrJellyfin) {
            openServerItem.invoke(history.playableId, history.sourceId, history.title, history.posterUrl, null,
                history.seasonNumber, history.episodeNumber, token)
        } else {
            onPlay.invoke(history, token)
        }
    }
}

/**
 * The Trakt lists' tap (StateLambda 1 for an airing, 0 for a watchlist item): the item's fields go
 * to the page's Trakt item action in its nine slots (see the top of this file).
 */
class TraktItemClick(private val onItemAction: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, imageRequest: Any?) {
        if (kind == 1) {
            val airing = item as CalendarItem
            onItemAction.invoke(airing.tmdbId, airing.title, airing.fallbackTitle, false, airing.seasonNumber, airing.episodeNumber,
                airing.embyServerId, airing.embyMediaIdentityId, imageRequest)
        } else {
            val watchlist = item as WatchlistItem
            onItemAction.invoke(watchlist.tmdbId, watchlist.title, watchlist.fallbackTitle, watchlist.type == TraktWatchlistFilter.Movies,
                null, null, null, null, imageRequest)
        }
    }
}

/**
 * The page's Trakt item action (HotScreenCallbacks; named nowhere, INFERRED from its callers): an
 * item already matched to an Emby item opens there; any other is looked up on the connected
 * servers (by TMDB id, else title, with the fallback title as hint) and the one found opens
 * through [openFound]; with nothing found the page shows its not-found message.
 */
class HotScreenCallbacks(
    private val viewModel: HotViewModel,
    private val openServerItem: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    private val openFound: Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(tmdbId: Any?, title: Any?, fallbackTitle: Any?, isMovie: Any?, season: Any?, episode: Any?,
        embyServerId: Any?, embyItemId: Any?, imageRequest: Any?) {
        if (embyServerId != null && embyItemId != null) {
            openServerItem.invoke(embyItemId, embyServerId, title, null, null, season, episode, imageRequest)
            return
        }
        viewModel.search(tmdbId as Int?, title as String, null, fallbackTitle as String?, season as Int?, episode as Int?,
            { found, query, seriesId, seriesName -> openFound.invoke(found.type, found.item, query, seriesId, seriesName, season, episode) }, null)
    }
}

/**
 * An airing's 取消追踪 (DispatchFunction3 kind 18): the first commit's CancelUpdateCoroutine (its
 * TraktCacheViewModel kind, CancelFollowTask at DispatchFunction3's call) takes the show off the
 * Trakt history and its airings off the calendar, by TMDB id, named by its title; without an id
 * only a message shows.
 */
class TraktUnfollowAction(private val viewModel: TraktCacheViewModel) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val airing = item as CalendarItem
        val tmdbId = airing.tmdbId
        if (tmdbId == null) {
            viewModel.setError("无法取消追更：缺少 Trakt 标识")
        } else {
            viewModel.viewModelScope.launch { CancelUpdateCoroutine(viewModel, tmdbId, airing.title).invoke(this) }
        }
    }
}
