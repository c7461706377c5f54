/*
 * Retrofit turns each suspend method into one HTTP call against the Emby server: @Path arguments
 * fill the path placeholders, each @Query argument becomes a query parameter, and @Body objects
 * are written by the converter the Retrofit instance was built with. A call suspends until the
 * response arrives, and a non-2xx status throws HttpException instead of returning. Methods
 * without a return type discard the response body. Several methods share one path with different
 * parameter sets, such as the Users/{userId}/Items queries and the two Items/{itemId}/PlaybackInfo
 * calls, so the caller picks the parameters by picking the method.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import com.lantatro.streama.core.model.EmbyUserDataDto
import com.lantatro.streama.feature.emby.data.dto.EmbyAuthenticateByNameRequestDto
import com.lantatro.streama.feature.emby.data.dto.EmbyAuthenticateByNameResponseDto
import com.lantatro.streama.feature.emby.data.dto.EmbyChangePasswordRequestDto
import com.lantatro.streama.feature.emby.data.dto.EmbyItemCountsDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackInfoDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackInfoRequestDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackReportDto
import com.lantatro.streama.feature.emby.data.dto.EmbyPublicSystemInfoDto
import com.lantatro.streama.feature.emby.data.dto.EmbyUserProfileDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Emby server's REST endpoints for one signed-in session, as SessionFactory hands them out
 * per server, token and user; the session's client adds the token header. Paths have no leading
 * slash, so they resolve under the base URL's path. A null query value is left out of the URL.
 */
interface VideoSourceService {
    /**
     * The three Sessions/Playing calls take the same report type and differ only in path; none
     * returns a body, so success shows only as the call not throwing.
     */
    @POST("Sessions/Playing")
    suspend fun reportStart(@Body report: EmbyPlaybackReportDto)

    /**
     * Nothing in this interface orders it against reportStart or reportStop; the caller has to
     * send the three in sequence.
     */
    @POST("Sessions/Playing/Progress")
    suspend fun reportProgress(@Body report: EmbyPlaybackReportDto)

    /**
     * Like the other two report calls, a failure here reaches the caller only as an exception.
     */
    @POST("Sessions/Playing/Stopped")
    suspend fun reportStop(@Body report: EmbyPlaybackReportDto)

    /** POST marks the item played and DELETE on the same path clears it. */
    @POST("Users/{userId}/PlayedItems/{itemId}")
    suspend fun markPlayed(@Path("userId") userId: String, @Path("itemId") itemId: String): EmbyUserDataDto

    /**
     * Both played calls return the updated EmbyUserDataDto, so the caller can take the new played
     * state from the response instead of fetching the item again.
     */
    @DELETE("Users/{userId}/PlayedItems/{itemId}")
    suspend fun markUnplayed(@Path("userId") userId: String, @Path("itemId") itemId: String): EmbyUserDataDto

    /** Adds the item to the user's favorites; the returned user data tells the new state. */
    @POST("Users/{userId}/FavoriteItems/{itemId}")
    suspend fun toggleFavorite(@Path("userId") userId: String, @Path("itemId") itemId: String): EmbyUserDataDto

    /** Asks the server to refresh the item's metadata. */
    @POST("Items/{itemId}/Refresh")
    suspend fun refresh(@Query("UserId") userId: String, @Path("itemId") itemId: String)

    /**
     * Retrofit URL-encodes the id into its path segment, so an id containing a slash stays inside
     * that one segment.
     */
    @GET("Users/{userId}")
    suspend fun getUserProfile(@Path("userId") userId: String): EmbyUserProfileDto

    /**
     * Returns the item itself, not an EmbyItemsResponseDto wrapper like the list calls.
     */
    @GET("Users/{userId}/Items/{itemId}")
    suspend fun getItem(@Path("userId") userId: String, @Path("itemId") itemId: String): EmbyItemDto

    /**
     * IncludeItemTypes is a List, so Retrofit adds one parameter per element: listOf("Movie",
     * "Series") becomes IncludeItemTypes=Movie&IncludeItemTypes=Series, and an empty list adds
     * none. Fields, ImageTypeLimit and EnableImageTypes are non-null, so they are sent on every
     * call.
     */
    @GET("Users/{userId}/Items")
    suspend fun getItems(
        @Path("userId") userId: String,
        @Query("ParentId") parentId: String?,
        @Query("IncludeItemTypes") includeItemTypes: List<String>,
        @Query("SortBy") sortBy: String?,
        @Query("Fields") fields: String,
        @Query("ImageTypeLimit") imageTypeLimit: Int,
        @Query("EnableImageTypes") enableImageTypes: String,
    ): EmbyItemsResponseDto

