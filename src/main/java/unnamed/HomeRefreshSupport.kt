package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem

/** The media server client under the name the home repository and the remote fetch code use. */
typealias EmbyApi = EmbyItemsApi

/** The outcome of refreshing one home scope's cache. */
sealed class RefreshResult

/** The scope was refreshed; [message] is shown to the user. */
class RefreshSuccess(val message: String) : RefreshResult()

/** The refresh failed with [error]. */
class RefreshFailure(val error: RefreshError) : RefreshResult()

/** Why a refresh failed; [displayMessage] is the text shown to the user. */
sealed class RefreshError {
    abstract fun displayMessage(): String
}

/** The server rejected the session or the stored credentials; the server is marked auth-required. */
class AuthError : RefreshError() {
    override fun displayMessage(): String = "登录已失效"
}

/** The server could not be loaded; the server is marked offline. */
class LoadError(val message: String) : RefreshError() {
    override fun displayMessage(): String = message
}

/** The scope has nothing to refresh from (no credentials, no module, no server). */
class UnavailableError(val message: String) : RefreshError() {
    override fun displayMessage(): String = message
}

/** The local cache (database or disk) failed. */
class StorageError : RefreshError() {
    override fun displayMessage(): String = "本地缓存写入失败"
}

/** Any failure no other kind matches. */
class OtherError : RefreshError() {
    override fun displayMessage(): String = "首页缓存刷新失败"
}

/** One page of media items; [hasMore] tells whether a further page may follow. */
data class ItemPage(
    val items: List<HomeMediaItem>,
    val hasMore: Boolean,
)

/** A media server scope key split into its server type and server id. */
data class ServerScopeKey(
    val platform: ServerType,
    val serverId: String,
)

/** Reads the home scope key of a media server, "media_server:<type>:<server id>". */
object ServerKeys {
    /** Null for a key of any other form (a library key included), an unknown type or an empty id. */
    @JvmStatic
    fun parse(key: String): ServerScopeKey? {
        val parts = key.split(':')
        if (parts.size != 3 || parts[0] != "media_server" || parts[2].isEmpty()) return null
        val type = ServerType.entries.firstOrNull { it.value == parts[1] } ?: return null
        return ServerScopeKey(type, parts[2])
    }
}

/**
 * Takes an item off the server's continue-watching list. The clients declare no hide call, so the
 * item's saved position is cleared (the unplayed call resets it), which drops it from the list.
 */
suspend fun EmbyItemsApi.hideFromResume(context: ApiContext, itemId: String) {
    markUnplayed(context, itemId)
}

/**
 * The series of the given episodes, by series id, for the continue-watching cards. A series whose
 * lookup fails is left out.
 */
suspend fun ArtworkResolver.loadSeriesInfo(
    items: List<EmbyItemDto>,
    api: EmbyItemsApi,
    ctx: ApiContext,
): Map<String, EmbyItemDto> {
    val seriesIds = items.filter { it.type.equals("Episode", ignoreCase = true) }
        .mapNotNull { it.seriesId?.takeIf(String::isNotBlank) }
        .distinct()
    val result = LinkedHashMap<String, EmbyItemDto>()
    for (seriesId in seriesIds) {
        runCatching { api.getItem(ctx, seriesId) }.getOrNull()?.let { result[seriesId] = it }
    }
    return result
}

/**
 * Maps resume items to cards with their playback state: progress, position, last played date and
 * episode/season numbers. An episode whose series is in [seriesInfo] carries the series' episode
 * count, as a series card does.
 */
suspend fun ArtworkResolver.toMediaItems(
    items: List<EmbyItemDto>,
    serverId: String,
    seriesInfo: Map<String, EmbyItemDto>,
    api: EmbyItemsApi,
    ctx: ApiContext,
): List<HomeMediaItem> = items.map { dto ->
    val item = toMediaItem(dto, serverId, api, ctx)
    val userData = dto.userData
    val series = dto.seriesId?.let { seriesInfo[it] }
    HomeMediaItem(
        item.id, item.targetEpisodeId, item.serverId, item.title, item.displayTitle, item.supportingText,
        item.imageUrl, item.posterUrl, item.backdropUrl,
        userData?.playedPercentage?.div(100.0)?.toFloat() ?: item.progress,
        item.badge, item.rating, item.mediaTypeLabel, item.year,
        dto.indexNumber ?: item.episodeNumber,
        series?.recursiveItemCount ?: item.seasonEpisodeCount,
        item.headline, item.subtitle,
        dto.parentIndexNumber ?: item.seasonNumber,
        userData?.playbackPositionTicks ?: item.playbackPositionTicks,
        userData?.lastPlayedDate ?: item.lastPlayedDate,
    )
}

/** The count of library sections loaded so far, shared by the loaders of one refresh (HomeSectionsLoader). */
class ListHolder {
    @JvmField var count: Int = 0
}

/** A library section's title, from the library's name. */
object SectionTitles {
    /** A library without a name gives an empty title. */
    fun fromName(name: String?): String = name.orEmpty()
}

/** A copy of the cached payload with the given lists replaced; the others are kept. */
fun HomeCachePayload.copy(
    heroItems: List<*> = this.heroItems,
    continueWatching: List<*> = this.continueWatching,
    libraryEntries: List<*> = this.libraryEntries,
    sections: List<*> = this.sections,
): HomeCachePayload = HomeCachePayload(heroItems, continueWatching, libraryEntries, sections)
