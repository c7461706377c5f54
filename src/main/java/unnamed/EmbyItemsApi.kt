package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import com.lantatro.streama.core.model.EmbyMediaSourceDto
import com.lantatro.streama.feature.emby.data.dto.EmbyExtDomainsResponseDto
import com.lantatro.streama.feature.emby.data.dto.EmbyItemCountsDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPublicSystemInfoDto

/**
 * One media server's API as the screens and repositories use it, whatever software the server
 * runs; EmbyServerClient is the Emby one. Each call takes the session's ApiContext, and a 401 on
 * it surfaces as SessionExpiredException. The members after the abstract ones are the names
 * the callers read the same calls by.
 */
interface EmbyItemsApi {
    val type: ServerType

    /** What this server software supports; screens hide what is missing. */
    val capabilities: Set<MediaServerCapability>

    suspend fun fetchPublicInfo(serverUrl: String): EmbyPublicSystemInfoDto

    /** Logs in with name and password against [baseUrl]; a 401 means wrong credentials. */
    suspend fun login(baseUrl: String, username: String, password: String): AuthSession

    suspend fun fetchCurrentUser(context: ApiContext): MediaServerUser

    suspend fun validateSession(context: ApiContext)

    suspend fun changePassword(context: ApiContext, oldPassword: String, newPassword: String)

    suspend fun fetchViews(context: ApiContext): EmbyItemsResponseDto

    suspend fun fetchItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto

    suspend fun fetchDetail(context: ApiContext, itemId: String): EmbyItemDto

    /** [includeAliases] only matters to servers that keep aliases; the others give the plain detail. */
    suspend fun fetchDetailOptional(context: ApiContext, itemId: String, includeAliases: Boolean): EmbyItemDto =
        fetchDetail(context, itemId)

    suspend fun fetchResumeItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto

    suspend fun fetchNextUp(context: ApiContext, seriesId: String?, query: EmbyItemsQuery): EmbyItemsResponseDto

    suspend fun fetchSeasons(context: ApiContext, seriesId: String, query: EmbyItemsQuery): EmbyItemsResponseDto

    /** A season is picked by [seasonId] or by [seasonNumber]; a null one is left out. */
    suspend fun fetchEpisodes(
        context: ApiContext,
        seriesId: String,
        seasonId: String?,
        seasonNumber: Int?,
        query: EmbyItemsQuery,
    ): EmbyItemsResponseDto

    /** The session and playable sources for one item; their URLs are resolved against the endpoint. */
    suspend fun fetchPlaybackInfo(context: ApiContext, playbackRequest: MediaPlaybackRequest): MediaPlaybackInfo

    suspend fun fetchPlaybackSources(context: ApiContext, playbackRequest: MediaPlaybackRequest): List<EmbyMediaSourceDto>

    /** The distinct non-blank genre names of the items the query returns, in first-seen order. */
    suspend fun fetchGenres(context: ApiContext, query: EmbyItemsQuery): List<String>

    suspend fun fetchFavoriteItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto

