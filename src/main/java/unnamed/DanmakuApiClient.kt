package unnamed

import android.util.Log
import com.lantatro.streama.feature.danmaku.data.dto.BangumiResponse
import com.lantatro.streama.feature.danmaku.data.dto.CommentItem
import com.lantatro.streama.feature.danmaku.data.dto.CommentResponse
import com.lantatro.streama.feature.danmaku.data.dto.DanmakuSegmentItem
import com.lantatro.streama.feature.danmaku.data.dto.MatchResponse
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeResponse
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodesResponse
import com.lantatro.streama.feature.danmaku.data.dto.TaskCommentResponse
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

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

    /** search/episodes: the anime whose titles match, with their episodes; a failed status throws. */
    suspend fun searchEpisodes(
        baseUrl: String,
        keyword: String,
        token: String?,
        tokenInPath: Boolean,
        episode: Int?,
    ): SearchEpisodesResponse = withContext(Dispatchers.IO) {
        SearchEpisodesAction(keyword, this@DanmakuApiClient, baseUrl, token, tokenInPath, episode, null)
            .invokeSuspend(Unit) as SearchEpisodesResponse?
            ?: throw IllegalStateException("Danmaku search/episodes request failed")
    }

    /**
     * search/anime?keyword=: the anime whose titles match the keyword; a failed status throws.
     * (The keyword parameter is the danmaku API's; no request body in the app shows it.)
     */
    suspend fun searchAnime(baseUrl: String, keyword: String, token: String?, tokenInPath: Boolean): SearchAnimeResponse =
        withContext(Dispatchers.IO) {
            val url = ComposeDefaults.buildApiUrl(
                buildBaseUrl(this@DanmakuApiClient, baseUrl, token, tokenInPath),
                "search/anime",
                "keyword=" + URLEncoder.encode(keyword, "UTF-8"),
            )
            val body = getText(url, token, tokenInPath) ?: throw IllegalStateException("Danmaku search/anime request failed")
            if (body.isBlank()) {
                SearchAnimeResponse(0, EmptyList.INSTANCE, false)
            } else {
                json.decodeFromString(SearchAnimeResponse.`$serializer`.INSTANCE as KSerializer<SearchAnimeResponse>, body)
            }
        }

    /**
     * comment/<episodeId> read at once (not as a server task): the episode's comments, or, for an
     * episode the server splits up, its segment list; null on a failed status.
     */
    suspend fun getCommentsWithRelated(
        baseUrl: String,
        episodeId: String,
        token: String?,
        chConvert: Int,
        tokenInPath: Boolean,
    ): CommentResponse? = withContext(Dispatchers.IO) {
        val url = ComposeDefaults.buildApiUrl(
            buildBaseUrl(this@DanmakuApiClient, baseUrl, token, tokenInPath),
            "comment/$episodeId",
            "format=json&duration=true&from=0&withRelated=true&chConvert=$chConvert&keepAlive=true",
        )
        getText(url, token, tokenInPath)?.let { body -> if (body.isBlank()) CommentResponse(null, 0, 3) else parseComments(body) }
    }

    /**
     * POST segmentcomment, blocking on the call (DanmakuFetchRoutine runs it in its own body): the
     * comments of one segment of a split-up episode; an empty reply when the body is blank, null on a
     * failed status (logged).
     */
    fun readSegmentComment(
        baseUrl: String,
        token: String?,
        tokenInPath: Boolean,
        segment: DanmakuSegmentItem,
    ): CommentResponse? {
        val url = UrlUtils.appendPathAndQuery(
            buildBaseUrl(this, baseUrl, token, tokenInPath),
            "segmentcomment",
            "format=json&keepAlive=true",
        )
        val fields = buildJsonObject {
            put("type", segment.type)
            put("segment_start", segment.segmentStart)
            put("segment_end", segment.segmentEnd)
            put("url", segment.url)
            // data and the two token fields are sent only when set.
            segment.data?.let { put("data", it) }
            segment.h5Token?.let { put("_m_h5_tk", it) }
            segment.h5TokenEnc?.let { put("_m_h5_tk_enc", it) }
        }
        val builder = RequestBuilder()
        builder.url(url)
        builder.method("POST", fields.toString().toRequestBody("application/json".toMediaType()))
        applyHeaders(this, builder, token, tokenInPath)
        val response = execute(this, builder.build())
        val body = response.body?.string() ?: ""
        if (!response.isSuccessful) {
            Log.w("DanmakuApiClient", "Danmaku segment comment request failed: " + response.code + " " + response.message)
            return null
        }
        return if (body.isBlank()) CommentResponse(null, 0, 63) else parseComments(body)
    }

    /** A GET with the source's headers: the body text (empty when there is none), or null on a failed status (logged). */
    private fun getText(url: String, token: String?, tokenInPath: Boolean): String? {
        val builder = RequestBuilder()
        builder.url(url)
        builder.get()
        applyHeaders(this, builder, token, tokenInPath)
        val response = execute(this, builder.build())
        val body = response.body?.string() ?: ""
        if (!response.isSuccessful) {
            Log.w("DanmakuApiClient", "Danmaku request failed: " + response.code + " " + response.message)
            return null
        }
        return body
    }

    /** A whole comment reply, with its comments and segment list; a malformed body throws. */
    fun parseComments(body: String): CommentResponse =
        json.decodeFromString(CommentResponse.`$serializer`.INSTANCE as KSerializer<CommentResponse>, body)

    /**
     * POST match: the episodes matching a file by name, hash, size and duration, under the match
     * mode; null on a failed status. (The request body puts the arguments into MatchRequest's
     * fileName, fileHash, fileSize, videoDuration and matchMode in this order.)
     */
    suspend fun match(
        baseUrl: String,
        token: String?,
        tokenInPath: Boolean,
        fileName: String?,
        fileHash: String?,
        fileSize: Long?,
        videoDuration: Int?,
        matchMode: String?,
    ): MatchResponse? = withContext(Dispatchers.IO) {
        DanmakuMatchFetch(
            this@DanmakuApiClient, baseUrl, token, tokenInPath, fileName, fileHash, fileSize, videoDuration, matchMode, null,
        ).invokeSuspend(Unit) as MatchResponse?
    }

    /** POST match by file name (and hash, when there is one) alone, without size or duration. */
    suspend fun match(
        baseUrl: String,
        token: String?,
        tokenInPath: Boolean,
        fileName: String,
        fileHash: String?,
        matchMode: String,
    ): MatchResponse? = match(baseUrl, token, tokenInPath, fileName, fileHash, null, null, matchMode)

    /** bangumi/<animeId>: an anime with its episode list; an empty body or a failed status throws. */
    suspend fun getBangumi(baseUrl: String, token: String?, animeId: String, tokenInPath: Boolean): BangumiResponse =
        withContext(Dispatchers.IO) {
            BangumiDetailsFetcher(null, this@DanmakuApiClient, baseUrl, token, animeId, tokenInPath)
                .invokeSuspend(Unit) as BangumiResponse?
                ?: throw IllegalStateException("Danmaku bangumi request failed")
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
