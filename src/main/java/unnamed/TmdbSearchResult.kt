package unnamed

/**
 * Outcome of a TMDB search: Empty when no TMDB credential is set (no request made), Failure when
 * the type is unknown or the request failed, Results with the mapped items otherwise.
 */
sealed interface TmdbSearchResult {
    data object Empty : TmdbSearchResult

    data object Failure : TmdbSearchResult

    data class Results(val items: List<MediaItem3>) : TmdbSearchResult
}
