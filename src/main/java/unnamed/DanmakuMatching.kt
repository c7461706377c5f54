package unnamed

import com.lantatro.streama.core.database.entity.DanmakuEpisodeMatchEntity
import com.lantatro.streama.feature.danmaku.data.EpisodeOffsetRule
import com.lantatro.streama.feature.danmaku.data.dto.MatchItem
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull

/*
 * The pieces DanmakuRepository matches with: what it knows of a library item and a danmaku
 * source, the outcomes of its steps, and the rules it ranks candidates by.
 */

/** One danmaku comment: [time] in milliseconds from the start, [source] the id of the source it came from. */
data class DanmakuItem(
    val id: String,
    val time: Long,
    val text: String,
    val color: Int,
    val position: ScrollTarget,
    val source: String,
)

/** DanmakuItem under the name the repository uses. */
typealias DanmakuComment = DanmakuItem

/**
 * The parts of a library item the matcher reads: its keys, its server's id (stored as the media
 * identity's serverId), names, path and episode numbers.
 */
data class LibraryItem(
    val id: String,
    val mediaKey: String?,
    val name: String,
    val serverId: String?,
    val originalTitle: String?,
    val seriesId: String?,
    val seriesName: String?,
    val path: String?,
    val indexNumber: Int?,
    val parentIndexNumber: Int?,
    val absoluteIndexNumber: Int?,
)

/**
 * One danmaku server as the matcher uses it: the fields a danmaku_providers row stores. [compatMode]
 * is the source's tokenInPath flag (the key travels in the path rather than in a header).
 */
data class DanmakuProvider(
    val id: String,
    val name: String,
    val baseUrl: String,
    val token: String?,
    val compatMode: Boolean,
    val priority: Int,
)

/** A stored match row with the source it points at. */
data class MatchWithSource(val match: DanmakuEpisodeMatchEntity, val source: DanmakuProvider)

/** The comments one source gave for a stored match. */
data class SourceComments(
    val source: DanmakuProvider,
    val match: DanmakuEpisodeMatchEntity,
    val comments: List<DanmakuItem>,
)

/**
 * The last match of the playback session: the episode id a source gave for [episodeNumber] of the
 * series [seriesKey], so that the next or previous episode can be asked for by id.
 */
data class SessionBinding(
    val episodeId: Long,
    val baseUrl: String,
    val token: String?,
    val compatMode: Boolean,
    val episodeNumber: Int,
    val seasonNumber: Int?,
    val seriesKey: String,
    val animeId: Long,
)

/** The steps of a match, in the order the repository may run them. */
enum class MatchStep {
    ROOM_CACHE,
    FILENAME_MATCH,
    SEARCH_ANIME_BANGUMI,
    SEARCH_EPISODES,
}

/** The match request's matchMode values. */
enum class MatchMode(val value: String) {
    HASH_AND_FILE_NAME("hashAndFileName"),
    FILE_NAME_ONLY("fileNameOnly"),
}

/** A candidate from one source with its comments and score. */
data class ScoredCandidate(
    val source: DanmakuProvider,
    val candidate: StepCandidate,
    val comments: List<DanmakuItem>,
    val score: Double,
)

/** The episode search found no episode with comments. */
object EpisodeNotFetched : HitContract

/** No source gave comments for the item. */
class FailedLoadResult : ResultState {
    override fun equals(other: Any?): Boolean = other is FailedLoadResult

    override fun hashCode(): Int = FailedLoadResult::class.hashCode()

    override fun toString(): String = "Failed"
}

/** The danmaku_providers and danmaku_episode_matches rows (graph binding 74). */
class DanmakuMatchStore(val dao: CacheDao)

/**
 * Runs [tasks] with staggered starts: each next task starts [staggerMillis] after the one before,
 * or at once when every task started so far has finished. Once a finished result passes [accept],
 * no further task starts. Every started task is awaited; the results come back in task order, and
 * a task that fails is left out.
 */