    /** Items under a parent, optionally one season of a series by its index number. */
    @GET("Users/{userId}/Items")
    suspend fun getLatestItems(
        @Path("userId") userId: String,
        @Query("ParentId") parentId: String?,
        @Query("IncludeItemTypes") includeItemTypes: String?,
        @Query("Limit") limit: Int?,
        @Query("Fields") fields: String,
        @Query("EnableImageTypes") enableImageTypes: String?,
        @Query("ImageTypeLimit") imageTypeLimit: Int?,
        @Query("StartIndex") startIndex: Int?,
        @Query("ParentIndexNumber") parentIndexNumber: Int?,
    ): EmbyItemsResponseDto

    /**
     * Every parameter is non-nullable, so each call sends all ten query parameters, apart from
     * IncludeItemTypes when its list is empty. Recursive goes out as the text "true" or "false".
     */
    @GET("Users/{userId}/Items")
    suspend fun getLibraryItems(
        @Path("userId") userId: String,
        @Query("Filters") filters: String,
        @Query("IncludeItemTypes") includeItemTypes: List<String>,
        @Query("SortBy") sortBy: String,
        @Query("SortOrder") sortOrder: String,
        @Query("StartIndex") startIndex: Int,
        @Query("Limit") limit: Int,
        @Query("Recursive") recursive: Boolean,
        @Query("Fields") fields: String,
        @Query("ImageTypeLimit") imageTypeLimit: Int,
        @Query("EnableImageTypes") enableImageTypes: String,
    ): EmbyItemsResponseDto

    /** The user's items in progress, newest first as the server orders them. */
    @GET("Users/{userId}/Items/Resume")
    suspend fun getItemsPage(@Path("userId") userId: String, @Query("Limit") limit: Int?): EmbyItemsResponseDto

    /**
     * The Genres path has no user segment, so UserId travels as a query parameter. UserId and
     * Recursive are the only parameters sent on every call; each other one is left out when null,
     * and IncludeItemTypes also when empty.
     */
    @GET("Genres")
    suspend fun getItemsByGenre(
        @Query("UserId") userId: String,
        @Query("ParentId") parentId: String?,
        @Query("Recursive") recursive: Boolean,
        @Query("Fields") fields: String?,
        @Query("EnableImageTypes") enableImageTypes: String?,
        @Query("ImageTypeLimit") imageTypeLimit: Int?,
        @Query("SortBy") sortBy: String?,
        @Query("SortOrder") sortOrder: String?,
        @Query("IncludeItemTypes") includeItemTypes: List<String>?,
        @Query("StartIndex") startIndex: Int?,
        @Query("Limit") limit: Int?,
    ): EmbyItemsResponseDto

    /**
     * Genres and StudioIds are Lists and become repeated parameters, while Years, OfficialRatings
     * and Tags are single strings the caller must join itself. IsPlayed and IsFavorite have three
     * states: null sends nothing, and false sends IsPlayed=false.
     */
    @GET("Users/{userId}/Items")
    suspend fun getFilteredItems(
        @Path("userId") userId: String,
        @Query("IncludeItemTypes") includeItemTypes: List<String>?,
        @Query("Genres") genres: List<String>?,
        @Query("StudioIds") studioIds: List<String>?,
        @Query("ParentId") parentId: String?,
        @Query("SortBy") sortBy: String?,
        @Query("SortOrder") sortOrder: String?,
        @Query("Filters") filters: String?,
        @Query("SearchTerm") searchTerm: String?,
        @Query("NameStartsWith") nameStartsWith: String?,
        @Query("StartIndex") startIndex: Int?,
        @Query("Limit") limit: Int?,
        @Query("Recursive") recursive: Boolean?,
        @Query("Fields") fields: String,
        @Query("ImageTypeLimit") imageTypeLimit: Int,
        @Query("EnableImageTypes") enableImageTypes: String,
        @Query("Years") years: String?,
        @Query("OfficialRatings") officialRatings: String?,
        @Query("Tags") tags: String?,
        @Query("IsPlayed") isPlayed: Boolean?,
        @Query("IsFavorite") isFavorite: Boolean?,
    ): EmbyItemsResponseDto

    /** UserId travels as a query parameter here, not as a path segment. */
    @GET("Items/Counts")
    suspend fun getItemCounts(@Query("UserId") userId: String): EmbyItemCountsDto

