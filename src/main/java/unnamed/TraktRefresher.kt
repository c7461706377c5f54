package unnamed

/**
 * Refreshes the Trakt caches the home rows read (binding 94), for TraktHomeSections when a row's
 * refresh policy asks for it. Runs only for a signed-in account: the caller checks the token
 * first, and the watchlist requests need it.
 */
class TraktRefresher(
    val repository: TraktSyncRepository,
    val authRepository: TraktAuthManager,
    val cache: TraktCacheRepository,
    val mapper: AddonResolver,
    val identityResolver: ServerIdentityResolver,
) {
    /**
     * Fetches the watchlist (force bypasses TraktSyncRepository's own cache), resolves its items
     * as the full sync does and stores it in the hot-tab watchlist cache. The calendar cache is
     * written by the full sync only: its one request is by the calendar username, a setting this
     * refresher is not given.
     */
    suspend fun refreshWatchlistCaches(force: Boolean) {
        val shows = repository.getWatchlistShows(force)
            .mapNotNull { entry -> entry.show?.let { AddonResolver.showToMediaItem(it) } }
        val movies = repository.getWatchlistMovies(force)
            .mapNotNull { entry -> entry.movie?.let { AddonResolver.movieToMediaItem(it) } }
        val snapshot = buildWatchlistSnapshot(shows, movies, mapper)
        cache.saveWatchlist(TraktCacheMappers.toWatchlistDto(snapshot))
    }
}