suspend fun <T> runStaggered(
    tasks: List<suspend () -> T>,
    staggerMillis: Long,
    accept: (T) -> Boolean,
): List<T> = supervisorScope {
    val accepted = AtomicBoolean(false)
    val started = ArrayList<Deferred<T>>()
    for (task in tasks) {
        if (accepted.get()) break
        started.add(async { task().also { if (accept(it)) accepted.set(true) } })
        withTimeoutOrNull(staggerMillis) { started.forEach { it.join() } }
    }
    val results = ArrayList<T>()
    for (deferred in started) {
        try {
            results.add(deferred.await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed source gives nothing; the others still count.
        }
    }
    results
}

/**
 * The episodes to try: the first offset rule whose series name occurs in [seriesName] and whose
 * fromSeason is [season] gives the shifted episode in its toSeason first and the original after it,
 * unless the shift falls below episode 1; without such a rule (or without a series name or season)
 * only the original.
 */
fun resolveEpisodeOffsets(season: Int?, episode: Int, seriesName: String?, rules: List<*>): List<SeasonEpisodeCandidate> {
    val original = SeasonEpisodeCandidate(episode, season)
    if (seriesName == null || season == null) return listOf(original)
    val rule = rules.filterIsInstance<EpisodeOffsetRule>()
        .firstOrNull { seriesName.contains(it.seriesName) && it.fromSeason == season }
        ?: return listOf(original)
    val shifted = episode + rule.episodeOffset
    return if (shifted >= 1) listOf(SeasonEpisodeCandidate(shifted, rule.toSeason), original) else listOf(original)
}

/** The episode numbers of [resolveEpisodeOffsets], in its order. */
fun episodeLookupHints(season: Int?, episode: Int, seriesName: String?, rules: List<*>): List<Int> =
    resolveEpisodeOffsets(season, episode, seriesName, rules).map { it.episode }

/**
 * Similarity in [0, 1] of [keyword] and the candidate's anime title, both without bracketed tags
 * and season markers, from their edit distance. With [checkSeason], a title that names a season
 * other than [season] scores half; a title naming no season is not marked down.
 */
fun scoreMatch(keyword: String, match: MatchItem, season: Int, checkSeason: Boolean): Double {
    var score = titleSimilarity(cleanTitle(keyword), cleanTitle(match.animeTitle))
    val named = SeasonNumberParser.parse(match.animeTitle)
    if (checkSeason && named != null && named != season) {
        score /= 2
    }
    return score
}

private val BRACKETS = Regex("[\\[【(（][^\\]】)）]*[\\]】)）]")

private val SEASON_MARKERS = listOf(
    Regex("第\\s*[0-9一二三四五六七八九十]+\\s*季$"),
    Regex("(?i)\\s*season\\s*\\d+$"),
    Regex("(?i)\\s*S\\d+$"),
)

private fun cleanTitle(title: String): String {
    var name = BRACKETS.replace(title, " ").trim()
    for (marker in SEASON_MARKERS) {
        name = marker.replace(name, "").trim()
    }
    return name.replace(Regex("\\s+"), " ").lowercase(Locale.ROOT)
}

/** Similarity in [0, 1] based on the Levenshtein distance relative to the longer string. */
internal fun titleSimilarity(first: String, second: String): Double {
    val left = first.trim().lowercase(Locale.ROOT)
    val right = second.trim().lowercase(Locale.ROOT)
    if (left == right) return 1.0
    if (left.isEmpty() || right.isEmpty()) return 0.0
    val maxLength = maxOf(left.length, right.length)
    // For "abc" and "abd", distance 1 over length 3 gives about 0.667.
    return 1.0 - editDistance(left, right).toDouble() / maxLength
}

private fun editDistance(left: String, right: String): Int {
    if (left == right) return 0
    if (left.isEmpty()) return right.length
    if (right.isEmpty()) return left.length
    var previous = IntArray(right.length + 1) { it }
    var current = IntArray(right.length + 1)
    for (i in 1..left.length) {
        current[0] = i
        for (j in 1..right.length) {
            val cost = if (left[i - 1] == right[j - 1]) 0 else 1
            current[j] = minOf(previous[j] + 1, minOf(current[j - 1] + 1, previous[j - 1] + cost))
        }
        // After the swap, previous holds the last completed row, which is why it is returned.
        val swap = previous
        previous = current
        current = swap
    }
    return previous[right.length]
}

/**
 * The file hash a match request sends: the MD5 of the first 16 MiB of the file, in lower-case hex;
 * null when the file can't be read.
 */
fun computeFileHash(path: String): String? =
    try {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(File(path)).use { input ->
            val buffer = ByteArray(64 * 1024)
            var remaining = 16L * 1024 * 1024
            while (remaining > 0) {
                val read = input.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
                if (read < 0) break
                digest.update(buffer, 0, read)
                remaining -= read
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }

private val CHINESE_DIGITS = "零一二三四五六七八九"

/** Digits, or Chinese numerals up to 99 (十, 十二, 二十, 二十三). */
private fun parseNumeral(text: String): Int? {
    text.toIntOrNull()?.let { return it }
    val ten = text.indexOf('十')
    if (ten < 0) return if (text.length == 1) CHINESE_DIGITS.indexOf(text[0]).takeIf { it >= 0 } else null
    val tens = if (ten == 0) 1 else CHINESE_DIGITS.indexOf(text[0]).takeIf { it > 0 && ten == 1 } ?: return null
    val rest = text.substring(ten + 1)
    val ones = if (rest.isEmpty()) 0 else CHINESE_DIGITS.indexOf(rest[0]).takeIf { it >= 0 && rest.length == 1 } ?: return null
    return tens * 10 + ones
}

/**
 * The episode number a title names, by the markers the repository strips from titles: "S01E02",
 * "第2话/集/話", "E02"/"EP02", or a title that is a number alone.
 */
object EpisodeNumberParser {
    private val patterns = listOf(
        Regex("(?i)\\bS\\d+\\s*E(\\d+)\\b"),
        Regex("第\\s*([0-9一二三四五六七八九十]+)\\s*[话集話]"),
        Regex("(?i)\\bEP?\\s*(\\d+)\\b"),
        Regex("^\\s*(\\d+)\\s*$"),
    )

    fun parse(text: String?): Int? {
        if (text == null) return null
        for (pattern in patterns) {
            val group = pattern.find(text)?.groupValues?.get(1) ?: continue
            parseNumeral(group)?.let { return it }
        }
        return null
    }
}

/**
 * The season number a title names, by the markers the repository's season titles use: "第2季",
 * "Season 2" and a trailing "S2"; null when it names none.
 */
object SeasonNumberParser {
    private val patterns = listOf(
        Regex("第\\s*([0-9一二三四五六七八九十]+)\\s*季"),
        Regex("(?i)\\bseason\\s*(\\d+)\\b"),
        Regex("(?i)\\bS(\\d+)\\s*$"),
    )

    fun parse(text: String?): Int? {
        if (text == null) return null
        for (pattern in patterns) {
            val group = pattern.find(text)?.groupValues?.get(1) ?: continue
            parseNumeral(group)?.let { return it }
        }
        return null
    }
}
