/*
 * Syncs Trakt data into the cache. The calendar, watchlist shows and watchlist movies are loaded
 * concurrently, and their TMDB ids are resolved to server identities. Calendar items are then
 * filtered against the cached calendar groups and saved, followed by a snapshot of the watchlist.
 * renderPanel forwards rendering only when darkTheme is true.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.lantatro.streama.feature.trakt.data.dto.TraktCalendarShowDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistMovieDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistShowDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class TraktWatchlistSyncCoroutine(private val source: TraktWatchlistSource, private val darkTheme: Boolean) {
    suspend fun sync(scope: CoroutineScope) {
        // All three loads start before any await, so they run concurrently in scope; an exception
        // from a load is rethrown at its await.
        val calendarDeferredItems: Deferred<List<TraktCalendarShowDto>> = scope.async { loadSyncPart(source, darkTheme, 0) }
        val watchlistShowDeferredItems: Deferred<List<TraktWatchlistShowDto>> = scope.async { loadSyncPart(source, darkTheme, 2) }
        val watchlistMovieDeferredItems: Deferred<List<TraktWatchlistMovieDto>> = scope.async { loadSyncPart(source, darkTheme, 1) }
        val calendarItems = calendarDeferredItems.await()
        val watchlistShows = watchlistShowDeferredItems.await()
        val watchlistMovies = watchlistMovieDeferredItems.await()
        val cached = (source.delegate as TraktCacheRepository).loadCalendarGroups()
        val cachedGroups = cached?.data
        // Items without a TMDB id are dropped, and an id that appears in several lists is resolved
        // only once.
        val tmdbIds = buildSet {
            addAll(calendarItems.mapNotNull { it.show?.ids?.tmdb })
            addAll(watchlistShows.mapNotNull { it.show?.ids?.tmdb })
            addAll(watchlistMovies.mapNotNull { it.movie?.ids?.tmdb })
        }
        val identities = source.serverIdentityResolver.resolveTmdbIdentities(tmdbIds)
        // Keeps only identities whose provider is "tmdb" in any letter case. A remoteMediaId that
        // is not numeric is keyed under null, and when two identities share an id the later one
        // wins.
        val identitiesLookup = identities.filter { it.provider.equals("tmdb", ignoreCase = true) }.associateBy { it.remoteMediaId.toIntOrNull() }
        // A calendar item without a TMDB id, or with no match, is converted with a null identity.
        // The cached groups may be null when nothing is cached.
        val allCalendarItems = source.addonResolver.mapCalendarItems(PluginUiHelpers.filterUpcomingCalendar(calendarItems.map { source.addonResolver.toCalendarItem(it, it.show?.ids?.tmdb?.let { id -> identitiesLookup.get(id) }) }, cachedGroups))
        (source.delegate as TraktCacheRepository).saveCalendarGroups(allCalendarItems.map(DtoMapper::toCalendarGroupDto))
        (source.delegate as TraktCacheRepository).saveWatchlist(DtoMapper.toWatchlistDto(coroutineScope { watchlistSnapshot(watchlistShows.mapNotNull { source.addonResolver.toShowItem(it.show ?: return@mapNotNull null) }, watchlistMovies.mapNotNull { source.addonResolver.toMovieItem(it.movie ?: return@mapNotNull null) }, source.addonResolver) }))
    }

    /**
     * Returns without rendering anything when darkTheme is false.
     */
    suspend fun renderPanel(gestureScope: GestureScope, originalDeferredItems: PanelRenderer, childrenItems: Function2<Composer, Int, Unit>, onStart: Function1<Long, Unit>, allSelectedStates: MutableStateHolder, coroutineScope: CoroutineScope, pendingState: MutableStateHolder, onStop: () -> Unit) {
        if (!darkTheme) return
            // The two FlagResetAction instances share onStop, pendingState, the scope and the
            // selection states, and differ only in their last argument.
            originalDeferredItems.render(gestureScope, ComposeLayerAction(onStart, allSelectedStates, coroutineScope, pendingState), FlagResetAction(onStop, pendingState, coroutineScope, allSelectedStates, 0), FlagResetAction(onStop, pendingState, coroutineScope, allSelectedStates, 1), childrenItems)
    }
}
