/*
 * Syncs the signed-in user's Trakt data. It builds JSON bodies for scrobble, history and watchlist
 * writes and sends them through traktApi, and it reads watchlists and calendars through a JSON
 * cache kept in cacheDatabase. Reads go through getCachedList or getCachedItem. Each serves a
 * stored entry younger than CACHE_DURATION; otherwise it fetches, stores the result with its fetch
 * time and prunes old rows, and a failed fetch can fall back to the stored entry. Watchlist writes
 * drop the matching cached list, and removeFromHistory clears the cached calendar rows, so later
 * reads refetch.
 */
package unnamed

import com.lantatro.streama.core.database.entity.TraktCacheEntryEntity
import com.lantatro.streama.feature.trakt.data.dto.TraktCalendarShowDto
import com.lantatro.streama.feature.trakt.data.dto.TraktEpisodeDto
import com.lantatro.streama.feature.trakt.data.dto.TraktIdsDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowHistoryDto
import com.lantatro.streama.feature.trakt.data.dto.TraktUserSettingsDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchedShowDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistMovieDto
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistShowDto
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonPrimitive

class TraktSyncRepository(
    val traktApi: TraktApi,
    private val traktAuthApi: TraktApi,
    private val cacheDatabase: SettingsHolder,
    private val searchApi: MetaCacheRepository,
    hook: HookRunner
) : ApiClientHolder {

    init {
        // Registers clearCache with the hook instead of calling it here, so the cache is emptied
        // whenever HookRunner runs its initializers, not at construction.
        hook.initializers.add { clearCache() }
    }

    companion object {
        /**
         * Entries are fresh for 120 minutes after fetchedAt. After each successful fetch, rows
         * older than twice this (240 minutes) are deleted.
         */
        private val CACHE_DURATION: Duration = Duration.ofMinutes(120)

        /** Days of the account calendar asked, from today. */
        private const val CALENDAR_DAYS = 30
    }

    /**
     * The default Json instance encodes and decodes every cache row, so a stored row that no
     * longer matches its serializer fails to decode, and the readers treat that as a miss.
     */
    private val jsonCodec = Json

    /**
     * Returns a calendar entry for the show's next episode, or null when the show or its TMDB id
     * is missing, the metadata has no next episode, or the air date is blank, unparsable or before
     * today. An episode airing today is kept, because isBefore is strict.
     */
    private suspend fun toCalendarShow(
        item: TraktWatchedShowDto,
        today: LocalDate
    ): TraktCalendarShowDto? {
        val show = item.show ?: return null
        val tmdbId = show.ids?.tmdb ?: return null
        val title = TraktDisplay.showTitle(show).orEmpty()
        // Makes one metadata lookup per watched show that has a TMDB id, so the cost of a calendar
        // request grows with the size of the watched list.
        val localized = searchApi.getTvMeta(tmdbId, title)
        val nextEpisode = localized.nextEpisode ?: return null
        val airDate = nextEpisode.airDate ?: return null
        if (airDate.isBlank()) return null
        // LocalDate.parse accepts only ISO yyyy-MM-dd. Any other form drops just this show instead
        // of failing the whole list.
        val date = runCatching { LocalDate.parse(airDate) }.getOrNull() ?: return null
        if (date.isBefore(today)) return null
        // Only a day is known, so firstAired is midnight UTC of that day, written in
        // Instant.toString's ISO-8601 form ending in Z.
        val firstAired = date.atStartOfDay(ZoneOffset.UTC).toInstant().toString()
        return TraktCalendarShowDto(
            firstAired,
            TraktEpisodeDto(
                nextEpisode.seasonNumber,
                nextEpisode.episodeNumber,
                nextEpisode.name
            ),
            show
        )
    }

    /**
     * Builds {"shows" or "movies": [{"ids": {...}}]} holding one item. tmdb is added when non-null
     * and imdb when non-blank. For example, Movie with tmdbId 5 and imdbId " " gives
     * {"movies":[{"ids":{"tmdb":5}}]}.
     */
    private fun buildIdsPayload(
        type: MediaType4,
        tmdbId: Int?,
        imdbId: String?
    ): JsonObject {
        // Rejects the call before any request when neither id is usable. A blank IMDb id counts as
        // missing.
        if (tmdbId == null && imdbId.isNullOrBlank()) {
            throw IllegalArgumentException("missing_trakt_ids")
        }
        val ids = buildJsonObject {
            if (tmdbId != null) {
                put("tmdb", JsonPrimitive(tmdbId))
            }
            val imdb = imdbId?.takeIf { it.isNotBlank() }
            if (imdb != null) {
                put("imdb", JsonPrimitive(imdb))
            }
        }
        val item = buildJsonObject {
            put("ids", ids)
        }
        val key = when (type) {
            MediaType4.Show -> "shows"
            MediaType4.Movie -> "movies"
        }
        return buildJsonObject {
            put(key, JsonArray(listOf(item)))
        }
    }

    /**
     * A TMDB match wins first. Otherwise, when a non-blank IMDb id is given, the result is a
     * case-insensitive compare with dto.imdb, which is false when dto or its imdb is null. With
     * only a TMDB id, a mismatch returns false.
     */
    private fun matchesIds(dto: TraktIdsDto?, tmdbId: Int?, imdbId: String?): Boolean {
        if (tmdbId != null && dto?.tmdb == tmdbId) return true
        val normalizedImdb = imdbId?.takeIf { it.isNotBlank() }
        if (normalizedImdb != null) {
            return dto?.imdb.equals(normalizedImdb, ignoreCase = true)
        }
        return false
    }

    /**
     * The body has a movie block or a show-plus-episode block keyed by TMDB id, plus the progress
     * value that target.getScale() returns. A target matching neither branch gets only progress.
     */
    fun buildScrobblePayload(target: StreamaUtils): JsonObject {
        return buildJsonObject {
            when (target) {
                is MovieRequest -> {
                    put("movie", buildJsonObject {
                        put("ids", buildJsonObject {
                            put("tmdb", JsonPrimitive(target.tmdbId))
                        })
                    })
                }
                is Episode -> {
                    put("show", buildJsonObject {
                        put("ids", buildJsonObject {
                            put("tmdb", JsonPrimitive(target.showTmdbId))
                        })
                    })
                    put("episode", buildJsonObject {
                        put("season", JsonPrimitive(target.season))
                        put("number", JsonPrimitive(target.number))
                    })
                }
            }
            put("progress", JsonPrimitive(target.getScale()))
        }
    }

    /** TraktScrobbler's calls: the target (MovieRequest or Episode) sent as buildScrobblePayload writes it. */
    suspend fun start(target: StreamaUtils) = traktApi.scrobbleStart(buildScrobblePayload(target))

    suspend fun pause(target: StreamaUtils) = traktApi.scrobblePause(buildScrobblePayload(target))

    suspend fun stop(target: StreamaUtils) = traktApi.scrobbleStop(buildScrobblePayload(target))

    /**
     * Sends a one-item body. Movies are keyed by TMDB id; episodes nest as show ids, then
     * seasons[number], then episodes[number]. No cache entry is dropped here.
     */
    suspend fun addToHistory(item: TraktHistoryTarget) {
        val payload = buildJsonObject {
            when (item) {
                is MovieHistoryItem -> {
                    put("movies", JsonArray(listOf(buildJsonObject {
                        put("ids", buildJsonObject {
                            put("tmdb", JsonPrimitive(item.tmdbId))
                        })
                    })))
                }
                is EpisodeHistoryItem -> {
                    put("shows", JsonArray(listOf(buildJsonObject {
                        put("ids", buildJsonObject {
                            put("tmdb", JsonPrimitive(item.showTmdbId))
                        })
                        put("seasons", JsonArray(listOf(
                            buildJsonObject {
                                put("number", JsonPrimitive(item.seasonNumber))
                                put("episodes", JsonArray(listOf(
                                    buildJsonObject {
                                        put("number", JsonPrimitive(item.episodeNumber))
                                    }
                                )))
                            }
                        )))
                    })))
                }
            }
        }
        traktApi.addToHistory(payload)
    }

    suspend fun addToWatchlist(type: MediaType4, tmdbId: Int?, imdbId: String?) {
        val payload = buildIdsPayload(type, tmdbId, imdbId)
        traktApi.addToWatchlist(payload)
        // Runs only after the request returns, so a failed add leaves the cached list as it was.
        invalidateWatchlist(type)
    }

    suspend fun removeFromHistory(type: MediaType4, tmdbId: Int?) {
        // Only the TMDB id is passed, so a null tmdbId throws missing_trakt_ids.
        val payload = buildIdsPayload(type, tmdbId, null)
        traktApi.removeFromHistory(payload)
        // Clears the cached calendar rows after the removal, so calendars built from watch data
        // are fetched again.
        cacheDatabase.deleteCalendarEntries()
    }

    suspend fun invalidateWatchlist(type: MediaType4) {
        // These keys must stay identical to the ones in getWatchlistMovies and getWatchlistShows.
        // Otherwise invalidation misses, and reads keep serving the old list until it expires.
        val cacheKey = when (type) {
            MediaType4.Show -> "watchlist:my:shows:v2"
            MediaType4.Movie -> "watchlist:my:movies:v2"
        }
        cacheDatabase.remove(cacheKey)
    }

    suspend fun isInWatchlist(type: MediaType4, tmdbId: Int?, imdbId: String?): Boolean {
        // Checked here as well, because this path never calls buildIdsPayload.
        if (tmdbId == null && imdbId.isNullOrBlank()) {
            throw IllegalArgumentException("missing_trakt_ids")
        }
        return when (type) {
            MediaType4.Show -> {
                // Uses the cached list, which can be up to 120 minutes old, so changes made
                // outside this class show up only after expiry or invalidation.
                val items = getWatchlistShows(forceRefresh = false)
                items.any { matchesIds(it.show?.ids, tmdbId, imdbId) }
            }
            MediaType4.Movie -> {
                val items = getWatchlistMovies(forceRefresh = false)
                items.any { matchesIds(it.movie?.ids, tmdbId, imdbId) }
            }
        }
    }

    suspend fun removeFromWatchlist(type: MediaType4, tmdbId: Int?, imdbId: String?) {
        val payload = buildIdsPayload(type, tmdbId, imdbId)
        traktApi.removeFromWatchlist(payload)
        invalidateWatchlist(type)
    }

    suspend fun getWatchlistMovies(forceRefresh: Boolean): List<TraktWatchlistMovieDto> {
        return getCachedList(
            key = "watchlist:my:movies:v2",
            serializer = TraktWatchlistMovieDto.`$serializer`.INSTANCE as KSerializer<TraktWatchlistMovieDto>,
            forceRefresh = forceRefresh,
            fetch = { traktApi.getMyMoviesWatchlist() }
        )
    }

    suspend fun getWatchlistShows(forceRefresh: Boolean): List<TraktWatchlistShowDto> {
        return getCachedList(
            key = "watchlist:my:shows:v2",
            serializer = TraktWatchlistShowDto.`$serializer`.INSTANCE as KSerializer<TraktWatchlistShowDto>,
            forceRefresh = forceRefresh,
            fetch = { traktApi.getMyShowsWatchlist() }
        )
    }

    suspend fun getCalendarShows(username: String, forceRefresh: Boolean): List<TraktCalendarShowDto> {
        val trimmed = username.trim()
        if (trimmed.isBlank()) {
            throw IllegalArgumentException("missing_trakt_username")
        }
        // The username is trimmed before it is used, so " x " and "x" share one cache entry and
        // one request.
        val cacheKey = "calendar:username:$trimmed:watched:v1"
        val watched = getCachedList(
            key = cacheKey,
            serializer = TraktWatchedShowDto.`$serializer`.INSTANCE as KSerializer<TraktWatchedShowDto>,
            forceRefresh = forceRefresh,
            fetch = { traktApi.getWatchedShows(trimmed) }
        )
        // Today comes from the device zone, while toCalendarShow writes firstAired in UTC. Whether
        // an episode counts as past therefore depends on the local date.
        val today = LocalDate.now(ZoneId.systemDefault())
        // mapNotNull runs toCalendarShow one show at a time inside this scope; no child coroutines
        // are launched.
        return coroutineScope {
            watched.mapNotNull { toCalendarShow(it, today) }
        }
    }

    /**
     * The signed-in account's own calendar (calendars/my/shows) from today for CALENDAR_DAYS days,
     * cached per start day as "calendar:my:shows:v2:<start>:<days>".
     */
    suspend fun getCalendarShows(force: Boolean): List<TraktCalendarShowDto> {
        // The start day is part of the key, so the first call on a new day misses the cache even
        // when the previous day's entry is younger than CACHE_DURATION.
        val start = LocalDate.now(ZoneId.systemDefault()).toString()
        return getCachedList(
            key = "calendar:my:shows:v2:$start:$CALENDAR_DAYS",
            serializer = TraktCalendarShowDto.`$serializer`.INSTANCE as KSerializer<TraktCalendarShowDto>,
            forceRefresh = force,
            fetch = { traktApi.getMyCalendarShows(start, CALENDAR_DAYS) }
        )
    }

    /** The signed-in user's 20 latest watched episodes (the callers cache them as "history:my:shows:v2:20"). */
    suspend fun fetchHistory(): List<TraktShowHistoryDto> = traktApi.getMyShowHistory(20)

    /**
     * Returns a fresh cached list, or otherwise fetches it, stores it under key with the current
     * time and prunes old rows. forceRefresh skips the cache read but still stores the result.
     */
    suspend fun <T> getCachedList(
        key: String,
        serializer: KSerializer<T>,
        forceRefresh: Boolean,
        fetch: suspend () -> List<T>
    ): List<T> {
        val listSerializer = ListSerializer(serializer)
        val now = Instant.now()
        val cached = cacheDatabase.get(key)

        // Serve the cached entry while it is younger than CACHE_DURATION
        if (!forceRefresh && cached != null) {
            val isFresh = cached.fetchedAt.plus(CACHE_DURATION).isAfter(now)
            if (isFresh) {
                // A fresh entry that fails to decode falls through to a fetch instead of throwing.
                decodeCacheEntity(listSerializer, cached)?.let { return it }
            }
        }

        val fresh = runCatching { fetch() }.getOrElse { error ->
            // On a failed request fall back to whatever is cached
            val fallback = cached?.let { decodeCacheEntity(listSerializer, it) }
            // The fallback ignores age and forceRefresh, so any decodable row, however old, beats
            // the error. Only when no row exists or it fails to decode is the fetch error
            // rethrown.
            return fallback ?: throw error
        }
        val entity = TraktCacheEntryEntity(
            key,
            jsonCodec.encodeToString(listSerializer, fresh),
            now
        )
        // Written before pruning, so the new row, stamped now, is never among the deleted ones.
        cacheDatabase.set(entity)
        // Drop entries older than twice the cache lifetime
        val pruneAt = now.minus(CACHE_DURATION.multipliedBy(2))
        // Pruning removes old rows for every key, not just this one, so long-unused keys lose
        // their stale fallback.
        cacheDatabase.deleteOldEntries(pruneAt)
        return fresh
    }

    /**
     * Same flow as getCachedList for a single value. The difference is that a failed fetch falls
     * back to the stored row only when allowStale is true; otherwise the error is always rethrown.
     */
    suspend fun <T> getCachedItem(
        key: String,
        serializer: KSerializer<T>,
        forceRefresh: Boolean,
        allowStale: Boolean,
        fetch: suspend () -> T
    ): T {
        val now = Instant.now()
        val cached = cacheDatabase.get(key)

        if (!forceRefresh && cached != null) {
            val isFresh = cached.fetchedAt.plus(CACHE_DURATION).isAfter(now)
            if (isFresh) {
                val decoded = runCatching {
                    jsonCodec.decodeFromString(serializer, cached.json)
                }.getOrNull()
                // A decoded null also counts as a miss, so a nullable T stored as null is fetched
                // again.
                if (decoded != null) return decoded
            }
        }

        val fresh = runCatching { fetch() }.getOrElse { error ->
            if (allowStale && cached != null) {
                val decoded = runCatching {
                    jsonCodec.decodeFromString(serializer, cached.json)
                }.getOrNull()
                if (decoded != null) return decoded
            }
            throw error
        }
        val entity = TraktCacheEntryEntity(
            key,
            jsonCodec.encodeToString(serializer, fresh),
            now
        )
        cacheDatabase.set(entity)
        val pruneAt = now.minus(CACHE_DURATION.multipliedBy(2))
        cacheDatabase.deleteOldEntries(pruneAt)
        return fresh
    }

    suspend fun clearCache() {
        // Removes every cached row, including the watchlists, calendars and settings.
        cacheDatabase.clearAll()
    }

    /** The signed-in user's profile read again from Trakt into the "settings:v2" entry the account screen reads. */
    suspend fun refreshProfile(): TraktUserSettingsDto =
        getCachedItem("settings:v2", TraktUserSettingsDto.`$serializer`.INSTANCE as KSerializer<TraktUserSettingsDto>, true, false, traktApi::getUserSettings)

    /**
     * Returns null instead of throwing when the stored JSON no longer matches the serializer, so
     * callers can treat a bad row as absent.
     */
    private fun <T> decodeCacheEntity(
        serializer: KSerializer<T>,
        entity: TraktCacheEntryEntity
    ): T? {
        return runCatching {
            jsonCodec.decodeFromString(serializer, entity.json)
        }.getOrNull()
    }
}
