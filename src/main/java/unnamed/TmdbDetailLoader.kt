/*
 * Turns a `DataSource2` into a `DetailUiState` from TMDB data. `loadDetail` fetches a movie, or a
 * TV show plus one episode when both season and episode numbers are set, with language "zh-CN",
 * then passes the result to `toDetailFromMovie` or `toDetailFromSeries`. Both start from
 * `toBaseDetail`, which uses only the item's fallback fields, and overlay the fetched values; a
 * null fetch result goes to `markNotFound` instead. Any failure other than cancellation comes back
 * as the base detail carrying a Network error rather than as a thrown exception.
 */
package unnamed

import java.util.concurrent.CancellationException

class TmdbDetailLoader(
    val repository: TmdbRepository,
) {
    suspend fun loadDetail(item: DataSource2): DetailUiState {
        try {
            val step = item.mediaType
            // Media type ordinal 0 is a movie and 1 is a series.
            val detail = when (step.ordinal) {
                0 -> {
                    val movie = repository.getMovie(item.tmdbId, "zh-CN")
                    toDetailFromMovie(item, movie)
                }
                1 -> {
                    val show = repository.getTvShow(item.tmdbId, "zh-CN")
                    val season = item.seasonNumber
                    val episodeNumber = item.episodeNumber
                    // When either number is null, no episode request is made and the series detail
                    // is built from the show alone.
                    val episode = if (season != null && episodeNumber != null) repository.getTvEpisode(item.tmdbId, season, episodeNumber, "zh-CN") else null
                    toDetailFromSeries(item, show, episode)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return detail
        } catch (t: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
            // turning into an error state.
            if (t is CancellationException) {
                throw t
            }
            val base = toBaseDetail(item)
            // The exception's message becomes the error's detail text, with a fixed fallback text
            // when the message is null.
            var message = t.message
            if (message == null) {
                message = "暂时无法获取 TMDB 详情，请稍后重试"
            }
            return DetailUiState.`copy$default`(base, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, false, false, false, false, false, false, null, DetailLoadError(ErrorType.Network, "TMDB 加载失败", message), -1, 29360127)
        }
    }

    companion object {
        @JvmStatic
        fun toBaseDetail(item: DataSource2): DetailUiState {
            val posterPath = item.fallbackPosterUrl
            val key = TmdbDetailLabels.buildTmdbKey(item)
            // A null title counts as empty, and a blank title is replaced by a fixed placeholder
            // chosen by media type.
            var title = item.fallbackTitle
            if (title == null) {
                title = ""
            }
            if (title.isBlank()) {
                title = when (item.mediaType.ordinal) {
                    0 -> "未知电影"
                    1 -> "未知剧集"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val label = TmdbDetailLabels.buildSeasonEpisodeLabel(item, null)
            // The same fallback poster path is resized twice: w500 for the poster and w1280 for
            // the hero image.
            val asyncImageUrl = TmdbImageUrls.replaceImageSize(posterPath, "w500")
            val heroImageUrl = TmdbImageUrls.replaceImageSize(posterPath, "w1280")
            var string = item.fallbackYear
            if (string == null) {
                string = ""
            }
            return DetailUiState(key, null, DetailSource.Tmdb, title, null, label, null, heroImageUrl, asyncImageUrl, null, string, null, null, null, null, null, null, false, false, true, null, -38958, 61997055)
        }

        @JvmStatic
        fun toDetailFromMovie(item: DataSource2, movie: Movie?): DetailUiState {
            val base = toBaseDetail(item)
            if (movie == null) {
                return markNotFound(base)
            }
            var posterUrl: String? = movie.posterUrl
            var title = movie.title
            if (title == null) {
                title = ""
            }
            // A null or blank fetched title falls back to the base detail's title.
            val title3 = if (!title.isBlank()) {
                title
            } else {
                base.title
            }
            val overview = movie.overview
            val s = if (overview != null) overview else ""
            val asyncImageUrl = TmdbImageUrls.replaceImageSize(if (posterUrl != null) posterUrl else base.posterImageUrl, "w500")
            val backdropUrl = movie.backdropUrl
            // The hero source is the backdrop first, then the movie poster, then the base hero;
            // for example, with no backdrop and poster "p", the hero is "p" at w1280. `posterUrl`
            // is reused here only after the poster URL has been computed.
            if (backdropUrl != null) {
                posterUrl = backdropUrl
            } else if (posterUrl == null) {
                posterUrl = base.heroImageUrl
            }
            val heroImageUrl = TmdbImageUrls.replaceImageSize(posterUrl, "w1280")
            val year = movie.year
            val yearText = if (year != null) year else base.year
            val rating = TmdbDetailLabels.formatDecimal(movie.voteAverage)
            val runtime = movie.runtime
            // A null runtime stays null, and any other runtime is shown as its plain number text.
            return DetailUiState.`copy$default`(base, null, null, title3, null, null, s, null, if (runtime != null) runtime.toString() else null, null, heroImageUrl, asyncImageUrl, null, rating, yearText, movie.genres, null, false, false, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, false, false, false, false, false, false, null, null, -121481, 29360127)
        }

        @JvmStatic
        fun toDetailFromSeries(item: DataSource2, show: TmdbTvShow?, episode: TmdbEpisode?): DetailUiState {
            val base = toBaseDetail(item)
            if (show == null) {
                return markNotFound(base)
            }
            var posterUrl: String? = show.posterUrl
            var title = show.name
            if (title == null) {
                title = ""
            }
            val title3 = if (!title.isBlank()) {
                title
            } else {
                base.title
            }
            // The label includes the episode name only when an episode was fetched.
            val string = TmdbDetailLabels.buildSeasonEpisodeLabel(item, if (episode != null) episode.name else null)
            var overview = if (episode != null) episode.overview else null
            // A blank episode overview counts as missing, so the show overview is used next, then
            // an empty string.
            if (overview != null && overview.isBlank()) {
                overview = null
            }
            overview = overview ?: show.overview ?: ""
            val asyncImageUrl = TmdbImageUrls.replaceImageSize(if (posterUrl != null) posterUrl else base.posterImageUrl, "w500")
            // Hero order: episode still, show backdrop, show poster, base hero.
            var backdropPath = if (episode != null) episode.stillUrl else null
            if (backdropPath == null) {
                backdropPath = show.backdropUrl
            }
            if (backdropPath != null) {
                posterUrl = backdropPath
            } else if (posterUrl == null) {
                posterUrl = base.heroImageUrl
            }
            val heroImageUrl = TmdbImageUrls.replaceImageSize(posterUrl, "w1280")
            // Year order: episode air year, show first-air year, base year. Rating likewise
            // prefers the episode's vote average over the show's.
            var year = if (episode != null) episode.airYear else null
            if (year == null) {
                year = show.firstAirYear
            }
            if (year == null) {
                year = base.year
            }
            var voteAverage = if (episode != null) episode.voteAverage else null
            if (voteAverage == null) {
                voteAverage = show.voteAverage
            }
            return DetailUiState.`copy$default`(base, null, null, title3, null, string, overview, null, null, null, heroImageUrl, asyncImageUrl, null, TmdbDetailLabels.formatDecimal(voteAverage), year, show.genres, null, false, false, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, false, false, false, false, false, false, null, null, -121001, 29360127)
        }

        @JvmStatic
        fun markNotFound(detail: DetailUiState): DetailUiState {
            return DetailUiState.`copy$default`(detail, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, false, false, false, false, false, false, null, DetailLoadError(ErrorType.NotFound, "未找到 TMDB 内容", "未获取到对应的 TMDB 详情"), -1, 29360127)
        }
    }
}
