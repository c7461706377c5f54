package unnamed

import com.lantatro.streama.feature.subtitle.data.model.AssrtSearchResponse

/**
 * The ASSRT subtitle service Retrofit builds for graph binding 137 (base URL https://api.assrt.net/).
 * The tree names no endpoint annotation for it, so Retrofit rejects a call until one is given.
 */
interface AssrtApi {
    /** The answer for query and index as the subtitle fetch reads it: status 0 is success, sub.subs the entries. */
    suspend fun search(query: String, index: Int): AssrtSearchResponse

    /** The subtitles matching query, searched with the user's ASSRT token (the subtitle search screen): same answer form. */
    suspend fun searchSubtitles(token: String, query: String): AssrtSearchResponse
}
