package unnamed

import com.lantatro.streama.feature.subtitletranslate.data.api.ChatCompletionRequest
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatCompletionResponse
import okhttp3.HttpUrl
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The chat-completion service Retrofit builds for graph binding 88 (base URL https://api.openai.com/);
 * ChatCompletionClient sends the subtitle translator's cue batches and the settings page's test
 * through it. The call's form is the first commit's (ServiceCallCoroutine: complete(the endpoint's
 * .../chat/completions URL, "Bearer <key>", the request)); its HTTP annotations are lost, and a
 * request with a body to a full URL is a POST to @Url.
 */
interface ChatCompletionApi {
    @POST
    suspend fun complete(
        @Url url: HttpUrl?,
        @Header("Authorization") authorization: String,
        @Body request: ChatCompletionRequest,
    ): ChatCompletionResponse
}