    suspend fun fetchFavoritePersons(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto

    suspend fun fetchSimilarItems(context: ApiContext, itemId: String, query: EmbyItemsQuery): EmbyItemsResponseDto

    /**
     * The extension domains the server lists for its lines; a server type without that extension has
     * none (the DTO's all-defaults value: not ok, no entries).
     */
    suspend fun fetchExternalDomains(context: ApiContext): EmbyExtDomainsResponseDto =
        EmbyExtDomainsResponseDto(0, null, false)

    suspend fun fetchItemCounts(context: ApiContext): EmbyItemCountsDto

    suspend fun markFavorite(context: ApiContext, itemId: String)

    suspend fun unmarkFavorite(context: ApiContext, itemId: String)

    suspend fun markPlayed(context: ApiContext, itemId: String)

    suspend fun markUnplayed(context: ApiContext, itemId: String)

    suspend fun reportPlaybackStart(context: ApiContext, record: PlaybackRecord)

    suspend fun reportPlaybackProgress(context: ApiContext, record: PlaybackRecord)

    suspend fun reportPlaybackStopped(context: ApiContext, record: PlaybackRecord)

    /** The user's avatar, 256 by 256. */
    fun buildPrimaryImageUrl(context: ApiContext, userId: String, tag: String): String

    fun buildThumbUrl(context: ApiContext, itemId: String, tag: String, maxWidth: Int, maxHeight: Int?): String

    /** The item's first backdrop. */
    fun buildStreamUrl(context: ApiContext, itemId: String?, tag: String?, maxWidth: Int, maxHeight: Int?): String

    /** The item's logo. */
    fun buildVideoUrl(context: ApiContext, itemId: String, tag: String?, maxWidth: Int, maxHeight: Int?): String

    /** The item's primary image (poster). */
    fun buildSubtitleUrl(
        context: ApiContext,
        itemId: String,
        tag: String?,
        maxWidth: Int,
        maxHeight: Int?,
        quality: Int?,
    ): String

    /** The external subtitle stream [streamIndex] of a media source; null when none is built. */
    fun buildDownloadUrl(context: ApiContext, itemId: String, mediaSourceId: String, streamIndex: Int, tag: String?): String?

    suspend fun getPublicInfo(serverUrl: String): EmbyPublicSystemInfoDto = fetchPublicInfo(serverUrl)

    suspend fun authenticate(baseUrl: String, username: String, password: String): AuthSession =
        login(baseUrl, username, password)

    suspend fun getUserInfo(context: ApiContext): MediaServerUser = fetchCurrentUser(context)

    fun buildAvatarUrl(context: ApiContext, userId: String, tag: String): String =
        buildPrimaryImageUrl(context, userId, tag)

    suspend fun getItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto = fetchItems(context, query)

    /**
     * The movies and series whose TMDB id is one of [tmdbIds], found by the server's provider-id
     * filter ("tmdb.603,tmdb.1399") in one request, each with its provider ids.
     */
    suspend fun fetchRecommendationResponseForIds(context: ApiContext, tmdbIds: List<Int>): EmbyItemsResponseDto =
        fetchItems(
            context,
            EmbyItemsQuery(
                includeItemTypes = listOf("Movie", "Series"),
                recursive = true,
                fields = "ProviderIds",
                anyProviderIdEquals = tmdbIds.map { "tmdb.$it" },
            ),
        )

    /**
     * The first movie or series whose provider ids hold [providerKey] ("tmdb.603", "imdb.tt0133093"),
     * or null when the server has none.
     */
    suspend fun findItemByProviderKey(context: ApiContext, providerKey: String): EmbyItemDto? =
        fetchItems(
            context,
            EmbyItemsQuery(
                includeItemTypes = listOf("Movie", "Series"),
                recursive = true,
                fields = "ProviderIds",
                limit = 1,
                anyProviderIdEquals = listOf(providerKey),
            ),
        ).items.firstOrNull()

    /** The items directly under [parentId], with the server's default sort and page. */
    suspend fun fetchByParentId(context: ApiContext, parentId: String?): EmbyItemsResponseDto =
        fetchItems(context, EmbyItemsQuery(parentId = parentId))

    suspend fun fetch(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto = fetchItems(context, query)

    suspend fun queryAllItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto = fetchItems(context, query)

    suspend fun fetchItemsResult(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto = fetchItems(context, query)

    /** The next page: the query's startIndex says where it begins. */
    suspend fun fetchMoreItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto = fetchItems(context, query)

    suspend fun queryItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto = fetchItems(context, query)

    /** The query under [parentId], whatever parent the query itself names. */
    suspend fun queryItems(context: ApiContext, parentId: String, query: EmbyItemsQuery): EmbyItemsResponseDto =
        fetchItems(context, query.copy(parentId = parentId))

    suspend fun fetchPage(context: ApiContext, parentId: String, query: EmbyItemsQuery): EmbyItemsResponseDto =
        queryItems(context, parentId, query)

    /** The first item the query finds under [parentId], or null when it finds none. */
    suspend fun queryFirstItem(context: ApiContext, parentId: String, query: EmbyItemsQuery): EmbyItemDto? =
        queryItems(context, parentId, query).items.firstOrNull()

    /** How many items the query matches on the server, not how many one page holds. */
    suspend fun count(context: ApiContext, query: EmbyItemsQuery): Int = fetchItems(context, query).totalRecordCount

    suspend fun getItem(context: ApiContext, itemId: String): EmbyItemDto = fetchDetail(context, itemId)

    suspend fun getResumeItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto =
        fetchResumeItems(context, query)

    suspend fun queryEpisodes(
        ctx: ApiContext,
        parentId: String,
        seasonId: String?,
        seasonNumber: Int?,
        query: EmbyItemsQuery,
    ): EmbyItemsResponseDto = fetchEpisodes(ctx, parentId, seasonId, seasonNumber, query)

    /** The items of the user's favorites, with the server's default sort and page. */
    suspend fun favoriteItems(context: ApiContext): List<EmbyItemDto> =
        fetchFavoriteItems(context, EmbyItemsQuery()).items

    suspend fun favoritePeople(context: ApiContext): List<EmbyItemDto> =
        fetchFavoritePersons(context, EmbyItemsQuery()).items

    suspend fun fetchLibraryCounts(context: ApiContext): EmbyItemCountsDto = fetchItemCounts(context)

    suspend fun setFavorite(context: ApiContext, itemId: String, favorite: Boolean) {
        if (favorite) markFavorite(context, itemId) else unmarkFavorite(context, itemId)
    }

    suspend fun setPlayed(context: ApiContext, itemId: String, played: Boolean) {
        if (played) markPlayed(context, itemId) else markUnplayed(context, itemId)
    }

    suspend fun fetchUser(context: ApiContext): MediaServerUser = fetchCurrentUser(context)

    /** Checks the session is still accepted; a 401 surfaces as SessionExpiredException. */
    suspend fun refreshSession(context: ApiContext) = validateSession(context)

    fun resolveImageUrl(context: ApiContext, userId: String, tag: String): String =
        buildPrimaryImageUrl(context, userId, tag)

    fun primaryImageUrl(
        context: ApiContext,
        itemId: String,
        tag: String?,
        maxWidth: Int,
        maxHeight: Int?,
        quality: Int?,
    ): String = buildSubtitleUrl(context, itemId, tag, maxWidth, maxHeight, quality)

    fun posterUrl(context: ApiContext, itemId: String, tag: String?, maxWidth: Int, maxHeight: Int?, quality: Int?): String =
        primaryImageUrl(context, itemId, tag, maxWidth, maxHeight, quality)

    fun primaryUrl(context: ApiContext, itemId: String, tag: String?, maxWidth: Int, maxHeight: Int?, quality: Int?): String =
        primaryImageUrl(context, itemId, tag, maxWidth, maxHeight, quality)

    /** A primary image bounded by width only, at the server's default quality. */
    fun buildImageUrl(context: ApiContext, itemId: String, tag: String?, maxWidth: Int): String =
        primaryImageUrl(context, itemId, tag, maxWidth, null, null)

    /** Thumbs and backdrops are asked for by width only; the quality is not sent for them. */
    fun thumbImageUrl(context: ApiContext, itemId: String, tag: String, maxWidth: Int, quality: Int?): String =
        buildThumbUrl(context, itemId, tag, maxWidth, null)

    fun thumbUrl(context: ApiContext, itemId: String, tag: String, maxWidth: Int, quality: Int?): String =
        thumbImageUrl(context, itemId, tag, maxWidth, quality)

    fun backdropImageUrl(context: ApiContext, itemId: String, tag: String?, maxWidth: Int, quality: Int?): String =
        buildStreamUrl(context, itemId, tag, maxWidth, null)

    fun backdropUrl(context: ApiContext, itemId: String, tag: String?, maxWidth: Int, quality: Int?): String =
        backdropImageUrl(context, itemId, tag, maxWidth, quality)

    fun logoImageUrl(context: ApiContext, itemId: String, tag: String?, maxWidth: Int, maxHeight: Int?): String =
        buildVideoUrl(context, itemId, tag, maxWidth, maxHeight)
}

/** The name some readers give the same list of results. */
typealias ItemsResult = EmbyItemsResponseDto

/** What a server's API client can do; EmbyServerClient offers ALL of them. */
enum class MediaServerCapability {
    AUTH,
    CATALOG,
    SEARCH,
    FAVORITES,
    WATCHED,
    PASSWORD_CHANGE,
    PLAYBACK;

    companion object {
        @JvmField
        val ALL: List<MediaServerCapability> = entries.toList()
    }
}

/** The name the Jellyfin client and the library screens give the same capabilities. */
typealias Capability = MediaServerCapability

/** A successful login: the session token, the id of the user it belongs to and that user's name. */
data class AuthSession(
    val accessToken: String,
    val userId: String,
    val userName: String?,
)

/**
 * What a playback-info request asks for: the item, the source to prefer, where playback starts
 * (100 ns ticks) and whether a direct-play device profile goes with it.
 */
data class MediaPlaybackRequest(
    val itemId: String,
    val mediaSourceId: String? = null,
    val startTimeTicks: Long? = null,
    val includeDeviceProfile: Boolean = true,
)

/** The server's answer to a playback-info request: the play session and the playable sources. */
data class MediaPlaybackInfo(
    val playSessionId: String?,
    val mediaSources: List<EmbyMediaSourceDto>,
)

/** The name the home, danmaku and server-editing readers give the same API. */
typealias ApiRepository = EmbyItemsApi
