/*
 * Fetches danmaku comments for an episode by trying several endpoint URLs in turn, and looks up
 * bangumi details for a list of search results at the same time. A failed bangumi lookup becomes a
 * null paired with its search item, so one bad item does not fail the whole batch. It also loads
 * the home sections, and any thrown failure there becomes an error HomeState.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.feature.danmaku.data.dto.BangumiResponse
import com.lantatro.streama.feature.danmaku.data.dto.CommentResponse
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeNewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * The result comes from the first candidate URL that answers with a success status, parsed by the
 * api, or an empty CommentResponse when that body is blank.
 */
private suspend fun fetchEpisodeComments(
    api: DanmakuApi,
    host: String,
    token: String,
    episodeId: String,
    chConvert: Int,
    bool: Boolean,
): CommentResponse {
    val baseUrl = api.resolveBaseUrl(host, token, bool)

    val query =
        "format=json&duration=true&from=0&withRelated=true&chConvert=$chConvert&keepAlive=true&segmentflag=true"

    // Candidate URLs, tried in order until one succeeds.
    val urls =
        listOf(
            baseUrl.buildUrl("comment/$episodeId", query),
            "$baseUrl/comment/$episodeId?$query",
            "$baseUrl/api/v1/comment/$episodeId?$query&async=false"
        )

    // This keeps only the newest failure, so the exception thrown at the end describes the last
    // URL tried.
    var lastError: IllegalStateException? = null
    for (url in urls) {
        val builder = RequestBuilder()
        builder.url(url)
        builder.noCache()
        api.applyHeaders(builder, token, bool)
        val request = builder.build()

        // An exception from execute becomes null here, so a connection error moves the loop on to
        // the next candidate instead of ending the fetch.
        val response = runCatching { api.execute(request) }.getOrNull()

        if (response == null) {
            lastError =
                IllegalStateException("Danmaku episode comment request connection failed: $url")
            continue
        }

        // The body is read before the status check, and a read failure gives "", which a
        // successful response turns into an empty CommentResponse.
        val raw = runCatching { response.body?.string().orEmpty() }.getOrDefault("")
        if (!response.isSuccessful) {
            lastError =
                IllegalStateException(
                    "Danmaku episode comment request failed: ${response.code} ${response.message} for $url",
                )
            continue
        }

        return if (raw.isBlank()) CommentResponse() else api.parseComments(raw)
    }

    // Each pass that does not return sets lastError, so with the three URLs above the fallback
    // message is not used.
    throw lastError
        ?: IllegalStateException("Danmaku episode comment request failed for all candidate URLs")
}

private suspend fun fetchBangumiForItem(
    repository: DanmakuRepository,
    item: SearchAnimeNewItem,
    host: String,
    token: String,
    bool: Boolean,
): Pair<SearchAnimeNewItem, BangumiResponse?> =
    Pair(
        first = item,
        second =
            runCatching {
                // Any exception from the IO-dispatched lookup turns into a null second value.
                withContext(Dispatchers.IO) {
                    fetchBangumiDetails(repository.api, host, token, item.animeId.toString(), bool)
                }
            }.getOrNull(),
    )

/**
 * One async is started per item in the receiver scope; awaitAll returns the pairs in input order
 * and suspends until all finish.
 */
private suspend fun CoroutineScope.fetchBangumiForItems(
    items: List<SearchAnimeNewItem>,
    api: DanmakuRepository,
    host: String,
    token: String,
    bool: Boolean,
): List<Pair<SearchAnimeNewItem, BangumiResponse?>> =
    items
        .map { item ->
            async { fetchBangumiForItem(api, item, host, token, bool) }
        }.awaitAll()

/**
 * Only the first page is requested, from index 0 with up to 50 views, and any exception gives an
 * ERROR state.
 */
private suspend fun loadHomeSections(
    repository: HomeRepository2,
    session: EmbyServerEntity,
    selectedLibraries: ApiRepository,
    requestContext: EmbyRequestContext,
    fromServerScreen: Boolean,
): HomeState =
    runCatching {
        repository.loadHomeSections(
            session = session,
            selectedLibraries = selectedLibraries,
            requestContext = requestContext,
            viewLimit = 50,
            fromServerScreen = fromServerScreen,
            startIndex = 0,
        )
    }.getOrElse {
        HomeState(state = DefaultState.ERROR, false)
    }
