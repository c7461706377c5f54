package unnamed

/**
 * The Trakt cache as the home refresh, the account screen and the Trakt home rows hold it.
 * TraktCacheRepository is its one implementation; every reader casts to that class before use.
 */
interface HomeRefresher

/** The name TraktCacheRepository gives the same interface. */
typealias TraktCacheSource = HomeRefresher
