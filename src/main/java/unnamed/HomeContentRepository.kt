package unnamed

import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.presentation.state.HomeSectionContentType
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

class HomeContentRepository(
    private val mediaServerSource:   HomeCacheEntryMediaServerSource,
    private val libraryDataSource:   HomeSectionLoader?,
    private val recommendationDataSource: TraktHomeSections?,
    private val componentDataSource: HomeMediaMapper?,
    private val serverSource:        HomeSectionMapper?,
    private val cacheStore:          HomeCacheStore?
) {

    suspend fun loadPageRow(config: WidgetPageRowConfig): Result<HomeMediaSection> {
        return try {
            // A null result, such as from an absent optional source or an unparseable cache key,
            // becomes a failure instead of an empty row.
            val section = dispatchSource(config) as HomeMediaSection?
                ?: return Result.failure(IllegalStateException("首页组件来源不可用"))
            var sourceType = config.sourceType
            // Component and AppData rows always show an empty subtitle and never the source's own.
            val subtitle = if (sourceType != HomeSourceType.Component && sourceType != HomeSourceType.AppData) {
                section.subtitle
            } else {
                ""
            }
            val items = if (sourceType == HomeSourceType.Component) normalizeComponentItems(section.items) else section.items
            // This switch comes after the subtitle and items are chosen, so a component row backed
            // by a catalog still gets an empty subtitle and normalized items but pages like a
            // catalog row.
            if (sourceType == HomeSourceType.Component && findCatalogSource(config.sourceKey) != null) {
                sourceType = HomeSourceType.SourceCatalog
            }
            // Only these source types get a paging source; every other row is a fixed list.
            val pagingSource = when (sourceType) {
                HomeSourceType.MediaServer,
                HomeSourceType.SourceCatalog,
                HomeSourceType.Component -> HomeComponentPagingSource(config.sourceKey, config.sourceParams)
                else -> null
            }
            Result.success(
                section.copy(
                    id = config.id,
                    title = config.title,
                    subtitle = subtitle,
                    items = items,
                    pagingSource = pagingSource,
                    horizontal = resolveSectionLayout(config),
                    layout = resolveSectionStyle(config)
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; the catch-all below
            // would otherwise turn it into an ordinary Result failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Every failure collapses to an empty list, so callers cannot tell an error from no items.
     */
    suspend fun loadHeroItemsOrEmpty(config: CustomHomeHeroConfig): List<HomeHeroItem> =
        loadHeroItems(config).getOrDefault(emptyList())

    suspend fun loadHeroItems(config: CustomHomeHeroConfig): Result<List<HomeHeroItem>> {
        // A disabled hero or a blank key is a successful empty result, not a failure.
        if (!config.enabled || config.sourceKey.isBlank()) {
            return Result.success(emptyList())
        }

        return try {
            // Section sources are mapped to hero items; the other sources already deliver hero items
            when (val source = fetchHeroSource(config)) {
                is HomeMediaSection -> Result.success(source.items.map { item -> item.toHeroItem() })
                is List<*> -> {
                    // The list's element types are not checked at this point.
                    @Suppress("UNCHECKED_CAST")
                    Result.success(source as List<HomeHeroItem>)
                }
                else -> Result.failure(IllegalStateException("首页 Hero 来源不可用"))
            }
        } catch (e: CancellationException) {
            // Cancellation must escape here too, not become a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun fetchHeroSource(config: CustomHomeHeroConfig): Any? {
        return when (config.sourceType) {
            // The hero reuses the row loader with a synthetic config whose title is the source
            // key.
            HomeSourceType.AppData -> loadAppData(
                WidgetPageRowConfig(
                    id = "hero-app-data",
                    title = config.sourceKey,
                    sourceKey = config.sourceKey,
                    sourceType = HomeSourceType.AppData,
                    sourceParams = config.sourceParams
                )
            )
            HomeSourceType.MediaServer -> mediaServerSource.loadSection(config.sourceKey, config.sourceParams)
            HomeSourceType.SourceCatalog -> serverSource?.loadHeroSection(config)
            HomeSourceType.RecommendationCache -> loadCachedHeroItems(config)
            HomeSourceType.Library -> libraryDataSource?.loadHeroSection(config)
            // Calendar and Watchlist heroes share one builder.
            HomeSourceType.Calendar,
            HomeSourceType.Watchlist -> recommendationDataSource?.buildHeroSection(config)
            HomeSourceType.Component -> componentDataSource?.loadHeroSection(config)
        }
    }

    private suspend fun dispatchSource(config: WidgetPageRowConfig): Any? {
        // A component row whose key names a catalog source is loaded as that catalog
        val resolvedType = when {
            config.sourceType != HomeSourceType.Component -> config.sourceType
            findCatalogSource(config.sourceKey) != null -> HomeSourceType.SourceCatalog
            else -> config.sourceType
        }
        // Calendar and Watchlist rows share one data source but use different builders.
        return when (resolvedType) {
            HomeSourceType.AppData -> loadAppData(config)
            HomeSourceType.MediaServer -> mediaServerSource.loadSection(serverRef = config.sourceKey, sourceParams = config.sourceParams)
            HomeSourceType.SourceCatalog -> serverSource?.loadRowSection(config)
            HomeSourceType.RecommendationCache -> loadHomeSection(config)
            HomeSourceType.Library -> libraryDataSource?.loadWidgetSection(config)
            HomeSourceType.Calendar -> recommendationDataSource?.buildCalendarSection(config)
            HomeSourceType.Watchlist -> recommendationDataSource?.buildWatchlistSection(config)
            HomeSourceType.Component -> componentDataSource?.loadRowSection(config)
        }
    }

    /**
     * Items from all cache entries are concatenated in store order. Entries whose payload maps to
     * null are skipped, and an unknown key gives an empty section, not null.
     */
    private suspend fun loadAppData(config: WidgetPageRowConfig): HomeMediaSection {
        // first() reads only the current snapshot of the store, and a missing store gives no
        // payloads.
        val payloads = cacheStore
            ?.observeAll()
            ?.first()
            ?.mapNotNull { entry -> HomeCacheMapper.toPayload(entry) }
            .orEmpty()

        val items = when (config.sourceKey) {
            "app:continue" -> payloads.flatMap { it.continueWatching }
            "app:recommendations" -> payloads.flatMap { payload -> payload.sections.flatMap { it.items } }
            "app:library" -> payloads.flatMap { payload ->
                payload.libraryEntries.map { entry ->
                    HomeMediaItem(
                        id = entry.id,
                        title = entry.title,
                        originalTitle = entry.title,
                        supportingText = entry.supportingText,
                        badge = entry.symbol
                    )
                }
            }
            else -> emptyList()
        }

        // For example, three items give the subtitle "3 项".
        return HomeMediaSection(
            id = config.sourceKey,
            title = config.title,
            subtitle = if (items.isEmpty()) "暂无 App 数据" else "${items.size} 项",
            items = items
        )
    }

    private suspend fun loadHomeSection(config: WidgetPageRowConfig): HomeMediaSection? {
        return when (val ref = parseHomeCacheSourceRef(config.sourceKey)) {
            is RecommendationsSourceRef -> {
                val items = findCacheEntry(ref)
                    ?.sections
                    ?.flatMap { it.items }
                    .orEmpty()
                HomeMediaSection(
                    id = config.sourceKey,
                    title = config.title,
                    subtitle = if (items.isEmpty()) "暂无推荐" else "${items.size} 项",
                    items = items
                )
            }
            is ContinueWatchingSourceRef -> {
                val items = findCacheEntry(ref)
                    ?.continueWatching
                    .orEmpty()
                HomeMediaSection(
                    id = config.sourceKey,
                    title = config.title,
                    subtitle = if (items.isEmpty()) "暂无继续观看" else "${items.size} 项",
                    items = items,
                    contentType = HomeSectionContentType.ContinueWatching
                )
            }
            null -> null
        }
    }

    private suspend fun loadCachedHeroItems(config: CustomHomeHeroConfig): List<HomeHeroItem> {
        val ref = parseHomeCacheSourceRef(config.sourceKey)
        // Only recommendation refs carry hero items, so continue-watching keys give an empty list.
        if (ref !is RecommendationsSourceRef) {
            return emptyList()
        }
        return findCacheEntry(ref)
            ?.heroItems
            .orEmpty()
    }

    private suspend fun findCacheEntry(ref: HomeCacheSourceRef): HomeCachePayload? {
        val store = cacheStore ?: return null
        // Emby entries may still be stored under the older "emby:" key
        val entry = store.observe("media_server:${ref.type.id}:${ref.serverId()}").first()
            ?: if (ref.type == RecommendationType.EMBY) {
                store.observe("emby:${ref.serverId()}").first()
            } else {
                null
            }
        return HomeCacheMapper.toPayload(entry)
    }

}
