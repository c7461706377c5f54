package unnamed

import com.lantatro.streama.feature.hot.data.cache.writeCache
import com.lantatro.streama.feature.trakt.cache.TraktHistoryCacheDto
import com.lantatro.streama.feature.trakt.data.dto.TraktCalendarShowDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowHistoryDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistMovieDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistShowDto
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun TraktCacheViewModel.runTraktSync(forceRefresh: Boolean) {
    val session = fetchPolicy.authResult().first()
    val isLoggedIn = session.hasSession()
    val hasToken = authStore.token != null

    if (!hasToken && !isLoggedIn) {
        mutableState.value = ErrorState("请先登录 Trakt", null)
        return
    }

    val cache = loadCaches(forceRefresh)
    val calendarEnvelope = cache.calendarEnvelope
    val watchlistEnvelope = cache.watchlistEnvelope
    val historyEnvelope = cache.historyEnvelope
    val calendarFresh = cache.calendarFresh
    val watchlistFresh = cache.watchlistFresh
    val historyFresh = cache.historyFresh
    val cachedState = cache.cachedState
    // Last content shown, kept so a failed load can still display it
    val currentState = mutableState.value as? SuccessState
        ?: (mutableState.value as? ErrorState)?.previousState
        ?: cachedState
    // Calendar staleness always triggers a refresh, but stale watchlist or history counts only
    // with a token. With no token and a fresh calendar, nothing is fetched.
    val shouldRefresh = forceRefresh || !calendarFresh || (hasToken && !(watchlistFresh && historyFresh))
    // Cached content shows at once, flagged as refreshing while the network work runs.
    if (cachedState != null) {
        mutableState.value = cachedState.copy(isRefreshing = shouldRefresh)
    } else if (shouldRefresh) {
        mutableState.value = EmptyState
    }

    if (!shouldRefresh) return

    // Any failure in fetching, mapping or saving ends in ErrorState and keeps the last shown
    // content.
    runCatching {
        var calendarGroups: List<TraktCalendarGroupDto> = emptyList()
        var watchlistSnapshot: WatchlistSnapshot = WatchlistSnapshot(
            shows = emptyList(),
            movies = emptyList(),
        )
        var historyItems: List<TraktHistoryItem> = emptyList()

        // A null result means the cached calendar was used, so the mapping and saving step below
        // is skipped. A non-null list means it was fetched and still needs mapping.
        val calendarEntries: List<TraktCalendarShowDto>? =
            if (calendarFresh && calendarEnvelope != null) {
                calendarGroups = parse(calendarEnvelope.payload)
                null
            } else if (!isLoggedIn) {
                traktApi.getCalendarShows(force = forceRefresh)
            } else {
                traktApi.getCalendarShows(session.username, forceRefresh)
            }

        var watchlistShows: List<TraktWatchlistShowDto>? = null
        var watchlistMovies: List<TraktWatchlistMovieDto>? = null
        if (hasToken) {
            if (watchlistFresh && watchlistEnvelope != null) {
                watchlistSnapshot = watchlistEnvelope.payload.toWatchlistSnapshot()
            } else {
                watchlistShows = traktApi.getWatchlistShows(forceRefresh)
                watchlistMovies = traktApi.getWatchlistMovies(forceRefresh)
            }
        }

        val watchedShows: List<TraktShowHistoryDto>? = when {
            !hasToken -> null
            historyFresh && historyEnvelope != null -> {
                historyItems = historyEnvelope.payload.map { it.toCachedHistoryItem() }
                null
            }
            else -> traktApi.getCachedList(
                key = "history:my:shows:v2:20",
                serializer = TraktShowHistoryDto.serializer(),
                force = forceRefresh,
                fetch = { traktApi.fetchHistory() },
            )
        }

        // IDs from cached and fetched sources are gathered into one batch, so a single identity
        // lookup serves the calendar, the watchlist and the history.
        val tmdbIds = IdSet()
        calendarGroups.forEach { group ->
            group.items.forEach { item ->
                item.id?.let { tmdbIds.add(it) }
            }
        }
        watchlistSnapshot.shows.forEach { show ->
            show.id?.let { tmdbIds.add(it) }
        }
        historyItems.forEach { item ->
            item.id?.let { tmdbIds.add(it) }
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
        val tmdbIdsList = IdSetUtil.of(tmdbIds)
        // Only TMDB-provider identities are kept, keyed by the parsed remote ID. An ID that does
        // not parse is keyed under null.
        val identities = identityRepository.resolveTmdbIdentities(tmdbIdsList)
            .filter { it.provider.equals("tmdb", ignoreCase = true) }
            .associateBy { it.remoteMediaId.toIntOrNull() }

        if (calendarEntries != null) {
            val calendarItems = calendarEntries.map { item ->
                mapper.toCalendarItem(item, identities[item.show?.ids?.tmdb])
            }
            calendarGroups = mapper.toCalendarGroupDto(
                filterUpcomingCalendar(calendarItems, calendarEnvelope?.payload),
            )
            cacheStore.saveCalendarGroups(calendarGroups.map { it.toCalendarCacheDto() })
        }

        // Both lists are fetched together, so both are non-null only when the cached watchlist was
        // stale or missing.
        if (watchlistShows != null && watchlistMovies != null) {
            val showItems = watchlistShows.mapNotNull { item -> item.show?.let(mapper::toShowItem) }
            val movieItems = watchlistMovies.mapNotNull { item -> item.movie?.let(mapper::toMovieItem) }
            watchlistSnapshot = coroutineScope {
                mapper.buildWatchlistSnapshot(showItems, movieItems)
            }
            cacheStore.saveWatchlist(watchlistSnapshot.toWatchlistCacheDto())
        }

        if (watchedShows != null) {
            val historyEntries = watchedShows.map { item ->
                mapper.toHistoryItem(item, identities[item.show?.ids?.tmdb])
            }
            historyItems = coroutineScope {
                mapper.enrichHistoryItems(historyEntries)
            }
            writeCache(
                openCache(cacheStore.storage),
                TraktCacheEntry.HISTORY,
                historyItems.map { it.toHistoryCacheDto() },
                ListSerializer(TraktHistoryCacheDto.serializer()),
            )
        }

        // Sections that were fresh keep the cached values loaded above. Without a token, the
        // watchlist and history stay empty.
        SuccessState(calendarGroups, watchlistSnapshot, historyItems, isRefreshing = false)
    }.onSuccess { state ->
        mutableState.value = state
    }.onFailure { e ->
        mutableState.value = ErrorState(e.message ?: "Trakt 数据加载失败", currentState)
    }
}
