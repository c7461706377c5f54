/*
 * Turns home-widget parameters into TMDB repository calls and maps the results into hero items,
 * paged media items or a row section. Each public loader parses the params with
 * TmdbHomeQueries.parseFilter and then calls fetchWithFallback. That method validates the query,
 * picks the repository call from the filter mode and media type, and turns failures into an empty
 * list. The companion helpers shape each result, using the filter's media type when an item has
 * none. The mapper holds no state besides the repository.
 */
package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import kotlinx.coroutines.CancellationException

class HomeMediaMapper(val repository: TmdbRepository) {
    suspend fun loadHeroItems(config: CustomHomeHeroConfig): List<HomeHeroItem> {
        val filter = TmdbHomeQueries.parseFilter(config.params)
        // Hero items always come from page 1; supportingText for year "2020" is "TMDB · 2020", and
        // with no year it is just "TMDB".
        return fetchWithFallback(filter, 1).map { item ->
            val mediaType = item.mediaType ?: filter.mediaType.value
            // The year arrives as text, so a non-numeric year gives a null productionYear while
            // still showing in supportingText.
            val year = item.year?.toIntOrNull()
            val target = ScriptMediaTarget(
                ScriptActionKind.Identity,
                item.id.toString(),
                "tmdb",
                mediaType,
            )
            // Hero cards prefer the backdrop image and fall back to the poster, the opposite order
            // from toMediaItem.
            HomeHeroItem(
                id = target.buildScriptKey("tmdb"),
                title = item.title,
                supportingText = listOfNotNull("TMDB", item.year).joinToString(" · "),
                body = item.overview.orEmpty(),
                imageUrl = item.backdropUrl ?: item.posterUrl,
                badge = localizeMediaType(mediaType),
                rating = item.voteAverage,
                productionYear = year,
            )
        }
    }

    suspend fun loadPagingItems(params: HomeComponentPagingSource, page: Int): List<HomeMediaItem> {
        val filter = TmdbHomeQueries.parseFilter(params.params)
        // The paging source counts pages from 0 and the repository from 1, so page 0 requests
        // repository page 1.
        return fetchWithFallback(filter, page + 1).map { item -> item.toMediaItem(filter.mediaType) }
    }

    suspend fun loadRowSection(config: WidgetPageRowConfig): HomeMediaSection {
        val filter = TmdbHomeQueries.parseFilter(config.params)
        // An invalid query and a failed call both give an empty list, and both show the same
        // not-configured subtitle; 12 items show "12 项".
        val items = fetchWithFallback(filter, 1).map { item -> item.toMediaItem(filter.mediaType) }
        return HomeMediaSection(
            id = config.scopeKey,
            title = config.title,
            subtitle = if (items.isEmpty()) "TMDB 未配置或暂无数据" else "${items.size} 项",
            items = items,
            layout = WidgetUiHelper.resolveTitle(config),
            horizontal = WidgetUiHelper.resolveVisible(config),
        )
    }

    /**
     * An invalid query returns empty without calling the repository, and its error text is
     * discarded. Any exception from the call but a cancellation also becomes an empty list.
     */
    private suspend fun fetchWithFallback(filter: TmdbHomeQuery, page: Int): List<MediaItem3> {
        val validationError = TmdbHomeQueries.validateQuery(filter)
        if (validationError != null) {
            return emptyList()
        }
        // runCatching also catches CancellationException, so the getOrElse below rethrows it to
        // keep coroutine cancellation working and swallows everything else.
        return runCatching {
            // Popular, TopRated, Upcoming and NowPlaying branch on the media type, while
            // PopularTv, OnTheAir, TrendingTv and AiringToday ignore it.
            when (filter.mode) {
                SourceCategory.Trending -> {
                    // Trending is the only mode that passes the time window, using the string
                    // values of both enums.
                    repository.getTrending(filter.mediaType.value, filter.timeWindow.value, page = page)
                }

                SourceCategory.Popular -> when (filter.mediaType) {
                    TmdbMediaType.Movie -> repository.getPopularMovies(page = page)
                    TmdbMediaType.Tv -> repository.getPopularTvShows(page = page)
                }

                SourceCategory.PopularTv -> repository.getPopularTvShows(page = page)
                SourceCategory.OnTheAir -> repository.getOnTheAirTvShows(page = page)

                SourceCategory.TopRated -> when (filter.mediaType) {
                    TmdbMediaType.Movie -> repository.getTopRatedMovies(page = page)
                    TmdbMediaType.Tv -> repository.getTopRatedTvShows(page = page)
                }

                SourceCategory.Upcoming, SourceCategory.NowPlaying -> when (filter.mediaType) {
                    TmdbMediaType.Movie -> repository.getUpcomingMovies(page = page)
                    TmdbMediaType.Tv -> repository.getAiringTodayTvShows(page = page)
                }

                // Discover is the only mode that sends the whole filter, converted by
                // toTmdbRequest.
                SourceCategory.Discover -> repository.discoverWithFilters(TmdbHomeQueries.toTmdbRequest(filter), page = page)
                SourceCategory.TrendingTv, SourceCategory.AiringToday -> repository.getAiringTodayTvShows(page = page)
            }
        }.getOrElse { if (it is CancellationException) throw it else emptyList() }
    }

    private companion object {
        /**
         * Matching is case-insensitive, so "TV" gives "剧集"; any other value is returned unchanged.
         */
        private fun localizeMediaType(s: String): String = when (s.lowercase()) {
            "tv" -> "剧集"
            "movie" -> "电影"
            else -> s
        }

        /**
         * Row and paging items prefer the poster and fall back to the backdrop, and the badge and
         * mediaTypeLabel get the same localized text.
         */
        private fun MediaItem3.toMediaItem(mediaType: TmdbMediaType): HomeMediaItem {
            val type = this.mediaType ?: mediaType.value
            val target = ScriptMediaTarget(
                ScriptActionKind.Identity,
                this.id.toString(),
                "tmdb",
                type,
            )
            return HomeMediaItem(
                id = target.buildScriptKey("tmdb"),
                title = this.title,
                displayTitle = this.title,
                supportingText = buildList {
                    // Inside buildList a bare this is the list, so the label is needed to reach
                    // the MediaItem3 fields.
                    this@toMediaItem.year?.let { add(it) }
                    // The rating is rounded to one decimal, so year "2021" with 7.46 gives "2021 ·
                    // 评分 7.5"; missing parts are just left out.
                    this@toMediaItem.voteAverage?.let { add("评分 ${"%.1f".format(it)}") }
                }.joinToString(" · "),
                imageUrl = this.posterUrl ?: this.backdropUrl,
                posterUrl = this.posterUrl,
                backdropUrl = this.backdropUrl,
                badge = localizeMediaType(type),
                rating = this.voteAverage?.toFloat(),
                mediaTypeLabel = localizeMediaType(type),
                year = this.year?.toIntOrNull(),
            )
        }
    }
}
