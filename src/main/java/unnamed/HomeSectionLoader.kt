package unnamed

import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig

/**
 * Cached sections are reused for 30 minutes before falling back to a remote fetch.
 */
class HomeSectionLoader(
    private val remote: ApiClient,
    private val settings: HomeMediaMapper,
    private val cache: HomeCacheStore,
) {
    suspend fun loadHeroItems(config: CustomHomeHeroConfig): List<HomeHeroItem> {
        // A source key that does not parse yields no hero items rather than an error.
        val key = parseSourceKey(config.sourceKey)?.let { source ->
            LibrarySourceKey(source.type, source.serverId, source.libraryId)
        } ?: return emptyList()
        // At most five cached items become hero items; a cached section with no items falls
        // through to the remote fetch.
        findCachedSection(key)?.items
            ?.take(5)
            ?.map { item -> item.toHeroItem() }
            ?.takeIf(List<HomeHeroItem>::isNotEmpty)
            ?.let { return it }

        return remote.withSession(key.serverId) {
            val filter = HomeSectionFilter(
                kind = HomeSectionKind.Library,
                itemId = key.libraryId,
                libraryId = key.libraryId,
            )
            // Blank filter strings are passed as null.
            val response = itemsApi.getItems(
                parentId = key.libraryId,
                includeItemTypes = filter.includeItemTypes.takeIf(String::isNotBlank),
                recursive = true,
                searchTerm = null,
                sortBy = filter.defaultSortBy.takeIf(String::isNotBlank),
                sortOrder = filter.defaultSortOrder.takeIf(String::isNotBlank),
                genres = null,
                studios = null,
                years = null,
                isFavorite = filter.favoriteFilter,
                filters = filter.defaultFilters.takeIf(String::isNotBlank),
                limit = WidgetItemLimits.HeroItems,
                startIndex = 0,
            )
            val section = buildSelectedLibrarySection(
                key = key,
                response = response.toDomain(settings),
                offlineDownloads = emptyList(),
            )
            // The remote path is bounded by WidgetItemLimits.HeroItems, not by the five used for
            // cached items.
            section.items.map { item -> item.toHeroItem() }
        }
    }

    suspend fun loadWidgetSection(config: WidgetPageRowConfig): HomeMediaSection? {
        val key = parseSourceKey(config.sourceKey)?.let { source ->
            LibrarySourceKey(source.type, source.serverId, source.libraryId)
        } ?: return null
        // A cached section is returned whole, so the page and pageSize settings do not apply to
        // it.
        findCachedSection(key)?.let { return it }

        val (response, items) = remote.withSession(key.serverId) {
            val filter = HomeSectionFilter(
                kind = HomeSectionKind.Library,
                itemId = key.libraryId,
                excludeItemTypes = null,
                libraryId = key.libraryId,
                groupSeriesLabel = "Series",
            )
            // Page is 1-based: page 3 with pageSize 20 gives startIndex 40 and limit 20. Page 0 or
            // below counts as page 1, and pageSize below 1 counts as 1.
            val response = itemsApi.getItems(
                parentId = key.libraryId,
                includeItemTypes = filter.includeItemTypes.takeIf(String::isNotBlank),
                recursive = true,
                limit = config.pageSize.coerceAtLeast(1),
                startIndex = ((config.page - 1).coerceAtLeast(0)) * config.pageSize.coerceAtLeast(1),
                searchTerm = null,
                sortBy = filter.defaultSortBy.takeIf(String::isNotBlank),
                sortOrder = filter.defaultSortOrder.takeIf(String::isNotBlank),
                genres = null,
                studios = null,
                years = null,
                isFavorite = filter.favoriteFilter,
                filters = filter.defaultFilters.takeIf(String::isNotBlank),
            )
            response to response.items.map { item -> item.toDomain(settings) }
        }
        // The subtitle shows the server's total record count, not the size of this page.
        return HomeMediaSection(
            id = config.sourceKey,
            title = config.title,
            subtitle = "${response.totalRecordCount} 项",
            items = items,
        )
    }

    suspend fun findCachedSection(key: LibrarySourceKey): HomeMediaSection? {
        // Falls back to the Emby-only cache key when no media server entry is fresh.
        val entity: HomeCacheEntryEntity? = cache.getFresh(
            cacheKey = "media_server:${key.type.id}:${key.serverId}",
            ttlMs = CACHE_TTL_MS,
        ) ?: cache.getFresh(
            cacheKey = "emby:${key.serverId}",
            ttlMs = CACHE_TTL_MS,
        )
        val payload: HomeCachePayload? = entity.toPayload()

        // Returns null when neither cache entry is fresh or no cached section matches the library
        // id.
        return payload?.sections.orEmpty().firstOrNull { section -> section.id == key.libraryId }
    }

    companion object {
        // Cached home entries are used for up to 30 minutes.
        private const val CACHE_TTL_MS = 1_800_000L
    }
}
