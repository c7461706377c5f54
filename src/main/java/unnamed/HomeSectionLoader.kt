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
    private val remote: AuthRepository,
    val settings: ArtworkResolver,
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

        // The remote path asks for five random series and movies (HeroItemsLoadFunction).
        return remote.withSession(key.serverId, HeroItemsLoadFunction(key, this))
    }

    suspend fun loadWidgetSection(config: WidgetPageRowConfig): HomeMediaSection? {
        val key = parseSourceKey(config.scopeKey)?.let { source ->
            LibrarySourceKey(source.type, source.serverId, source.libraryId)
        } ?: return null
        // A cached section is returned whole, not cut to the remote path's first page.
        findCachedSection(key)?.let { return it }

        // The first page of up to 20 items, newest content first (SaveEmbyItemsUseCase).
        val (response, items) = remote.withSession(key.serverId, SaveEmbyItemsUseCase(key, config, this)::invoke)
        // The subtitle shows the server's total record count, not the size of this page.
        return HomeMediaSection(
            id = config.scopeKey,
            title = config.title,
            subtitle = "${response.totalRecordCount} 项",
            items = items,
        )
    }

    suspend fun findCachedSection(key: LibrarySourceKey): HomeMediaSection? {
        // Falls back to the Emby-only cache key when no media server entry is fresh.
        val entity: HomeCacheEntryEntity? = cache.getFresh(
            "media_server:${key.type.id}:${key.serverId}",
            CACHE_TTL_MS,
        ) ?: cache.getFresh(
            "emby:${key.serverId}",
            CACHE_TTL_MS,
        )
        val payload: HomeCachePayload? = HomeCacheMapper.toPayload(entity)

        // Returns null when neither cache entry is fresh or no cached section matches the library
        // id.
        @Suppress("UNCHECKED_CAST")
        return (payload?.sections as List<HomeMediaSection>?).orEmpty().firstOrNull { section -> section.id == key.libraryId }
    }

    companion object {
        // Cached home entries are used for up to 30 minutes.
        private const val CACHE_TTL_MS = 1_800_000L
    }
}
