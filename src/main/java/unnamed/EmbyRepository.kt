package unnamed

import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.model.EmbyItemDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Finds an item the other screens know only by TMDB id and title (the hot tab's history and
 * favorites, the TMDB screen) on the user's connected Emby and Jellyfin servers. The view-model
 * graph builds a new one for each screen (AppComponent2.createRepository).
 */
class EmbyRepository(
    val database: StreamaDatabase,
    val serverRepository: ServerRepository,
    val authRepository: AuthRepository,
) {

    /**
     * Asks every connected server at once and returns the first match, or null when no server has
     * the item (ServerSyncCoroutine2 cancels the lookups still running).
     */
    suspend fun find(params: EmbyItemParams): ResolvedItem? {
        val servers = serverRepository.observeServers().first().filter { it.isConnected }
        return coroutineScope { with(ServerSyncCoroutine2(servers, this@EmbyRepository, params)) { run() } }
    }

    /** The movie or series whose provider ids hold "tmdb.<tmdbId>"; null without an id. */
    suspend fun resolveById(client: EmbyItemsApi, context: EmbyRequestContext, index: Int?): EmbyItemDto? {
        if (index == null) return null
        return client.findItemByProviderKey(context, "tmdb.$index")
    }

    /**
     * A search (movies and series) by the item's name, or by the hint when the name is blank. Among
     * the hits named exactly so (case ignored) the one the hint also fits wins (the hint is the year
     * on the TMDB screen, the series name on the hot tab), then the first exact hit, then the
     * server's first hit. Null when both texts are blank.
     */
    suspend fun resolveByName(
        client: EmbyItemsApi,
        context: EmbyRequestContext,
        itemName: String?,
        detailUrl: String?,
    ): EmbyItemDto? {
        val hint = detailUrl?.trim().orEmpty()
        val text = itemName?.trim().orEmpty().ifEmpty { hint }
        if (text.isEmpty()) return null
        val items = client.fetchItems(
            context,
            EmbyItemsQuery(
                searchTerm = text,
                includeItemTypes = listOf("Movie", "Series"),
                recursive = true,
                fields = "ProviderIds",
                limit = 20,
            ),
        ).items
        val exact = items.filter { it.name.equals(text, ignoreCase = true) }
        return exact.firstOrNull { hint.isNotEmpty() && (it.productionYear?.toString() == hint || it.seriesName.equals(hint, ignoreCase = true)) }
            ?: exact.firstOrNull()
            ?: items.firstOrNull()
    }
}

/**
 * What an item is looked up by: its TMDB id (index), its name, a hint (parentName: the year on the
 * TMDB screen, the series name on the hot tab), and the hot tab's search mode and category, passed
 * through as given (the TMDB screen's MatchRequest leaves both null).
 */
data class EmbyItemParams(
    val index: Int?,
    val name: String,
    val parentName: String?,
    val searchMode: Int?,
    val categoryId: Int?,
)

/** An item found on a server, with the type of that server. */
data class ResolvedItem(val type: ServerType, val item: EmbyItemDto)

/** The names the server race and the play-after-search job take a found item by. */
typealias LoadedPage = ResolvedItem
typealias PlaybackResult = ResolvedItem

/**
 * One server's lookup in the race: the item through that server's session, or null when the
 * server has no match or cannot be reached (a failing server must not end the race).
 */
class HistoryLoadTask(
    val repository: EmbyRepository,
    val server: EmbyServerEntity,
    val params: EmbyItemParams,
) {
    suspend fun run(): ResolvedItem? =
        try {
            repository.authRepository.withSession(server.id) { client, context ->
                EmbyItemResolver(repository, params).resolve(client, context)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
}
