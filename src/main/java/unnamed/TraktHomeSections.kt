/*
 * Builds home-screen rows and hero cards from locally cached Trakt calendar and watchlist data.
 * Every builder reads through `loadCalendarCache` or `loadWatchlistCache`. Each of those first
 * runs `refreshIfStale` and then reads the repository, so a refresh lands before the read. The
 * constructor's `cache` is cast to `TraktCacheRepository` on each use, so it must be one. Refresh
 * failures other than cancellation are swallowed, and rows and heroes then show whatever the cache
 * holds, or nothing.
 */
package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktCalendarItemCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistItemCacheDto
import kotlin.coroutines.cancellation.CancellationException

class TraktHomeSections(
    private val cache: HomeRefresher,
    private val refresher: TraktRefresher
) {

    suspend fun buildCalendarSection(config: WidgetPageRowConfig): HomeMediaSection {
        val groups = loadCalendarCache(config.refreshPolicy)
        // Groups are flattened in order and capped at 20 items across all groups. Each item's id
        // falls back from `embyMediaIdentityId` to `tmdbId`, and then to title plus episode label.
        // For example, title "A" and label "S1E2" give "A-S1E2".
        val items = groups
            .flatMap(TraktCalendarGroupCacheDto::items)
            .take(HOME_DESKTOP_SECTION_ITEM_LIMIT)
            .map { item ->
                val id = item.embyMediaIdentityId ?: item.tmdbId?.toString() ?: "${item.title}-${item.episodeLabel}"
                // A blank fallback title falls back to the raw title, which `displayTitle` keeps
                // as is.
                val mappedTitle = item.fallbackTitle.ifBlank { item.title }
                // Supporting text joins only the non-blank parts of episode label and air time. If
                // both are blank, it becomes an empty string.
                HomeMediaItem(
                    id = id,
                    title = mappedTitle,
                    displayTitle = item.title,
                    supportingText = listOf(item.episodeLabel, item.airTimeDisplay)
                        .filter { it.isNotBlank() }
                        .joinToString(" · "),
                    imageUrl = item.posterUrl,
                    posterUrl = item.posterUrl,
                    badge = "追更",
                    mediaTypeLabel = "剧集",
                    episodeNumber = item.episodeNumber,
                    seasonNumber = item.seasonNumber,
                    serverId = item.embyServerId
                )
            }
        // With 3 items the subtitle reads "3 项". An empty list shows the no-cache message instead.
        return HomeMediaSection(
            id = config.scopeKey,
            title = config.title,
            subtitle = if (items.isEmpty()) "暂无 Trakt 追更缓存" else "${items.size} 项",
            items = items
        )
    }

    suspend fun buildHeroItems(config: CustomHomeHeroConfig): List<HomeHeroItem> {
        val source = config.sourceType
        // The hero config stores no refresh policy (its serializer has five fields), so heroes use
        // the rows' default.
        val policy = CustomHomeRefreshPolicy.CachePreferred
        // Hero sources other than the calendar and the watchlist return no items and skip both
        // refresh and cache reads.
        return when (source) {
            CustomHomeSourceType.TraktCalendar -> {
                loadCalendarCache(policy)
                    .flatMap(TraktCalendarGroupCacheDto::items)
                    .take(HOME_HERO_ITEM_LIMIT)
                    .map { item ->
                        HomeHeroItem(
                            id = item.embyMediaIdentityId ?: item.tmdbId?.toString() ?: "${item.title}-${item.episodeLabel}",
                            title = item.fallbackTitle.ifBlank { item.title },
                            supportingText = item.episodeLabel,
                            body = item.airTimeDisplay,
                            imageUrl = item.posterUrl,
                            badge = "追更",
                            serverId = item.embyServerId
                        )
                    }
            }
            CustomHomeSourceType.TraktWatchlist -> {
                val watchlist = loadWatchlistCache(policy)
                // Movies come before shows, and only the first 5 are kept. A null cache yields an
                // empty list through `orEmpty`. Heroes prefer the backdrop and fall back to the
                // poster.
                watchlist
                    ?.movies
                    ?.plus(watchlist.shows)
                    .orEmpty()
                    .take(HOME_HERO_ITEM_LIMIT)
                    .map { item ->
                        HomeHeroItem(
                            id = item.id,
                            title = item.fallbackTitle.ifBlank { item.title },
                            supportingText = item.year,
                            body = item.overview.orEmpty(),
                            imageUrl = item.backdropUrl ?: item.posterUrl,
                            badge = item.type.displayName,
                            rating = item.rating
                        )
                    }
            }
            else -> emptyList()
        }
    }

    suspend fun buildWatchlistSection(config: WidgetPageRowConfig): HomeMediaSection {
        val cache = loadWatchlistCache(config.refreshPolicy)
        // This uses the same movies-then-shows order as the hero watchlist, capped at 20. The
        // rating is converted to `Float` for the row item.
        val items = cache
            ?.movies
            ?.plus(cache.shows)
            .orEmpty()
            .take(HOME_DESKTOP_SECTION_ITEM_LIMIT)
            .map { item ->
                HomeMediaItem(
                    id = item.id,
                    title = item.fallbackTitle.ifBlank { item.title },
                    displayTitle = item.title,
                    supportingText = item.year,
                    imageUrl = item.posterUrl,
                    posterUrl = item.posterUrl,
                    backdropUrl = item.backdropUrl,
                    badge = item.type.displayName,
                    mediaTypeLabel = item.type.displayName,
                    rating = item.rating?.toFloat()
                )
            }
        return HomeMediaSection(
            id = config.scopeKey,
            title = config.title,
            subtitle = if (items.isEmpty()) "暂无 Trakt 想看缓存" else "${items.size} 项",
            items = items
        )
    }

    private suspend fun loadCalendarCache(policy: CustomHomeRefreshPolicy): List<TraktCalendarGroupCacheDto> {
        refreshIfStale(CustomHomeSourceType.TraktCalendar, policy)
        val repository = cache as TraktCacheRepository
        // Under both cache-preferred policies, the entry found by `findCalendarEntry(30L)` wins,
        // and `loadCalendarGroups` is the fallback. The other two policies always use
        // `loadCalendarGroups`.
        val envelope = when (policy) {
            CustomHomeRefreshPolicy.CachePreferred,
            CustomHomeRefreshPolicy.CacheThenRefresh -> repository.findCalendarEntry(30L) ?: repository.loadCalendarGroups()

            CustomHomeRefreshPolicy.CacheOnly,
            CustomHomeRefreshPolicy.AlwaysRefresh -> repository.loadCalendarGroups()
        }
        // A null envelope or null data gives an empty list. The cast to the group list is
        // unchecked, so a wrong element type would only fail later, where an element is used.
        @Suppress("UNCHECKED_CAST")
        return (envelope as HotCacheEnvelope<*>?)?.data as List<TraktCalendarGroupCacheDto>? ?: emptyList()
    }

    /**
     * Returns null when no envelope or no data exists, which the callers turn into an empty list.
     */
    private suspend fun loadWatchlistCache(policy: CustomHomeRefreshPolicy): TraktWatchlistCacheDto? {
        refreshIfStale(CustomHomeSourceType.TraktWatchlist, policy)
        val repository = cache as TraktCacheRepository
        val envelope = when (policy) {
            CustomHomeRefreshPolicy.CachePreferred,
            CustomHomeRefreshPolicy.CacheThenRefresh -> repository.findWatchlistEntry(30L) ?: repository.loadWatchlist()

            CustomHomeRefreshPolicy.CacheOnly,
            CustomHomeRefreshPolicy.AlwaysRefresh -> repository.loadWatchlist()
        }
        // Unlike the calendar path, null is passed through here rather than replaced.
        return (envelope as HotCacheEnvelope<*>?)?.data as TraktWatchlistCacheDto?
    }

    // Refreshes the Trakt cache only when the policy asks for it or no fresh entry exists.
    private suspend fun refreshIfStale(
        sourceType: CustomHomeSourceType,
        policy: CustomHomeRefreshPolicy
    ) {
        // A forced refresh happens only under `AlwaysRefresh`. `CacheThenRefresh` behaves exactly
        // like `CachePreferred` here and refreshes only when no entry is found.
        val shouldForceRefresh = policy == CustomHomeRefreshPolicy.AlwaysRefresh
        val shouldRefresh = when (policy) {
            CustomHomeRefreshPolicy.CachePreferred,
            CustomHomeRefreshPolicy.CacheThenRefresh -> {
                // This lookup repeats the one `loadCalendarCache` or `loadWatchlistCache` makes
                // after this function returns.
                val hasCache = when (sourceType) {
                    CustomHomeSourceType.TraktCalendar ->
                        (cache as TraktCacheRepository).findCalendarEntry(30L) != null

                    CustomHomeSourceType.TraktWatchlist ->
                        (cache as TraktCacheRepository).findWatchlistEntry(30L) != null

                    else -> return
                }
                !hasCache
            }

            CustomHomeRefreshPolicy.AlwaysRefresh -> true
            CustomHomeRefreshPolicy.CacheOnly -> false
        }
        if (!shouldRefresh) return
        try {
            // Without a stored token or access token, no refresh is tried at all.
            if (refresher.authRepository.loadToken()?.accessToken == null) return
            // The same watchlist refresh call serves both the calendar and the watchlist sources.
            refresher.refreshWatchlistCaches(force = shouldForceRefresh)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // Trakt 本地缓存刷新失败时不能影响首页主链路。
        }
    }

    companion object {
        /**
         * This caps desktop rows. `HOME_HERO_ITEM_LIMIT` caps hero cards.
         */
        private const val HOME_DESKTOP_SECTION_ITEM_LIMIT = 20
        private const val HOME_HERO_ITEM_LIMIT = 5
    }
}
