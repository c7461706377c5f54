package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import com.lantatro.streama.core.model.EmbyMediaSourceDto
import com.lantatro.streama.core.model.EmbyMediaStreamDto
import com.lantatro.streama.core.model.EmbyUserDataDto
import com.lantatro.streama.feature.emby.data.dto.EmbyAuthenticateByNameRequestDto
import com.lantatro.streama.feature.emby.data.dto.EmbyChangePasswordRequestDto
import com.lantatro.streama.feature.emby.data.dto.EmbyExtDomainsResponseDto
import com.lantatro.streama.feature.emby.data.dto.EmbyItemCountsDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackReportDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPublicSystemInfoDto
import okhttp3.HttpUrl.Companion.toHttpUrl

// The Emby client's calls in the form EmbyServerClient makes them: one session's ApiContext
// instead of base URL, token and user. Each hands on to the client's cached call where it has
// one, else to the session's endpoint.

private fun EmbyApiClient.session(context: ApiContext): VideoSourceService =
    sessions.getOrCreateTypeface(context.endpoint.requestBaseUrl, context.accessToken, context.userId)

/** A list filter as the server takes it: comma-separated, or left out when empty. */
private fun List<String>.joinedOrNull(): String? = if (isEmpty()) null else joinToString(",")

/** Asked without a session, before logging in. */
suspend fun EmbyApiClient.getPublicInfo(serverUrl: String): EmbyPublicSystemInfoDto =
    sessions.getOrCreateTypeface(serverUrl, null, null).getPublicInfo()

/** Logs in by name; the session's token and user come from the server's answer. */
suspend fun EmbyApiClient.login(baseUrl: String, username: String, password: String): AuthSession {
    val response = sessions.getOrCreateTypeface(baseUrl, null, null)
        .authenticateByName(EmbyAuthenticateByNameRequestDto(username, password))
    return AuthSession(response.accessToken, response.user.id, response.user.name)
}

/** The signed-in user; downloading counts as allowed only when the policy says so. */
suspend fun EmbyApiClient.getCurrentUser(context: ApiContext): MediaServerUser {
    val profile = getUserProfile(context.endpoint.requestBaseUrl, context.accessToken, context.userId)
    return MediaServerUser(profile.id, profile.name, profile.primaryImageTag, profile.policy?.enableContentDownloading == true)
}

suspend fun EmbyApiClient.changePassword(context: ApiContext, oldPassword: String, newPassword: String) {
    session(context).changePassword(context.userId, EmbyChangePasswordRequestDto(oldPassword, newPassword))
}

suspend fun EmbyApiClient.getUserViews(context: ApiContext): EmbyItemsResponseDto =
    session(context).getUserViews(context.userId)

suspend fun EmbyApiClient.getItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto =
    session(context).queryItems(
        context.userId,
        query.searchTerm,
        query.parentId ?: query.seriesId,
        query.ids.joinedOrNull(),
        query.includeItemTypes.joinedOrNull(),
        query.excludeItemTypes.joinedOrNull(),
        query.mediaTypes.joinedOrNull(),
        query.sortBy,
        query.sortOrder,
        query.startIndex,
        query.limit,
        query.recursive,
        query.fields,
        query.imageTypeLimit,
        query.enableImageTypes,
        query.filters,
        query.genres.joinedOrNull(),
        query.studios.joinedOrNull(),
        query.studioIds.joinedOrNull(),
        query.artistIds.joinedOrNull(),
        query.personIds.joinedOrNull(),
        query.tags.joinedOrNull(),
        query.officialRatings.joinedOrNull(),
        query.years.joinedOrNull() ?: query.year,
        query.season,
        query.nameStartsWith,
        query.isPlayed,
        query.isFavorite,
        query.anyProviderIdEquals.joinedOrNull(),
    )

/**
 * The cached item detail. The server lists the item's alternate versions (AlternateMediaSources)
 * in every detail; includeAliases only tells whether the caller reads them.
 */
suspend fun EmbyApiClient.getItemDetail(context: ApiContext, itemId: String, includeAliases: Boolean): EmbyItemDto =
    getItemDetail(context.endpoint.requestBaseUrl, context.accessToken, context.userId, itemId, false)

suspend fun EmbyApiClient.getResumeItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto =
    session(context).getResumeItems(
        context.userId,
        query.parentId,
        query.includeItemTypes.joinedOrNull(),
        query.fields,
        query.enableImageTypes,
        query.imageTypeLimit,
        query.startIndex,
        query.limit,
    )

