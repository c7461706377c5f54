/*
 * Runs one Trakt sync pass: it fetches the calendar and, when enabled, the watchlists, watch
 * history and paused playback all at once, then builds and stores a cache for each. TMDB ids from
 * the fetched lists are resolved in one batch to stored media identities, and that lookup enriches
 * both calendar and history items. The calendar cache is always written, but the watchlist,
 * history and playback caches and the settings sync run only when enabled. Playback entries from
 * movies and episodes are merged, sorted by pause time and written as one blob. The helpers below
 * select a repository call by a numeric kind and cast the result to the caller's type.
 */
package unnamed

import com.lantatro.streama.core.database.entity.MediaIdentityEntity
import com.lantatro.streama.feature.hot.data.cache.HotCacheSerializers
import com.lantatro.streama.feature.hot.data.cache.HotCacheUtils
import com.lantatro.streama.feature.trakt.cache.TraktHistoryCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktPlaybackCacheDto
import com.lantatro.streama.feature.trakt.data.dto.TraktCalendarShowDto
import com.lantatro.streama.feature.trakt.data.dto.TraktMoviePlaybackProgressDto
import com.lantatro.streama.feature.trakt.data.dto.TraktPlaybackProgressDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowHistoryDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistMovieDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistShowDto
import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.KSerializer

