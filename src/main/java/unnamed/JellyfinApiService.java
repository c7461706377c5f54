/*
 * Retrofit interface to a Jellyfin server, written as Kotlin suspend functions: each method ends
 * with a Continuation that resumes with the parsed DTO, or with Unit where no body is used. It
 * covers sign-in by name and by Quick Connect, users, library browsing, shows with their seasons
 * and episodes, favorite and played marks, playback info and playback session reports. Paths have
 * no leading slash, so Retrofit resolves them under the base URL's path. Nullable String, Integer
 * and Boolean query arguments may be null, and Retrofit leaves null query values out of the URL.
 */
package unnamed;

import com.lantatro.streama.core.model.EmbyItemDto;
import com.lantatro.streama.core.model.EmbyItemsResponseDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinAuthenticateRequestDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinAuthenticateResponseDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinChangePasswordRequestDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinItemCountsDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoRequestDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackReportDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPublicSystemInfoDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectAuthRequestDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectInitiateDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinQuickConnectStatusDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinUserDto;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface JellyfinApiService {
    /**
     * Removes the user's favorite mark from an item; same path as addFavoriteItem, with DELETE in
     * place of POST.
     */
    @DELETE("Users/{userId}/FavoriteItems/{itemId}")
    Object removeFavoriteItem(@Path("userId") String userId, @Path("itemId") String itemId, Continuation<? super kotlin.Unit> continuation);

    /**
     * Asks for library item counts for the given user.
     */
    @GET("Items/Counts")
    Object getItemCounts(@Query("UserId") String userId, Continuation<? super JellyfinItemCountsDto> continuation);

    /**
     * Fetches one user's record by id.
     */
    @GET("Users/{userId}")
    Object getUser(@Path("userId") String userId, Continuation<? super JellyfinUserDto> continuation);

    @DELETE("Users/{userId}/PlayedItems/{itemId}")
    Object removePlayedItem(@Path("userId") String userId, @Path("itemId") String itemId, Continuation<? super kotlin.Unit> continuation);

    /**
     * Library views for the user; includeExternalContent is a primitive boolean, so it is always
     * sent.
     */
    @GET("Users/{userId}/Views")
    Object getUserViews(@Path("userId") String userId, @Query("IncludeExternalContent") boolean includeExternalContent, Continuation<? super EmbyItemsResponseDto> continuation);

    /**
     * Marks an item as a favorite for the user; removeFavoriteItem undoes it on the same path.
     */
    @POST("Users/{userId}/FavoriteItems/{itemId}")
    Object addFavoriteItem(@Path("userId") String userId, @Path("itemId") String itemId, Continuation<? super kotlin.Unit> continuation);

    /**
     * Takes no arguments at all, so it can be called with nothing but a base URL.
     */
    @GET("System/Info/Public")
    Object getPublicSystemInfo(Continuation<? super JellyfinPublicSystemInfoDto> continuation);

    /**
     * Marks an item as played for the user; removePlayedItem clears it on the same path.
     */
    @POST("Users/{userId}/PlayedItems/{itemId}")
    Object markItemPlayed(@Path("userId") String userId, @Path("itemId") String itemId, Continuation<? super kotlin.Unit> continuation);

    /**
     * Episodes of one show, optionally narrowed by seasonId or by season number, and paged. For
     * example startIndex 40 with limit 20 asks for items 40 to 59.
     */
    @GET("Shows/{showId}/Episodes")
    Object getEpisodes(@Path("showId") String showId, @Query("UserId") String userId, @Query("SeasonId") String seasonId, @Query("Season") Integer season, @Query("Fields") String fields, @Query("ImageTypeLimit") Integer imageTypeLimit, @Query("EnableImageTypes") String enableImageTypes, @Query("StartIndex") Integer startIndex, @Query("Limit") Integer limit, Continuation<? super EmbyItemsResponseDto> continuation);

    /**
     * One item as seen by the given user.
     */
    @GET("Users/{userId}/Items/{itemId}")
    Object getItem(@Path("userId") String userId, @Path("itemId") String itemId, Continuation<? super EmbyItemDto> continuation);

    /**
     * Starts Quick Connect; getQuickConnectStatus then polls the request by its secret, and
     * authenticateWithQuickConnect completes the sign-in.
     */
    @POST("QuickConnect/Initiate")
    Object initiateQuickConnect(Continuation<? super JellyfinQuickConnectInitiateDto> continuation);

    /**
     * Reports that playback stopped, using the same report DTO type as the start and progress
     * calls.
     */
    @POST("Sessions/Playing/Stopped")
    Object reportPlaybackStopped(@Body JellyfinPlaybackReportDto report, Continuation<? super kotlin.Unit> continuation);

    /**
     * Items the user can resume, optionally under one parent, with sort and paging options.
     */
    @GET("Users/{userId}/Items/Resume")
    Object getResumeItems(@Path("userId") String userId, @Query("ParentId") String parentId, @Query("Fields") String fields, @Query("EnableImageTypes") String enableImageTypes, @Query("SortBy") String sortBy, @Query("SortOrder") String sortOrder, @Query("StartIndex") Integer startIndex, @Query("Limit") Integer limit, Continuation<? super EmbyItemsResponseDto> continuation);

    /**
     * People list; isFavorite true limits it to favorites, while null sends no filter.
     */
    @GET("Persons")
    Object getPersons(@Query("UserId") String userId, @Query("IsFavorite") Boolean isFavorite, @Query("Fields") String fields, @Query("EnableImageTypes") String enableImageTypes, @Query("ImageTypeLimit") Integer imageTypeLimit, @Query("SortBy") String sortBy, @Query("SortOrder") String sortOrder, @Query("StartIndex") Integer startIndex, @Query("Limit") Integer limit, Continuation<? super EmbyItemsResponseDto> continuation);

    /**
     * Checks a Quick Connect request by its secret, sent as the lowercase query name secret.
     */
    @GET("QuickConnect/Status")
    Object getQuickConnectStatus(@Query("secret") String secret, Continuation<? super JellyfinQuickConnectStatusDto> continuation);

    /**
     * Changes the user's password using the request body.
     */
    @POST("Users/{userId}/Password")
    Object changePassword(@Path("userId") String userId, @Body JellyfinChangePasswordRequestDto request, Continuation<? super kotlin.Unit> continuation);

    /**
     * Signs in with credentials sent in the body; it shares its response type with Quick Connect
     * sign-in.
     */
    @POST("Users/AuthenticateByName")
    Object authenticateByName(@Body JellyfinAuthenticateRequestDto request, Continuation<? super JellyfinAuthenticateResponseDto> continuation);

    /**
     * General item query under one user, with every filter optional: any null argument is dropped,
     * so passing only userId and parentId sends just ParentId. Multi-value filters such as genres
     * or years travel as a single string each, so callers pass them already joined.
     */
    @GET("Users/{userId}/Items")
    Object getItems(@Path("userId") String userId, @Query("ParentId") String parentId, @Query("SearchTerm") String searchTerm, @Query("AnyProviderIdEquals") String anyProviderIdEquals, @Query("PersonIds") String personIds, @Query("Filters") String filters, @Query("IncludeItemTypes") String includeItemTypes, @Query("ExcludeItemTypes") String excludeItemTypes, @Query("MediaTypes") String mediaTypes, @Query("SortBy") String sortBy, @Query("SortOrder") String sortOrder, @Query("StartIndex") Integer startIndex, @Query("Limit") Integer limit, @Query("Recursive") Boolean recursive, @Query("Fields") String fields, @Query("ImageTypeLimit") Integer imageTypeLimit, @Query("EnableImageTypes") String enableImageTypes, @Query("GenreIds") String genreIds, @Query("Genres") String genres, @Query("StudioIds") String studioIds, @Query("Studios") String studios, @Query("TagIds") String tagIds, @Query("Tags") String tags, @Query("Years") String years, @Query("HasTmdbId") Boolean hasTmdbId, @Query("EnableTotalRecordCount") Boolean enableTotalRecordCount, Continuation<? super EmbyItemsResponseDto> continuation);

    /**
     * Reports playback progress with the shared report DTO.
     */
    @POST("Sessions/Playing/Progress")
    Object reportPlaybackProgress(@Body JellyfinPlaybackReportDto report, Continuation<? super kotlin.Unit> continuation);

    /**
     * Completes sign-in through Quick Connect, returning the same response type as
     * authenticateByName.
     */
    @POST("Users/AuthenticateWithQuickConnect")
    Object authenticateWithQuickConnect(@Body JellyfinQuickConnectAuthRequestDto request, Continuation<? super JellyfinAuthenticateResponseDto> continuation);

    /**
     * Reports that playback started.
     */
    @POST("Sessions/Playing")
    Object reportPlaybackStart(@Body JellyfinPlaybackReportDto report, Continuation<? super kotlin.Unit> continuation);

    /**
     * Next-up episodes for the user, optionally for one series, paged.
     */
    @GET("Shows/NextUp")
    Object getNextUpEpisodes(@Query("UserId") String userId, @Query("SeriesId") String seriesId, @Query("Fields") String fields, @Query("StartIndex") Integer startIndex, @Query("Limit") Integer limit, Continuation<? super EmbyItemsResponseDto> continuation);

    /**
     * Seasons of one show with optional field, image and paging options.
     */
    @GET("Shows/{showId}/Seasons")
    Object getSeasons(@Path("showId") String showId, @Query("UserId") String userId, @Query("Fields") String fields, @Query("ImageTypeLimit") Integer imageTypeLimit, @Query("EnableImageTypes") String enableImageTypes, @Query("StartIndex") Integer startIndex, @Query("Limit") Integer limit, Continuation<? super EmbyItemsResponseDto> continuation);

    /**
     * POST with a request body that returns playback info for one item.
     */
    @POST("Items/{itemId}/PlaybackInfo")
    Object getPlaybackInfo(@Path("itemId") String itemId, @Body JellyfinPlaybackInfoRequestDto request, Continuation<? super JellyfinPlaybackInfoDto> continuation);

    /**
     * Items similar to the given item, optionally scoped to a user, paged.
     */
    @GET("Items/{itemId}/Similar")
    Object getSimilarItems(@Path("itemId") String itemId, @Query("UserId") String userId, @Query("Fields") String fields, @Query("StartIndex") Integer startIndex, @Query("Limit") Integer limit, Continuation<? super EmbyItemsResponseDto> continuation);

    /**
     * Genres, optionally under one parent and limited to certain item types, sorted and paged.
     */
    @GET("Genres")
    Object getGenres(@Query("UserId") String userId, @Query("ParentId") String parentId, @Query("Recursive") Boolean recursive, @Query("Fields") String fields, @Query("EnableImageTypes") String enableImageTypes, @Query("ImageTypeLimit") Integer imageTypeLimit, @Query("SortBy") String sortBy, @Query("SortOrder") String sortOrder, @Query("IncludeItemTypes") String includeItemTypes, @Query("StartIndex") Integer startIndex, @Query("Limit") Integer limit, Continuation<? super EmbyItemsResponseDto> continuation);
}
