/*
 * Resolves danmaku comments for a library item across one or more configured danmaku sources.
 * matchEpisodes tries these in order: an in-memory LRU cache keyed by sources and media key,
 * matches persisted in the Room store, and an inference from the last session binding when the
 * neighbouring episode of the same series plays. It then runs file-name, episode-search and
 * anime-search steps across all sources. Each step scores per-source candidates, merges their
 * comments and hands the best to finalizeMatch, which applies confidence thresholds, fills the
 * cache and session binding, and persists bindings and season preloads. cacheLock guards both the
 * cache map and lastBinding, and null stores turn persistence into no-ops.
 */
package unnamed

import android.util.Log
import com.lantatro.streama.core.database.entity.DanmakuEpisodeMatchEntity
import com.lantatro.streama.core.database.entity.DanmakuProviderEntity
import com.lantatro.streama.core.database.entity.MediaIdentityEntity
import com.lantatro.streama.feature.danmaku.data.dto.BangumiEpisodeItem
import com.lantatro.streama.feature.danmaku.data.dto.CommentItem
import com.lantatro.streama.feature.danmaku.data.dto.CommentResponse
import com.lantatro.streama.feature.danmaku.data.dto.DanmakuSegmentItem
import com.lantatro.streama.feature.danmaku.data.dto.MatchItem
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import java.util.regex.Pattern
import unnamed.DanmakuMatchSettingsStore as ServerStateManager
import unnamed.DanmakuProvider as DanmakuSource
import unnamed.FailedLoadResult as NoDanmakuMatch
import unnamed.Hit as EpisodeFetched
import unnamed.LoadedResult as MatchedDanmaku
import unnamed.ResultState as DanmakuMatchResult
import unnamed.RuleList as DanmakuSettings
import unnamed.StepCandidate as MatchCandidate
import unnamed.TaskCommentClient as DanmakuCommentClient

/**
 * Matches library items to danmaku sources, backed by an in-memory cache,
 * persisted Room matches and the binding of the current playback session.
 */