    /** IsPlayback is set when the caller forces a fresh answer for starting playback. */
    @GET("Items/{itemId}/PlaybackInfo")
    suspend fun getPlaybackInfo(
        @Query("UserId") userId: String,
        @Path("itemId") itemId: String,
        @Query("IsPlayback") forceRefresh: Boolean,
        @Query("StartTimeTicks") startTimeTicks: Long?,
        @Query("MediaSourceId") mediaSourceId: String?,
    ): EmbyPlaybackInfoDto

    /**
     * Limit is a non-null Int and is sent on every call, while StartIndex, ParentId and
     * IncludeItemTypes drop out when null. IncludeItemTypes is one string here, not a list as in
     * getItems.
     */
    @GET("Users/{userId}/Items")
    suspend fun getUserItems(
        @Path("userId") userId: String,
        @Query("Fields") fields: String,
        @Query("Limit") limit: Int,
        @Query("StartIndex") startIndex: Int?,
        @Query("ParentId") parentId: String?,
        @Query("IncludeItemTypes") includeItemTypes: String?,
    ): EmbyItemsResponseDto

    /**
     * Unlike the other Users/{userId}/Items calls, ParentId is non-null here, so every call names
     * a parent. SortBy, Limit, StartIndex and ImageTypeLimit are optional.
     */
    @GET("Users/{userId}/Items")
    suspend fun getChildItems(
        @Path("userId") userId: String,
        @Query("ParentId") parentId: String,
        @Query("Fields") fields: String,
        @Query("SortBy") sortBy: String?,
        @Query("Limit") limit: Int?,
        @Query("StartIndex") startIndex: Int?,
        @Query("ImageTypeLimit") imageTypeLimit: Int?,
    ): EmbyItemsResponseDto

    /** The server's suggestions for the user. */
    @GET("Users/{userId}/Suggestions")
    suspend fun getSimilarItems(@Path("userId") userId: String): EmbyItemsResponseDto

    /** Needs no session: asked before logging in. */
    @GET("System/Info/Public")
    suspend fun getPublicInfo(): EmbyPublicSystemInfoDto

    /**
     * Name and password go in the request body rather than in the query string. A rejected login
     * arrives as an HttpException, not as an empty response.
     */
    @POST("Users/AuthenticateByName")
    suspend fun authenticateByName(@Body request: EmbyAuthenticateByNameRequestDto): EmbyAuthenticateByNameResponseDto

    /**
     * The path's userId selects the account; the body carries only what
     * EmbyChangePasswordRequestDto holds, and no response body is read.
     */
    @POST("Users/{userId}/Password")
    suspend fun changePassword(@Path("userId") userId: String, @Body request: EmbyChangePasswordRequestDto)

    /**
     * Returns the user's views in the same response shape as the item queries.
     */
    @GET("Users/{userId}/Views")
    suspend fun getUserViews(@Path("userId") userId: String): EmbyItemsResponseDto

    /** Every filter of an items query; list filters are sent comma-separated, a null one is left out. */
    @GET("Users/{userId}/Items")
    suspend fun queryItems(
        @Path("userId") userId: String,
        @Query("SearchTerm") searchTerm: String?,
        @Query("ParentId") parentId: String?,
        @Query("Ids") ids: String?,
        @Query("IncludeItemTypes") includeItemTypes: String?,
        @Query("ExcludeItemTypes") excludeItemTypes: String?,
        @Query("MediaTypes") mediaTypes: String?,
        @Query("SortBy") sortBy: String?,
        @Query("SortOrder") sortOrder: String?,
        @Query("StartIndex") startIndex: Int?,
        @Query("Limit") limit: Int?,
        @Query("Recursive") recursive: Boolean?,
        @Query("Fields") fields: String?,
        @Query("ImageTypeLimit") imageTypeLimit: Int?,
        @Query("EnableImageTypes") enableImageTypes: String?,
        @Query("Filters") filters: String?,
        @Query("Genres") genres: String?,
        @Query("Studios") studios: String?,
        @Query("StudioIds") studioIds: String?,
        @Query("ArtistIds") artistIds: String?,
        @Query("PersonIds") personIds: String?,
        @Query("Tags") tags: String?,
        @Query("OfficialRatings") officialRatings: String?,
        @Query("Years") years: String?,
        @Query("ParentIndexNumber") parentIndexNumber: String?,
        @Query("NameStartsWith") nameStartsWith: String?,
        @Query("IsPlayed") isPlayed: Boolean?,
        @Query("IsFavorite") isFavorite: Boolean?,
        @Query("AnyProviderIdEquals") anyProviderIdEquals: String?,
    ): EmbyItemsResponseDto

