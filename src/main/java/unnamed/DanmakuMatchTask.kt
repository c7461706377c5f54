/*
 * Matches a title against the /match results. matchDanmaku looks up the selected source's size and
 * duration and calls matchFile on the IO dispatcher. It then scores each candidate with
 * titleSimilarity after normalizeTitle cleans both titles, and wraps the chosen item in a
 * DanmakuMatch.
 */
package unnamed

import android.util.Log
import com.lantatro.streama.feature.danmaku.data.dto.MatchItem
import com.lantatro.streama.feature.danmaku.data.dto.MatchResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.regex.Pattern

/**
 * Runs the `/match` request for the selected media source and picks the best candidate by title similarity.
 * A claimed exact match is only trusted when its title is similar enough; otherwise a season-aware fuzzy pick is used.
 */
suspend fun DanmakuRepository.matchDanmaku(
    title: String,
    seasonHint: Int?,
    episodeHint: Int?,
    request: DanmakuMatchFetch,
    fileName: String?,
    fileHash: String?,
    mediaSources: List<MediaSource>,
    mediaSourceId: String?,
    keyword: String?,
): DanmakuMatch? {
    // Any failure other than cancellation in the request or lookup becomes a null response, which
    // leaves no matches and returns null.
    val response: MatchResponse? = runCatching {
        val matchApi = api
        val host = request.host
        val apiKey = request.apiKey
        val useAuth = request.useAuth
        // The source matches when either its id or its itemId equals mediaSourceId. With no match,
        // size and duration are still sent as null.
        val fileSize = mediaSources
            .firstOrNull { it.id == mediaSourceId || it.itemId == mediaSourceId }
            ?.size
        // Milliseconds are truncated to whole seconds, e.g. 1,439,900 becomes 1439.
        val durationSeconds = mediaSources
            .firstOrNull { it.id == mediaSourceId || it.itemId == mediaSourceId }
            ?.runTimeMs
            ?.let { (it.toLong() / 1000L).toInt() }
        withContext(Dispatchers.IO) {
            matchApi.matchFile(host, apiKey, useAuth, fileName, fileHash, fileSize, durationSeconds, keyword)
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()

    val matches = response?.matches ?: emptyList()
    val item: MatchItem? = run {
        if (matches.isEmpty()) return@run null
        val cleanTitle = normalizeTitle(title)
        val lowerTitle = cleanTitle.lowercase(Locale.ROOT)
        // Sorted by descending score, so each firstOrNull below yields the best acceptable
        // candidate.
        val ranked = matches
            .map { candidate ->
                candidate to titleSimilarity(lowerTitle, normalizeTitle(candidate.animeTitle).lowercase(Locale.ROOT))
            }
            .sortedWith(compareByDescending { it.second })
        if (response != null && response.isMatched) {
            val top = ranked.firstOrNull()?.first ?: return@run null
            // A top score of 0.4 or more returns it directly. Lower scores log a warning and fall
            // through to the fuzzy pick.
            if (ranked.first().second >= 0.4) return@run top
            Log.w(
                "DanmakuRepository",
                "/match \u58f0\u79f0\u7cbe\u786e\u5339\u914d\u4f46\u76f8\u4f3c\u5ea6\u8fc7\u4f4e (" +
                    ranked.first().second + "), \u964d\u7ea7\u6a21\u7cca\u5904\u7406",
            )
        }
        val expectedSeason = seasonHint ?: parseSeasonNumber(cleanTitle)
        // A candidate needs a score of at least 0.3. Season is ignored when the expected season is
        // null or at most 1, and a candidate without a parsed season also passes. With season 2
        // expected, a candidate parsed as 3 is skipped even at 0.9.
        val fuzzy = ranked.firstOrNull { (candidate, score) ->
            score >= 0.3 && (
                expectedSeason == null || expectedSeason <= 1 ||
                    parseSeasonNumber(candidate.animeTitle).let { it == null || it == expectedSeason }
                )
        }?.first
        if (fuzzy == null) {
            Log.w(
                "DanmakuRepository",
                "/match \u65e0\u53ef\u7528\u6a21\u7cca\u5019\u9009 (\u671f\u671b\u5b63=" + expectedSeason + ")",
            )
        }
        fuzzy
    }

    if (item == null) return null
    // Passes the number of candidates /match returned together with the chosen episodeId.
    return DanmakuMatch(item, response?.matches?.size ?: 1, item.episodeId)
}

/** Strips bracketed tags and a trailing "from <source>" suffix, then collapses whitespace. */
private fun normalizeTitle(value: String): String {
    // Brackets may be mixed half- and full-width, e.g. "Show (TV】" becomes "Show  ".
    val withoutBrackets = Pattern.compile("[\uff08(\u3010\\[][^\uff09)\\]\u3011]*[\uff09)\\]\u3011]")
        .matcher(value).replaceAll(" ")
    // Only an end-of-string suffix of letters, digits, "_" or "-" is removed.
    val withoutSource = Pattern.compile("\\s+from\\s+[a-zA-Z0-9_-]+\$")
        .matcher(withoutBrackets).replaceAll("")
    val collapsed = Pattern.compile("\\s+").matcher(withoutSource).replaceAll(" ")
    return collapsed.trim()
}
