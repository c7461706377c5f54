/*
 * Builds the home screen's continue-watching and favorites sections from every connected server,
 * and sends favorite, played and resume changes back to a server. loadContinueWatching runs one
 * loadServer call per connected server in parallel and merges the results. loadFavorites streams
 * per-server batches of media and people through a channelFlow into an accumulator and reports
 * each partial state through onUpdate. When a server request fails, the code falls back to locally
 * stored progress or favorites and marks the result as not fresh. Every broad Throwable catch
 * first rethrows CancellationException, so coroutine cancellation still propagates.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.FavoriteEntity
import com.lantatro.streama.core.database.entity.PlaybackProgressEntity
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeRepository(
    private val serverRepository: ServerRepository,
    private val authRepository: AuthRepository,
    internal val playbackProgressDao: PlaybackProgressDao,
    private val favoriteDao: ItemRepository2,
    private val libraryPreferenceDao: LibraryPreferenceDao,
    private val settingsStore: MemoryCache,
    internal val resumeItemSaver: ResumeItemSaver,
) {
    /**
     * Asks the server for its favorite items within a session and maps each one with
     * toMediaFavoriteItem. A successful fetch sets both batch flags to true.
     */
    private suspend fun fetchServerFavorites(
        server: EmbyServerEntity,
        client: EmbyRequestContext,
    ): FavoriteBatch =
        try {
            val items = authRepository.withSession(server.id) { itemsApi, session ->
                itemsApi.favoriteItems(session).map { toMediaFavoriteItem(it, server, itemsApi, session) }
            }
            FavoriteBatch(items, true, true)
        } catch (e: CancellationException) {
            // This rethrow must come before the Throwable catch below, otherwise cancelling the
            // load would be treated as a server failure.
            throw e
        } catch (e: Throwable) {
            // Fall back to the favorites stored locally for this server.
            val cached = loadCachedItems(server, client, includeContinueWatching = false, includeFavorites = true)
            // Both flags are false, so loadFavorites reports the whole section as not fresh once
            // this batch arrives.
            FavoriteBatch(cached.favorites, false, false)
        }

    /**
     * Fetches favorite people for one server. Unlike media favorites, it has no local fallback, so
     * any failure produces an empty batch.
     */
    private suspend fun fetchServerFavoritePeople(server: EmbyServerEntity): FavoriteBatch =
        try {
            val people = authRepository.withSession(server.id) { itemsApi, session ->
                itemsApi.favoritePeople(session).map { toPersonFavoriteItem(it, server, itemsApi, session) }
            }
            FavoriteBatch(people, true, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            // A rejected request still counts as a successful load without people.
            FavoriteBatch(emptyList<FavoriteItem>(), true, true)
        } catch (e: Throwable) {
            // Any other failure gives an empty batch with the first flag false, which marks the
            // section as not fresh.
            FavoriteBatch(emptyList<FavoriteItem>(), false, true)
        }

    /**
     * Loads one server's home data. It prefers the server's resume items and falls back to
     * loadCachedItems when no result comes back.
     */
    private suspend fun loadServer(
        server: EmbyServerEntity,
        includeContinueWatching: Boolean,
        includeFavorites: Boolean,
    ): ServerHomeData {
        // Without a resolvable session there is nothing to query, even locally. Each requested
        // section is then marked stale, for example includeContinueWatching = true gives a third
        // flag of false.
        val client = runCatching { authRepository.resolveSession(server.id, false) }.getOrNull()
            ?: return ServerHomeData(emptyList(), emptyList(), !includeContinueWatching, !includeFavorites)
        return coroutineScope {
            // Continue watching comes from the server's resume items; the locally kept progress
            // stands in when the server can't be asked.
            val fromServer = if (!includeContinueWatching) null else try {
                // The coroutineScope receiver is captured before entering the withSession lambda
                // and handed to the loader. Anything the loader launches in it keeps loadServer
                // from returning until it finishes.
                val scope = this
                authRepository.withSession(server.id) { itemsApi, session -> ContinueWatchingItemsLoader(this@HomeRepository, server, scope).load(itemsApi, session) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            // A server result counts as fresh continue-watching data. A null result, from a
            // failure or from not requesting the section, falls through to the cache.
            fromServer?.let { ServerHomeData(it, emptyList(), true, !includeFavorites) }
                ?: loadCachedItems(server, client, includeContinueWatching, includeFavorites)
        }
    }

    /**
     * Reads one snapshot of the server list rather than observing it, so servers added later are
     * not picked up by this call.
     */
    suspend fun loadContinueWatching(): HomeSectionData {
        val results = coroutineScope {
            serverRepository.observeServers().first()
                .filter { it.isConnected }
                .map { server ->
                    async { loadServer(server, includeContinueWatching = true, includeFavorites = false) }
                }
                .awaitAll()
        }
        // Results are flattened in server-list order before grouping, because awaitAll keeps the
        // order of the async calls.
        val items = ComposeDefaults.groupContinueWatching(ArrayList(results.flatMap { it.continueWatching }))
        // all() on an empty list is true, so having no connected servers gives an empty, fresh
        // section.
        val allFresh = results.all { it.isContinueWatchingFresh }
        // The continue-watching section carries no people, so the last argument is null.
        return HomeSectionData(items, allFresh, null)
    }

    /**
     * Returns the final merged favorites and also calls onUpdate after every batch, so the UI can
     * show servers as they answer.
     */
    suspend fun loadFavorites(onUpdate: suspend (HomeSectionData) -> Unit): HomeSectionData {
        val hiddenSections = libraryPreferenceDao.observeAll().first()
        // Servers whose favorites section is hidden in the library preferences are skipped
        // entirely, for both media and people.
        val servers = serverRepository.observeServers().first().filter { server ->
            server.isConnected &&
                !HiddenFilter.isHidden(hiddenSections, server.id, HiddenFilter.Favorites)
        }
        val accumulator = FavoritesAccumulator()
        var allFresh = true
        // Each server gets two independent launches, so batches arrive in completion order, not
        // server order. The channelFlow ends only after every launch has finished.
        channelFlow {
            servers.forEach { server ->
                launch {
                    val client = runCatching { authRepository.resolveSession(server.id, false) }.getOrNull()
                    // If the session can't be resolved, no media batch is sent for this server,
                    // but its people are still fetched.
                    if (client != null) send(fetchServerFavorites(server, client))
                }
                launch { send(fetchServerFavoritePeople(server)) }
            }
        }.collect { result ->
            if (!result.fresh) allFresh = false
            accumulator.add(result)
            // onUpdate is suspending, so collection waits for it before the next batch is taken.
            onUpdate(HomeSectionData(accumulator.mediaItems(), allFresh, accumulator.people()))
        }
        // With no eligible servers, onUpdate is never called and the result is just the empty
        // accumulator.
        return HomeSectionData(accumulator.mediaItems(), allFresh, accumulator.people())
    }

    /**
     * Builds a server's sections from the local database only, reading one snapshot of each table.
     * A read failure yields an empty list instead of an error.
     */
    suspend fun loadCachedItems(
        server: EmbyServerEntity,
        client: EmbyRequestContext,
        includeContinueWatching: Boolean,
        includeFavorites: Boolean,
    ): ServerHomeData {
        val continueWatching: List<ContinueWatchingItem> = if (includeContinueWatching) {
            try {
                // Only entries that are unwatched and have a positive position become resume
                // items; progress at zero ticks is dropped.
                playbackProgressDao.observeProgress(server.id, client.userId).first()
                    .filter { !it.isWatched && it.positionTicks > 0L }
                    .map { toContinueWatchingItem(it, server) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emptyList()
            }
        } else {
            emptyList()
        }
        val favorites: List<FavoriteItem> = if (includeFavorites) {
            try {
                favoriteDao.observeFavorites(server.id, client.userId).first()
                    .map { toFavoriteItem(it, server) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emptyList()
            }
        } else {
            emptyList()
        }
        // A section that was requested is marked stale (false) because it came from the cache. A
        // section that wasn't requested is marked true so it never drags down freshness.
        return ServerHomeData(continueWatching, favorites, !includeContinueWatching, !includeFavorites)
    }

    /**
     * Failures are returned as a failed Result rather than thrown. The trailing Unit makes the
     * Result<Unit> whatever setFavorite returns.
     */
    suspend fun addFavorite(serverId: String, itemId: String): Result<Unit> = runCatching {
        authRepository.withSession(serverId) { itemsApi, session -> itemsApi.setFavorite(session, itemId, true) }
        Unit
    }

    suspend fun removeFavorite(serverId: String, itemId: String): Result<Unit> = runCatching {
        authRepository.withSession(serverId) { itemsApi, session -> itemsApi.setFavorite(session, itemId, false) }
        Unit
    }

    suspend fun markPlayed(serverId: String, itemId: String): Result<Unit> = runCatching {
        authRepository.withSession(serverId) { itemsApi, session -> itemsApi.setPlayed(session, itemId, true) }
        Unit
    }

    suspend fun markUnplayed(serverId: String, itemId: String): Result<Unit> = runCatching {
        authRepository.withSession(serverId) { itemsApi, session -> itemsApi.setPlayed(session, itemId, false) }
        Unit
    }

    /** Drops the item from the server's continue watching (its saved position is cleared). */
    suspend fun removeFromContinueWatching(serverId: String, itemId: String): Result<Unit> = runCatching {
        // Like the other toggles, errors are wrapped in the returned Result.
        authRepository.withSession(serverId) { itemsApi, session -> itemsApi.hideFromResume(session, itemId) }
        Unit
    }

    companion object {
        private fun toMediaFavoriteItem(
            item: EmbyItemDto,
            server: EmbyServerEntity,
            itemsApi: EmbyItemsApi,
            client: EmbyRequestContext
        ): FavoriteItem {
            // The same width and quality are used for backdrop, thumb and primary images.
            val backdropWidth = 640
            val posterQuality = 90
            // Backdrop tags are checked first: the first entry of backdropImageTags, then a
            // non-blank "Backdrop" image tag.
            val backdropTag = item.backdropImageTags.firstOrNull() ?: item.imageTags["Backdrop"]?.takeUnless { it.isBlank() }
            return if (backdropTag != null) {
                FavoriteItem(
                    itemId = item.id.orEmpty(),
                    serverId = server.id,
                    serverName = server.name,
                    title = item.name,
                    isSeries = item.type.equals("Series", ignoreCase = true),
                    year = item.productionYear,
                    genres = item.genres,
                    overview = item.overview,
                    posterUrl = itemsApi.backdropUrl(client, item.id.orEmpty(), backdropTag, backdropWidth, posterQuality),
                    rating = item.communityRating,
                    providerIds = item.providerIds,
                    providerType = server.providerType
                )
            } else {
                // Without a backdrop, a non-blank "Thumb" tag is preferred, then a non-blank
                // "Primary" tag, then primaryImageTag.
                val thumbTag = item.imageTags["Thumb"]?.takeUnless { it.isBlank() }
                val primaryTag = (item.imageTags["Primary"]?.takeUnless { it.isBlank() } ?: item.primaryImageTag)
                FavoriteItem(
                    itemId = item.id.orEmpty(),
                    serverId = server.id,
                    serverName = server.name,
                    title = item.name,
                    isSeries = item.type.equals("Series", ignoreCase = true),
                    year = item.productionYear,
                    genres = item.genres,
                    overview = item.overview,
                    posterUrl = when {
                        thumbTag != null -> itemsApi.thumbUrl(
                            client,
                            item.id.orEmpty(),
                            thumbTag,
                            backdropWidth,
                            posterQuality
                        )
                        primaryTag != null -> itemsApi.primaryUrl(
                            client,
                            item.id.orEmpty(),
                            primaryTag,
                            backdropWidth,
                            null,
                            posterQuality
                        )
                        else -> null
                    },
                    rating = item.communityRating,
                    providerIds = item.providerIds,
                    providerType = server.providerType
                )
            }
        }

        private fun toPersonFavoriteItem(
            item: EmbyItemDto,
            server: EmbyServerEntity,
            itemsApi: EmbyItemsApi,
            client: EmbyRequestContext
        ): FavoriteItem {
            val posterQuality = 90
            // People use only the primary image, at width 400. No primary tag means a null poster
            // URL.
            val primaryTag = item.imageTags["Primary"]?.takeUnless { it.isBlank() } ?: item.primaryImageTag
            return FavoriteItem(
                itemId = item.id.orEmpty(),
                serverId = server.id,
                serverName = server.name,
                title = item.name,
                isSeries = false,
                year = null,
                genres = emptyList(),
                overview = null,
                posterUrl = primaryTag?.let {
                    itemsApi.primaryUrl(client, item.id.orEmpty(), it, 400, null, posterQuality)
                },
                rating = null,
                providerIds = item.providerIds,
                itemType = "person",
                providerType = server.providerType
            )
        }

        /**
         * Turns a locally stored progress row into a resume item. Fields the row isn't read for
         * are null or empty.
         */
        fun toContinueWatchingItem(
            progress: PlaybackProgressEntity,
            server: EmbyServerEntity
        ): ContinueWatchingItem {
            // A missing or non-positive runtime gives a null fraction. For example, position 3000
            // over runtime 12000 gives 0.25, and a position past the runtime is clamped to 1.
            val fraction = progress.runTimeTicks
                ?.takeIf { it > 0L }
                ?.let { runtime -> (progress.positionTicks.toFloat() / runtime).coerceIn(0f, 1f) }
            return ContinueWatchingItem(
                progress.itemId,
                null,
                server.id,
                server.name,
                progress.title,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                emptyList<String>(),
                progress.posterUrl,
                fraction,
                fraction?.toDouble(),
                progress.itemType.toString(),
                emptyMap<String, String>(),
                server.customIconUrl,
                server.providerType
            )
        }

        /**
         * Maps a stored favorite to a UI item. "Series" sets isSeries and "Person" selects the
         * "person" type, both case-insensitively; every other type becomes "media".
         */
        fun toFavoriteItem(favorite: FavoriteEntity, server: EmbyServerEntity): FavoriteItem =
            FavoriteItem(
                itemId = favorite.itemId,
                serverId = server.id,
                serverName = server.name,
                title = favorite.title,
                isSeries = favorite.itemType.equals("Series", ignoreCase = true),
                year = null,
                genres = emptyList(),
                overview = null,
                posterUrl = favorite.posterUrl,
                rating = null,
                providerIds = emptyMap(),
                itemType = if (favorite.itemType.equals("Person", ignoreCase = true)) "person" else "media",
                providerType = server.providerType
            )
    }
}