    /**
     * Same path as getItemsPage but with more optional filters. Since every parameter except
     * userId may be null, getResumeItems(userId, null, null, null, null, null, null, null) sends
     * the same request as getItemsPage(userId, null).
     */
    @GET("Users/{userId}/Items/Resume")
    suspend fun getResumeItems(
        @Path("userId") userId: String,
        @Query("ParentId") parentId: String?,
        @Query("IncludeItemTypes") includeItemTypes: String?,
        @Query("Fields") fields: String?,
        @Query("EnableImageTypes") enableImageTypes: String?,
        @Query("ImageTypeLimit") imageTypeLimit: Int?,
        @Query("StartIndex") startIndex: Int?,
        @Query("Limit") limit: Int?,
    ): EmbyItemsResponseDto

    /**
     * Shows/NextUp has no user in its path, so UserId is a required query parameter. SeriesId and
     * ParentId are both optional, and either or both can be sent.
     */
    @GET("Shows/NextUp")
    suspend fun getNextUp(
        @Query("UserId") userId: String,
        @Query("SeriesId") seriesId: String?,
        @Query("ParentId") parentId: String?,
        @Query("Fields") fields: String?,
        @Query("EnableImageTypes") enableImageTypes: String?,
        @Query("ImageTypeLimit") imageTypeLimit: Int?,
        @Query("StartIndex") startIndex: Int?,
        @Query("Limit") limit: Int?,
    ): EmbyItemsResponseDto

    /**
     * The series id goes in the path and UserId in the query, the reverse of getItem's layout.
     */
    @GET("Shows/{seriesId}/Seasons")
    suspend fun getSeasons(
        @Path("seriesId") seriesId: String,
        @Query("UserId") userId: String,
        @Query("Fields") fields: String?,
        @Query("EnableImageTypes") enableImageTypes: String?,
        @Query("ImageTypeLimit") imageTypeLimit: Int?,
    ): EmbyItemsResponseDto

    /** The season is chosen by SeasonId or by its number (Season); either is left out when null. */
    @GET("Shows/{seriesId}/Episodes")
    suspend fun getEpisodes(
        @Path("seriesId") seriesId: String,
        @Query("UserId") userId: String,
        @Query("SeasonId") seasonId: String?,
        @Query("Season") seasonNumber: Int?,
        @Query("Fields") fields: String?,
        @Query("EnableImageTypes") enableImageTypes: String?,
        @Query("ImageTypeLimit") imageTypeLimit: Int?,
        @Query("StartIndex") startIndex: Int?,
        @Query("Limit") limit: Int?,
    ): EmbyItemsResponseDto

    /**
     * IsFavorite is a non-null Boolean, so it is sent on every call: passing false sends
     * IsFavorite=false rather than leaving the filter out.
     */
    @GET("Persons")
    suspend fun getFavoritePersons(
        @Query("UserId") userId: String,
        @Query("IsFavorite") isFavorite: Boolean,
        @Query("Fields") fields: String?,
        @Query("EnableImageTypes") enableImageTypes: String?,
        @Query("ImageTypeLimit") imageTypeLimit: Int?,
        @Query("SortBy") sortBy: String?,
        @Query("SortOrder") sortOrder: String?,
        @Query("StartIndex") startIndex: Int?,
        @Query("Limit") limit: Int?,
    ): EmbyItemsResponseDto

    /**
     * The item id goes in the path and UserId in the query. A null Limit sends no Limit parameter,
     * which leaves the count to the server.
     */
    @GET("Items/{itemId}/Similar")
    suspend fun getItemSimilar(
        @Path("itemId") itemId: String,
        @Query("UserId") userId: String,
        @Query("IncludeItemTypes") includeItemTypes: String?,
        @Query("Fields") fields: String?,
        @Query("EnableImageTypes") enableImageTypes: String?,
        @Query("ImageTypeLimit") imageTypeLimit: Int?,
        @Query("Limit") limit: Int?,
    ): EmbyItemsResponseDto

    /** DELETE on the path toggleFavorite POSTs to: the item leaves the user's favorites. */
    @DELETE("Users/{userId}/FavoriteItems/{itemId}")
    suspend fun removeFavorite(@Path("userId") userId: String, @Path("itemId") itemId: String): EmbyUserDataDto

    /** The request body carries the device profile, start position and preferred source. */
    @POST("Items/{itemId}/PlaybackInfo")
    suspend fun getPlaybackInfo(
        @Path("itemId") itemId: String,
        @Query("UserId") userId: String,
        @Query("IsPlayback") isPlayback: Boolean,
        @Body request: EmbyPlaybackInfoRequestDto,
    ): EmbyPlaybackInfoDto
}