suspend fun EmbyApiClient.getNextUp(context: ApiContext, seriesId: String?, query: EmbyItemsQuery): EmbyItemsResponseDto =
    session(context).getNextUp(
        context.userId,
        seriesId,
        query.parentId,
        query.fields,
        query.enableImageTypes,
        query.imageTypeLimit,
        query.startIndex,
        query.limit,
    )

suspend fun EmbyApiClient.getSeasons(context: ApiContext, seriesId: String, query: EmbyItemsQuery): EmbyItemsResponseDto =
    session(context).getSeasons(seriesId, context.userId, query.fields, query.enableImageTypes, query.imageTypeLimit)

suspend fun EmbyApiClient.getEpisodes(
    context: ApiContext,
    seriesId: String,
    seasonId: String?,
    seasonNumber: Int?,
    query: EmbyItemsQuery,
): EmbyItemsResponseDto = session(context).getEpisodes(
    seriesId,
    context.userId,
    seasonId,
    seasonNumber,
    query.fields,
    query.enableImageTypes,
    query.imageTypeLimit,
    query.startIndex,
    query.limit,
)

/** The play session and sources for the request's item, through fetchPlaybackInfo's device profile. */
@Suppress("UNCHECKED_CAST")
suspend fun EmbyApiClient.getPlaybackInfo(context: ApiContext, request: MediaPlaybackRequest): MediaPlaybackInfo {
    val info = fetchPlaybackInfo(
        context.endpoint.requestBaseUrl,
        context.accessToken,
        context.userId,
        request.itemId,
        request.includeDeviceProfile,
        request.startTimeTicks,
        request.mediaSourceId,
    )
    return MediaPlaybackInfo(info.playSessionId, info.mediaSources as List<EmbyMediaSourceDto>)
}

/** Through the cached library query, whose filter defaults to IsFavorite. */
suspend fun EmbyApiClient.getFavoriteItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto =
    queryItemsSorted(context.endpoint.requestBaseUrl, context.accessToken, context.userId, query)

