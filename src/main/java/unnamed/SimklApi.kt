/*
 * Declares suspending Retrofit POST calls, each sending its request object as the body; a non-2xx
 * reply makes the call throw instead of returning.
 */
package unnamed

import com.lantatro.streama.feature.simkl.data.api.SimklScrobbleRequest
import com.lantatro.streama.feature.simkl.data.api.SimklTokenRequest
import com.lantatro.streama.feature.simkl.data.api.SimklTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Simkl's REST API (base https://api.simkl.com/, StreamaUtils.createSimklApi): the OAuth code
 * exchange and the three scrobble calls.
 */
interface SimklApi {
    /**
     * The path has no leading slash, so it resolves under the base URL's path.
     */
    @POST("oauth/token")
    suspend fun exchangeToken(@Body request: SimklTokenRequest): SimklTokenResponse

    /**
     * No return type: the reply body is discarded.
     */
    @POST("scrobble/start")
    suspend fun scrobbleStart(@Body request: SimklScrobbleRequest)

    @POST("scrobble/pause")
    suspend fun scrobblePause(@Body request: SimklScrobbleRequest)

    @POST("scrobble/stop")
    suspend fun scrobbleStop(@Body request: SimklScrobbleRequest)
}
