package unnamed

import com.lantatro.streama.feature.tmdb.data.dto.TmdbDiscoverDto

/**
 * TmdbService's list calls under the names and parameters TmdbRepository calls them by: the TV
 * lists are named ...TvShows there, and the language is not passed.
 */

/** Sent by the list calls whose callers name no language, as translateString's list calls send it. */
private const val LIST_LANGUAGE = "zh-CN"

suspend fun TmdbService.discoverMovies(apiKey: String, page: Int, extraParams: Map<String, String>): TmdbDiscoverDto =
    discoverMovies(apiKey, LIST_LANGUAGE, page, extraParams)

suspend fun TmdbService.discoverTvShows(apiKey: String, page: Int, extraParams: Map<String, String>): TmdbDiscoverDto =
    discoverTv(apiKey, LIST_LANGUAGE, page, extraParams)

suspend fun TmdbService.getPopularMovies(apiKey: String, page: Int): TmdbDiscoverDto =
    getPopularMovies(apiKey, LIST_LANGUAGE, page)

suspend fun TmdbService.getPopularTvShows(apiKey: String, page: Int): TmdbDiscoverDto =
    getPopularTv(apiKey, LIST_LANGUAGE, page)

suspend fun TmdbService.getTopRatedMovies(apiKey: String, page: Int): TmdbDiscoverDto =
    getTopRatedMovies(apiKey, LIST_LANGUAGE, page)

suspend fun TmdbService.getTopRatedTvShows(apiKey: String, page: Int): TmdbDiscoverDto =
    getTopRatedTv(apiKey, LIST_LANGUAGE, page)

/** The movie row of the Upcoming mode: TmdbService's recent-release list (movie/now_playing). */
suspend fun TmdbService.getUpcomingMovies(apiKey: String, page: Int): TmdbDiscoverDto =
    getNowPlayingMovies(apiKey, LIST_LANGUAGE, page)

suspend fun TmdbService.getAiringTodayTvShows(apiKey: String, page: Int): TmdbDiscoverDto =
    getTvAiringToday(apiKey, LIST_LANGUAGE, page)

suspend fun TmdbService.getOnTheAirTvShows(apiKey: String, page: Int): TmdbDiscoverDto =
    getTvOnTheAir(apiKey, LIST_LANGUAGE, page)

suspend fun TmdbService.getTrending(apiKey: String, mediaType: String, timeWindow: String, page: Int): TmdbDiscoverDto =
    getTrending(mediaType, timeWindow, apiKey, LIST_LANGUAGE, page)