suspend fun EmbyApiClient.getFavoritePersons(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto =
    session(context).getFavoritePersons(
        context.userId,
        true,
        query.fields,
        query.enableImageTypes,
        query.imageTypeLimit,
        query.sortBy,
        query.sortOrder,
        query.startIndex,
        query.limit,
    )

suspend fun EmbyApiClient.getSimilarItems(context: ApiContext, itemId: String, query: EmbyItemsQuery): EmbyItemsResponseDto =
    session(context).getItemSimilar(
        itemId,
        context.userId,
        query.includeItemTypes.joinedOrNull(),
        query.fields,
        query.enableImageTypes,
        query.imageTypeLimit,
        query.limit,
    )

/**
 * The server's extension domains. No endpoint for them is named anywhere in the client (none of
 * its Retrofit calls reads EmbyExtDomainsResponseDto), so the answer is the one EmbyItemsApi gives
 * a server without the extension: not ok, no entries.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun EmbyApiClient.getExternalDomains(context: ApiContext): EmbyExtDomainsResponseDto =
    EmbyExtDomainsResponseDto(0, null, false)

suspend fun EmbyApiClient.getItemCounts(context: ApiContext): EmbyItemCountsDto =
    queryItemCounts(context.endpoint.requestBaseUrl, context.accessToken, context.userId)

suspend fun EmbyApiClient.markFavorite(context: ApiContext, itemId: String) {
    toggleFavorite(context.endpoint.requestBaseUrl, context.accessToken, context.userId, itemId)
}

/** The new user data goes into the cached responses, as marking does. */
suspend fun EmbyApiClient.unmarkFavorite(context: ApiContext, itemId: String) {
    val userData = session(context).removeFavorite(context.userId, itemId)
    postUserData(context.endpoint.requestBaseUrl, context.userId, itemId, userData)
}

suspend fun EmbyApiClient.markPlayed(context: ApiContext, itemId: String) {
    markItemPlayed(context.endpoint.requestBaseUrl, context.accessToken, context.userId, itemId)
}

suspend fun EmbyApiClient.markUnplayed(context: ApiContext, itemId: String) {
    markItemUnplayed(context.endpoint.requestBaseUrl, context.accessToken, context.userId, itemId)
}

suspend fun EmbyApiClient.reportPlaybackStart(context: ApiContext, report: EmbyPlaybackReportDto) {
    reportPlaybackStart(context.endpoint.requestBaseUrl, context.accessToken, context.userId, report)
}

suspend fun EmbyApiClient.reportPlaybackProgress(context: ApiContext, report: EmbyPlaybackReportDto) {
    session(context).reportProgress(report)
}

suspend fun EmbyApiClient.reportPlaybackStopped(context: ApiContext, report: EmbyPlaybackReportDto) {
    reportPlaybackStopped(context.endpoint.requestBaseUrl, context.accessToken, context.userId, report)
}

/** The item's first backdrop. */
fun EmbyApiClient.getBackdropUrl(
    baseUrl: String,
    itemId: String?,
    apiKey: String?,
    maxWidth: Int,
    maxHeight: Int?,
    tag: String?,
): String = buildEmbyImageUrl(baseUrl, itemId, apiKey, "Backdrop/0", tag, maxWidth, maxHeight)

fun EmbyApiClient.getLogoUrl(
    baseUrl: String,
    itemId: String?,
    apiKey: String?,
    maxWidth: Int,
    maxHeight: Int?,
    tag: String?,
): String = buildEmbyImageUrl(baseUrl, itemId, apiKey, "Logo", tag, maxWidth, maxHeight)

fun EmbyApiClient.getPrimaryImageUrl(
    baseUrl: String,
    itemId: String?,
    apiKey: String?,
    maxWidth: Int,
    maxHeight: Int?,
    quality: Int?,
    tag: String?,
): String = buildEmbyImageUrl(baseUrl, itemId, apiKey, "Primary", tag, maxWidth, maxHeight, quality)

/** The subtitle stream [streamIndex] in the format [tag] (its codec); null without a format. */
fun EmbyApiClient.buildSubtitleUrl(
    baseUrl: String,
    itemId: String,
    apiKey: String,
    mediaSourceId: String,
    tag: String?,
    streamIndex: Int,
): String? = buildSubtitleUrl(streamIndex, baseUrl, itemId, apiKey, mediaSourceId, tag)

/**
 * The base URL trimmed and ending in exactly one '/', so paths join under it:
 * "http://nas:8096/emby//" gives "http://nas:8096/emby/".
 */
fun normalizeBaseUrl(baseUrl: String): String = baseUrl.trim().trimEnd('/') + "/"

/**
 * An item image: Items/{itemId}/Images/{imageType} under the base URL, with the size limits,
 * quality, tag and api_key each sent only when given.
 */
fun buildEmbyImageUrl(
    baseUrl: String,
    itemId: String?,
    apiKey: String?,
    imageType: String,
    tag: String?,
    maxWidth: Int,
    maxHeight: Int?,
    quality: Int? = null,
): String {
    val builder = normalizeBaseUrl(baseUrl).toHttpUrl().newBuilder()
        .addPathSegments("Items/$itemId/Images/$imageType")
        .addQueryParameter("maxWidth", maxWidth.toString())
    maxHeight?.let { builder.addQueryParameter("maxHeight", it.toString()) }
    quality?.let { builder.addQueryParameter("quality", it.toString()) }
    tag?.let { builder.addQueryParameter("tag", it) }
    apiKey?.let { builder.addQueryParameter("api_key", it) }
    return builder.build().toString()
}

/**
 * The source with another direct stream URL and media streams, every other field carried over;
 * the Kotlin form of the DTO's generated copy.
 */
fun EmbyMediaSourceDto.copy(
    directStreamUrl: String? = this.directStreamUrl,
    mediaStreams: List<EmbyMediaStreamDto> = this.mediaStreams,
): EmbyMediaSourceDto = EmbyMediaSourceDto.`copy$default`(this, directStreamUrl, ArrayList(mediaStreams), 0)

/** The stream with another delivery URL (null clears it), every other field carried over. */
fun EmbyMediaStreamDto.withDeliveryUrl(deliveryUrl: String?): EmbyMediaStreamDto =
    EmbyMediaStreamDto.withDeliveryUrl(this, deliveryUrl)

/**
 * A cached answer with one item's new user data: the item itself, or that item inside a page
 * (counts and order kept). Other items and any other value are returned unchanged.
 */
fun withItemUserData(value: Any, itemId: String, userData: EmbyUserDataDto): Any = when (value) {
    is EmbyItemDto -> if (value.id == itemId) EmbyItemDto.copy(value, null, userData, null, -1, 67043327) else value
    is EmbyItemsResponseDto -> EmbyItemsResponseDto(
        value.totalRecordCount,
        value.startIndex,
        value.items.map { if (it.id == itemId) EmbyItemDto.copy(it, null, userData, null, -1, 67043327) else it },
    )
    else -> value
}

/** A progress report on the session of this server, token and user (the start and stop forms are EmbyApiClient's own). */
suspend fun EmbyApiClient.reportPlaybackProgress(
    baseUrl: String,
    accessToken: String,
    userId: String,
    report: EmbyPlaybackReportDto,
) {
    sessions.getOrCreateTypeface(baseUrl, accessToken, userId).reportProgress(report)
}
