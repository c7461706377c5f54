package unnamed

import com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbMediaResponse
import com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbSubmitRequest
import com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbSubmitResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The TheIntroDB service Retrofit builds for graph binding 82 (base URL https://api.theintrodb.org/v3/).
 * The player's view model asks it for the skip segments of the item it plays (through its
 * IntentHolder); the submitter of binding 81 sends a segment through it. The saved key goes as a
 * bearer token; the lookup needs none.
 */
interface IntroDbClient {
    /**
     * The segments held for one title, asked by the fields the answer names: a film ("movie") by its
     * TMDB id, an episode ("tv") by its series' TMDB id with its season and episode numbers (absent
     * for a film). With no key saved [authorization] is null and Retrofit sends no Authorization header.
     */
    @GET("media")
    suspend fun getMedia(
        @Header("Authorization") authorization: String?,
        @Query("tmdb_id") tmdbId: Int,
        @Query("type") type: String,
        @Query("season") season: Int?,
        @Query("episode") episode: Int?,
    ): TheIntroDbMediaResponse

    /** Sends one segment; a refused one fails with the HTTP status (401 bad key, 409 sent before). */
    @POST("submit")
    suspend fun submit(@Header("Authorization") authorization: String, @Body request: TheIntroDbSubmitRequest): TheIntroDbSubmitResponse
}

/** The type TheIntroDB files a title under: "tv" for an episode, "movie" for a film. */
val EpisodeInfo.introDbType: String
    get() = if (kind == MediaKind.Tv) "tv" else "movie"
