/*
 * Fetches one title through the repository's api in zh-CN and repackages it as TmdbLocalizedMedia,
 * returning null when the api returns nothing.
 */
package unnamed

/** Loads localized movie ([kind] 0) or TV show metadata for [id]. */
class MetadataFetchCoroutine(
    private val repository: MetaCacheRepository,
    private val id: Int,
    private val kind: Int,
) {

    suspend fun run(): Any? {
        val api = repository.api
        // Any kind other than 0 takes the TV branch. Only that branch fills the last slot, with
        // nextEpisodeToAir; movies pass null there.
        return when (kind) {
            0 -> {
                val movie = api.getMovie(id, "zh-CN")
                // A null title becomes an empty string, and the other fields pass through as
                // returned.
                if (movie != null) TmdbLocalizedMedia(movie.title ?: "", movie.posterUrl, movie.backdropUrl, movie.overview, movie.voteAverage, movie.year, null) else null
            }
            else -> {
                val tv = api.getTvShow(id, "zh-CN")
                if (tv != null) TmdbLocalizedMedia(tv.name ?: "", tv.posterUrl, tv.backdropUrl, tv.overview, tv.voteAverage, tv.firstAirYear, tv.nextEpisodeToAir) else null
            }
        }
    }
}
