package unnamed

import com.lantatro.streama.feature.trakt.data.api.TraktCodeTokenRequest
import com.lantatro.streama.feature.trakt.data.api.TraktRefreshTokenRequest
import com.lantatro.streama.feature.trakt.data.api.TraktTokenResponse
import com.lantatro.streama.feature.trakt.data.dto.TraktCalendarShowDto
import com.lantatro.streama.feature.trakt.data.dto.TraktMoviePlaybackProgressDto
import com.lantatro.streama.feature.trakt.data.dto.TraktPlaybackProgressDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowHistoryDto
import com.lantatro.streama.feature.trakt.data.dto.TraktUserStatsDto
import com.lantatro.streama.feature.trakt.data.dto.TraktUserSettingsDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchedShowDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistMovieDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistShowDto
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Trakt's REST API (base https://api.trakt.tv/, BindingProvider cases 62 and 64): the OAuth token
 * calls TraktAuthManager makes, and the sync calls of TraktSyncRepository. Both token calls go to
 * oauth/token; the body's grant_type tells them apart. The sync calls send the signed-in user's
 * items ({"movies": [...]} or {"shows": [...]}) and read back the signed-in user's lists.
 */
interface TraktApi {
    @POST("oauth/token")
    suspend fun exchangeCode(@Body request: TraktCodeTokenRequest): TraktTokenResponse

    @POST("oauth/token")
    suspend fun refreshToken(@Body request: TraktRefreshTokenRequest): TraktTokenResponse

    @POST("sync/history")
    suspend fun addToHistory(@Body payload: JsonObject)

    @POST("sync/history/remove")
    suspend fun removeFromHistory(@Body payload: JsonObject)

    @POST("sync/watchlist")
    suspend fun addToWatchlist(@Body payload: JsonObject)

    @POST("sync/watchlist/remove")
    suspend fun removeFromWatchlist(@Body payload: JsonObject)

    @GET("sync/watchlist/movies")
    suspend fun getMyMoviesWatchlist(): List<TraktWatchlistMovieDto>

    @GET("sync/watchlist/shows")
    suspend fun getMyShowsWatchlist(): List<TraktWatchlistShowDto>

    /**
     * The signed-in user's own calendar: the episodes of the shows they follow airing from start
     * (yyyy-MM-dd) for days days.
     */
    @GET("calendars/my/shows/{start}/{days}")
    suspend fun getMyCalendarShows(@Path("start") start: String, @Path("days") days: Int): List<TraktCalendarShowDto>

    /** The signed-in user's watched episodes, newest first, at most limit of them. */
    @GET("sync/history/shows")
    suspend fun getMyShowHistory(@Query("limit") limit: Int): List<TraktShowHistoryDto>

    /** The signed-in user's paused movies, with the progress in percent. */
    @GET("sync/playback/movies")
    suspend fun getMyMoviePlayback(): List<TraktMoviePlaybackProgressDto>

    /** The signed-in user's paused episodes, with the progress in percent. */
    @GET("sync/playback/episodes")
    suspend fun getMyEpisodePlayback(): List<TraktPlaybackProgressDto>

    /** The shows the user (a Trakt username) has watched. */
    @GET("users/{username}/watched/shows")
    suspend fun getWatchedShows(@Path("username") username: String): List<TraktWatchedShowDto>

    /** The signed-in user's statistics (the Trakt statistics screen, cached as "stats:me:v1"). */
    @GET("users/me/stats")
    suspend fun getMyStats(): TraktUserStatsDto

    /** The signed-in user's settings with the profile (the account screen's name and avatar, cached as "settings:v2"). */
    @GET("users/settings")
    suspend fun getUserSettings(): TraktUserSettingsDto

    /**
     * Scrobbling (TraktSyncRepository.start/pause/stop): the body is one movie, or a show and its
     * episode, with the watched progress in percent (TraktSyncRepository.buildScrobblePayload).
     */
    @POST("scrobble/start")
    suspend fun scrobbleStart(@Body payload: JsonObject)

    @POST("scrobble/pause")
    suspend fun scrobblePause(@Body payload: JsonObject)

    @POST("scrobble/stop")
    suspend fun scrobbleStop(@Body payload: JsonObject)
}
