/*
 * Wraps an Emby media server's REST API for many server and user combinations, reaching the server
 * through a session that `sessions` returns for each baseUrl, accessToken and userId triple. Read
 * methods build a suspend loader plus a request key and pass both to the optional
 * `requestExecutor`; when the executor is null, or its fetch yields null, the method runs the
 * loader itself. Write methods call the session first, then run the cache steps in
 * `queryItemDetails`, `queryItemDetailsFor`, `setPlayedStatus` and `postUserData`, each of which
 * does nothing without an executor. `getPlaybackInfo` can instead be answered by
 * `playbackInfoSource`, and the image and subtitle methods only build URL strings without any
 * network call.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import com.lantatro.streama.core.model.EmbyUserDataDto
import com.lantatro.streama.feature.emby.data.dto.EmbyItemCountsDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackInfoDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackReportDto
import com.lantatro.streama.feature.emby.data.dto.EmbyUserProfileDto
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * `client` is used only to build the session factory, while `playbackInfoSource` and
 * `requestExecutor` are nullable, so every cache path below has a direct-load or early-return
 * branch for null.
 */
class EmbyApiClient(
    client: DiskCache2,
    val playbackInfoSource: PageCacheLoader?,
    val requestExecutor: PageCache?
) {
    /**
     * Every network call goes through getOrCreateTypeface with the same baseUrl, accessToken and
     * userId the caller passed, so all three must be supplied on each call even when the cache
     * will answer.
     */
    val sessions = SessionFactory(MediaServerRequestContext(), client)

    // Loads through the session after marking the item, then refreshes the cached details.
    suspend fun reportPlaybackStart(
        baseUrl: String,
        accessToken: String,
        userId: String,
        playbackInfo: EmbyPlaybackReportDto
    ) {
        val session = sessions.getOrCreateTypeface(baseUrl, accessToken, userId)
        session.reportStart(playbackInfo)
        // Runs only after reportStart returns, so if the report throws, no cache step runs;
        // queryItemDetailsFor executes PathRequest code 5 and evicts this item's detail key.
        queryItemDetailsFor(baseUrl, userId, playbackInfo.itemId)
    }

    /**
     * Same report-then-invalidate order as reportPlaybackStart, plus one extra PathRequest with
     * code 1 for the server and user that only the stop report issues.
     */
    suspend fun reportPlaybackStopped(
        baseUrl: String,
        accessToken: String,
        userId: String,
        playbackInfo: EmbyPlaybackReportDto
    ) {
        val session = sessions.getOrCreateTypeface(baseUrl, accessToken, userId)
        session.reportStop(playbackInfo)
        queryItemDetailsFor(baseUrl, userId, playbackInfo.itemId)
        // Safe-call on the nullable executor; without one, this step and the eviction inside
        // queryItemDetailsFor are both skipped.
        requestExecutor?.execute(PathRequest(baseUrl, userId, 1))
    }

    /**
     * The profile is discarded; the call matters only because it passes through
     * requestExecutor.fetch under the UserProfileRequest key that a later getUserProfile for the
     * same baseUrl and userId also uses.
     */
    suspend fun prefetchUserProfile(baseUrl: String, accessToken: String, userId: String) {
        getUserProfile(baseUrl, accessToken, userId)
    }

    suspend fun markItemPlayed(baseUrl: String, accessToken: String, userId: String, itemId: String) {
        val session = sessions.getOrCreateTypeface(baseUrl, accessToken, userId)
        session.markPlayed(userId, itemId)
        // Uses queryItemDetails, not queryItemDetailsFor, so PathRequest gets code 2 and only the
        // last path segment of baseUrl, while the eviction still uses the full baseUrl.
        queryItemDetails(baseUrl, userId, itemId)
    }

    /**
     * Sends the image type as "Backdrop/<index>", so imageIndex 2 gives "Backdrop/2"; maxHeight is
     * always null and quality defaults to null, unlike the primary image.
     */
    fun buildBackdropUrl(
        baseUrl: String,
        itemId: String,
        accessToken: String,
        tag: String?,
        maxWidth: Int,
        imageIndex: Int = 0,
        quality: Int? = null
    ): String {
        return buildEmbyImageUrl(
            baseUrl,
            itemId,
            accessToken,
            "Backdrop/$imageIndex",
            tag,
            maxWidth,
            null,
            quality
        )
    }

    fun buildLogoUrl(
        baseUrl: String,
        itemId: String?,
        accessToken: String,
        tag: String?,
        maxWidth: Int,
        quality: Int? = null
    ): String {
        // itemId is nullable here and is passed on unchanged; like the backdrop, the logo never
        // sets a maximum height.
        return buildEmbyImageUrl(baseUrl, itemId, accessToken, "Logo", tag, maxWidth, null, quality)
    }

    fun buildPrimaryImageUrl(
        baseUrl: String,
        itemId: String,
        accessToken: String,
        tag: String?,
        maxWidth: Int,
        maxHeight: Int?,
        quality: Int? = 90
    ): String {
        // Only image builder that passes a maximum height and defaults quality to 90 rather than
        // null.
        return buildEmbyImageUrl(baseUrl, itemId, accessToken, "Primary", tag, maxWidth, maxHeight, quality)
    }

    fun buildSubtitleUrl(
        trackIndex: Int,
        url: String,
        itemId: String,
        token: String,
        mediaSourceId: String,
        format: String?
    ): String? {
        // A null or blank format would leave the stream file without an extension, so no URL is
        // built at all.
        if (format.isNullOrBlank()) return null

        val baseUrl = normalizeBaseUrl(url)

        // toHttpUrl throws IllegalArgumentException when the normalized string is not a valid http
        // or https URL, and that exception propagates to the caller.
        val built = baseUrl.toHttpUrl().newBuilder()

        // addPathSegments splits on '/' and encodes each part, so itemId "abc", mediaSourceId
        // "ms1", trackIndex 3 and format "srt" give ".../Videos/abc/ms1/Subtitles/3/Stream.srt".
        built.addPathSegments("Videos/$itemId/$mediaSourceId/Subtitles/$trackIndex/Stream.$format")
        // The token travels as a percent-encoded api_key query parameter, so the returned string
        // carries the credential.
        built.addQueryParameter("api_key", token)

        return built.build().toString()
    }

    // Each query is served from the response cache when available, otherwise loaded from the server.
    suspend fun queryItems(
        baseUrl: String,
        accessToken: String,
        userId: String,
        parentId: String?,
        includeItemTypes: List<String>,
        sortBy: String?
    ): EmbyItemsResponseDto {
        // The field list, image type limit 1 and image type list are fixed here and repeated word
        // for word in QueryItemsRequest below; changing one copy without the other makes the key
        // describe a different request than the one sent.
        val load: suspend () -> EmbyItemsResponseDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getItems(
                userId,
                parentId,
                includeItemTypes,
                sortBy,
                "Overview,Chapters,Width,Height,ProviderIds,ParentId,People,CommunityRating,CanDelete,Path,CanDownload,DateCreated,MediaSources,AlternateMediaSources,Genres,Studios,ExternalUrls,OfficialRating,TagItems,PremiereDate,ProductionYear,EndDate,Status,PrimaryImageAspectRatio",
                1,
                "Primary,Backdrop,Thumb,Logo"
            )
        }
        return requestExecutor?.fetch(
            QueryItemsRequest(
                baseUrl,
                userId,
                parentId,
                includeItemTypes,
                sortBy,
                "Overview,Chapters,Width,Height,ProviderIds,ParentId,People,CommunityRating,CanDelete,Path,CanDownload,DateCreated,MediaSources,AlternateMediaSources,Genres,Studios,ExternalUrls,OfficialRating,TagItems,PremiereDate,ProductionYear,EndDate,Status,PrimaryImageAspectRatio",
                1,
                "Primary,Backdrop,Thumb,Logo"
            ),
            loader = load
        ) ?: load()
    }

    suspend fun getUserProfile(baseUrl: String, accessToken: String, userId: String): EmbyUserProfileDto {
        val load: suspend () -> EmbyUserProfileDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getUserProfile(userId)
        }
        // Keys here and in the other read methods hold baseUrl and userId but never the
        // accessToken, so two tokens for the same server and user share one key.
        return requestExecutor?.fetch(UserProfileRequest(baseUrl, userId), loader = load) ?: load()
    }

    suspend fun getItemDetail(
        baseUrl: String,
        accessToken: String,
        userId: String,
        itemId: String,
        forceRefresh: Boolean
    ): EmbyItemDto {
        // getItem receives no field list; the long field string exists only in the
        // ItemDetailRequest key, and it must stay identical to the strings evicted in
        // queryItemDetails and queryItemDetailsFor or those evictions target another key.
        val load: suspend () -> EmbyItemDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getItem(userId, itemId)
        }
        // forceRefresh goes only to fetch and is not given to the loader, so any bypass of a
        // stored value is left to the executor.
        return requestExecutor?.fetch(
            ItemDetailRequest(
                baseUrl,
                userId,
                itemId,
                "BasicSyncInfo,SeriesId,SeasonId,ParentLogoItemId,ParentLogoImageTag,CanDownload,ProviderIds,ExternalUrls,Chapters,UserData,MediaSources,MediaStreams,AlternateMediaSources,Overview,PremiereDate,EndDate,ProductionLocations,People,CommunityRating,ProductionYear,Taglines"
            ),
            forceRefresh,
            loader = load
        ) ?: load()
    }

    suspend fun queryLatestItems(
        baseUrl: String,
        accessToken: String,
        userId: String,
        parentId: String?,
        includeItemTypes: String?,
        limit: Int?,
        fields: String?,
        imageTypeLimit: Int?,
        enableImageTypes: String?,
        startIndex: Int?,
        parentIndexNumber: Int?
    ): EmbyItemsResponseDto {
        // The default is resolved before both the loader and the key, so fields = null and fields
        // equal to this default string produce the same key.
        val resolvedFields = fields
            ?: "BasicSyncInfo,MediaSources,MediaStreams,ParentId,AlternateMediaSources,Chapters,Taglines,DateCreated"
        val load: suspend () -> EmbyItemsResponseDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getLatestItems(
                userId,
                parentId,
                includeItemTypes,
                limit,
                resolvedFields,
                enableImageTypes,
                imageTypeLimit,
                startIndex,
                parentIndexNumber
            )
        }
        return requestExecutor?.fetch(
            LatestItemsRequest(
                limit,
                startIndex,
                parentIndexNumber,
                baseUrl,
                userId,
                parentId,
                includeItemTypes,
                resolvedFields
            ),
            loader = load
        ) ?: load()
    }

    suspend fun queryItemsSorted(
        baseUrl: String,
        accessToken: String,
        userId: String,
        query: LibraryQuery
    ): EmbyItemsResponseDto {
        // Every null part of the query gets a default before use; an empty LibraryQuery yields
        // filters "IsFavorite", types Movie and Series, SortName Ascending, start 0, limit 50,
        // recursive, one image per type.
        val filters = query.filters ?: "IsFavorite"
        // ifEmpty means an empty type list is replaced as well, so a caller cannot send an empty
        // type filter through this method.
        val types = query.includeItemTypes.ifEmpty { listOf("Movie", "Series") }
        val sortBy = query.sortBy ?: "SortName"
        val sortOrder = query.sortOrder ?: "Ascending"
        val startIndex = query.startIndex ?: 0
        val limit = query.limit ?: 50
        val recursive = query.recursive ?: true
        val fields = query.fields
            ?: "ProductionYear,EndDate,Status,PrimaryImageAspectRatio,CommunityRating,RecursiveItemCount,ProviderIds,CanDelete,Path,CanDownload,Trickplay"
        val imageTypeLimit = query.imageTypeLimit ?: 1
        val enableImageTypes = query.enableImageTypes ?: "Primary,Backdrop,Thumb,Logo"
        val load: suspend () -> EmbyItemsResponseDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getLibraryItems(
                userId,
                filters,
                types,
                sortBy,
                sortOrder,
                startIndex,
                limit,
                recursive,
                fields,
                imageTypeLimit,
                enableImageTypes
            )
        }
        // The FavoritesRequest key holds every resolved value, so any change to the query,
        // including paging, produces a separate key.
        return requestExecutor?.fetch(
            FavoritesRequest(
                baseUrl,
                userId,
                filters,
                types,
                sortBy,
                sortOrder,
                startIndex,
                limit,
                recursive,
                fields,
                imageTypeLimit,
                enableImageTypes
            ),
            loader = load
        ) ?: load()
    }

    suspend fun getItemsPage(baseUrl: String, accessToken: String, userId: String, limit: Int?): EmbyItemsResponseDto {
        val load: suspend () -> EmbyItemsResponseDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getItemsPage(userId, limit)
        }
        // limit goes into the key unresolved, so null and each distinct limit produce separate
        // keys.
        return requestExecutor?.fetch(FavoritePersonsQuery(baseUrl, userId, limit), loader = load) ?: load()
    }

    suspend fun queryItemsByGenre(
        baseUrl: String,
        accessToken: String,
        userId: String,
        parentId: String?,
        recursive: Boolean,
        fields: String?,
        enableImageTypes: String?,
        imageTypeLimit: Int?,
        sortBy: String?,
        sortOrder: String?,
        includeItemTypes: List<String>?,
        startIndex: Int?,
        limit: Int?
    ): EmbyItemsResponseDto {
        val load: suspend () -> EmbyItemsResponseDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getItemsByGenre(
                userId,
                parentId,
                recursive,
                fields,
                enableImageTypes,
                imageTypeLimit,
                sortBy,
                sortOrder,
                includeItemTypes,
                startIndex,
                limit
            )
        }
        // The key fixes the text "Genres" and uses includeItemTypes.orEmpty(), so a null list and
        // an empty list share one key although the loader receives them as given.
        return requestExecutor?.fetch(
            QueryItemsByGenreRequest(
                baseUrl,
                userId,
                "Genres",
                parentId,
                includeItemTypes.orEmpty(),
                recursive,
                sortBy,
                sortOrder,
                startIndex,
                limit
            ),
            loader = load
        ) ?: load()
    }

    suspend fun queryItemsFiltered(
        baseUrl: String,
        accessToken: String,
        userId: String,
        parentId: String?,
        sortBy: String?,
        sortOrder: String?,
        filters: String?,
        includeItemTypes: List<String>?,
        genres: List<String>?,
        studioIds: List<String>?,
        searchTerm: String?,
        nameStartsWith: String?,
        startIndex: Int?,
        limit: Int?,
        recursive: Boolean?,
        fields: String?,
        imageTypeLimit: Int?,
        enableImageTypes: String?,
        officialRatings: String?,
        tags: String?,
        years: String?,
        isPlayed: Boolean?,
        isFavorite: Boolean?
    ): EmbyItemsResponseDto {
        // Defaults for fields, image type limit and image types are resolved once and used in both
        // the loader and the key, as in queryItems.
        val resolvedFields = fields
            ?: "Overview,Chapters,Width,Height,ProviderIds,ParentId,People,CommunityRating,CanDelete,Path,CanDownload,DateCreated,MediaSources,AlternateMediaSources,Genres,Studios,ExternalUrls,OfficialRating,TagItems,PremiereDate,ProductionYear,EndDate,Status,PrimaryImageAspectRatio"
        val resolvedImageTypeLimit = imageTypeLimit ?: 1
        val resolvedImageTypes = enableImageTypes ?: "Primary,Backdrop,Thumb,Logo"
        val load: suspend () -> EmbyItemsResponseDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getFilteredItems(
                userId,
                includeItemTypes,
                genres,
                studioIds,
                parentId,
                sortBy,
                sortOrder,
                filters,
                searchTerm,
                nameStartsWith,
                startIndex,
                limit,
                recursive,
                resolvedFields,
                resolvedImageTypeLimit,
                resolvedImageTypes,
                years,
                officialRatings,
                tags,
                isPlayed,
                isFavorite
            )
        }
        // FilteredItemsRequest takes its arguments by position in an order unlike
        // getFilteredItems, for example years comes before officialRatings in the loader but after
        // tags here, so reordering either list must follow each constructor's own order.
        return requestExecutor?.fetch(
            FilteredItemsRequest(
                baseUrl,
                userId,
                parentId,
                includeItemTypes,
                genres,
                studioIds,
                filters,
                sortBy,
                sortOrder,
                searchTerm,
                nameStartsWith,
                startIndex,
                limit,
                recursive,
                resolvedFields,
                resolvedImageTypeLimit,
                resolvedImageTypes,
                officialRatings,
                tags,
                null,
                null,
                null,
                null,
                years,
                isPlayed,
                isFavorite
            ),
            loader = load
        ) ?: load()
    }

    suspend fun queryItemCounts(baseUrl: String, accessToken: String, userId: String): EmbyItemCountsDto {
        val load: suspend () -> EmbyItemCountsDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getItemCounts(userId)
        }
        return requestExecutor?.fetch(ItemCountsRequest(baseUrl, userId), loader = load) ?: load()
    }

    // Uses the prewarmed playback info when available unless a refresh is forced.
    suspend fun getPlaybackInfo(
        baseUrl: String,
        accessToken: String,
        userId: String,
        itemId: String,
        mediaSourceId: String? = null,
        startTimeTicks: Long? = null,
        forceRefresh: Boolean = false
    ): EmbyPlaybackInfoDto {
        // forceRefresh is passed to the server call as well, so a forced load requests fresh
        // playback info from the server.
        val load: suspend () -> EmbyPlaybackInfoDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getPlaybackInfo(
                userId,
                itemId,
                forceRefresh,
                startTimeTicks,
                mediaSourceId
            )
        }
        // A forced refresh or a missing source skips the prewarm path entirely, so no hit is
        // logged in either case.
        if (forceRefresh || playbackInfoSource == null) {
            return load()
        }
        // The flag is set only inside the fallback loader; if getCached returns without running
        // it, the flag stays false and the result counts as a prewarm hit.
        var prewarmMissed = false
        val result: EmbyPlaybackInfoDto = playbackInfoSource.getCached(
            baseUrl,
            userId,
            itemId,
            {
                prewarmMissed = true
                load()
            },
            mediaSourceId
        )
        if (!prewarmMissed) {
            Analytics.log("detail", "playbackInfoPrewarm hit itemId=$itemId")
        }
        return result
    }

    suspend fun queryUserItems(
        baseUrl: String,
        accessToken: String,
        userId: String,
        limit: Int?,
        fields: String?,
        parentId: String?,
        includeItemTypes: String?,
        startIndex: Int?
    ): EmbyItemsResponseDto {
        // With null fields and limit the defaults apply, and the key uses resolvedLimit, so limit
        // = null and limit = 50 share one key.
        val resolvedFields = fields
            ?: "SeriesId,SeasonId,ProductionYear,EndDate,Status,ProviderIds,UserData,CanDelete,Path,CanDownload"
        val resolvedLimit = limit ?: 50
        val load: suspend () -> EmbyItemsResponseDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getUserItems(
                userId,
                resolvedFields,
                resolvedLimit,
                startIndex,
                parentId,
                includeItemTypes
            )
        }
        return requestExecutor?.fetch(
            UserItemsRequest(resolvedLimit, startIndex, baseUrl, userId, resolvedFields, parentId, includeItemTypes),
            loader = load
        ) ?: load()
    }

    suspend fun queryChildItems(
        baseUrl: String,
        accessToken: String,
        userId: String,
        parentId: String,
        fields: String?,
        limit: Int?,
        sortBy: String?,
        startIndex: Int?,
        imageTypeLimit: Int?
    ): EmbyItemsResponseDto {
        // The default field list differs from queryItems and is used for both the loader and the
        // SeasonsRequest key.
        val resolvedFields = fields
            ?: "BasicSyncInfo,CommunityRating,ProductionYear,EndDate,Container,Taglines,Overview"
        val load: suspend () -> EmbyItemsResponseDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getChildItems(
                userId,
                parentId,
                resolvedFields,
                sortBy,
                limit,
                startIndex,
                imageTypeLimit
            )
        }
        // The key holds no paging or sort values, so such requests always load from the server.
        if (sortBy != null || startIndex != null || limit != null) return load()
        return requestExecutor?.fetch(
            SeasonsRequest(baseUrl, userId, parentId, resolvedFields),
            loader = load
        ) ?: load()
    }

    suspend fun getSimilarItems(baseUrl: String, accessToken: String, userId: String): EmbyItemsResponseDto {
        val load: suspend () -> EmbyItemsResponseDto = {
            sessions.getOrCreateTypeface(baseUrl, accessToken, userId).getSimilarItems(userId)
        }
        // The key holds only the server, the user and a fixed false flag, so every call for that
        // pair shares one result.
        return requestExecutor?.fetch(ViewsKey(baseUrl, userId, false), loader = load) ?: load()
    }

    /**
     * Returns at once without an executor, so these cache steps are best effort and never fail the
     * write that called them.
     */
    suspend fun queryItemDetails(baseUrl: String, userId: String, itemId: String) {
        val executor = requestExecutor ?: return
        executor.execute(PathRequest(baseUrl.substringAfterLast('/'), userId, 2))
        executor.evict(
            ItemDetailRequest(
                baseUrl,
                userId,
                itemId,
                "BasicSyncInfo,SeriesId,SeasonId,ParentLogoItemId,ParentLogoImageTag,CanDownload,ProviderIds,ExternalUrls,Chapters,UserData,MediaSources,MediaStreams,AlternateMediaSources,Overview,PremiereDate,EndDate,ProductionLocations,People,CommunityRating,ProductionYear,Taglines"
            )
        )
    }

    suspend fun queryItemDetailsFor(baseUrl: String, userId: String, itemId: String) {
        val executor = requestExecutor ?: return
        // Unlike queryItemDetails, this passes the full baseUrl and code 5; the detail key evicted
        // below is the same one getItemDetail builds.
        executor.execute(PathRequest(baseUrl, userId, 5))
        executor.evict(
            ItemDetailRequest(
                baseUrl,
                userId,
                itemId,
                "BasicSyncInfo,SeriesId,SeasonId,ParentLogoItemId,ParentLogoImageTag,CanDownload,ProviderIds,ExternalUrls,Chapters,UserData,MediaSources,MediaStreams,AlternateMediaSources,Overview,PremiereDate,EndDate,ProductionLocations,People,CommunityRating,ProductionYear,Taglines"
            )
        )
    }

    suspend fun setPlayedStatus(baseUrl: String, userId: String, itemId: String, played: Boolean) {
        val executor = requestExecutor ?: return
        // played = true runs code 5 and evicts the item detail, played = false runs code 3 only;
        // code 4 then runs in both cases.
        if (played) {
            queryItemDetailsFor(baseUrl, userId, itemId)
        } else {
            executor.execute(PathRequest(baseUrl, userId, 3))
        }
        executor.execute(PathRequest(baseUrl, userId, 4))
    }

    suspend fun markItemUnplayed(baseUrl: String, accessToken: String, userId: String, itemId: String) {
        val session = sessions.getOrCreateTypeface(baseUrl, accessToken, userId)
        session.markUnplayed(userId, itemId)
        // Mirrors markItemPlayed, running code 2 and the detail eviction after the server accepts
        // the unplayed mark.
        queryItemDetails(baseUrl, userId, itemId)
    }

    suspend fun toggleFavorite(
        baseUrl: String,
        accessToken: String,
        userId: String,
        itemId: String
    ): EmbyUserDataDto {
        val session = sessions.getOrCreateTypeface(baseUrl, accessToken, userId)
        val userData = session.toggleFavorite(userId, itemId)
        // A null isFavorite counts as false, so only an explicit true takes the favorite branch.
        val isFavorite = userData.isFavorite == true
        if (isFavorite) {
            postUserData(baseUrl, userId, itemId, userData)
        }
        // The flag is inverted, so a new favorite runs codes 3 and 4, while a removed favorite
        // runs code 5, evicts the item detail and runs code 4.
        setPlayedStatus(baseUrl, userId, itemId, !isFavorite)
        return userData
    }

    suspend fun refreshItemDetails(baseUrl: String, accessToken: String, userId: String, itemId: String) {
        val session = sessions.getOrCreateTypeface(baseUrl, accessToken, userId)
        session.refresh(userId, itemId)
        // Always takes the played = true branch, so after the server refresh, code 5 runs, the
        // item detail is evicted and code 4 runs.
        setPlayedStatus(baseUrl, userId, itemId, true)
    }

    // Applies the new user data to every cached response of this user.
    suspend fun postUserData(baseUrl: String, userId: String, itemId: String, userData: EmbyUserDataDto) {
        val executor = requestExecutor ?: return
        // The key uses only the last path segment of baseUrl with code 16, and the transform
        // ignores the key and rebuilds each value with withItemUserData for this item.
        executor.transformValues(
            UserDataRequest(baseUrl.substringAfterLast('/'), userId, itemId, 16),
            { _, value -> withItemUserData(value, itemId, userData) }
        )
    }
}
