/*
 * Builds home-screen rows and hero carousels from configurable sources: app cache data,
 * components, source catalogs, cached media-server entries, libraries, Trakt lists and TMDB
 * discovery. Row loading passes through dispatchSource and hero loading through fetchHeroSource,
 * each choosing a data source by sourceType. Every source but components is optional, and an
 * absent one yields null, which the public methods turn into a failed Result. The two cache-backed
 * paths read HomeCacheStore snapshots and map them through HomeCacheMapper. Public methods return
 * Result values, but coroutine cancellation is rethrown rather than wrapped.
 */
package unnamed

import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.core.source.SourceCatalogIdentity
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.presentation.state.HomeSectionContentType
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

/**
 * Only mediaServerSource is required; a null optional source makes the rows and heroes of its
 * source types fail or come back empty.
 */
class HomeContentRepository internal constructor(
    private val mediaServerSource:   ScriptHomeLoader,
    private val libraryDataSource:   HomeSectionLoader?,
    private val recommendationDataSource: TraktHomeSections?,
    private val componentDataSource: HomeMediaMapper?,
    private val serverSource:        HomeSectionMapper?,
    private val cacheStore:          HomeCacheStore?
) {

    /**
     * The row's id and title always come from config, not from the loaded section, so the same
     * source can back several rows under different names.
     */
    suspend fun loadPageRow(config: WidgetPageRowConfig): Result<HomeMediaSection> {
        return try {
            // A null from dispatchSource becomes a failed Result; a non-section value fails the
            // cast, and the catch below turns that into a failed Result too.
            val section = dispatchSource(config) as HomeMediaSection?
                ?: return Result.failure(IllegalStateException("首页组件来源不可用"))
            var sourceType = config.sourceType
            // The subtitle is taken from the original config type, before the catalog remap below,
            // so a TmdbDiscover row keeps an empty subtitle even when it loads as a catalog.
            val subtitle = if (sourceType != CustomHomeSourceType.TmdbDiscover && sourceType != CustomHomeSourceType.AppData) {
                section.subtitle
            } else {
                ""
            }
            // Only discovery rows are de-duplicated by id: a page of [a, b, a] becomes [a, b].
            val items = if (sourceType == CustomHomeSourceType.TmdbDiscover) normalizeComponentItems(section.items) else section.items
            if (sourceType == CustomHomeSourceType.TmdbDiscover && findCatalogSource(config.scopeKey) != null) {
                sourceType = CustomHomeSourceType.SourceCatalog
            }
            // Component, catalog and discovery rows get a paging source built from the row key and
            // params, so they can load further pages; other rows are fixed lists.
            val pagingSource = when (sourceType) {
                CustomHomeSourceType.Component,
                CustomHomeSourceType.SourceCatalog,
                CustomHomeSourceType.TmdbDiscover -> HomeComponentPagingSource(config.scopeKey, config.params)
                else -> null
            }
            Result.success(
                section.copy(
                    id = config.id,
                    title = config.title,
                    subtitle = subtitle,
                    items = items,
                    pagingSource = pagingSource,
                    horizontal = WidgetUiHelper.resolveVisible(config),
                    layout = WidgetUiHelper.resolveTitle(config)
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine stops it, instead of turning into
            // an ordinary failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Any failure, including an unavailable source, shows as no hero items.
     */
    suspend fun loadHeroItemsOrEmpty(config: CustomHomeHeroConfig): List<HomeHeroItem> =
        loadHeroItems(config).getOrDefault(emptyList())

    suspend fun loadHeroItems(config: CustomHomeHeroConfig): Result<List<HomeHeroItem>> {
        // A disabled or keyless hero succeeds with an empty list and never touches a data source.
        if (!config.enabled || config.sourceKey.isBlank()) {
            return Result.success(emptyList())
        }

        return try {
            // Section sources are mapped to hero items; the other sources already deliver hero items
            when (val source = fetchHeroSource(config)) {
                is HomeMediaSection -> Result.success(source.items.map { item -> item.toHeroItem() })
                is List<*> -> {
                    // Only the list type is checked here; its elements are not checked and are
                    // cast where they are read.
                    @Suppress("UNCHECKED_CAST")
                    Result.success(source as List<HomeHeroItem>)
                }
                else -> Result.failure(IllegalStateException("首页 Hero 来源不可用"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Returns Any? because branches give a section, a list of hero items or null; loadHeroItems
     * sorts out which one it got.
     */
    private suspend fun fetchHeroSource(config: CustomHomeHeroConfig): Any? {
        return when (config.sourceType) {
            // Builds a row config for the app-data loader, with the source key as both its key and
            // its title, so app data loads the same way for heroes as for rows.
            CustomHomeSourceType.AppData -> loadAppData(
                WidgetPageRowConfig(
                    "hero-app-data",
                    config.sourceKey,
                    config.sourceKey,
                    CustomHomeSourceType.AppData,
                    true, config.params, null, null, 784
                )
            )
            CustomHomeSourceType.Component -> mediaServerSource.loadSection(config.sourceKey, config.params as Map<String, Any?>)
            CustomHomeSourceType.SourceCatalog -> serverSource?.loadHeroItems(config)
            // Media-server heroes come only from the local cache, not from a live server call.
            CustomHomeSourceType.EmbyServer -> loadCachedHeroItems(config)
            CustomHomeSourceType.EmbyLibrary -> libraryDataSource?.loadHeroItems(config)
            CustomHomeSourceType.TraktCalendar,
            CustomHomeSourceType.TraktWatchlist -> recommendationDataSource?.buildHeroItems(config)
            CustomHomeSourceType.TmdbDiscover -> componentDataSource?.loadHeroItems(config)
        }
    }

    /**
     * Example: a TmdbDiscover row whose scopeKey parses as a catalog identity goes to
     * serverSource.loadRowSection; any other TmdbDiscover row goes to componentDataSource.
     */
    private suspend fun dispatchSource(config: WidgetPageRowConfig): Any? {
        // A component row whose key names a catalog source is loaded as that catalog
        val resolvedType = when {
            config.sourceType != CustomHomeSourceType.TmdbDiscover -> config.sourceType
            findCatalogSource(config.scopeKey) != null -> CustomHomeSourceType.SourceCatalog
            else -> config.sourceType
        }
        return when (resolvedType) {
            CustomHomeSourceType.AppData -> loadAppData(config)
            CustomHomeSourceType.Component -> mediaServerSource.loadSection(config.scopeKey, config.params as Map<String, Any?>)
            CustomHomeSourceType.SourceCatalog -> serverSource?.loadRowSection(config)
            CustomHomeSourceType.EmbyServer -> loadHomeSection(config)
            CustomHomeSourceType.EmbyLibrary -> libraryDataSource?.loadWidgetSection(config)
            CustomHomeSourceType.TraktCalendar -> recommendationDataSource?.buildCalendarSection(config)
            CustomHomeSourceType.TraktWatchlist -> recommendationDataSource?.buildWatchlistSection(config)
            CustomHomeSourceType.TmdbDiscover -> componentDataSource?.loadRowSection(config)
        }
    }

    /**
     * Takes a single snapshot of all cache entries via first(). Entries the mapper can't turn into
     * a payload are dropped, and a missing store gives no payloads.
     */
    private suspend fun loadAppData(config: WidgetPageRowConfig): HomeMediaSection {
        val payloads = cacheStore
            ?.observeAll()
            ?.first()
            ?.mapNotNull { entry -> HomeCacheMapper.toPayload(entry) }
            .orEmpty()

        // Items from every cached payload are concatenated, so several servers feed one row. An
        // unknown key gives an empty row, not a failure.
        val items = when (config.scopeKey) {
            "app:continue" -> payloads.flatMap { it.continueWatching as List<HomeMediaItem> }
            "app:recommendations" -> payloads.flatMap { payload -> (payload.sections as List<HomeMediaSection>).flatMap { it.items } }
            "app:library" -> payloads.flatMap { payload ->
                (payload.libraryEntries as List<HomeLibraryEntry>).map { entry ->
                    HomeMediaItem(
                        id = entry.id,
                        title = entry.title,
                        displayTitle = entry.title,
                        supportingText = entry.supportingText,
                        badge = entry.symbol
                    )
                }
            }
            else -> emptyList()
        }

        // The subtitle is the item count when there are items, e.g. 3 items give "3 项", and a
        // placeholder message when there are none.
        return HomeMediaSection(
            id = config.scopeKey,
            title = config.title,
            subtitle = if (items.isEmpty()) "暂无 App 数据" else "${items.size} 项",
            items = items
        )
    }

    /**
     * A key that doesn't parse as a cache ref yields null, which loadPageRow reports as an
     * unavailable source.
     */
    private suspend fun loadHomeSection(config: WidgetPageRowConfig): HomeMediaSection? {
        return when (val ref = parseHomeCacheSourceRef(config.scopeKey)) {
            is RecommendationsSourceRef -> {
                // Recommendation sections are flattened into one list, losing their section
                // grouping.
                val items = findCacheEntry(ref)
                    ?.sections
                    ?.let { it as List<HomeMediaSection> }
                    ?.flatMap { it.items }
                    .orEmpty()
                HomeMediaSection(
                    id = config.scopeKey,
                    title = config.title,
                    subtitle = if (items.isEmpty()) "暂无推荐" else "${items.size} 项",
                    items = items
                )
            }
            is ContinueWatchingSourceRef -> {
                // Marked as ContinueWatching below so the row is shown as a continue-watching row
                // rather than a plain media row.
                val items = findCacheEntry(ref)
                    ?.continueWatching
                    .orEmpty() as List<HomeMediaItem>
                HomeMediaSection(
                    id = config.scopeKey,
                    title = config.title,
                    subtitle = if (items.isEmpty()) "暂无继续观看" else "${items.size} 项",
                    items = items,
                    contentType = HomeSectionContentType.ContinueWatching
                )
            }
            null -> null
        }
    }

    /**
     * Only recommendation refs carry hero items, so continue-watching or unparsable keys give an
     * empty list.
     */
    private suspend fun loadCachedHeroItems(config: CustomHomeHeroConfig): List<HomeHeroItem> {
        val ref = parseHomeCacheSourceRef(config.sourceKey)
        if (ref !is RecommendationsSourceRef) {
            return emptyList()
        }
        return findCacheEntry(ref)
            ?.heroItems
            .orEmpty() as List<HomeHeroItem>
    }

    private suspend fun findCacheEntry(ref: HomeCacheSourceRef): HomeCachePayload? {
        // Without a cache store, no cached entry can be found.
        val store = cacheStore ?: return null
        // Emby entries may still be stored under the older "emby:" key
        val entry = (store.observe("media_server:${ref.type.id}:${ref.serverId}").first() as HomeCacheEntryEntity?)
            ?: if (ref.type == RecommendationType.EMBY) {
                store.observe("emby:${ref.serverId}").first() as HomeCacheEntryEntity?
            } else {
                null
            }
        // The entry may still be null here when neither key has one.
        return HomeCacheMapper.toPayload(entry)
    }

    /** The source catalog a row key names (a SourceCatalogIdentity in its encoded form), else null. */
    private fun findCatalogSource(key: String): SourceCatalogIdentity? = parseSourceCatalogIdentity(key)

    /** The row's items with one item per id: the first item of each id stays, in order. */
    private fun normalizeComponentItems(items: List<HomeMediaItem>): List<HomeMediaItem> = items.distinctBy { it.id }

}