class DanmakuRepository(
    private val api: DanmakuApiClient,
    private val danmakuDatabase: DanmakuMatchStore?,
    private val mediaIdentityStore: MediaIdentityStore?,
    private val serverStateManager: ServerStateManager?,
) {
    /**
     * Wraps the same API client; fetchComments goes through this wrapper, while searches, bangumi
     * lookups, /match and related-segment requests call api directly.
     */
    private val danmakuApi = DanmakuCommentClient(api)

    // Access-ordered, so eviction drops the least recently used entry.
    private val memoryCache = LinkedHashMap<String, List<DanmakuComment>>(32, 0.75f, true)
    /**
     * Single monitor for memoryCache and lastBinding; every read and write of either goes through
     * synchronized(cacheLock).
     */
    private val cacheLock = Any()
    /**
     * Last successful match in this repository instance, used by matchEpisodes to guess the id of
     * the next or previous episode; null until the first binding is remembered.
     */
    private var lastBinding: SessionBinding? = null

    companion object {
        /**
         * Minimum score for a file-name match, for persisting a binding and for binding extra
         * sources; search steps accept down to 0.3 but below this value only serve, never persist.
         */
        private const val MIN_CANDIDATE_CONFIDENCE = 0.6
        /**
         * At most this many anime from a search/anime reply get their episode lists fetched in
         * matchBySearchAnime.
         */
        private const val MAX_CANDIDATE_PRELOAD = 3
        /**
         * Entry cap checked after each insertion in putMemoryCache.
         */
        private const val MAX_MEMORY_CACHE_SIZE = 128

        /**
         * Returns the seriesId of the first item whose mediaKey or id equals key; the result is
         * passed to episodeLookupHints.
         */
        private fun findMatchingTitle(key: String?, list: List<LibraryItem>): String? {
            val obj = list.firstOrNull { it.mediaKey == key || it.id == key }
            return (obj?.seriesId)
        }

        /**
         * These patterns strip release noise from titles and are applied in sequence in
         * matchEpisodes. This one removes one bracketed group opened by [, 【 or ( and closed by ],
         * 】 or ), with no closing bracket inside, so "[Group] Foo (BD)" loses both groups.
         */
        val BRACKET_REGEX = Regex("[\\[【(]\\s*[^\\]】)]*\\s*[\\]】)]")
        /**
         * S01E02-style markers in any case, with optional space before the E.
         */
        val SEASON_EPISODE_REGEX = Regex("(?i)\\bS\\d+\\s*E\\d+\\b")
        /**
         * A standalone E-number such as E12.
         */
        val EPISODE_REGEX = Regex("(?i)\\bE\\d+\\b")
        /**
         * Chinese episode markers: 第, a number, then one of the three episode characters.
         */
        val CHINESE_EPISODE_REGEX = Regex("第\\s*\\d+\\s*[话集話]")
        /**
         * Resolutions of three or four digits followed by p, such as 720p or 1080p.
         */
        val RESOLUTION_REGEX = Regex("(?i)\\b\\d{3,4}p\\b")
        /**
         * Only a trailing extension of two to four word characters, such as .mkv.
         */
        val EXTENSION_REGEX = Regex("(?i)\\.\\w{2,4}$")
        /**
         * Version tags such as v2.
         */
        val VERSION_REGEX = Regex("(?i)\\bv\\d+\\b")
        /**
         * Collapses the runs of whitespace left by the replacements.
         */
        val WHITESPACE_REGEX = Regex("\\s+")

        /**
         * Deduplicates across sources by time and text: the first occurrence of each pair wins, so
         * earlier lists take precedence. The result is sorted by time with a stable sort. E.g.
         * [(1.0,"a"),(2.0,"b")] and [(1.0,"a"),(0.5,"c")] yield (0.5,"c"),(1.0,"a"),(2.0,"b").
         */
        fun mergeMatchedComments(commentLists: List<List<DanmakuComment>>): List<DanmakuComment> {
            val seen = mutableSetOf<String>()
            val unique = mutableListOf<DanmakuComment>()
            commentLists.flatten().forEach { comment ->
                if (seen.add("${comment.time}:${comment.text}")) {
                    unique.add(comment)
                }
            }
            return unique.sortedWith(compareBy { it.time })
        }

        /**
         * Prefers library metadata over text: indexNumber, then absoluteIndexNumber, then the
         * number parsed from sourceTitle, then from the item's name; null when all fail. An item
         * with indexNumber 3 yields 3 even if the title says E05.
         */
        fun parseEpisodeNumber(sourceTitle: String, identityKey: LibraryItem?): Int? {
            identityKey?.indexNumber?.let { rawEpisodeText ->
                return rawEpisodeText
            }
            identityKey?.absoluteIndexNumber?.let {
                return it
            }

            return EpisodeNumberParser.parse(sourceTitle)
                ?: identityKey?.name?.let { EpisodeNumberParser.parse(it) }
        }

        /**
         * Only for seasons above 1: strips a trailing Chinese season marker, a trailing "Season N"
         * and a trailing "SN", then appends the Chinese season suffix. (2, "Foo Season 2") gives
         * "Foo 第2季"; (2, "S2") strips to blank, so the original is kept and becomes "S2 第2季". A
         * null season or season 1 returns the title unchanged.
         */
        fun normalizeSeasonTitle(seasonNumber: Int?, title: String): String {
            if (seasonNumber != null && seasonNumber > 1) {
                var name = Pattern.compile("第\\s*[0-9一二三四五六七八九十]+\\s*季$").matcher(title).replaceAll("")
                name = Pattern.compile("(?i)\\s*season\\s*\\d+$").matcher(name).replaceAll("")
                name = Pattern.compile("(?i)\\s*S\\d+$").matcher(name).replaceAll("")
                val cleaned = name.trim()
                val base = if (cleaned.isBlank()) title else cleaned
                return "$base 第${seasonNumber}季"
            }
            return title
        }
    }

    /**
     * Inserts or refreshes an entry, then removes from the head of the iteration order until at
     * most 128 remain. In an access-ordered map the head is the least recently read or written
     * entry, so adding a 129th new key evicts exactly one entry.
     */
    private fun putMemoryCache(cacheKey: String, comments: List<DanmakuComment>) {
        synchronized(cacheLock) {
            memoryCache[cacheKey] = comments
            // Cap the in-memory cache so it cannot grow without bound during long sessions.
            while (memoryCache.size > MAX_MEMORY_CACHE_SIZE) {
                val it = memoryCache.entries.iterator()
                if (it.hasNext()) {
                    it.next()
                    it.remove()
                }
            }
        }
    }

    /** Remembers the last match of this playback session so neighbouring episodes can be inferred. */
    private fun rememberBinding(
        embyId: Long,
        providerId: String,
        dandanplayId: String?,
        matched: Boolean,
        season: Int?,
        episode: Int?,
        animeTitle: String?,
        slideDurationSec: Long,
    ) {
        // Callers pass, in order, episode id, base URL, token, compat flag, episode number, season
        // number, series key and anime id. This guard therefore skips recording when the episode
        // number or the series key is null, and the previous binding stays in place.
        if (season == null || animeTitle == null) return
        synchronized(cacheLock) {
            lastBinding = SessionBinding(
                embyId,
                providerId,
                dandanplayId,
                matched,
                season,
                episode,
                animeTitle,
                slideDurationSec,
            )
        }
    }

    /**
     * Bind a library item ID directly to a known danmaku provider episode
     * to avoid expensive matching on subsequent plays.
     */
    suspend fun bindEmbyId(
        embyId: String,
        providerId: String,
        dandanplayId: String,
        score: Double?,
        dandanplayEpisode: DanmakuSource?,
        animeTitle: String?,
    ) {
        // Missing either store makes this a silent no-op. Writes go identity row, provider row,
        // then match row keyed "embyId:providerId"; any throwable is logged and swallowed, so
        // callers never see a binding failure.
        val identityStore = mediaIdentityStore ?: return
        val store = danmakuDatabase ?: return
        try {
            // 1. Ensure we have a basic MediaIdentity record for Emby items
            identityStore.dao.upsert(
                MediaIdentityEntity(embyId, animeTitle, "Emby", "Emby", embyId),
            )

            // 2. Save the provider record
            saveProviderRecord(store, providerId, dandanplayEpisode)

            // 3. Save the match
            store.dao.upsertMatch(
                DanmakuEpisodeMatchEntity(
                    "$embyId:$providerId",
                    embyId,
                    providerId,
                    dandanplayId,
                    score,
                    "matched",
                    System.currentTimeMillis(),
                    null,
                ),
            )
            Log.d("DanmakuRepository", "Successfully bound EmbyId=$embyId to provider=$providerId episodeId=$dandanplayId confidence=$score")
        } catch (e: Throwable) {
            Log.e("DanmakuRepository", "Failed to bind EmbyId to Danmaku ID", e)
        }
    }

    /**
     * With no record it stores providerId as the name, no URL or token, compat off and priority 0.
     * Errors are dropped so the match write in bindEmbyId still runs.
     */
    private suspend fun saveProviderRecord(store: DanmakuMatchStore, providerId: String, record: DanmakuSource?) {
        try {
            store.dao.upsertProvider(
                DanmakuProviderEntity(
                    providerId,
                    record?.name ?: providerId,
                    record?.baseUrl,
                    record?.token,
                    record?.compatMode ?: false,
                    record?.priority ?: 0,
                ),
            )
        } catch (e: Throwable) {
            // Ignore cache write failures
        }
    }

    /**
     * Match a library item to danmaku episodes: memory cache, persisted matches,
     * neighbour-episode inference and finally the multi-source match steps.
     */
    suspend fun matchEpisodes(
        localItems: ArrayList<DanmakuSource>,
        sourceItemId: String?,
        videoTitle: String,
        seriesIdentityKeys: List<LibraryItem>,
        commentMode: Int = 1,
    ): DanmakuMatchResult {
        // With no sources nothing can be fetched; returns before touching settings or stores.
        if (localItems.isEmpty()) {
            return NoDanmakuMatch()
        }

        // Falls back to the default rule list when there is no settings store or load returns
        // null.
        val settings = serverStateManager?.load() ?: DanmakuSettings.DEFAULT
        // A blank item id is treated as absent, which disables the memory cache, the persisted
        // lookup, neighbour inference, binding and failure recording for this call.
        val mediaKey = if (sourceItemId != null && !sourceItemId.isBlank()) sourceItemId else null
        // serverId of the played item; it is stored as the title on identity rows and failure
        // records.
        val identityTitle = seriesIdentityKeys.firstOrNull { it.mediaKey == mediaKey || it.id == mediaKey }?.serverId

        // Memory cache key: sorted source ids, base URL of the first source and the media key
        val cacheKey = if (mediaKey != null) {
            // Only the first source's base URL takes part, and sorting the ids makes the key
            // independent of source order. Source ids "b" and "a", a base URL ending in "/" and
            // media key 42 give "a+b|" plus the base URL without its trailing slash plus "|42".
            val baseUrl = localItems[0].baseUrl
            val sourceIds = localItems.map { it.id }.sorted().joinToString("+")
            val key = baseUrl.trim().trimEnd('/') + "|" + mediaKey
            if (!sourceIds.isBlank()) "$sourceIds|$key" else key
        } else {
            null
        }
        if (cacheKey != null) {
            // Read under the lock because get on an access-ordered map moves the entry to the end.
            val cached = synchronized(cacheLock) { memoryCache[cacheKey] }
            if (cached != null) {
                Log.d("DanmakuRepository", "Memory cache hit for EmbyId=$sourceItemId comments=${cached.size}")
                // Cached hits carry no per-source results.
                return MatchedDanmaku(cached, emptyList<Any>())
            }
        }

        // Persisted matches
        val store = danmakuDatabase
        if (mediaKey != null && store != null) {
            // Takes only the first emission of the match flow, the rows present now, or an empty
            // list if the flow ends without emitting.
            val matches = store.dao.observeMatches(mediaKey).firstOrNull() ?: emptyList()
            // Failed rows are ignored. Each matched row is paired with the local source of the
            // same id; a "dandanplay" row with no such source falls back to the first local
            // source, and rows whose source is gone are dropped.
            val resolved = matches.filter { it.status == "matched" }.mapNotNull { match ->
                val source = localItems.firstOrNull { it.id == match.providerId }
                    ?: localItems.firstOrNull()?.takeIf { match.providerId == "dandanplay" }
                source?.let { MatchWithSource(match, it) }
            }
            // Sorted by ascending priority; distinctBy then keeps only the first row per source,
            // so each source is fetched once.
            val tasks = resolved.sortedWith(compareBy { it.source.priority })
                .distinctBy { it.source.id }
                .map { entry ->
                    suspend {
                        val comments = fetchComments(
                            entry.source.baseUrl,
                            entry.match.providerEpisodeId,
                            entry.source.token,
                            commentMode,
                            entry.source.compatMode,
                        )
                        SourceComments(entry.source, entry.match, comments)
                    }
                }
            // runStaggered receives the fetches, 800 and a predicate that accepts non-empty
            // comment lists; whatever results it returns are merged.
            val results = runStaggered(tasks, 800L) { it.comments.isNotEmpty() }
            val merged = mergeMatchedComments(results.map { it.comments })
            // Only a non-empty merge counts as a hit; otherwise matching goes on past the
            // persisted bindings.
            if (merged.isNotEmpty()) {
                Log.d("DanmakuRepository", "Multi-source cached match hit for EmbyId=$sourceItemId comments=${merged.size}")
                if (cacheKey != null) {
                    // Refills the memory cache so the next call with this key returns at the first
                    // check.
                    putMemoryCache(cacheKey, merged)
                }
                return MatchedDanmaku(merged, results)
            }
        }

        // Search keyword from the item's series name or title, without release noise
        val item = mediaKey?.let { key -> seriesIdentityKeys.firstOrNull { it.mediaKey == key || it.id == key } }
        // The series name is preferred so the episodes of one series share a keyword; otherwise
        // the item name, then the given video title.
        val rawTitle = item?.seriesName ?: item?.name ?: videoTitle
        // Example: "[Group] Foo S01E02 1080p.mkv" loses the bracket group, S01E02, 1080p and then
        // ".mkv", leaving "Foo".
        var cleaned = BRACKET_REGEX.replace(rawTitle, " ")
        cleaned = SEASON_EPISODE_REGEX.replace(cleaned, " ")
        cleaned = EPISODE_REGEX.replace(cleaned, " ")
        cleaned = CHINESE_EPISODE_REGEX.replace(cleaned, " ")
        cleaned = RESOLUTION_REGEX.replace(cleaned, " ")
        cleaned = EXTENSION_REGEX.replace(cleaned, " ")
        cleaned = VERSION_REGEX.replace(cleaned, " ").trim()
        // Also trims leading and trailing -, _, . and · left by removed tokens; a blank result
        // gives a null keyword.
        val keyword = WHITESPACE_REGEX.replace(cleaned, " ").trim(' ', '-', '_', '.', '·').takeIf { !it.isBlank() }

        // Only a known item with no series id and no season, absolute or episode number counts as
        // a movie; an unknown item is treated as an episode.
        val isMovie = item != null && item.seriesId.isNullOrBlank() && item.parentIndexNumber == null &&
            item.absoluteIndexNumber == null && item.indexNumber == null
        // Movies skip episode parsing so digits in the title are not taken as an episode.
        val episode = if (isMovie) null else parseEpisodeNumber(videoTitle, item)
        val season = item?.parentIndexNumber
        // Series id when present, else the media key; compared with the series key stored in
        // lastBinding.
        val seriesKey = item?.seriesId?.takeIf { !it.isBlank() } ?: mediaKey
        // Snapshot under the lock; the fields below come from this reference even if another call
        // replaces lastBinding.
        val binding = synchronized(cacheLock) { lastBinding }

        // Infer the neighbouring episode id from the last binding of the same series
        if (binding != null && seriesKey != null && binding.seriesKey == seriesKey && item?.indexNumber != null &&
            localItems.any { it.baseUrl == binding.baseUrl }
        ) {
            // Reached only for the same series on a source with the bound base URL. Neighbouring
            // episode ids are taken as consecutive: with episode 5 bound to id 1001, episode 6
            // tries 1002 and episode 4 tries 1000; any other gap gives null and skips inference.
            val episodeNumber = item.indexNumber ?: 0
            val inferredEpisodeId = when (episodeNumber) {
                binding.episodeNumber + 1 -> binding.episodeId + 1L
                binding.episodeNumber - 1 -> binding.episodeId - 1L
                else -> null
            }
            // Non-positive ids are never requested.
            if (inferredEpisodeId != null && inferredEpisodeId > 0L) {
                val comments = fetchComments(
                    binding.baseUrl,
                    inferredEpisodeId.toString(),
                    binding.token,
                    commentMode,
                    binding.compatMode,
                )
                // An empty reply falls through to the regular steps below.
                if (comments.isNotEmpty()) {
                    val direction = if (episodeNumber > binding.episodeNumber) "下一集" else "上一集"
                    Log.d("DanmakuRepository", "[推理匹配] episodeId=$inferredEpisodeId ($direction, source=${binding.baseUrl}) comments=${comments.size}")
                    // Moves the binding to this episode so the next neighbour can be inferred from
                    // it.
                    rememberBinding(
                        inferredEpisodeId,
                        binding.baseUrl,
                        binding.token,
                        binding.compatMode,
                        episodeNumber,
                        item.parentIndexNumber,
                        seriesKey,
                        binding.animeId,
                    )
                    // Comments are tagged with the base URL as their source; this result goes into
                    // neither the memory cache nor the store.
                    return MatchedDanmaku(comments.map { it.copy(source = binding.baseUrl) }, emptyList<Any>())
                }
                Log.d("DanmakuRepository", "[推理匹配] episodeId=$inferredEpisodeId 无弹幕，回退常规匹配")
            }
        }

        // Movies try episode search, file name, then anime search; series try file name, episode
        // search only with a known episode, then anime search; without a keyword only the
        // file-name match runs. ROOM_CACHE is first in every list.
        val steps = buildList {
            add(MatchStep.ROOM_CACHE)
            if (!keyword.isNullOrBlank()) {
                if (isMovie) {
                    add(MatchStep.SEARCH_EPISODES)
                    add(MatchStep.FILENAME_MATCH)
                    add(MatchStep.SEARCH_ANIME_BANGUMI)
                } else {
                    add(MatchStep.FILENAME_MATCH)
                    if (episode != null) {
                        add(MatchStep.SEARCH_EPISODES)
                    }
                    add(MatchStep.SEARCH_ANIME_BANGUMI)
                }
            } else {
                add(MatchStep.FILENAME_MATCH)
            }
        }
        for (step in steps) {
            val result = when (step) {
                // Persisted matches were already tried above, so this step yields nothing.
                MatchStep.ROOM_CACHE -> null
                MatchStep.FILENAME_MATCH -> matchByFileName(
                    localItems, mediaKey, cacheKey, seriesIdentityKeys, commentMode, settings,
                    keyword ?: "", season, episode, identityTitle,
                )
                MatchStep.SEARCH_ANIME_BANGUMI -> searchAnimeAcrossSources(
                    localItems, keyword ?: "", episode, season, isMovie, mediaKey, cacheKey,
                    seriesIdentityKeys, commentMode, settings, identityTitle,
                )
                MatchStep.SEARCH_EPISODES -> searchEpisodesAcrossSources(
                    localItems, keyword ?: "", episode, season, isMovie, mediaKey, cacheKey,
                    seriesIdentityKeys, commentMode, settings, identityTitle,
                )
            }
            // The first non-null result ends matching; a step returns null when it found no usable
            // candidate.
            if (result != null) {
                return result
            }
        }

        // Reached only when every step returned null; without a media key there is nothing to
        // record against.
        if (mediaKey != null) {
            recordMatchFailure(mediaKey, "no_match", identityTitle)
        }
        return NoDanmakuMatch()
    }

    /**
     * Applies two thresholds. Below 0.3 for search steps (relaxed) or 0.6 for file names, the item
     * gets a failed record and NoDanmakuMatch. Between them, which only relaxed calls reach,
     * comments are cached and served and the session binding updated, but nothing is persisted.
     * From 0.6 with a media key the binding is persisted and the season preloaded. A relaxed 0.45
     * is served, not bound; the negated comparisons also reject NaN.
     */
    private suspend fun finalizeMatch(
        mediaKey: String?,
        cacheKey: String?,
        candidate: MatchCandidate,
        comments: List<DanmakuComment>,
        score: Double,
        baseUrl: String,
        items: List<LibraryItem>,
        token: String?,
        relaxed: Boolean,
        source: DanmakuSource?,
        title: String?,
    ): DanmakuMatchResult {
        // Search based matches are accepted with a lower score than file name matches.
        if (!(score >= (if (relaxed) 0.3 else MIN_CANDIDATE_CONFIDENCE))) {
            if (mediaKey != null) {
                recordMatchFailure(mediaKey, "no_match", title)
            }
            Log.w("DanmakuRepository", "Match score too low ($score), not binding. key=$mediaKey")
            return NoDanmakuMatch()
        }
        // Cached even for review-band scores, so a repeat request with this key returns these
        // comments without matching again.
        if (cacheKey != null) {
            putMemoryCache(cacheKey, comments)
        }
        // The binding needs the item's episode and season numbers; with no media key or no
        // matching item lastBinding is left unchanged.
        val item = mediaKey?.let { key -> items.firstOrNull { it.mediaKey == key || it.id == key } }
        if (item != null) {
            // Source values take precedence over the base URL and token arguments; without a
            // source the compat flag is false.
            rememberBinding(
                candidate.match.episodeId,
                source?.baseUrl ?: baseUrl,
                source?.token ?: token,
                source?.compatMode ?: false,
                item.indexNumber,
                item.parentIndexNumber,
                item.seriesId?.takeIf { !it.isBlank() } ?: mediaKey,
                candidate.animeId,
            )
        }
        if (mediaKey == null || !(score >= MIN_CANDIDATE_CONFIDENCE)) {
            if (mediaKey == null) {
                Log.d("DanmakuRepository", "Serving danmaku without binding because media key is empty")
            } else {
                Log.d("DanmakuRepository", "Match score $score in review band — serving without persisting binding")
            }
            return MatchedDanmaku(comments, emptyList<Any>())
        }
        // Binds under the source id, or "dandanplay" when no source is given, with the episode id
        // as text.
        bindEmbyId(mediaKey, source?.id ?: "dandanplay", candidate.match.episodeId.toString(), score, source, title)
        // Preloading needs a positive anime id and library items; any throwable from it leaves the
        // returned result unaffected.
        if (candidate.animeId > 0L && items.isNotEmpty()) {
            try {
                preloadSeason(baseUrl, candidate.animeId, items, token, source = source, title = title)
            } catch (e: Throwable) {
                // Preloading the season is best effort.
            }
        }
        return MatchedDanmaku(comments, emptyList<Any>())
    }

    /**
     * Removes every memory entry whose key ends with "|" plus the argument. Since keys end with
     * the media key, this drops entries for that media key across all source combinations;
     * persisted matches are untouched.
     */
    fun clearCacheForSeries(seriesId: String) {
        val suffix = "|$seriesId"
        synchronized(cacheLock) {
            val iterator = memoryCache.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key.endsWith(suffix)) {
                    iterator.remove()
                }
            }
        }
    }

    /** Drops every list of comments held in memory (the graph's clear-all hook, ClearTask kind 1). */
    fun clearMemoryCache() {
        // Leaves lastBinding and persisted matches in place.
        synchronized(cacheLock) {
            memoryCache.clear()
        }
    }

    /**
     * Any error is logged and becomes an empty list, which preloadSeason treats as nothing to
     * preload.
     */
    suspend fun fetchBangumiDetails(baseUrl: String, animeId: Long, token: String?, compatMode: Boolean): List<BangumiEpisodeItem> {
        return try {
            api.getBangumi(baseUrl, token, animeId.toString(), compatMode).bangumi.episodes
        } catch (e: Throwable) {
            Log.w("DanmakuRepository", "Danmaku bangumi episodes failed: ${e.message}")
            emptyList()
        }
    }

    private suspend fun fetchComments(
        baseUrl: String,
        episodeId: String,
        token: String?,
        commentMode: Int,
        compatMode: Boolean,
    ): List<DanmakuComment> {
        // A null reply from the wrapper becomes an empty list; otherwise conversion may still
        // fetch related segments.
        val response = danmakuApi.fetchComments(baseUrl, episodeId, token, commentMode, compatMode) ?: return emptyList()
        return convertComments(baseUrl, response, episodeId, token, commentMode, compatMode)
    }

    suspend fun convertComments(
        baseUrl: String,
        response: CommentResponse,
        episodeId: String,
        token: String?,
        commentMode: Int,
        compatMode: Boolean,
    ): List<DanmakuComment> {
        // Items that toDanmakuItem cannot convert are dropped; any that remain are returned
        // without looking at segments.
        val comments = response.comments.mapNotNull { item ->
            AppUtilsKt.toDanmakuItem(item)
        }
        if (comments.isNotEmpty()) return comments
        // Without comments of its own, fall back to the related sources of the episode.
        val withRelated = response.takeIf { it.segmentList.isNotEmpty() }
            ?: runCatching { api.getCommentsWithRelated(baseUrl, episodeId, token, commentMode, compatMode) }.getOrNull()
        // Segments come from the reply itself when it lists any, else from a
        // getCommentsWithRelated request whose failure counts as none.
        val related = withRelated?.segmentList ?: emptyList()
        if (related.isEmpty()) return emptyList()
        // Each segment is fetched in its own coroutine on the default dispatcher; awaitAll keeps
        // segment order, so the flattened list follows the segment list, not time, and a failing
        // segment fails the whole call. A null token is passed as an empty string.
        return withContext(Dispatchers.Default) {
            related.map { entry ->
                async { runSegments(entry, baseUrl, token ?: "", compatMode) }
            }.awaitAll().flatten()
        }
    }

  /** One segment's comments: variant 1 of DanmakuFetchContinuation, moved here. */
  internal suspend fun runSegments(
    segment: DanmakuSegmentItem,
    source: String,
    mode: String,
    useFileMatch: Boolean,
  ): List<DanmakuItem> {
    val service = api
    // The request runs on the IO dispatcher through DanmakuFetchRoutine with source, mode,
    // useFileMatch and the segment as passed; its result is cast to CommentResponse.
    val response = withContext(Dispatchers.IO) {
      DanmakuFetchRoutine(service, source, mode, useFileMatch, segment, null).invokeSuspend(Unit)
    } as CommentResponse
    val parsed = ArrayList<DanmakuItem>()
    // Comments that toDanmakuItem cannot convert are skipped.
    for (comment: CommentItem in response.comments) {
      val danmakuItem = AppUtilsKt.toDanmakuItem(comment)
      if (danmakuItem != null) {
        parsed.add(danmakuItem)
      }
    }
    return parsed
  }

    suspend fun matchBySearchAnime(
        baseUrl: String,
        keyword: String,
        episode: Int?,
        token: String?,
        compatMode: Boolean,
        commentMode: Int,
        isMovie: Boolean,
    ): Pair<MatchCandidate?, List<DanmakuComment>> {
        // A failed search returns no candidate and no comments instead of throwing.
        val response = runCatching { api.searchAnime(baseUrl, keyword, token, compatMode) }.getOrNull()
            ?: return null to emptyList()
        val animes = response.animes
        // Keeps anime whose title and keyword overlap: the shorter of the two must have at least
        // two characters and appear, ignoring case, inside the longer. Keyword "Foo" keeps "Foo
        // 2nd Season" and drops "Bar"; a one-letter keyword keeps nothing.
        val related = animes.filter { anime ->
            val title = anime.animeTitle
            val shorter = if (title.length <= keyword.length) title else keyword
            val longer = if (title.length <= keyword.length) keyword else title
            shorter.length >= 2 && longer.contains(shorter, ignoreCase = true)
        }
        // When nothing is related, all anime are used; either way only the first three are looked
        // up.
        val candidates = (if (related.isEmpty()) animes else related).take(MAX_CANDIDATE_PRELOAD)
        if (candidates.isEmpty()) return null to emptyList()

        // Episode lists for the candidates are fetched concurrently; a failed lookup yields null
        // and that anime ends with no episodes.
        val detailed = coroutineScope {
            candidates.map { anime ->
                async {
                    anime to runCatching { api.getBangumi(baseUrl, token, anime.animeId.toString(), compatMode) }.getOrNull()
                }
            }.awaitAll()
        }
        val scored = detailed.mapNotNull { (anime, bangumi) ->
            val episodes = bangumi?.bangumi?.episodes ?: emptyList()
            // A movie needs exactly one episode. With an episode number, the entry whose title or
            // episodeNumber gives that number is chosen, else the first episode. With neither, the
            // anime is skipped.
            val picked = when {
                isMovie -> episodes.singleOrNull()
                episode != null -> episodes.firstOrNull {
                    EpisodeNumberParser.parse(it.episodeTitle) == episode || it.episodeNumber.toIntOrNull() == episode
                } ?: episodes.firstOrNull()
                else -> null
            }
            picked?.let {
                val match = MatchItem(anime.animeTitle, it.episodeTitle, it.episodeId, anime.animeId)
                // Scored against the keyword with 1 and true as the other arguments, whatever the
                // item's season.
                Triple(match, it.episodeId, scoreMatch(keyword, match, 1, true))
            }
        }
        // The highest score wins; below 0.25, or with an empty comment list for that winner, no
        // candidate is returned even if another anime had comments.
        val best = scored.maxByOrNull { it.third }
        if (best == null || best.third < 0.25) return null to emptyList()
        val comments = fetchComments(baseUrl, best.second.toString(), token, commentMode, compatMode)
        if (comments.isEmpty()) return null to emptyList()
        val match = best.first
        // The candidate carries 1 where file-name matches use 0, plus the anime id used later for
        // preloading.
        return MatchCandidate(match, 1, match.animeId) to comments
    }

    suspend fun matchBySearchEpisodes(
        baseUrl: String,
        keyword: String,
        episode: Int?,
        season: Int?,
        token: String?,
        commentMode: Int,
        compatMode: Boolean,
        isMovie: Boolean,
    ): Any {
        // A series episode without a number cannot be searched.
        if (episode == null && !isMovie) return EpisodeNotFetched
        val response = try {
            // The episode filter is sent only for series; movies search by keyword alone.
            api.searchEpisodes(baseUrl, keyword, token, compatMode, if (!isMovie) episode else null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("DanmakuRepository", "step=search_episodes season=$season episode=$episode result=error type=${e.javaClass.simpleName}")
            return EpisodeNotFetched
        }
        Log.d("DanmakuRepository", "step=search_episodes season=$season episode=$episode animeCandidates=${response.animes.size}")
        val animes = response.animes
        val anime = (if (animes.isEmpty()) {
            null
        } else {
            // Same title-overlap filter as in matchBySearchAnime, with the full reply as fallback.
            val related = animes.filter { item ->
                val title = item.animeTitle
                val shorter = if (title.length <= keyword.length) title else keyword
                val longer = if (title.length <= keyword.length) keyword else title
                shorter.length >= 2 && longer.contains(shorter, ignoreCase = true)
            }
            val pool = if (related.isEmpty()) animes else related
            // With a season, the first anime whose parsed season equals it wins. If none fits but
            // some title has a season, there is no match; if no title has one, the first anime is
            // used. Season 2 with titles parsing to null and 3 gives a miss.
            if (season != null) {
                val withSeason = pool.map { it to SeasonNumberParser.parse(it.animeTitle) }
                // Season 1 also accepts titles without any season marker.
                val hit = withSeason.firstOrNull { (_, parsed) -> parsed == season || (season == 1 && parsed == null) }
                when {
                    hit != null -> hit.first
                    withSeason.any { it.second != null } -> null
                    else -> pool.firstOrNull()
                }
            } else {
                pool.firstOrNull()
            }
        }) ?: return EpisodeNotFetched

        // The finder works on the anime already fetched, so the retry in searchWithFallback picks
        // the same episode and only repeats the comment request.
        return searchWithFallback(
            {
                val episodes = anime.episodes ?: emptyList()
                val picked = if (isMovie) {
                    episodes.firstOrNull()
                } else {
                    // Episodes are matched only by the number parsed from their titles.
                    episodes.firstOrNull { EpisodeNumberParser.parse(it.episodeTitle) == episode }
                }
                picked?.let {
                    MatchCandidate(MatchItem(anime.animeTitle, it.episodeTitle, it.episodeId, anime.animeId), 1, anime.animeId)
                }
            },
            { candidate ->
                fetchComments(baseUrl, candidate.match.episodeId.toString(), token, commentMode, compatMode)
            },
        )
    }

    private suspend fun matchByFileName(
        localItems: List<DanmakuSource>,
        mediaKey: String?,
        cacheKey: String?,
        items: List<LibraryItem>,
        commentMode: Int,
        settings: DanmakuSettings,
        keyword: String,
        season: Int?,
        episode: Int?,
        identityTitle: String?,
    ): DanmakuMatchResult? {
        // Adds an SxxEyy suffix only when keyword, season and episode are all known: "Foo" with
        // season 2, episode 5 becomes "Foo S02E05"; otherwise the bare keyword is sent.
        val fileName = if (keyword.isBlank() || season == null || episode == null) {
            keyword
        } else {
            keyword + " S" + String.format("%02d", season) + "E" + String.format("%02d", episode)
        }
        val localPath = if (settings.hashEnabled) {
            val path = mediaKey?.let { key -> items.firstOrNull { it.mediaKey == key || it.id == key } }?.path?.trim() ?: ""
            if (path.isNotEmpty() && path.startsWith("file://", ignoreCase = true)) path.substring(7) else null
        } else {
            null
        }
        // The file is hashed on the IO dispatcher; a null hash from either branch selects
        // file-name-only matching.
        val fileHash = if (localPath != null) withContext(Dispatchers.IO) { computeFileHash(localPath) } else null
        // With a hash the mode is the value of HASH_AND_FILE_NAME; without one it is the literal
        // "fileNameOnly".
        val matchMode = if (fileHash != null) {
            (if (settings.hashEnabled) MatchMode.HASH_AND_FILE_NAME else MatchMode.FILE_NAME_ONLY).value
        } else {
            "fileNameOnly"
        }

        // Each source is asked for /match and only its first match is used; a null reply or no
        // matches yields null for that source. Comments are fetched before scoring.
        val tasks = localItems.map { source ->
            suspend {
                val best = api.match(source.baseUrl, source.token, source.compatMode, fileName, fileHash, matchMode)
                    ?.matches?.firstOrNull()
                if (best == null) {
                    null
                } else {
                    val candidate = MatchCandidate(best, 0, best.animeId)
                    val comments = fetchComments(source.baseUrl, best.episodeId.toString(), source.token, commentMode, source.compatMode)
                    // Scoring uses the keyword without the SxxEyy suffix, the season or 1, and
                    // whether an episode is known.
                    ScoredCandidate(source, candidate, comments, scoreMatch(keyword, best, season ?: 1, episode != null))
                }
            }
        }
        // Null results are removed before selectMajorityMatches, and the first entry of its list
        // is taken as best.
        val ranked = AppUtilsKt.selectMajorityMatches(runStaggered(tasks, 800L) { it != null && it.comments.isNotEmpty() }.filterNotNull()) as List<ScoredCandidate>
        val best = ranked.firstOrNull() ?: return null
        val source = best.source
        val score = best.score
        // A weak file-name match returns null, so later steps still run and no failure is recorded
        // here.
        if (!(score >= MIN_CANDIDATE_CONFIDENCE)) return null
        Log.d("DanmakuRepository", "Multi-source /match best=${source.name} id=${best.candidate.match.episodeId} score=$score")
        // Comments from every ranked source are merged, not only the best one's.
        val merged = mergeMatchedComments(ranked.map { it.comments })
        val result = finalizeMatch(
            mediaKey, cacheKey, best.candidate, merged, best.score, source.baseUrl, items,
            source.token, false, source, identityTitle,
        )
        // Extra sources are bound only when finalizeMatch returned comments and the item has a
        // key.
        if (result is MatchedDanmaku && mediaKey != null) {
            bindBestCandidates(mediaKey, source.id, identityTitle, ranked)
        }
        return AppUtilsKt.mergeMatchedComments(result, ranked)
    }

    private suspend fun searchAnimeAcrossSources(
        localItems: List<DanmakuSource>,
        keyword: String,
        episode: Int?,
        season: Int?,
        isMovie: Boolean,
        mediaKey: String?,
        cacheKey: String?,
        items: List<LibraryItem>,
        commentMode: Int,
        settings: DanmakuSettings,
        identityTitle: String?,
    ): DanmakuMatchResult? {
        // Movies look up without hints; a series item with no episode returns null and skips this
        // step.
        val hints: List<Int> = if (isMovie) {
            emptyList()
        } else {
            if (episode == null) return null
            // Hints come from season, episode, the item's series id and the offset rules; only the
            // first hint is used, falling back to the episode itself.
            episodeLookupHints(season, episode, findMatchingTitle(mediaKey, items), settings.offsetRules)
        }
        val tasks = localItems.map { source ->
            suspend {
                val (candidate, comments) = matchBySearchAnime(
                    source.baseUrl, keyword, hints.firstOrNull() ?: episode, source.token,
                    source.compatMode, commentMode, isMovie,
                )
                // Rescored with the item's season or 1; the score inside matchBySearchAnime only
                // chose among anime.
                candidate?.let { ScoredCandidate(source, it, comments, scoreMatch(keyword, it.match, season ?: 1, true)) }
            }
        }
        val ranked = AppUtilsKt.selectMajorityMatches(runStaggered(tasks, 800L) { it != null && it.comments.isNotEmpty() }.filterNotNull()) as List<ScoredCandidate>
        val best = ranked.firstOrNull() ?: return null
        val source = best.source
        Log.d("DanmakuRepository", "Multi-source search/anime best=${source.name} id=${best.candidate.match.episodeId} score=${best.score}")
        val merged = mergeMatchedComments(ranked.map { it.comments })
        // Relaxed, so a score from 0.3 up is served.
        val result = finalizeMatch(
            mediaKey, cacheKey, best.candidate, merged, best.score, source.baseUrl, items,
            source.token, true, source, identityTitle,
        )
        if (result is MatchedDanmaku && mediaKey != null) {
            bindBestCandidates(mediaKey, source.id, identityTitle, ranked)
        }
        return AppUtilsKt.mergeMatchedComments(result, ranked)
    }

    private suspend fun searchEpisodesAcrossSources(
        localItems: List<DanmakuSource>,
        keyword: String,
        episode: Int?,
        season: Int?,
        isMovie: Boolean,
        mediaKey: String?,
        cacheKey: String?,
        items: List<LibraryItem>,
        commentMode: Int,
        settings: DanmakuSettings,
        identityTitle: String?,
    ): DanmakuMatchResult? {
        // Movies run without an episode; series need one.
        if (episode == null && !isMovie) return null
        val hints: List<Int> = (
            if (episode != null) {
                episodeLookupHints(season, episode, findMatchingTitle(mediaKey, items), settings.offsetRules)
            } else {
                null
            }
            ) ?: emptyList()
        val tasks = localItems.map { source ->
            suspend {
                // A miss comes back as EpisodeNotFetched, which the as? cast turns into null for
                // that source.
                val fetched = matchBySearchEpisodes(
                    source.baseUrl, keyword, hints.firstOrNull() ?: episode, season, source.token,
                    commentMode, source.compatMode, isMovie,
                ) as? EpisodeFetched
                fetched?.let {
                    ScoredCandidate(source, it.candidate, it.items as List<DanmakuComment>, scoreMatch(keyword, it.candidate.match, season ?: 1, true))
                }
            }
        }
        val ranked = AppUtilsKt.selectMajorityMatches(runStaggered(tasks, 800L) { it != null && it.comments.isNotEmpty() }.filterNotNull()) as List<ScoredCandidate>
        val best = ranked.firstOrNull() ?: return null
        val source = best.source
        Log.d("DanmakuRepository", "Multi-source search/episodes best=${source.name} id=${best.candidate.match.episodeId} score=${best.score}")
        val merged = mergeMatchedComments(ranked.map { it.comments })
        // Relaxed as in the anime search, so a score from 0.3 up is served.
        val result = finalizeMatch(
            mediaKey, cacheKey, best.candidate, merged, best.score, source.baseUrl, items,
            source.token, true, source, identityTitle,
        )
        if (result is MatchedDanmaku && mediaKey != null) {
            bindBestCandidates(mediaKey, source.id, identityTitle, ranked)
        }
        return AppUtilsKt.mergeMatchedComments(result, ranked)
    }

    /**
     * Writes a match row keyed sourceItemId:dandanplay, the form bindEmbyId builds for that
     * provider, with status "failed", an empty episode id, no score and the reason. matchEpisodes
     * reads only "matched" rows, so this row is never served. Missing stores make it a no-op and
     * errors are logged.
     */
    private suspend fun recordMatchFailure(sourceItemId: String, failureReason: String, title: String?) {
        val identityStore = mediaIdentityStore ?: return
        val store = danmakuDatabase ?: return
        try {
            identityStore.dao.upsert(
                MediaIdentityEntity(sourceItemId, title, "Emby", "Emby", sourceItemId),
            )
            // Ensures a placeholder "dandanplay" provider row with default fields.
            saveProviderRecord(store, "dandanplay", null)
            store.dao.upsertMatch(
                DanmakuEpisodeMatchEntity(
                    "$sourceItemId:dandanplay",
                    sourceItemId,
                    "dandanplay",
                    "",
                    null,
                    "failed",
                    System.currentTimeMillis(),
                    failureReason,
                ),
            )
        } catch (e: Throwable) {
            Log.w("DanmakuRepository", "Failed to record danmaku match failure", e)
        }
    }

    /**
     * Makes at most two attempts: if the first finds no candidate or no comments, it waits 2.5 s
     * and runs both callbacks once more. Returns EpisodeFetched with the candidate and comments,
     * otherwise EpisodeNotFetched; the delay is cancellable, so a cancelled caller stops there.
     */
    suspend fun searchWithFallback(
        findCandidate: suspend () -> MatchCandidate?,
        loadComments: suspend (MatchCandidate) -> List<DanmakuComment>,
    ): Any {
        val primary = findCandidate()
        if (primary != null) {
            val details = loadComments(primary)
            if (details.isNotEmpty()) {
                return EpisodeFetched(primary, details)
            }
        }
        // Retry once after a short pause.
        delay(2500L)
        val retried = findCandidate() ?: return EpisodeNotFetched
        val retriedDetails = loadComments(retried)
        return if (retriedDetails.isNotEmpty()) EpisodeFetched(retried, retriedDetails) else EpisodeNotFetched
    }

    suspend fun searchAnimeBangumi(baseUrl: String, keyword: String, token: String?, compatMode: Boolean): List<SearchAnimeItem> {
        return try {
            val response = api.searchAnime(baseUrl, keyword, token, compatMode)
            // A reply with success false, like any error, gives an empty list.
            if (!response.success) return emptyList()
            response.animes.map {
                // Java's constructor takes every field in order; the search reply has no episodes.
                SearchAnimeItem(
                    it.animeId, it.bangumiId, it.animeTitle, it.imageUrl, "",
                    it.type, it.typeDescription, it.startDate, 0, it.episodeCount,
                    false, 0, it.isFavorited, it.rating, emptyList<SearchEpisodeItem>(),
                    false, "", null, "", false,
                )
            }
        } catch (e: Throwable) {
            Log.w("DanmakuRepository", "Danmaku search/anime failed: ${e.message}")
            emptyList()
        }
    }

    suspend fun searchEpisodesBangumi(baseUrl: String, keyword: String, token: String?, compatMode: Boolean): List<SearchAnimeItem> {
        return try {
            // Returns the reply's anime with their episodes unchanged; no episode filter is sent,
            // success is not checked, and errors give an empty list.
            val response = api.searchEpisodes(baseUrl, keyword, token, compatMode, null)
            response.animes
        } catch (e: Throwable) {
            Log.w("DanmakuRepository", "Danmaku search/episodes failed: ${e.message}")
            emptyList()
        }
    }

    /** Also binds the other confident sources so later plays can be served from the persisted matches. */
    private suspend fun bindBestCandidates(
        sourceItemId: String,
        bestSourceId: String,
        title: String?,
        scoredCandidates: List<ScoredCandidate>,
    ) {
        // The list goes through selectMajorityMatches again, then keeps only scores of at least
        // 0.6 from sources other than the one finalizeMatch already bound; each is persisted with
        // its own score and episode id.
        val others = (AppUtilsKt.selectMajorityMatches(scoredCandidates) as List<ScoredCandidate>)
            .filter { it.score >= MIN_CANDIDATE_CONFIDENCE }
            .filter { it.source.id != bestSourceId }
        for (candidate in others) {
            bindEmbyId(
                sourceItemId,
                candidate.source.id,
                candidate.candidate.match.episodeId.toString(),
                candidate.score,
                candidate.source,
                title,
            )
        }
    }

    /** Binds every other episode of the matched season that has no match for this provider yet. */
    internal suspend fun preloadSeason(
        baseUrl: String,
        animeId: Long,
        items: List<LibraryItem>,
        token: String?,
        compatMode: Boolean = false,
        source: DanmakuSource?,
        title: String? = null,
    ) {
        // Source values take precedence over the other arguments for the lookup; no episodes means
        // nothing to preload.
        val episodes = fetchBangumiDetails(
            source?.baseUrl ?: baseUrl,
            animeId,
            source?.token ?: token,
            source?.compatMode ?: compatMode,
        )
        if (episodes.isEmpty()) return
        Log.d("DanmakuRepository", "Preloading whole season for animeId=$animeId. Found ${episodes.size} Dandanplay episodes.")

        // For each item, keyed by mediaKey or id, nothing is bound when the store is absent, the
        // provider already has a matched row, no episode number is found, or no episode title
        // parses to it. The item just bound by finalizeMatch is normally skipped by the
        // matched-row check.
        for (identity in items) {
            val itemKey = identity.mediaKey ?: identity.id
            val store = danmakuDatabase ?: continue
            val providerId = source?.id ?: "dandanplay"
            val existing = store.dao.observeMatches(itemKey).firstOrNull() ?: emptyList()
            if (existing.any { it.providerId == providerId && it.status == "matched" }) continue
            // Uses originalTitle, else name, but indexNumber still wins inside parseEpisodeNumber.
            val epNum = parseEpisodeNumber(identity.originalTitle ?: identity.name, identity) ?: continue
            val targetEp = episodes.firstOrNull { EpisodeNumberParser.parse(it.episodeTitle) == epNum } ?: continue
            // Preloaded bindings get a fixed score of 0.9 and the item's serverId as title, else
            // the given one.
            bindEmbyId(itemKey, providerId, targetEp.episodeId.toString(), 0.9, source, identity.serverId ?: title)
            Log.d("DanmakuRepository", "Auto-preloaded & bound EmbyId=$itemKey to DandanplayId=${targetEp.episodeId}")
        }
    }
}
