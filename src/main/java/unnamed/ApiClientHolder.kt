package unnamed

/**
 * The Trakt sync repository as the graph hands it to the account, session, statistics and cache
 * screens; TraktSyncRepository is the one implementation.
 */
interface ApiClientHolder
