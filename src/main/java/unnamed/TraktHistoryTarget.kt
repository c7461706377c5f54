package unnamed

/**
 * What TraktSyncRepository.addToHistory marks as watched: a movie by its TMDB id, or one episode
 * of a show by the show's TMDB id, season and episode number.
 */
sealed class TraktHistoryTarget

class MovieHistoryItem(val tmdbId: Int) : TraktHistoryTarget()

class EpisodeHistoryItem(val showTmdbId: Int, val seasonNumber: Int, val episodeNumber: Int) : TraktHistoryTarget()
