package unnamed

import com.lantatro.streama.core.model.EmbyItemsResponseDto
import com.lantatro.streama.feature.emby.data.dto.EmbyItemCountsDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPublicSystemInfoDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinAuthenticateRequestDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinAuthenticateResponseDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinChangePasswordRequestDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectAuthRequestDto

// The request bodies JellyfinApiClient hands to executeRequest, one class per argument shape; the
// kind picks the call, as each override passes it. Sessions come from the client's config cache.

/** A service for [serverUrl] with no token, for the calls made before signing in. */
private fun JellyfinApiClient.anonymousService(serverUrl: String): JellyfinApiService =
    config.getCachedEntry(serverUrl, null)

private fun JellyfinApiClient.service(context: ApiContext): JellyfinApiService =
    with(JellyfinApiClient) { createSession(context) }

/** A list filter as the server takes it: comma-separated, or left out when empty. */
private fun List<String>.joinedOrNull(): String? = if (isEmpty()) null else joinToString(",")

/** A sign-in answer as the session the app keeps. */
private fun JellyfinAuthenticateResponseDto.toAuthSession(): AuthSession =
    AuthSession(accessToken, user.id, user.name)

/** 0 starts Quick Connect on the server; 1 reads the server's public info. */
@Suppress("UNCHECKED_CAST")
class StringArgCoroutine<T>(
    private val api: JellyfinApiClient,
    private val serverUrl: String,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> T {
    override suspend fun invoke(): T = when (kind) {
        0 -> api.anonymousService(serverUrl).initiateQuickConnect()
        else -> {
            val info = api.anonymousService(serverUrl).getPublicSystemInfo()
            // Jellyfin reports no addresses or operating system; those fields are left unseen.
            EmbyPublicSystemInfoDto(0x5C, null, null, info.serverName, info.version, info.productName, null, info.id)
        }
    } as T
}

/** Quick Connect on [serverUrl] with [secret]: 0 signs in with it, 1 polls its state (QuickConnectLoginFlow.kt). */
@Suppress("UNCHECKED_CAST")
class QuickConnectLoginFlow<T>(
    private val api: JellyfinApiClient,
    private val serverUrl: String,
    private val secret: String,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> T {
    override suspend fun invoke(): T = when (kind) {
        0 -> quickConnectLogin(api, serverUrl, secret)
        else -> pollQuickConnect(api, serverUrl, secret)
    } as T
}

/**
 * Three-argument calls: 2 changes the password (session, current, new), 3 signs in by name
 * (server URL, user name, password).
 */
@Suppress("UNCHECKED_CAST")
class ServiceCallCoroutine<T>(
    private val api: JellyfinApiClient,
    private val first: Any,
    private val second: String,
    private val third: String,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> T {
    override suspend fun invoke(): T = when (kind) {
        2 -> {
            val context = first as ApiContext
            api.service(context).changePassword(context.userId, JellyfinChangePasswordRequestDto(second, third))
            Unit
        }
        else -> api.anonymousService(first as String)
            .authenticateByName(JellyfinAuthenticateRequestDto(second, third)).toAuthSession()
    } as T
}

/** Calls on the signed-in user: 0 the user, 1 the library counts, 2 the views, 3 a session check. */
@Suppress("UNCHECKED_CAST")
class UserQueryCoroutine<T>(
    private val api: JellyfinApiClient,
    private val context: ApiContext,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> T {
    override suspend fun invoke(): T {
        val service = api.service(context)
        return when (kind) {
            0 -> {
                val user = service.getUser(context.userId)
                // Jellyfin's user carries no download policy here, so downloading counts as not allowed.
                MediaServerUser(user.id, user.name, user.primaryImageTag, false)
            }
            1 -> {
                val counts = service.getItemCounts(context.userId)
                EmbyItemCountsDto(0x07, counts.movieCount, counts.seriesCount, counts.episodeCount, null, null, null, null)
            }
            2 -> service.getUserViews(context.userId, false)
            else -> {
                service.getUser(context.userId)
                Unit
            }
        } as T
    }
}

/** Item lists: 0 genre names, 1 favourite items, 2 favourite people, 3 an items query, 4 resume items. */
@Suppress("UNCHECKED_CAST")
class FetchEmbyItemsCoroutine<T>(
    private val api: JellyfinApiClient,
    private val context: ApiContext,
    private val query: EmbyItemsQuery,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> T {
    override suspend fun invoke(): T {
        val service = api.service(context)
        val userId = context.userId
        return when (kind) {
            0 -> service.getGenres(
                userId, query.parentId, query.recursive, query.fields, query.enableImageTypes, query.imageTypeLimit,
                query.sortBy, query.sortOrder, query.includeItemTypes.joinedOrNull(), query.startIndex, query.limit,
            ).items.mapNotNull { it.name }
            1 -> items(service, query.copy(filters = "IsFavorite"))
            2 -> service.getPersons(
                userId, true, query.fields, query.enableImageTypes, query.imageTypeLimit, query.sortBy,
                query.sortOrder, query.startIndex, query.limit,
            )
            3 -> items(service, query)
            else -> service.getResumeItems(
                userId, query.parentId, query.fields, query.enableImageTypes, query.sortBy, query.sortOrder,
                query.startIndex, query.limit,
            )
        } as T
    }

    private suspend fun items(service: JellyfinApiService, query: EmbyItemsQuery): EmbyItemsResponseDto =
        service.getItems(
            context.userId, query.parentId ?: query.seriesId, query.searchTerm, null,
            query.personIds.joinedOrNull(), query.filters, query.includeItemTypes.joinedOrNull(),
            query.excludeItemTypes.joinedOrNull(), query.mediaTypes.joinedOrNull(), query.sortBy, query.sortOrder,
            query.startIndex, query.limit, query.recursive, query.fields, query.imageTypeLimit, query.enableImageTypes,
            null, query.genres.joinedOrNull(), query.studioIds.joinedOrNull(),
            query.studios.joinedOrNull(), null, query.tags.joinedOrNull(),
            query.years.joinedOrNull() ?: query.year, null, null,
        )
}

/** Lists under one id: 0 next up of a series, 1 its seasons, 2 items similar to an item. */
@Suppress("UNCHECKED_CAST")
class ItemsQueryCoroutine<T>(
    private val api: JellyfinApiClient,
    private val context: ApiContext,
    private val id: String?,
    private val query: EmbyItemsQuery,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> T {
    override suspend fun invoke(): T {
        val service = api.service(context)
        return when (kind) {
            0 -> service.getNextUpEpisodes(context.userId, id, query.fields, query.startIndex, query.limit)
            1 -> service.getSeasons(
                id!!, context.userId, query.fields, query.imageTypeLimit, query.enableImageTypes, query.startIndex,
                query.limit,
            )
            else -> service.getSimilarItems(id!!, context.userId, query.fields, query.startIndex, query.limit)
        } as T
    }
}

/**
 * Calls on one item for the signed-in user: 0 its details, 1 mark favourite, 2 mark played,
 * 3 mark unplayed, 4 unmark favourite.
 */
@Suppress("UNCHECKED_CAST")
class UserItemCoroutine<T>(
    private val api: JellyfinApiClient,
    private val context: ApiContext,
    private val itemId: String,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> T {
    override suspend fun invoke(): T {
        val service = api.service(context)
        val userId = context.userId
        return when (kind) {
            0 -> service.getItem(userId, itemId)
            1 -> service.addFavoriteItem(userId, itemId).let { Unit }
            2 -> service.markItemPlayed(userId, itemId).let { Unit }
            3 -> service.removePlayedItem(userId, itemId).let { Unit }
            else -> service.removeFavoriteItem(userId, itemId).let { Unit }
        } as T
    }
}

/** The episodes of a series, of one season when a season id or number is given. */
@Suppress("UNCHECKED_CAST")
class EpisodesCoroutine<T>(
    private val api: JellyfinApiClient,
    private val context: ApiContext,
    private val seriesId: String,
    private val seasonId: String?,
    private val seasonNumber: Int?,
    private val query: EmbyItemsQuery,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> T {
    override suspend fun invoke(): T = api.service(context).getEpisodes(
        seriesId, context.userId, seasonId, seasonNumber, query.fields, query.imageTypeLimit,
        query.enableImageTypes, query.startIndex, query.limit,
    ) as T
}
