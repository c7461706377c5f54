package unnamed

import com.lantatro.streama.feature.subtitle.data.model.AssrtSearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The ASSRT subtitle service Retrofit builds for graph binding 137 (base URL https://api.assrt.net/).
 * The tree names no endpoint annotation for search (Retrofit rejects a call to it); searchSubtitles
 * asks ASSRT's search endpoint.
 */
interface AssrtApi {
    /** The answer for query and index as the subtitle fetch reads it: status 0 is success, sub.subs the entries. */
    suspend fun search(query: String, index: Int): AssrtSearchResponse

    /** The subtitles matching query, searched with the user's ASSRT token (the subtitle search screen): same answer form. */
    @GET("v1/sub/search")
    suspend fun searchSubtitles(@Query("token") token: String, @Query("q") query: String): AssrtSearchResponse
}
