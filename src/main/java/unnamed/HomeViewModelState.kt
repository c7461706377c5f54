package unnamed

import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyMediaItemEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

/**
 * What the home page shows for one selection: the selection itself and the content loaded for
 * its scope. HomeStateBuilder reads both.
 */
data class HomeInput(
    @JvmField val session: HomeSelectionState,
    @JvmField val content: HomeContent,
)

/**
 * The loaded content of the selected scope: the server's locally stored media items, its media
 * identities and the scope's cached home payload. With [cacheOnly] the payload's lists are shown
 * as they are, never rebuilt from the local items.
 */
data class HomeContent(
    @JvmField val mediaItems: List<EmbyMediaItemEntity> = emptyList(),
    @JvmField val identities: List<Any?> = emptyList(),
    @JvmField val cachePayload: HomeCachePayload? = null,
    @JvmField val cacheOnly: Boolean = false,
)

/**
 * The page's load state: whether a refresh runs, which scope was last loaded and when, and the
 * message to show (refresh results, action results, errors).
 */
data class HomeLoadState(
    @JvmField val refreshing: Boolean = false,
    @JvmField val renderedScopeKey: String? = null,
    @JvmField val refreshedAt: Instant? = null,
    @JvmField val message: String? = null,
)

/**
 * The local items of a server grouped for the home page. Each preview list holds at most 12
 * items; the counts are not capped. [recentCount] counts every item, whatever its type.
 */
class LibrarySummary(
    @JvmField val recentCount: Int,
    @JvmField val movieCount: Int,
    @JvmField val seriesCount: Int,
    @JvmField val episodeCount: Int,
    @JvmField val recentItems: List<EmbyMediaItemEntity>,
    @JvmField val movieItems: List<EmbyMediaItemEntity>,
    @JvmField val seriesItems: List<EmbyMediaItemEntity>,
    @JvmField val mixedItems: List<EmbyMediaItemEntity>,
)

/** Load status of one home scope key. */
enum class LoadStatus {
    Loading,
    Loaded,
}

/**
 * Load status per scope key. A key with no status starts its bootstrap (and is marked Loading);
 * a key still loading is left alone; a loaded key may be refreshed.
 */
class ScopeLoadStatuses {
    val statuses = ConcurrentHashMap<String, LoadStatus>()

    fun resolve(key: String?): BootstrapAction {
        if (key == null) return BootstrapAction.StartBootstrap
        return when (statuses.putIfAbsent(key, LoadStatus.Loading)) {
            null -> BootstrapAction.StartBootstrap
            LoadStatus.Loading -> BootstrapAction.IgnoreWhileLoading
            LoadStatus.Loaded -> BootstrapAction.RefreshLoadedScope
        }
    }
}

/**
 * The home page's state helpers: the local-items summary, the saved library order and the
 * scope and density the user picked.
 */