internal suspend fun CoroutineScope.traktSyncCoroutine(
    enabled: Boolean,
    refresher: SessionRefresher,
    forceRefresh: Boolean,
    config: TraktCalendarPreferences,
    fullSync: Boolean
) {
    val backgroundSyncManager = refresher.syncManager
    val readable = backgroundSyncManager as TraktCacheRepository
    val provider = refresher.timeZoneProvider
    val topLevelResolver = refresher.networkState
    val topLevelSettings = refresher.settingsFlow
    // All fetches start at once in the receiver scope, so the total wait is about the slowest one,
    // not their sum.
    val calendarDeferred = async {
        prepareCalendarSync(forceRefresh, refresher, config, fullSync)
    }
    // When disabled these deferreds are null and the later awaits fall back to empty lists, so the
    // id collection and mapping steps still run on the calendar alone.
    val watchlistShowsDeferred =
        if (enabled) async { loadTraktList<TraktWatchlistShowDto>(refresher, fullSync, 2) } else null
    val watchlistMoviesDeferred =
        if (enabled) async { loadTraktList<TraktWatchlistMovieDto>(refresher, fullSync, 1) } else null
    val historyDeferred =
        if (enabled) async { loadTraktList<TraktShowHistoryDto>(refresher, fullSync, 0) } else null
    val playbackMoviesDeferred =
        if (enabled) async { loadPlaybackList<TraktMoviePlaybackProgressDto>(refresher, 1) } else null
    val playbackEpisodesDeferred =
        if (enabled) async { loadPlaybackList<TraktPlaybackProgressDto>(refresher, 0) } else null

    // Awaiting in this order does not serialize the work, because every fetch is already running;
    // a failed fetch surfaces here as the exception rethrown by await.
    val localIterator = calendarDeferred.await()
    val watchlistShows = watchlistShowsDeferred?.await() ?: emptyList()
    val watchlistMovies = watchlistMoviesDeferred?.await() ?: emptyList()
    val historyEntries = historyDeferred?.await() ?: emptyList()
    val playbackMovies = playbackMoviesDeferred?.await() ?: emptyList()
    val playbackEpisodes = playbackEpisodesDeferred?.await() ?: emptyList()
    @Suppress("UNCHECKED_CAST")
    val existingEnvelope = readable.loadCalendarGroups() as HotCacheEnvelope<List<TraktCalendarGroupCacheDto>>?
    val keyCreator = existingEnvelope?.data
    // TMDB ids from every fetched list, used to look up stored media identities
    val throwIds = LinkedHashSet<Int>()
    localIterator.forEach { entry: TraktCalendarShowDto ->
        entry.show?.ids?.tmdb?.let {
            throwIds.add(it.toInt())
        }
    }
    watchlistShows.forEach { entry: TraktWatchlistShowDto ->
        entry.show?.ids?.tmdb?.let {
            throwIds.add(it.toInt())
        }
    }
    watchlistMovies.forEach { entry: TraktWatchlistMovieDto ->
        entry.movie?.ids?.tmdb?.let {
            throwIds.add(it.toInt())
        }
    }
    historyEntries.forEach { entry: TraktShowHistoryDto ->
        entry.show?.ids?.tmdb?.let {
            throwIds.add(it.toInt())
        }
    }

    val normalizedThrowIds = throwIds.toSet()
    val findById = topLevelResolver.resolveTmdbIdentities(normalizedThrowIds)
    // The provider match ignores case, so "TMDB" and "tmdb" both pass.
    val filteredResult = findById
        .filter { it.provider.equals("tmdb", ignoreCase = true) }
    // Keyed by the identity's remote id parsed as Int; for example "1396" becomes 1396, a
    // non-numeric id lands under null and is never matched, and a later identity with the same id
    // overwrites the earlier one.
    val resultMap = LinkedHashMap<Int?, MediaIdentityEntity>()
    filteredResult.forEach { resultMap[it.remoteMediaId.toIntOrNull()] =  it }
    val targetSuspender = ArrayList<CalendarItem>()
    // Each calendar entry yields exactly one item; entries with no TMDB id or no matching identity
    // are still converted, with null as the identity.
    localIterator.forEach { entry: TraktCalendarShowDto ->
        val intValue: Int? = entry.show?.ids?.tmdb
        val returnResult = intValue?.let { resultMap[it] }
        AddonResolver.toCalendarItem(entry, returnResult).also { targetSuspender.add(it) }
    }
    @Suppress("UNCHECKED_CAST")
    val registerName = UpcomingCalendarFilter.filterUpcomingCalendar(targetSuspender, keyCreator) as ArrayList<CalendarItem>
    val previewPanel = provider
        .mapCalendarItems(registerName)
    val completedSubjects = previewPanel
        .mapTo(ArrayList()) { TraktCacheMappers.toCalendarGroupDto(it) }
    readable.saveCalendarGroups(completedSubjects)

    // With sync disabled only the calendar cache changes; the watchlist, history and playback
    // caches and the settings sync are left as they are.
    if (!enabled) {
        return
    }

    // Watchlist entries that lack a show or movie object are dropped here rather than passed on as
    // nulls.
    val watchlistShowItems = watchlistShows
        .mapNotNull { entry: TraktWatchlistShowDto  -> entry.show?.let { AddonResolver.showToMediaItem(it) } }
    val watchlistMovieItems = watchlistMovies
        .mapNotNull { entry: TraktWatchlistMovieDto -> entry.movie?.let { AddonResolver.movieToMediaItem(it) } }
    val lastRsp = coroutineScope {
        buildWatchlistSnapshot(
            watchlistShowItems,
            watchlistMovieItems,
            provider
        )
    }
    readable.saveWatchlist(TraktCacheMappers.toWatchlistDto(lastRsp))

    // As with the calendar, every history entry becomes an item, whether or not it has an identity
    // match.
    val historySuspender = ArrayList<HistoryItem>()
    historyEntries.forEach { entry: TraktShowHistoryDto  ->
        val tmdbId = entry.show?.ids?.tmdb
        val returnResult = tmdbId?.let { resultMap[it] }
        AddonResolver.toHistoryItem(entry, returnResult).also { historySuspender.add(it) }
    }

    val coroutineScope = coroutineScope {loadHistoryItems(
        historySuspender,
        provider
    ) }
    val invoke = readable.context
    val historyCacheDos = coroutineScope
        .map { TraktCacheMappers.toHistoryDto(it) }
    val historyCacheStoredData = invoke.hotTabCacheDataStore

    // History is stored as one serialized list under the HISTORY key of the hot-tab data store, in
    // the order returned by the enrichment step.
    val kSerializer = AppUtils.listSerializer(HotCacheSerializers.traktHistory)
    HotCacheUtils.writeBlob(
        historyCacheStoredData,
        TraktCacheKeys.HISTORY,
        historyCacheDos,
        kSerializer
    )

    val playbackMapper = ArrayList<PlaybackEntry>()
    // A movie entry is skipped when it has no movie, no ids, no TMDB id, or no usable title.
    playbackMovies.forEach { entry ->
        val currentMoviesItem = entry.movie
        if (currentMoviesItem == null) {
            return@forEach
        }
        val itemImages = currentMoviesItem.images
        val movieTitle = currentMoviesItem.title
        val movieOriginalTitle = currentMoviesItem.originalTitle
        val itemIds = currentMoviesItem.ids
        if (itemIds == null) {
            return@forEach
        }
        val intValue = itemIds.tmdb
        if (intValue == null) {
            return@forEach
        }
        // The title is the non-blank title, or else the non-blank original title; for example a
        // title of "  " with an original title of "Heat" gives "Heat", and both blank skips the
        // entry.
        val stringValue = movieTitle?.takeIf { it.isNotBlank() }
        val triedTitles = stringValue
            ?: movieOriginalTitle.takeIf { !it.isNullOrBlank() }
        if (triedTitles == null) {
            return@forEach
        }
        val triedProgress = entry.progress
        val itemId = entry.id
        // The key prefers the Trakt playback id: id 42 gives "movie:trakt:42", while a missing id
        // with TMDB 603 gives "movie:603".
        val triedId = if (itemId != null) "movie:trakt:$itemId" else "movie:$intValue"
        // The fallback title keeps the original title even when it is blank, and uses the chosen
        // title only when it is null.
        val triedOriginalTitle = movieOriginalTitle ?: triedTitles
        val itemSlug = itemIds.imdb
        val itemPoster = TraktDisplay.posterUrl(itemImages)
        val itemFanart = TraktDisplay.backdropUrl(itemImages)
        // A missing year is stored as an empty string rather than null.
        val currentYear = currentMoviesItem.year?.toString().orEmpty()
        val currentPausedAt = entry.pausedAt
        playbackMapper.add(
            PlaybackEntry(triedId, MediaType6.Movie, triedTitles, triedOriginalTitle, intValue, itemSlug, itemPoster, itemFanart, currentYear, null, null, triedProgress.toFloat(), currentPausedAt)
        )
    }

    val playbackEpisodeEntries = ArrayList<PlaybackEntry>()
    // Episode entries follow the same skip rules as movies, but the title and ids come from the
    // show, not the episode.
    playbackEpisodes.forEach { entry ->
        val currentShowItem = entry.show
        if (currentShowItem == null) {
            return@forEach
        }
        val currentEpisodeItem = entry.episode
        val showImages = currentShowItem.images
        val showTitle = currentShowItem.title
        val showOriginalTitle = currentShowItem.originalTitle
        val showIds = currentShowItem.ids
        if (showIds == null) {
            return@forEach
        }
        val intValue2 = showIds.tmdb
        if (intValue2 == null) {
            return@forEach
        }
        val normalizedShowTitle = showTitle?.takeIf { it.isNotBlank() }
        val fallbackTitle = normalizedShowTitle
            ?: showOriginalTitle.takeIf { !it.isNullOrBlank() }
        if (fallbackTitle == null) {
            return@forEach
        }
        val progress = entry.progress
        val itemId2 = entry.id
        // Without a Trakt playback id, the key falls back to show:season:episode (missing parts as 0)
        val stableId = if (itemId2 != null) { "episode:trakt:$itemId2" } else { "episode:"+ intValue2 +":" + (currentEpisodeItem?.season ?: 0) + ":" + (currentEpisodeItem?.number ?: 0) }
        val movieOriginalTitle = showOriginalTitle ?: fallbackTitle
        val firstImdb = showIds.imdb
        val firstImages = TraktDisplay.posterUrl(showImages)
        val firstFanArt = TraktDisplay.backdropUrl(showImages)
        val currentYear = currentShowItem.year?.toString().orEmpty()
        val currentPausedAt = entry.pausedAt
        playbackEpisodeEntries.add(PlaybackEntry(stableId, MediaType6.Episode, fallbackTitle, movieOriginalTitle, intValue2, firstImdb, firstImages, firstFanArt, currentYear, currentEpisodeItem?.season, currentEpisodeItem?.number, progress.toFloat(), currentPausedAt))
    }

    // Episodes are placed before movies, and the sort is stable, so entries with equal or missing
    // pause times keep that episodes-first order.
    val byKey = playbackEpisodeEntries.plus(playbackMapper)
        // Newest pause first; a missing or unparseable pausedAt sorts last (MultiKeyComparator
        // case 27). keyedComparator's tie-breaker kind 28 is not recoverable and is left out.
        .sortedWith(compareByDescending { entry -> entry.pausedAt?.let { runCatching { Instant.parse(it) }.getOrNull() } })
    val customDtos = byKey
        .map { TraktPlaybackCacheDto(it.id, it.mediaType, it.title, it.fallbackTitle, it.tmdbId, it.imdbId, it.posterUrl, it.backdropUrl, it.year, it.seasonNumber, it.episodeNumber, it.progress, it.pausedAt) }
    val stored = readable.context.hotTabCacheDataStore
    val kSerializer1 = AppUtils.listSerializer(HotCacheSerializers.traktPlayback)
    HotCacheUtils.writeBlob(
        stored,
        TraktCacheKeys.PLAYBACK,
        customDtos,
        kSerializer1
    )
    // The settings sync receives the raw fetched lists, not the mapped entries, and runs only
    // after both caches are written.
    topLevelSettings.syncTraktHistory(historyEntries, playbackMovies, playbackEpisodes)
}

