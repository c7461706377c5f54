/*
 * Picks one TMDB list endpoint by kind 0 through 5 and passes text, a fixed "zh-CN" language and
 * the limit; any other kind, including negatives, falls to top-rated TV.
 */
package unnamed

suspend fun translateString(repository: TmdbRepository, kind: Int, text: String, limit: Int): Any? {
    val api = repository.api
    return when (kind) {
        0 -> api.getTvAiringToday(text, "zh-CN", limit)
        1 -> api.getNowPlayingMovies(text, "zh-CN", limit)
        2 -> api.getTvOnTheAir(text, "zh-CN", limit)
        3 -> api.getPopularMovies(text, "zh-CN", limit)
        4 -> api.getPopularTv(text, "zh-CN", limit)
        5 -> api.getTopRatedMovies(text, "zh-CN", limit)
        else -> api.getTopRatedTv(text, "zh-CN", limit)
    }
}
