package unnamed

import com.lantatro.streama.feature.danmaku.data.dto.BangumiResponse
import com.lantatro.streama.feature.danmaku.data.dto.CommentItem
import com.lantatro.streama.feature.danmaku.data.dto.CommentResponse
import com.lantatro.streama.feature.danmaku.data.dto.MatchResponse
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodesResponse
import com.lantatro.streama.feature.danmaku.data.dto.TaskCommentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * HTTP client of a dandanplay-style danmaku server (binding 73). Each source is a base URL plus an
 * optional key; the key goes into the path when the source says tokenInPath, otherwise it travels
 * in a header. The request bodies (SearchEpisodesAction, DanmakuMatchFetch, BangumiDetailsFetcher,
 * FetchTaskCommentAction) block on the call, so the suspend members run them on the IO dispatcher.
 */
class DanmakuApiClient(cache: DiskCache2?) {
    /**
     * The form the graph calls: Kotlin's default-argument constructor, whose int is the mask of the
     * parameters left at their defaults. The client has no other parameter, so it is ignored.
     */
    constructor(cache: DiskCache2?, defaultsMask: Int) : this(cache)

    /** One client over the shared "http_cache" disk cache, so the clear hook on that cache reaches it. */
    @JvmField
    val http: HttpClient3 = HttpClient3(OkHttpClientBuilder().also { it.cache = cache?.httpCache })

    /** The same client under the name the segment body reads. */
    @JvmField
    val httpClient: OkHttpClient = http

    /** Servers add fields over time, so unknown keys are skipped rather than failing a reply. */
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
    }

    /** search/episodes: the anime whose titles match, with their episodes; null on a failed status. */
    suspend fun searchEpisodes(
        baseUrl: String,
        keyword: String,
        token: String?,
        tokenInPath: Boolean,
        episode: Int?,
    ): SearchEpisodesResponse? = withContext(Dispatchers.IO) {
        SearchEpisodesAction(keyword, this@DanmakuApiClient, baseUrl, token, tokenInPath, episode, null)
            .invokeSuspend(Unit) as SearchEpisodesResponse?
    }

    /** POST match: the episodes matching a file by hash, name, duration and episode; null on a failed status. */
    suspend fun match(
        baseUrl: String,
        token: String?,
        tokenInPath: Boolean,
        fileHash: String?,
        fileName: String?,
        fileDuration: Long?,
        episode: Int?,
        fileSignature: String?,
    ): MatchResponse? = withContext(Dispatchers.IO) {
        DanmakuMatchFetch(
            this@DanmakuApiClient, baseUrl, token, tokenInPath, fileHash, fileName, fileDuration, episode, fileSignature, null,
        ).invokeSuspend(Unit) as MatchResponse?
    }

    /** bangumi/<animeId>: an anime with its episode list; null on an empty body or a failed status. */
    suspend fun getBangumi(baseUrl: String, token: String?, animeId: String, tokenInPath: Boolean): BangumiResponse? =
        withContext(Dispatchers.IO) {
            BangumiDetailsFetcher(null, this@DanmakuApiClient, baseUrl, token, animeId, tokenInPath)
                .invokeSuspend(Unit) as BangumiResponse?
        }

    /** taskcomment/<taskId>: the state of an asynchronous comment task; null on any failure. */
    suspend fun taskComment(baseUrl: String, token: String?, taskId: String, tokenInPath: Boolean): TaskCommentResponse? =
        withContext(Dispatchers.IO) {
            FetchTaskCommentAction(null, this@DanmakuApiClient, baseUrl, token, taskId, tokenInPath)
                .invokeSuspend(Unit) as TaskCommentResponse?
        }

    /**
     * The comments of a legacy (non-task) comment reply, whose body is the plain comment payload;
     * a malformed body throws.
     */
    fun parseLegacy(body: String): List<CommentItem> =
        json.decodeFromString(CommentResponse.`$serializer`.INSTANCE as KSerializer<CommentResponse>, body).comments.filterIsInstance<CommentItem>()

    companion object {
        /**
         * The server root the API paths hang off: the base URL without trailing slashes, followed by
         * "/<token>" when the source carries its key in the path and the key is not blank.
         */
        @JvmStatic
        fun buildBaseUrl(client: DanmakuApiClient, baseUrl: String, token: String?, tokenInPath: Boolean): String {
            val root = baseUrl.trim().trimEnd('/')
            return if (tokenInPath && !token.isNullOrBlank()) "$root/${token.trim()}" else root
        }

        /**
         * JSON is asked for. A key that is not in the path is sent as a bearer token (inferred: no
         * caller names the header); a blank key sends none.
         */
        @JvmStatic
        fun applyHeaders(client: DanmakuApiClient, builder: RequestBuilder, token: String?, tokenInPath: Boolean) {
            builder.header("Accept", "application/json")
            if (!tokenInPath && !token.isNullOrBlank()) {
                builder.header("Authorization", "Bearer ${token.trim()}")
            }
        }

        /** Runs the request on the client and blocks for the response; IO errors are thrown unchanged. */
        @JvmStatic
        fun execute(client: DanmakuApiClient, request: Request): NetworkResponse =
            Call(client.http, request, false).execute()
    }
}
