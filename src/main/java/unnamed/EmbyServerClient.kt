/*
 * Adapts an Emby API client to the EmbyItemsApi interface, running every server call through
 * request so that server failures reach callers as the app's own exception types. Calls that need
 * a session take an ApiContext and are flagged authenticated; public info and login are not, and
 * that decides how request reports an HTTP 401. Playback info and sources go through
 * encodeSourcePaths so their stream URLs are resolved against the context's endpoint. The URL
 * builders are not wrapped in request; they build from the endpoint's origin base URL and pass any
 * result through endpoint.resolveUrl.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyMediaSourceDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackReportDto
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Holds no state besides apiClient; each fetch, mark and report method is one client call wrapped
 * in request under its own operation name, which becomes the operation of any HttpStatusException.
 */
class EmbyServerClient(
    val apiClient: EmbyApiClient
) : EmbyItemsApi {

    override val type: EmbyResultHolder = EmbyResultHolder.EMBY

    override val capabilities: Set<MediaServerCapability> = MediaServerCapability.ALL.toSet()

    override suspend fun fetchPublicInfo(serverUrl: String) =
        request(operation = "public_info", authenticated = false, isLogin = false) {
            // This call is neither authenticated nor a login, so a 401 here maps to neither
            // session expiry nor bad credentials but to HttpStatusException(401, "public_info").
            apiClient.getPublicInfo(serverUrl)
        }

    override suspend fun login(
        endpoint: String,
        username: String,
        password: String
    ) = request(operation = "login", authenticated = false, isLogin = true) {
        // This is the only call with isLogin true, so a 401 becomes
        // InvalidCredentialsException.INVALID_CREDENTIALS instead of a session expiry.
        apiClient.login(endpoint, username, password)
    }

    override suspend fun fetchCurrentUser(context: ApiContext) =
        request(operation = "current_user", authenticated = true, isLogin = false) { apiClient.getCurrentUser(context) }

    /**
     * Uses the same client call and operation name as fetchCurrentUser but discards the user;
     * returning normally means the session was accepted, and a 401 throws
     * SessionExpiredException.SESSION_EXPIRED.
     */
    override suspend fun validateSession(context: ApiContext) {
        request(operation = "current_user", authenticated = true, isLogin = false) {
            apiClient.getCurrentUser(context)
        }
    }

    override suspend fun changePassword(
        context: ApiContext,
        oldPassword: String,
        newPassword: String
    ) {
        request(operation = "change_password", authenticated = true, isLogin = false) {
            apiClient.changePassword(context, oldPassword, newPassword)
        }
    }

    override suspend fun fetchViews(context: ApiContext) =
        request(operation = "views", authenticated = true, isLogin = false) { apiClient.getUserViews(context) }

    override suspend fun fetchItems(
        context: ApiContext,
        query: ItemsQuery
    ) = request(operation = "items", authenticated = true, isLogin = false) {
        apiClient.getItems(context, query)
    }

    /**
     * Fetches the detail without aliases; failures carry the same "detail" operation name as
     * fetchDetailOptional.
     */
    override suspend fun fetchDetail(
        context: ApiContext,
        itemId: String
    ) = fetchDetailOptional(context, itemId, includeAliases = false)

    override suspend fun fetchDetailOptional(
        context: ApiContext,
        itemId: String,
        includeAliases: Boolean
    ) = request(operation = "detail", authenticated = true, isLogin = false) {
        apiClient.getItemDetail(context, itemId, includeAliases = includeAliases)
    }

    override suspend fun fetchResumeItems(
        context: ApiContext,
        query: ItemsQuery
    ) = request(operation = "resume_items", authenticated = true, isLogin = false) {
        apiClient.getResumeItems(context, query)
    }

    override suspend fun fetchNextUp(
        context: ApiContext,
        seriesId: String?,
        query: ItemsQuery
    ) = request(operation = "next_up", authenticated = true, isLogin = false) {
        apiClient.getNextUp(context, seriesId, query)
    }

    override suspend fun fetchSeasons(
        context: ApiContext,
        seriesId: String,
        query: ItemsQuery
    ) = request(operation = "seasons", authenticated = true, isLogin = false) {
        apiClient.getSeasons(context, seriesId, query)
    }

    override suspend fun fetchEpisodes(
        context: ApiContext,
        seriesId: String,
        seasonId: String?,
        seasonNumber: Int?,
        query: ItemsQuery
    ) = request(operation = "episodes", authenticated = true, isLogin = false) {
        apiClient.getEpisodes(context, seriesId, seasonId, seasonNumber, query)
    }

    override suspend fun fetchPlaybackInfo(
        context: ApiContext,
        playbackRequest: MediaPlaybackRequest
    ) = request(operation = "playback_info", authenticated = true, isLogin = false) {
        // The raw response is rewritten before it is returned: every media source goes through
        // encodeSourcePaths with the caller's context, and playSessionId is copied unchanged.
        val playbackInfo = apiClient.getPlaybackInfo(context, playbackRequest)
        val mediaSources = playbackInfo.mediaSources.map {
            encodeSourcePaths(source = it, context = context)
        }
        MediaPlaybackInfo(
            playSessionId = playbackInfo.playSessionId,
            mediaSources = mediaSources
        )
    }

    override suspend fun fetchPlaybackSources(
        context: ApiContext,
        playbackRequest: MediaPlaybackRequest
    ) = request(operation = "playback_sources", authenticated = true, isLogin = false) {
        // Makes the same client request as fetchPlaybackInfo but returns only the rewritten
        // sources, so the play session id is dropped and failures are tagged "playback_sources".
        apiClient.getPlaybackInfo(context, playbackRequest).mediaSources.map {
            encodeSourcePaths(source = it, context = context)
        }
    }

    /**
     * The operation name works out to "facet_genres"; Locale.ROOT keeps that lowercasing
     * independent of the device locale.
     */
    override suspend fun fetchGenres(
        context: ApiContext,
        query: ItemsQuery
    ) = request(operation = "facet_" + "GENRES".lowercase(Locale.ROOT), authenticated = true, isLogin = false) {
        // Genres come only from the items this one query returns, with blanks removed and each
        // duplicate kept at its first position: items with [Drama, Crime] and ["", Drama] give
        // [Drama, Crime].
        apiClient.getItems(context, query).items.flatMap { it.genres }
            .filter {
                it.isNotBlank()
            }
            .distinct()
    }

    override suspend fun fetchFavoriteItems(
        context: ApiContext,
        query: ItemsQuery
    ) = request(operation = "favorite_items", authenticated = true, isLogin = false) {
        apiClient.getFavoriteItems(context, query)
    }

    override suspend fun fetchFavoritePersons(
        context: ApiContext,
        query: ItemsQuery
    ) = request(operation = "favorite_persons", authenticated = true, isLogin = false) {
        apiClient.getFavoritePersons(context, query)
    }

    override suspend fun fetchSimilarItems(
        context: ApiContext,
        itemId: String,
        query: ItemsQuery
    ) = request(operation = "similar_items", authenticated = true, isLogin = false) {
        apiClient.getSimilarItems(context, itemId, query)
    }

    override suspend fun fetchExternalDomains(context: ApiContext) =
        request(operation = "external_domains", authenticated = true, isLogin = false) { apiClient.getExternalDomains(context) }

    override suspend fun fetchItemCounts(context: ApiContext) =
        request(operation = "item_counts", authenticated = true, isLogin = false) { apiClient.getItemCounts(context) }

    override suspend fun markFavorite(
        context: ApiContext,
        itemId: String
    ) {
        request(operation = "mark_favorite", authenticated = true, isLogin = false) {
            apiClient.markFavorite(context, itemId)
        }
    }

    override suspend fun unmarkFavorite(
        context: ApiContext,
        itemId: String
    ) {
        request(operation = "unmark_favorite", authenticated = true, isLogin = false) {
            apiClient.unmarkFavorite(context, itemId)
        }
    }

    /**
     * Unlike markUnplayed, this returns whatever the client call returns instead of Unit.
     */
    override suspend fun markPlayed(context: ApiContext, itemId: String) =
        request(operation = "mark_played", authenticated = true, isLogin = false) {
            apiClient.markPlayed(context, itemId)
        }

    override suspend fun markUnplayed(context: ApiContext, itemId: String) {
        request(operation = "mark_unplayed", authenticated = true, isLogin = false) {
            apiClient.markUnplayed(context, itemId)
        }
    }

    override suspend fun reportPlaybackStart(
        context: ApiContext,
        params: PlaybackRecord
    ) {
        request(operation = "playback_start", authenticated = true, isLogin = false) {
            // Sent with event name "Start"; the progress and stop reports differ from this one
            // only in the event string and the operation name.
            apiClient.reportPlaybackStart(context, buildPlaybackReport(params, "Start"))
        }
    }

    override suspend fun reportPlaybackProgress(
        context: ApiContext,
        params: PlaybackRecord
    ) {
        request(operation = "playback_progress", authenticated = true, isLogin = false) {
            apiClient.reportPlaybackProgress(context, buildPlaybackReport(params, "TimeUpdate"))
        }
    }

    override suspend fun reportPlaybackStopped(
        context: ApiContext,
        params: PlaybackRecord
    ) {
        request(operation = "playback_stopped", authenticated = true, isLogin = false) {
            // Built the same way as the start and progress reports, with the event string "Pause".
            apiClient.reportPlaybackStopped(context, buildPlaybackReport(params, "Pause"))
        }
    }

    /**
     * Only ids, position, pause state, event and play method vary per call; start ticks and stream
     * indexes are left out (mask 0xC080) and the rest are the report's defaults.
     */
    fun buildPlaybackReport(
        params: PlaybackRecord,
        eventName: String
    ): EmbyPlaybackReportDto = EmbyPlaybackReportDto(
        params.itemId, params.mediaSourceId, params.playSessionId, params.positionTicks, eventName,
        params.method.label, null, params.isPaused, null, null, 0xC080
    )

    /**
     * Unlike the other image builders, this one assembles the URL itself with OkHttp: it parses
     * the normalized origin base URL, appends the Users/{userId}/Images/Primary path, and adds a
     * fixed 256 by 256 bound, the tag and the API key as query parameters.
     */
    override fun buildPrimaryImageUrl(
        context: ApiContext,
        userId: String,
        tag: String
    ): String {
        val endpoint = context.endpoint
        // Throws NullPointerException when the context carries no API key, as buildThumbUrl also
        // does.
        val apiKey = context.apiKey!!
        // toHttpUrl throws IllegalArgumentException if the normalized base is not a valid http or
        // https URL; addPathSegments splits on '/', giving the segments Users, the user id, Images
        // and Primary, each percent-encoded.
        val url = normalizeBaseUrl(endpoint.originBaseUrl).toHttpUrl()
            .newBuilder()
            .addPathSegments("Users/$userId/Images/Primary")
            .addQueryParameter("maxWidth", 256.toString())
            .addQueryParameter("maxHeight", 256.toString())
            .addQueryParameter("tag", tag)
            .addQueryParameter("api_key", apiKey)
            .build()
        // The finished string goes through the endpoint's resolveUrl, the same last step every
        // non-null builder result takes.
        return endpoint.resolveUrl(url.toString())
    }

    /**
     * Delegates to buildEmbyImageUrl with image type "Thumb"; the API key is required, while
     * maxHeight may be null.
     */
    override fun buildThumbUrl(
        context: ApiContext,
        itemId: String,
        tag: String,
        maxWidth: Int,
        maxHeight: Int?
    ): String = context.endpoint.resolveUrl(
        buildEmbyImageUrl(
            baseUrl = context.endpoint.originBaseUrl,
            itemId = itemId,
            apiKey = context.apiKey!!,
            imageType = "Thumb",
            tag = tag,
            maxWidth = maxWidth,
            maxHeight = maxHeight
        )
    )

    /**
     * Built by the client's getBackdropUrl, which receives itemId, tag and the API key as nullable
     * values with no check here.
     */
    override fun buildStreamUrl(
        context: ApiContext,
        itemId: String?,
        tag: String?,
        maxWidth: Int,
        maxHeight: Int?
    ): String = context.endpoint.resolveUrl(
        apiClient.getBackdropUrl(
            baseUrl = context.endpoint.originBaseUrl,
            itemId = itemId,
            apiKey = context.apiKey,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            tag = tag
        )
    )

    /**
     * Built by the client's getLogoUrl from the origin base URL; only itemId must be non-null.
     */
    override fun buildVideoUrl(
        context: ApiContext,
        itemId: String,
        tag: String?,
        maxWidth: Int,
        maxHeight: Int?
    ): String = context.endpoint.resolveUrl(
        apiClient.getLogoUrl(
            baseUrl = context.endpoint.originBaseUrl,
            itemId = itemId,
            apiKey = context.apiKey,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            tag = tag
        )
    )

    /**
     * Built by the client's getPrimaryImageUrl; this is the only builder here that passes a
     * quality value along.
     */
    override fun buildSubtitleUrl(
        context: ApiContext,
        itemId: String,
        tag: String?,
        maxWidth: Int,
        maxHeight: Int?,
        quality: Int?
    ): String = context.endpoint.resolveUrl(
        apiClient.getPrimaryImageUrl(
            baseUrl = context.endpoint.originBaseUrl,
            itemId = itemId,
            apiKey = context.apiKey,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            quality = quality,
            tag = tag
        )
    )

    /**
     * Built by the client's buildSubtitleUrl from the media source id and stream index; the result
     * may be null.
     */
    override fun buildDownloadUrl(
        context: ApiContext,
        itemId: String,
        mediaSourceId: String,
        streamIndex: Int,
        tag: String?
    ): String? = apiClient.buildSubtitleUrl(
        baseUrl = context.endpoint.originBaseUrl,
        itemId = itemId,
        apiKey = context.apiKey,
        mediaSourceId = mediaSourceId,
        tag = tag,
        streamIndex = streamIndex
    )?.let {
        // Resolution happens only for a non-null URL; a null from the client is returned as null.
        context.endpoint.resolveUrl(it)
    }

    // Runs the call and maps its failures; a 401 means an expired session on authenticated calls
    // and rejected credentials on login.
    suspend fun <T> request(
        operation: String,
        authenticated: Boolean,
        isLogin: Boolean,
        block: suspend () -> T
    ): T = try {
        // The block's value passes through untouched and only what it throws is translated below,
        // so a 404 during fetchDetail, for example, becomes HttpStatusException(404, "detail").
        block()
    } catch (error: Throwable) {
        // Cancellation is rethrown as is so that coroutine cancellation keeps propagating; without
        // this check it would fall into the else branch and surface as EmbyApiException.
        if (error is CancellationException) {
            throw error
        }
        // ApiCancelException also bypasses the mapping and reaches callers unchanged.
        if (error is ApiCancelException) {
            throw error
        }
        when {
            (error as? HttpException)?.code() == 401 && authenticated ->
                throw SessionExpiredException.SESSION_EXPIRED
            (error as? HttpException)?.code() == 401 && isLogin ->
                throw InvalidCredentialsException.INVALID_CREDENTIALS
            (error as? HttpException)?.code() != null ->
                throw HttpStatusException(
                    statusCode = (error as? HttpException)?.code() ?: 0x01F4,
                    operation = operation
                )
            // Checked before IOException because SocketTimeoutException is an IOException
            // subclass; swapping the two branches would report every timeout as NetworkException.
            error is SocketTimeoutException ->
                throw RequestTimeoutException(error)
            // Any other I/O failure becomes NetworkException; anything that is neither HTTP nor
            // I/O becomes EmbyApiException with the operation as its message.
            error is IOException ->
                throw NetworkException(error)
            else ->
                throw EmbyApiException(
                    message = operation,
                    cause = error
                )
        }
    }

    /**
     * Null, empty and whitespace-only values all throw EmbyApiException with the given message and
     * no cause; any other value is returned unchanged, so " id " keeps its spaces.
     */
    fun requireValue(
        value: String?,
        message: String
    ): String = value?.takeIf { it.isNotBlank() } ?: throw EmbyApiException(message = message, cause = null)

    /**
     * Blank direct stream and delivery URLs become null instead of being resolved; non-blank ones
     * go through resolveUrl. The result is a copy with every media stream rewritten.
     */
    fun encodeSourcePaths(
        source: EmbyMediaSourceDto,
        context: ApiContext
    ): EmbyMediaSourceDto = source.copy(
        directStreamUrl = source.directStreamUrl
            ?.takeIf { it.isNotBlank() }
            ?.let(context.endpoint::resolveUrl),
        mediaStreams = source.mediaStreams.map { stream ->
            stream.withDeliveryUrl(
                deliveryUrl = stream.deliveryUrl
                    ?.takeIf { it.isNotBlank() }
                    ?.let(context.endpoint::resolveUrl)
            )
        }
    )
}
