/*
 * Connects the app to a Jellyfin server behind the ApiRepository contract. Each network method
 * names an endpoint label and hands a suspend block to executeRequest. executeRequest lets
 * ApiException and CancellationException through and turns every other failure into a typed
 * exception carrying that label. Login calls map a 401 to invalid credentials, calls made with an
 * ApiContext map it to an expired session, and the public info and quick-connect calls keep it as
 * a plain HTTP status. The URL builders join item or user paths to originBaseUrl and pass the
 * result through the server's resolveUrl, while the companion helpers open the service and map
 * Jellyfin DTOs to Emby ones.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyMediaSourceDto
import com.lantatro.streama.core.model.EmbyMediaStreamDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinMediaSourceDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackReportDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoRequestDto
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import com.lantatro.streama.feature.emby.data.dto.EmbyItemCountsDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPublicSystemInfoDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectInitiateDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectStatusDto
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class JellyfinApiClient(
    val config: ImageCacheManager,
) : ApiRepository {

    override val type: RecommendationType = RecommendationType.JELLYFIN

    override val capabilities: Set<Capability> = setOf(
        *arrayOf(
            Capability.AUTH,
            Capability.CATALOG,
            Capability.SEARCH,
            Capability.FAVORITES,
            Capability.WATCHED,
            Capability.PASSWORD_CHANGE,
            Capability.PLAYBACK,
        ),
    )

    // Runs a request and maps any failure to the matching API exception
    suspend fun <T> executeRequest(
        endpoint: String,
        rethrow401ForAuth: Boolean = false,
        throwSessionExpired: Boolean = false,
        block: suspend () -> T,
    ): T =
        try {
            // Any Throwable from the block lands in the catch, errors included, not only
            // exceptions.
            block()
        } catch (e: Throwable) {
            // Errors that are already API errors pass through unchanged, and cancellation must
            // keep propagating for coroutine cancellation to work.
            if (e is ApiException || e is CancellationException) {
                throw e
            }
            // Only a retrofit HttpException yields a status code; for every other failure, code is
            // null.
            val code = (e as? HttpException)?.code()
            // This check comes before the session flag, so a call that set both flags would get
            // invalid credentials on a 401.
            if (code != null && code == 401 && rethrow401ForAuth) {
                throw InvalidCredentialsException.INVALID_CREDENTIALS
            }
            if (code != null && code == 401 && throwSessionExpired) {
                throw SessionExpiredException.SESSION_EXPIRED
            }
            when {
                // Any other status, or a 401 with neither flag set, becomes HttpStatusException.
                // For example, a 404 from detail gives HttpStatusException(404, "detail").
                code != null -> throw HttpStatusException(code, endpoint)
                // SocketTimeoutException is a subclass of IOException, so this case must come
                // first; otherwise timeouts would become NetworkException.
                e is SocketTimeoutException -> throw RequestTimeoutException(e)
                e is IOException -> throw NetworkException(e)
                else -> throw UnexpectedApiException(endpoint, e)
            }
        }

    /**
     * Takes the server URL directly because no context exists yet. A 401 here stays an
     * HttpStatusException.
     */
    override suspend fun fetchPublicInfo(serverUrl: String): EmbyPublicSystemInfoDto =
        executeRequest("public_info", block = StringArgCoroutine(this, serverUrl, null, 1))

    suspend fun initiateQuickConnect(serverUrl: String): JellyfinQuickConnectInitiateDto =
        executeRequest("quick_connect_initiate", block = StringArgCoroutine(this, serverUrl, null, 0))

    /**
     * Passes the quick-connect secret and the server URL; no 401 flag is set.
     */
    suspend fun getQuickConnectStatus(secret: String, serverUrl: String): QuickConnectStatus =
        executeRequest("quick_connect_status", block = QuickConnectLoginFlow(this, secret, serverUrl, null, 1))

    /**
     * rethrow401ForAuth turns a 401 answer to the username and password into
     * InvalidCredentialsException.
     */
    override suspend fun login(username: String, password: String, serverUrl: String): AuthSession =
        executeRequest(
            "login",
            rethrow401ForAuth = true,
            block = ServiceCallCoroutine(this, username, password, serverUrl, null, 3),
        )

    /**
     * Shares the login label, so its failures read as login failures. Its two strings go to
     * QuickConnectLoginFlow with 0, where getQuickConnectStatus passes 1.
     */
    suspend fun authenticateWithQuickConnect(username: String, password: String): AuthSession =
        executeRequest(
            "login",
            rethrow401ForAuth = true,
            block = QuickConnectLoginFlow(this, username, password, null, 0),
        )

    /**
     * From here on, every call made with a context sets throwSessionExpired, so a 401 surfaces as
     * SessionExpiredException.
     */
    override suspend fun fetchViews(context: ApiContext): EmbyItemsResponseDto =
        executeRequest("views", throwSessionExpired = true, block = UserQueryCoroutine(this, context, null, 2))

    override suspend fun fetchItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto =
        executeRequest("items", throwSessionExpired = true, block = FetchEmbyItemsCoroutine(this, context, query, null, 3))

    override suspend fun fetchResumeItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto =
        executeRequest(
            "resume_items",
            throwSessionExpired = true,
            block = FetchEmbyItemsCoroutine(this, context, query, null, 4),
        )

    /**
     * Here seriesId may be null, unlike in fetchSeasons.
     */
    override suspend fun fetchNextUp(context: ApiContext, seriesId: String?, query: EmbyItemsQuery): EmbyItemsResponseDto =
        executeRequest(
            "next_up",
            throwSessionExpired = true,
            block = ItemsQueryCoroutine(this, context, seriesId, query, null, 0),
        )

    override suspend fun fetchFavoriteItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto =
        executeRequest(
            "favorite_items",
            throwSessionExpired = true,
            block = FetchEmbyItemsCoroutine(this, context, query, null, 1),
        )

    override suspend fun fetchFavoritePersons(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto =
        executeRequest(
            "favorite_persons",
            throwSessionExpired = true,
            block = FetchEmbyItemsCoroutine(this, context, query, null, 2),
        )

    override suspend fun fetchDetail(context: ApiContext, itemId: String): EmbyItemDto =
        executeRequest("detail", throwSessionExpired = true, block = UserItemCoroutine(this, context, itemId, null, 0))

    /**
     * Runs the companion's fetchJellyfinPlaybackInfo inside the same error mapping.
     */
    override suspend fun fetchPlaybackInfo(context: ApiContext, query: MediaPlaybackRequest): MediaPlaybackInfo =
        executeRequest(
            "playback_info",
            throwSessionExpired = true,
            block = { fetchJellyfinPlaybackInfo(context, query) },
        )

    /** What the player plays of one item: its source, play method and URLs, through [resolvePlaybackSource]. */
    suspend fun fetchPlaybackDescriptor(context: ApiContext, query: MediaPlaybackRequest): PlaybackDescriptor =
        executeRequest(
            "playback_info",
            throwSessionExpired = true,
            block = { resolvePlaybackSource(query, this, context) },
        )

    /**
     * Fetches the whole playback info but keeps only its sources, and reports failures under its
     * own label.
     */
    override suspend fun fetchPlaybackSources(context: ApiContext, query: MediaPlaybackRequest): List<EmbyMediaSourceDto> =
        executeRequest(
            "playback_sources",
            throwSessionExpired = true,
            block = { fetchJellyfinPlaybackInfo(context, query).mediaSources },
        )

    /**
     * Start, progress and stop share PlaybackReportLambda and differ only in the number 0, 1 or 2
     * and in the label.
     */
    override suspend fun reportPlaybackStart(context: ApiContext, record: PlaybackRecord) {
        executeRequest(
            "playback_start",
            throwSessionExpired = true,
            block = PlaybackReportLambda(this, context, record, 0),
        )
    }

    override suspend fun reportPlaybackProgress(context: ApiContext, record: PlaybackRecord) {
        executeRequest(
            "playback_progress",
            throwSessionExpired = true,
            block = PlaybackReportLambda(this, context, record, 1),
        )
    }

    override suspend fun reportPlaybackStopped(context: ApiContext, record: PlaybackRecord) {
        executeRequest(
            "playback_stopped",
            throwSessionExpired = true,
            block = PlaybackReportLambda(this, context, record, 2),
        )
    }

    /**
     * The four favorite and played calls share UserItemCoroutine with fetchDetail, told apart by
     * 1, 4, 2 and 3.
     */
    override suspend fun markFavorite(context: ApiContext, itemId: String) {
        executeRequest<Unit>(
            "mark_favorite",
            throwSessionExpired = true,
            block = UserItemCoroutine(this, context, itemId, null, 1),
        )
    }

    override suspend fun unmarkFavorite(context: ApiContext, itemId: String) {
        executeRequest<Unit>(
            "unmark_favorite",
            throwSessionExpired = true,
            block = UserItemCoroutine(this, context, itemId, null, 4),
        )
    }

    /**
     * This has an expression body, so it returns the Unit from executeRequest, like its
     * block-bodied siblings.
     */
    override suspend fun markPlayed(context: ApiContext, itemId: String) =
        executeRequest<Unit>(
            "mark_played",
            throwSessionExpired = true,
            block = UserItemCoroutine(this, context, itemId, null, 2),
        )

    override suspend fun markUnplayed(context: ApiContext, itemId: String) {
        executeRequest<Unit>(
            "mark_unplayed",
            throwSessionExpired = true,
            block = UserItemCoroutine(this, context, itemId, null, 3),
        )
    }

    /**
     * A 401 here means session expiry, because rethrow401ForAuth is left false.
     */
    override suspend fun changePassword(context: ApiContext, currentPassword: String, newPassword: String) {
        executeRequest<Unit>(
            "change_password",
            throwSessionExpired = true,
            block = ServiceCallCoroutine(this, context, currentPassword, newPassword, null, 2),
        )
    }

    override suspend fun fetchSeasons(context: ApiContext, seriesId: String, query: EmbyItemsQuery): EmbyItemsResponseDto =
        executeRequest(
            "seasons",
            throwSessionExpired = true,
            block = ItemsQueryCoroutine(this, context, seriesId, query, null, 1),
        )

    /**
     * seasonId and limit may be null; they go to the block unchanged along with the query.
     */
    override suspend fun fetchEpisodes(
        context: ApiContext,
        seriesId: String,
        seasonId: String?,
        limit: Int?,
        query: EmbyItemsQuery,
    ): EmbyItemsResponseDto = executeRequest(
        "episodes",
        throwSessionExpired = true,
        block = EpisodesCoroutine(this, context, seriesId, seasonId, limit, query, null, 1),
    )

    /**
     * The item id takes the place that the series id holds in fetchNextUp and fetchSeasons.
     */
    override suspend fun fetchSimilarItems(context: ApiContext, itemId: String, query: EmbyItemsQuery): EmbyItemsResponseDto =
        executeRequest(
            "similar_items",
            throwSessionExpired = true,
            block = ItemsQueryCoroutine(this, context, itemId, query, null, 2),
        )

    override suspend fun fetchGenres(context: ApiContext, query: EmbyItemsQuery): List<String> {
        // Lowercased with Locale.ROOT, so the label is facet_genres whatever the device locale.
        val facetName = "GENRES".lowercase(Locale.ROOT)
        return executeRequest(
            "facet_$facetName",
            throwSessionExpired = true,
            block = FetchEmbyItemsCoroutine(this, context, query, null, 0),
        )
    }

    override suspend fun fetchItemCounts(context: ApiContext): EmbyItemCountsDto =
        executeRequest("item_counts", throwSessionExpired = true, block = UserQueryCoroutine(this, context, null, 1))

    override suspend fun fetchCurrentUser(context: ApiContext): MediaServerUser =
        executeRequest("current_user", throwSessionExpired = true, block = UserQueryCoroutine(this, context, null, 0))

    /**
     * Uses the same label and block class as fetchCurrentUser, with 3 in place of 0. The result is
     * discarded, so success only means the call did not throw.
     */
    override suspend fun validateSession(context: ApiContext) {
        executeRequest<Unit>("current_user", throwSessionExpired = true, block = UserQueryCoroutine(this, context, null, 3))
    }

    /**
     * Builds the URL of the item's primary image; height, quality and tag may each be null.
     */
    override fun buildSubtitleUrl(
        context: ApiContext,
        itemId: String,
        tag: String?,
        width: Int,
        height: Int?,
        quality: Int?,
    ): String {
        return context.server.resolveUrl(
            JellyfinUrls.imageUrl(
                width,
                height,
                quality,
                context.server.originBaseUrl,
                "Items/$itemId/Images/Primary",
                tag,
            ),
        )
    }

    /**
     * The user's primary image, at a fixed 256 by 256 and with no quality value.
     */
    override fun buildPrimaryImageUrl(context: ApiContext, userId: String, tag: String): String {
        return context.server.resolveUrl(
            JellyfinUrls.imageUrl(
                256,
                256,
                null,
                context.server.originBaseUrl,
                "Users/$userId/Images/Primary",
                tag,
            ),
        )
    }

    /**
     * Backdrop image 0 of the item. A null itemId appears as null in the path, because string
     * templates print it that way.
     */
    override fun buildStreamUrl(
        context: ApiContext,
        itemId: String?,
        tag: String?,
        width: Int,
        quality: Int?,
    ): String = context.server.resolveUrl(
        JellyfinUrls.imageUrl(
            width,
            null,
            quality,
            context.server.originBaseUrl,
            "Items/$itemId/Images/Backdrop/0",
            tag,
        ),
    )

    /**
     * The item's logo image, with a width but no height.
     */
    override fun buildVideoUrl(
        context: ApiContext,
        itemId: String,
        tag: String?,
        width: Int,
        quality: Int?,
    ): String = context.server.resolveUrl(
        JellyfinUrls.imageUrl(
            width,
            null,
            quality,
            context.server.originBaseUrl,
            "Items/$itemId/Images/Logo",
            tag,
        ),
    )

    /**
     * The item's thumb image; unlike the builders above, it requires a tag.
     */
    override fun buildThumbUrl(
        context: ApiContext,
        itemId: String,
        tag: String,
        width: Int,
        quality: Int?,
    ): String = context.server.resolveUrl(
        JellyfinUrls.imageUrl(
            width,
            null,
            quality,
            context.server.originBaseUrl,
            "Items/$itemId/Images/Thumb",
            tag,
        ),
    )

    /**
     * Builds the stream URL of one subtitle track of a media source. A null format yields the
     * suffix .null.
     */
    override fun buildDownloadUrl(
        context: ApiContext,
        itemId: String,
        mediaSourceId: String,
        index: Int,
        format: String?,
    ): String {
        val b = HttpUrlBuilder()
        // Surrounding whitespace and every trailing slash are trimmed and then one slash is added
        // back. For example, a base ending in two slashes and a space ends in exactly one slash.
        b.parse(null, "${context.server.originBaseUrl.trim().trimEnd('/')}/")
        val builder = b.build().newBuilder()
        builder.addPathSegments("Videos/$itemId/$mediaSourceId/Subtitles/$index/Stream.$format")
        val fullUrl = builder.build().url
        return context.server.resolveUrl(fullUrl)
    }

    companion object {

        /**
         * Gets the service from config using the server's requestBaseUrl and the token. The image
         * and stream URLs start from originBaseUrl instead.
         */
        @JvmStatic
        fun JellyfinApiClient.createSession(context: ApiContext): JellyfinApiService =
            config.getCachedEntry(context.server.requestBaseUrl, context.token)

        /**
         * Maps one Jellyfin source onto the Java Emby DTO, so playback callers receive
         * EmbyMediaSourceDto lists.
         */
        @JvmStatic
        fun JellyfinApiClient.toEmbyMediaSource(
            dto: JellyfinMediaSourceDto,
            context: ApiContext,
            playlistToken: String,
        ): EmbyMediaSourceDto {
            // A null or blank direct stream URL stays null. Otherwise it is resolved against
            // originBaseUrl and then passed through the server's resolveUrl.
            val raw = dto.directStreamUrl
                ?.ifBlank { null }
                ?.let { JellyfinUrls.resolveUrl(context.server.originBaseUrl, it) }
            val resolved = raw?.let(context.server::resolveUrl)

            // Each stream keeps its other fields, but its delivery URL is resolved the same way,
            // with a blank one becoming null.
            val milliPlaylistToken = (dto.mediaStreams as List<EmbyMediaStreamDto>).map { item: EmbyMediaStreamDto ->
                EmbyMediaStreamDto.withDeliveryUrl(
                    item,
                    item.deliveryUrl
                        ?.ifBlank { null }
                        ?.let { it ->
                            JellyfinUrls
                                .resolveUrl(context.server.originBaseUrl, it)
                                .let(context.server::resolveUrl)
                        },
                )
            }

            // EmbyMediaSourceDto is Java: its 30 fields in order; what Jellyfin does not send stays
            // null, and the lists the DTO hashes are empty.
            return EmbyMediaSourceDto(
                dto._id, dto._name, null, null, null, dto.container, null,
                dto.runTimeTicks,
                dto.bitrate, null, null,
                dto.isInfiniteStream, null, null, null, null,
                dto.supportsTranscoding,
                dto.supportsDirectPlay,
                dto.supportsDirectStream, null, null, emptyList<String>(),
                resolved, null, null, null,
                playlistToken, emptyList<Any>(),
                dto.requiredHttpHeaders,
                milliPlaylistToken,
            )
        }

        /**
         * The playback info of one item (RemoteFetchLambda's Jellyfin case): the user's request with
         * the source asked for, each source mapped to an EmbyMediaSourceDto.
         */
        @JvmStatic
        suspend fun JellyfinApiClient.fetchJellyfinPlaybackInfo(
            context: ApiContext,
            query: MediaPlaybackRequest,
        ): MediaPlaybackInfo {
            val session = createSession(context)
            val itemId = query.itemId
            // Start ticks that are zero, negative or null are sent as null. For example, 0 becomes
            // null and 90000 stays 90000.
            val ticks = query.startTimeTicks?.takeIf { it > 0L }
            val request = JellyfinPlaybackInfoRequestDto(context.userId, ticks, query.mediaSourceId, null, 64)
            // The response is cast to JellyfinPlaybackInfoDto; any other type throws
            // ClassCastException.
            val info = session.getPlaybackInfo(itemId, request) as JellyfinPlaybackInfoDto
            // Any error code fails the whole call with PlaybackInfoError, even if sources came
            // back.
            if (info.errorCode != null) {
                throw PlaybackInfoError
            }
            // The item id is passed as playlistToken to every mapped source.
            val list = (info.mediaSources as List<JellyfinMediaSourceDto>).map { toEmbyMediaSource(it, context, itemId) }
            // The server's play session id travels with the mapped sources.
            return MediaPlaybackInfo(info.playSessionId, list)
        }

        /**
         * An empty list gives null rather than an empty string, and ["a", "b"] gives "a,b".
         */
        @JvmStatic
        fun JellyfinApiClient.joinCommaSeparated(items: List<String>): String? =
            items.ifEmpty { null }?.joinToString(",")

        @JvmStatic
        fun JellyfinApiClient.toPlaybackReport(record: PlaybackRecord): JellyfinPlaybackReportDto {
            // There is no else branch, so this when stays valid only while these three are the
            // only methods; adding a new one needs a string here.
            val playMethod = when (record.method) {
                PlaybackReportable.DIRECT_PLAY -> "DirectPlay"
                PlaybackReportable.DIRECT_STREAM -> "DirectStream"
                PlaybackReportable.TRANSCODE -> "Transcode"
            }
            return JellyfinPlaybackReportDto(
                record.itemId,
                record.mediaSourceId,
                record.playSessionId,
                playMethod,
                record.positionTicks,
                record.isPaused,
            )
        }
    }
}
