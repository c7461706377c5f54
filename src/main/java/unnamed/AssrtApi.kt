package unnamed

import com.lantatro.streama.feature.subtitle.data.model.AssrtSearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The ASSRT subtitle service Retrofit builds for graph binding 137 (base URL https://api.assrt.net/).
 * search is the detail call the subtitle download makes (AssrtSubtitleDownload.fetchSubtitle, moved
 * out of SubtitleFetchContinuation kind 0: "字幕详情获取失败"); searchSubtitles asks ASSRT's search endpoint.
 */
interface AssrtApi {
    /**
     * The detail of subtitle [id] asked with the user's [token]: status 0 is success, sub.subs holds the
     * one entry with its filelist (file name f, url) and the whole download's url and filename.
     */
    @GET("v1/sub/detail")
    suspend fun search(@Query("token") token: String, @Query("id") id: Int): AssrtSearchResponse

    /** The subtitles matching query, searched with the user's ASSRT token (the subtitle search screen): same answer form. */
    @GET("v1/sub/search")
    suspend fun searchSubtitles(@Query("token") token: String, @Query("q") query: String): AssrtSearchResponse
}