/**
 * Each list's items are resolved concurrently and awaitAll keeps their order; the second list
 * starts only after every item of the first has resolved. The caller above passes the show items
 * as the first argument, and the first argument fills the snapshot's first slot.
 */
internal suspend fun buildWatchlistSnapshot(
    watchlistMovies: List<WatchlistItem>,
    watchlistShows: List<WatchlistItem>,
    mapper: AddonResolver,
): WatchlistSnapshot = coroutineScope {
    val movies = watchlistMovies
        .map { item -> async { mapper.resolvePlayableItem(item) } }
        .awaitAll()
    val shows = watchlistShows
        .map { item -> async { mapper.resolvePlayableItem(item) } }
        .awaitAll()
    WatchlistSnapshot(
        movies,
        shows,
    )
}

/**
 * The calendar list of the sync. With a valid username (calendar source "Username") it is the
 * user's watched shows with their next episodes (TraktSyncRepository.getCalendarShows, cached).
 * Otherwise it is the signed-in account's own calendar (source "Account", also cached).
 */
private suspend fun prepareCalendarSync(
    forceRefresh: Boolean,
    refresher: SessionRefresher,
    config: TraktCalendarPreferences,
    byUsername: Boolean,
): List<TraktCalendarShowDto> {
    // The flag the caller passes as fullSync chooses between the username-based call and the
    // account call; forceRefresh is passed through in both cases.
    if (byUsername) {
        return refresher.repository.getCalendarShows(config.username, forceRefresh)
    }
    return refresher.repository.getCalendarShows(force = forceRefresh)
}

