/*
 * Loads the Trakt calendar, watchlist and watch history into the view model's state, using cached
 * copies where they are fresh and fetching the rest. It first checks for a session or token, shows
 * any cached result with a syncing flag, and stops if nothing is stale. Otherwise, inside
 * runCatching, it fetches the stale sections and collects every TMDB id from all sections into one
 * set. It resolves that set in a single identity lookup, maps the fetched data with those
 * identities, writes it back to the cache and publishes a SuccessState2. Watchlist and history are
 * read or fetched only when a token exists.
 */
package unnamed

import com.lantatro.streama.feature.hot.data.cache.HotCacheSerializers
import com.lantatro.streama.feature.hot.data.cache.HotCacheUtils
import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktHistoryCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistCacheDto
import com.lantatro.streama.feature.trakt.data.dto.TraktCalendarShowDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowHistoryDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistMovieDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistShowDto
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * forceRefresh makes shouldRefresh true and is passed to every fetch, so it overrides cache
 * freshness as well.
 */
internal suspend fun TraktCacheViewModel.runTraktSync(forceRefresh: Boolean) {
    val session = mapper.calendarPreferences.first()
    val isLoggedIn = session.isUsernameValid()
    // The token controls the watchlist and history, while the calendar only needs a valid username
    // or a token.
    val hasToken = watchlistCache.loadToken() != null

    // With neither a token nor a valid username, a login error is published with the flag set to
    // true, and no cache is read.
    if (!hasToken && !isLoggedIn) {
        mutableState.value = TraktSyncError("请先登录 Trakt", true, null)
        return
    }

    // The envelopes are cast without checks and may be null when nothing is cached yet.
    val cache = loadCaches(forceRefresh)
    @Suppress("UNCHECKED_CAST")
    val calendarEnvelope = cache.calendarEnvelope as HotCacheEnvelope<List<TraktCalendarGroupCacheDto>>?
    @Suppress("UNCHECKED_CAST")
    val watchlistEnvelope = cache.watchlistEnvelope as HotCacheEnvelope<TraktWatchlistCacheDto>?
    @Suppress("UNCHECKED_CAST")
    val historyEnvelope = cache.historyEnvelope as HotCacheEnvelope<List<TraktHistoryCacheDto>>?
    val calendarFresh = cache.calendarFresh
    val watchlistFresh = cache.watchlistFresh
    val historyFresh = cache.historyFresh
    val cachedState = cache.cachedSuccess
    // Last content shown, kept so a failed load can still display it
    val currentState = mutableState.value as? SuccessState2
        ?: (mutableState.value as? TraktSyncError)?.data
        ?: cachedState
    // Example: no force, calendar fresh, no token gives false, even if the watchlist is stale,
    // because the watchlist is unused without a token. With a token, a fresh calendar and
    // watchlist but stale history gives true.
    val shouldRefresh = forceRefresh || !calendarFresh || (hasToken && !(watchlistFresh && historyFresh))
    // If there is no cached state and no refresh is needed, the current state is left unchanged.
    if (cachedState != null) {
        mutableState.value = cachedState.copy(isSyncing = shouldRefresh)
    } else if (shouldRefresh) {
        mutableState.value = TraktSyncEmpty
    }

    if (!shouldRefresh) return

    runCatching {
        // Sections that are neither fresh in the cache nor fetched stay empty in the final state.
        var calendarGroups: List<CalendarEntry> = emptyList()
        var watchlistSnapshot: WatchlistSnapshot = WatchlistSnapshot(
            shows = emptyList(),
            movies = emptyList(),
        )
        var historyItems: List<HistoryItem> = emptyList()

        // A null result means the calendar came from the cache. A non-null result was fetched and
        // is mapped and saved at the check further down.
        val calendarEntries: List<TraktCalendarShowDto>? =
            if (calendarFresh && calendarEnvelope != null) {
                calendarGroups = groupCalendarByDate(calendarEnvelope.data)
                null
            } else if (!isLoggedIn) {
                // Without a valid username, the variant that takes no username is called.
                traktApi.getCalendarShows(force = forceRefresh)
            } else {
                traktApi.getCalendarShows(session.username, forceRefresh)
            }

        var watchlistShows: List<TraktWatchlistShowDto>? = null
        var watchlistMovies: List<TraktWatchlistMovieDto>? = null
        // Both watchlist lists are assigned together, which the later check for both being
        // non-null relies on.
        if (hasToken) {
            if (watchlistFresh && watchlistEnvelope != null) {
                watchlistSnapshot = TraktCacheMappers.toWatchlistModel(watchlistEnvelope.data)
            } else {
                watchlistShows = traktApi.getWatchlistShows(forceRefresh)
                watchlistMovies = traktApi.getWatchlistMovies(forceRefresh)
            }
        }

        // The missing-token branch comes first, so history stays empty and is never fetched
        // without a token.
        val watchedShows: List<TraktShowHistoryDto>? = when {
            !hasToken -> null
            historyFresh && historyEnvelope != null -> {
                historyItems = historyEnvelope.data.map { TraktCacheMappers.toHistoryModel(it) }
                null
            }
            else -> traktApi.getCachedList(
                key = "history:my:shows:v2:20",
                serializer = TraktShowHistoryDto.`$serializer`.INSTANCE as KSerializer<TraktShowHistoryDto>,
                forceRefresh = forceRefresh,
                fetch = { traktApi.fetchHistory() },
            )
        }

        // The LinkedHashSet removes duplicate ids across sections, so resolveTmdbIdentities runs
        // once for all of them.
        val tmdbIds = LinkedHashSet<Int>()
        calendarGroups.forEach { group ->
            group.items.forEach { item ->
                item.tmdbId?.let { tmdbIds.add(it) }
            }
        }
        watchlistSnapshot.shows.forEach { show ->
            show.tmdbId?.let { tmdbIds.add(it) }
        }
        historyItems.forEach { item ->
            item.tmdbId?.let { tmdbIds.add(it) }
        }
        calendarEntries?.forEach { item ->
            item.show?.ids?.tmdb?.let { tmdbIds.add(it.toInt()) }
        }
        watchlistShows?.forEach { item ->
            item.show?.ids?.tmdb?.let { tmdbIds.add(it.toInt()) }
        }
        watchlistMovies?.forEach { item ->
            item.movie?.ids?.tmdb?.let { tmdbIds.add(it.toInt()) }
        }
        watchedShows?.forEach { item ->
            item.show?.ids?.tmdb?.let { tmdbIds.add(it.toInt()) }
        }
        val tmdbIdsList = tmdbIds.toSet()
        // Only results from the tmdb provider are kept, keyed by remoteMediaId parsed as an Int.
        // Unparseable ids map to a null key, and for duplicate keys associateBy keeps the last
        // entry.
        val identities = fetchPolicy.resolveTmdbIdentities(tmdbIdsList)
            .filter { it.provider.equals("tmdb", ignoreCase = true) }
            .associateBy { it.remoteMediaId.toIntOrNull() }

        if (calendarEntries != null) {
            val calendarItems = calendarEntries.map { item ->
                AddonResolver.toCalendarItem(item, item.show?.ids?.tmdb?.let { identities[it] })
            }
            @Suppress("UNCHECKED_CAST")
            calendarGroups = settings.mapCalendarItems(
                UpcomingCalendarFilter.filterUpcomingCalendar(ArrayList(calendarItems), calendarEnvelope?.data) as ArrayList<CalendarItem>,
            )
            // The calendar is written back only when it was fetched, never when it was served from
            // the cache.
            cacheStore.saveCalendarGroups(calendarGroups.mapTo(ArrayList()) { TraktCacheMappers.toCalendarGroupDto(it) })
        }

        if (watchlistShows != null && watchlistMovies != null) {
            val showItems = watchlistShows.mapNotNull { item -> item.show?.let { AddonResolver.showToMediaItem(it) } }
            val movieItems = watchlistMovies.mapNotNull { item -> item.movie?.let { AddonResolver.movieToMediaItem(it) } }
            // coroutineScope waits for any child work started inside before assigning, and passes
            // on its failures.
            watchlistSnapshot = coroutineScope {
                buildWatchlistSnapshot(showItems, movieItems, settings)
            }
            cacheStore.saveWatchlist(TraktCacheMappers.toWatchlistDto(watchlistSnapshot))
        }

        if (watchedShows != null) {
            val historyEntries = watchedShows.map { item ->
                AddonResolver.toHistoryItem(item, item.show?.ids?.tmdb?.let { identities[it] })
            }
            historyItems = coroutineScope {
                settings.enrichHistoryItems(historyEntries)
            }
            // History is written through HotCacheUtils to the hot-tab data store under
            // TraktCacheKeys.HISTORY, not through a cacheStore save method.
            HotCacheUtils.writeBlob(
                cacheStore.context.hotTabCacheDataStore,
                TraktCacheKeys.HISTORY,
                historyItems.map { TraktCacheMappers.toHistoryDto(it) },
                ListSerializer(HotCacheSerializers.traktHistory),
            )
        }

        // The false value clears the syncing flag that was set while the cached state was shown.
        SuccessState2(calendarGroups, TraktWatchlistUi(watchlistSnapshot.shows, watchlistSnapshot.movies), historyItems, false, null)
    }.onSuccess { state ->
        mutableState.value = state
    }.onFailure { e ->
        if (e is CancellationException) throw e
        // Cancellation is rethrown just above so that runCatching does not swallow it. The error
        // keeps the content shown last, so the UI can keep displaying it.
        mutableState.value = TraktSyncError(e.message ?: "Trakt 数据加载失败", false, currentState)
    }
}