class HomeCache(
    val credentialStore: ServerCredentialStore,
    val artworkResolver: ArtworkResolver,
) {

    /** Groups the content's local media items into the summary the fallback rows are built from. */
    fun summarize(content: HomeContent): LibrarySummary = summarize(content.mediaItems)

    /** The position of a section's library in the saved order; libraries not in it come last. */
    fun sectionOrder(order: List<*>, sectionId: String?): Int = orderIndex(order, libraryIdOf(sectionId))

    companion object {
        /** The summary of a list of local media items (moved from CaseDispatchLambda kind 9). */
        @JvmStatic
        fun summarize(items: List<EmbyMediaItemEntity>): LibrarySummary {
            if (items.isEmpty()) {
                val emptyList = emptyList<EmbyMediaItemEntity>()
                return LibrarySummary(0, 0, 0, 0, emptyList, emptyList, emptyList, emptyList)
            }
            val recent = ArrayList<EmbyMediaItemEntity>(12)
            val movies = ArrayList<EmbyMediaItemEntity>(12)
            val series = ArrayList<EmbyMediaItemEntity>(12)
            val episodes = ArrayList<EmbyMediaItemEntity>(12)
            var movieCount = 0
            var seriesCount = 0
            var episodeCount = 0
            for (entity in items) {
                // Recent takes the first 12 items in input order, whatever their type.
                if (recent.size < 12) {
                    recent.add(entity)
                }
                val type = entity.itemType
                // Type matching ignores case, so "movie" counts as a movie.
                if (type.equals("Movie", true)) {
                    movieCount++
                    if (movies.size < 12) {
                        movies.add(entity)
                    }
                } else if (type.equals("Series", true)) {
                    seriesCount++
                    if (series.size < 12) {
                        series.add(entity)
                    }
                } else if (type.equals("Episode", true)) {
                    episodeCount++
                    if (episodes.size < 12) {
                        episodes.add(entity)
                    }
                } else if (episodes.size < 12) {
                    // Items of any other type fill the episode list without being counted
                    episodes.add(entity)
                }
            }
            return LibrarySummary(items.size, movieCount, seriesCount, episodeCount, recent, movies, series, episodes)
        }

        /** "缓存更新于" label time, in the device's zone. */
        @JvmField
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm")

        @JvmField
        val ZONE_ID: ZoneId = ZoneId.systemDefault()

        /**
         * The hero items whose type is among the chosen banner types ("选择横幅中显示的内容类型"),
         * matched against the item's type label or badge, by type name or its localized label;
         * with no type chosen every item stays.
         */
        @JvmStatic
        fun filterByTags(items: List<*>, types: List<*>): List<*> {
            if (types.isEmpty()) return items
            val wanted = types.filterIsInstance<String>().flatMap { listOf(it, localizeMediaType(it)) }
            return items.filter { item ->
                val hero = item as HomeHeroItem
                wanted.any { it.equals(hero.supportingText, true) || it.equals(hero.badge, true) }
            }
        }

        /** A locally stored item as a home row card (the server's item, its type label and poster). */
        @JvmStatic
        fun toMediaItem(entity: EmbyMediaItemEntity): HomeMediaItem =
            HomeMediaItem(
                entity.id, null, entity.serverId, entity.title, entity.title, localizeMediaType(entity.itemType),
                entity.posterUrl, entity.posterUrl, entity.backdropUrl, null, null, null, localizeMediaType(entity.itemType),
                null, null, null, null, null, null, null, null,
            )

        /**
         * The stored row layout key when it names a home layout; an unset or unknown key gives
         * "vertical", the first list layout.
         */
        @JvmStatic
        fun sectionLayoutKey(key: String?): String =
            key?.let { HomeLayoutRegistry.findItem(it)?.layoutStyle } ?: "vertical"

        /** The line a server plays through: its selected line, else its primary line, else its first. */
        @JvmStatic
        fun findLineForServer(server: EmbyServerEntity, lines: List<*>): EmbyLineEntity? {
            val serverLines = lines.filterIsInstance<EmbyLineEntity>()
            return serverLines.firstOrNull { it.id == server.selectedLineId }
                ?: serverLines.firstOrNull { it.isPrimary }
                ?: serverLines.firstOrNull()
        }

        /** Library sections are keyed by their library (view) id, so the id is the section's own. */
        @JvmStatic
        fun libraryIdOf(sectionId: String?): String? = sectionId

        /** Index of [id] in the saved [order]; ids missing from it sort after every listed one. */
        @JvmStatic
        fun orderIndex(order: List<*>, id: String?): Int {
            val index = order.indexOf(id)
            return if (index < 0) Int.MAX_VALUE else index
        }

        /**
         * The saved scope key while it is still among [scopes]; otherwise the first visible scope,
         * then the first scope; null with no scopes.
         */
        @JvmStatic
        fun resolveSelectedKey(savedKey: String?, scopes: List<*>): String? {
            val states = scopes.filterIsInstance<HomeCacheState>()
            if (savedKey != null && states.any { it.key == savedKey }) {
                return savedKey
            }
            return (states.firstOrNull { it.visible } ?: states.firstOrNull())?.key
        }

        /** The stored "home.density" value by name; unset or unknown values give Cozy. */
        @JvmStatic
        fun parseWindowSize(value: String?): HomeDensity =
            HomeDensity.values().firstOrNull { it.name.equals(value, true) } ?: HomeDensity.Cozy
    }
}

/** The server and item a tap on a home card acts on. */
object MediaTargets {
    /**
     * The card's own server, else the server of the scope key [scopeKey]
     * ("media_server:<type>:<server id>"); null when neither names one.
     */
    fun resolve(item: HomeMediaItem, scopeKey: String?): HomeMediaActionTarget? {
        val serverId = item.serverId ?: scopeKey?.let { ServerTypeParser.parse(it)?.serverId } ?: return null
        return HomeMediaActionTarget(serverId, item.id)
    }
}