/**
 * The signed-in user's lists, each cached by TraktSyncRepository: kind 2 the watchlist shows, 1
 * the watchlist movies, 0 the watched-episode history (the 20 latest, as runTraktSync caches it).
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> loadTraktList(refresher: SessionRefresher, forceRefresh: Boolean, kind: Int): List<T> =
    when (kind) {
        // The casts are unchecked, so the caller's T must match the kind; a mismatch fails only
        // later, when an element is read as T.
        2 -> refresher.repository.getWatchlistShows(forceRefresh) as List<T>
        1 -> refresher.repository.getWatchlistMovies(forceRefresh) as List<T>
        else -> refresher.repository.getCachedList(
            key = "history:my:shows:v2:20",
            serializer = TraktShowHistoryDto.`$serializer`.INSTANCE as KSerializer<TraktShowHistoryDto>,
            forceRefresh = forceRefresh,
            fetch = { refresher.repository.fetchHistory() },
        ) as List<T>
    }

/** The paused playback of movies (kind 1) and episodes (kind 0), asked anew on every sync. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> loadPlaybackList(refresher: SessionRefresher, kind: Int): List<T> =
    when (kind) {
        // Unlike the lists above, these calls skip the repository cache, and any kind other than 1
        // returns episode playback.
        1 -> refresher.repository.traktApi.getMyMoviePlayback() as List<T>
        else -> refresher.repository.traktApi.getMyEpisodePlayback() as List<T>
    }

/** The history rows with the titles and images of their shows' TMDB metadata. */
private suspend fun loadHistoryItems(items: List<HistoryItem>, mapper: AddonResolver): List<HistoryItem> =
    mapper.enrichHistoryItems(items)
