/*
 * Wraps a TMDB service client: before each request it reads a credential from the store, then
 * turns the service's transfer objects into app models. All list endpoints funnel through
 * fetchDiscoverItems, which runs the supplied request, converts each result to a catalog item and
 * fills in a missing media type. The detail lookups and search repeat the same credential check
 * and do their own mapping. A missing or blank credential short-circuits to null, an empty list or
 * Empty. Any other failure is logged to both the Android log and AppLogger and yields null, an
 * empty list or Failure, while cancellation is rethrown.
 */
package unnamed

import android.util.Log
import com.lantatro.streama.feature.tmdb.data.dto.TmdbDiscoverDto
import com.lantatro.streama.feature.tmdb.data.dto.TmdbEpisodeDto
import com.lantatro.streama.feature.tmdb.data.dto.TmdbGenreDto
import com.lantatro.streama.feature.tmdb.data.dto.TmdbMovieDto
import com.lantatro.streama.feature.tmdb.data.dto.TmdbTvShowDto
import java.util.concurrent.CancellationException
import unnamed.MediaItem3 as MediaItem
import unnamed.MediaType2 as MediaType

class TmdbRepository(
    val api: TmdbService,
    private val keyStore: ServerCredentialStore,
) {
    /**
     * Turns the filter object into the discover query map, then sends it to the movie or TV
     * endpoint. For example, a Movie request with genreId 28 and voteAverageGte 7.5 sends sort_by,
     * with_genres=28 and vote_average.gte=7.5, and each null filter adds no key.
     */
    suspend fun discoverWithFilters(
        params: DiscoverParams,
        page: Int = 1,
    ): List<MediaItem> {
        val genre = params.genreId
        val provider = params.watchProviderId
        val company = params.companyId
        val voteGte = params.voteAverageGte
        val voteCountGte = params.voteCountGte
        val year = params.year
        val dateGte = params.dateGte
        val dateLte = params.dateLte
        val watchRegion = params.region
        val sb = buildMap {
            put("sort_by", params.sortBy)
            if (genre != null) put("with_genres", genre.toString())
            if (provider != null) {
                put("with_watch_providers", provider.toString())
                // watch_region is only sent together with a provider, and never when the region is
                // blank.
                watchRegion?.takeIf { it.isNotBlank() }?.let { put("watch_region", it) }
            }
            if (company != null) put("with_companies", company.toString())
            if (voteGte != null) put("vote_average.gte", voteGte.toString())
            if (voteCountGte != null) put("vote_count.gte", voteCountGte.toString())
            when (params.mediaType) {
                MediaType.Movie -> {
                    // The same year and date filters map to release keys for movies and to
                    // first-air keys for TV.
                    if (year != null) put("primary_release_year", year.toString())
                    // For movies the region is also sent as "region", whether or not a provider
                    // was given.
                    watchRegion?.takeIf { it.isNotBlank() }?.let { put("region", it) }
                    dateGte?.takeIf { it.isNotBlank() }?.let { put("primary_release_date.gte", it) }
                    dateLte?.takeIf { it.isNotBlank() }?.let { put("primary_release_date.lte", it) }
                }
                MediaType.Tv -> {
                    if (year != null) put("first_air_date_year", year.toString())
                    dateGte?.takeIf { it.isNotBlank() }?.let { put("first_air_date.gte", it) }
                    dateLte?.takeIf { it.isNotBlank() }?.let { put("first_air_date.lte", it) }
                }
            }
        }
        // This when has no else branch, so it compiles only while Movie and Tv cover every
        // MediaType value; adding a case means updating both branches here.
        return when (params.mediaType) {
            // The "movie" or "tv" label is stamped only onto results whose own media type is
            // missing.
            MediaType.Movie -> fetchDiscoverItems("movie") { key ->
                api.discoverMovies(apiKey = key, page = page, extraParams = sb)
            }
            MediaType.Tv -> fetchDiscoverItems("tv") { key ->
                api.discoverTvShows(apiKey = key, page = page, extraParams = sb)
            }
        }
    }

    suspend fun getPopularMovies(page: Int = 1): List<MediaItem> =
        fetchDiscoverItems("movie") { key -> api.getPopularMovies(key, page = page) }

    suspend fun getPopularTvShows(page: Int = 1): List<MediaItem> =
        fetchDiscoverItems("tv") { key -> api.getPopularTvShows(key, page = page) }

    suspend fun getTopRatedMovies(page: Int = 1): List<MediaItem> =
        fetchDiscoverItems("movie") { key -> api.getTopRatedMovies(key, page = page) }

    suspend fun getTopRatedTvShows(page: Int = 1): List<MediaItem> =
        fetchDiscoverItems("tv") { key -> api.getTopRatedTvShows(key, page = page) }

    suspend fun getUpcomingMovies(page: Int = 1): List<MediaItem> =
        fetchDiscoverItems("movie") { key -> api.getUpcomingMovies(key, page = page) }

    suspend fun getAiringTodayTvShows(page: Int = 1): List<MediaItem> =
        fetchDiscoverItems("tv") { key -> api.getAiringTodayTvShows(key, page = page) }

    suspend fun getOnTheAirTvShows(page: Int = 1): List<MediaItem> =
        fetchDiscoverItems("tv") { key -> api.getOnTheAirTvShows(key, page = page) }

    suspend fun getTrending(mediaType: String = "all", timeWindow: String = "week", page: Int = 1): List<MediaItem> {
        // "all" can mix movies and shows, so no fallback type is applied; any other value, such as
        // "tv", becomes the fallback for untyped results.
        val inferred = if (mediaType != "all") mediaType else null
        return fetchDiscoverItems(inferred) { key ->
            api.getTrending(key, mediaType = mediaType, timeWindow = timeWindow, page = page)
        }
    }

    suspend fun getMovie(movieId: Int, language: String): Movie? {
        // A missing or blank credential returns null without calling the service.
        val key = keyStore.getTmdbCredential()?.takeIf { it.isNotBlank() } ?: return null
        // runCatching also traps cancellation, which is why the handler below rethrows it before
        // logging.
        return runCatching {
            val dto = api.getMovie(movieId, key, language)
            mapMovie(dto)
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            // Each failure is written to both logs, and the method returns null rather than
            // throwing.
            Log.w("Streama", "TMDB getMovie($movieId): ${e.message}", e)
            AppLogger.log(LogLevel.WARNING, "TMDB getMovie($movieId)", e.message.orEmpty(), e)
            null
        }
    }

    suspend fun getTvShow(tvShowId: Int, language: String): TmdbTvShow? {
        val key = keyStore.getTmdbCredential()?.takeIf { it.isNotBlank() } ?: return null
        return runCatching {
            val dto = api.getTvShow(tvShowId, key, language)
            mapTvShow(dto)
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            Log.w("Streama", "TMDB getTvShow($tvShowId): ${e.message}", e)
            AppLogger.log(LogLevel.WARNING, "TMDB getTvShow($tvShowId)", e.message.orEmpty(), e)
            null
        }
    }

    suspend fun getTvEpisode(
        tvShowId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        language: String,
    ): TmdbEpisode? {
        val key = keyStore.getTmdbCredential()?.takeIf { it.isNotBlank() } ?: return null
        return runCatching {
            val dto = api.getTvEpisode(tvShowId, seasonNumber, episodeNumber, key, language)
            mapEpisode(dto)
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            Log.w("Streama", "TMDB getTvEpisode($tvShowId S${seasonNumber}E$episodeNumber): ${e.message}", e)
            AppLogger.log(LogLevel.WARNING, "TMDB getTvEpisode($tvShowId S${seasonNumber}E$episodeNumber)", e.message.orEmpty(), e)
            null
        }
    }

    suspend fun search(
        query: String,
        type: String,
        year: Int?,
        language: String,
        page: Int,
    ): TmdbSearchResult {
        // The credential check runs before type validation, so with no credential even an
        // unsupported type returns Empty, not Failure.
        val key = keyStore.getTmdbCredential()?.takeIf { it.isNotBlank() } ?: return TmdbSearchResult.Empty
        // Type matching ignores case: "TV" becomes "tv", and anything other than movie or tv fails
        // without a request.
        val normalizedType = type.lowercase()
        if (normalizedType != "movie" && normalizedType != "tv") return TmdbSearchResult.Failure

        return try {
            val discoverDto = when (normalizedType) {
                "movie" -> api.searchMovies(key, language, query, year, page)
                else -> api.searchTv(key, language, query, year, page)
            }
            // Results that toTmdbCatalogItem rejects are dropped, and untyped items take the
            // searched type.
            val items = discoverDto.results.mapNotNull { dto ->
                TmdbCatalogItems.toTmdbCatalogItem(dto)?.let { item ->
                    if (item.mediaType == null) MediaItem.withMediaType(item, normalizedType) else item
                }
            }
            TmdbSearchResult.Results(items)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("Streama", "TMDB search($normalizedType): ${e.message}", e)
            AppLogger.log(LogLevel.WARNING, "TMDB search($normalizedType)", e.message.orEmpty(), e)
            TmdbSearchResult.Failure
        }
    }

    /**
     * Shared path for every list endpoint. A null mediaType leaves items exactly as converted.
     * Otherwise, an item with no type from a "tv" call becomes tv, while an item already typed
     * "movie" is kept unchanged.
     */
    private suspend fun fetchDiscoverItems(
        mediaType: String?,
        fetch: suspend (String) -> TmdbDiscoverDto,
    ): List<MediaItem> {
        // No credential yields an empty list, which looks the same to callers as a request that
        // returned no results.
        val key = keyStore.getTmdbCredential()?.takeIf { it.isNotBlank() } ?: return emptyList()
        return runCatching {
            fetch(key).results.mapNotNull { dto ->
                TmdbCatalogItems.toTmdbCatalogItem(dto)?.let { item ->
                    if (item.mediaType == null && mediaType != null) {
                        MediaItem.withMediaType(item, mediaType)
                    } else {
                        item
                    }
                }
            }
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            Log.w("Streama", "TMDB discover: ${e.message}", e)
            AppLogger.log(LogLevel.WARNING, "TMDB discover", e.message.orEmpty(), e)
            emptyList()
        }
    }

    /**
     * Blank strings become null so callers only need null checks. Genre names that are null or
     * blank are dropped, and the rest are copied into a new ArrayList in their original order.
     */
    private fun mapMovie(dto: TmdbMovieDto) = Movie(
        /* title = */ dto.title?.takeIf { it.isNotBlank() },
        /* posterPath = */ dto.posterPath?.takeIf { it.isNotBlank() },
        /* backdropPath = */ dto.backdropPath?.takeIf { it.isNotBlank() },
        /* overview = */ dto.overview?.takeIf { it.isNotBlank() },
        /* voteAverage = */ dto.voteAverage,
        /* releaseDate = */ dto.releaseDate?.takeIf { it.isNotBlank() },
        /* runtime = */ dto.runtime,
        /* genres = */ ArrayList((dto.genres as List<TmdbGenreDto>?).orEmpty().mapNotNull { it.genreName?.takeIf { n -> n.isNotBlank() } }),
    )

    private fun mapTvShow(dto: TmdbTvShowDto): TmdbTvShow {
        val nextEpisodeDto = dto.nextEpisodeToAir
        // The upcoming episode reuses the episode mapping; a show with none keeps null.
        val nextEpisodeToAir = nextEpisodeDto?.let { mapEpisode(it) }
        return TmdbTvShow(
            /* name = */ dto.name?.takeIf { it.isNotBlank() },
            /* posterPath = */ dto.posterPath?.takeIf { it.isNotBlank() },
            /* backdropPath = */ dto.backdropPath?.takeIf { it.isNotBlank() },
            /* overview = */ dto.overview?.takeIf { it.isNotBlank() },
            /* voteAverage = */ dto.voteAverage,
            /* firstAirDate = */ dto.firstAirDate?.takeIf { it.isNotBlank() },
            /* nextEpisodeToAir = */ nextEpisodeToAir,
            /* genres = */ ArrayList((dto.genres as List<TmdbGenreDto>?).orEmpty().mapNotNull { it.genreName?.takeIf { n -> n.isNotBlank() } }),
        )
    }

    /**
     * Numeric fields pass through unchanged, and only the text fields have blanks turned into
     * null.
     */
    private fun mapEpisode(dto: TmdbEpisodeDto) = TmdbEpisode(
        /* voteAverage = */ dto.voteAverage,
        /* seasonNumber = */ dto.seasonNumber,
        /* episodeNumber = */ dto.episodeNumber,
        /* name = */ dto.episodeName?.takeIf { it.isNotBlank() },
        /* overview = */ dto.episodeOverview?.takeIf { it.isNotBlank() },
        /* stillPath = */ dto.stillPath?.takeIf { it.isNotBlank() },
        /* airDate = */ dto.airDate?.takeIf { it.isNotBlank() },
    )
}
