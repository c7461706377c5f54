package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class SessionRefresher(
    val repository: TraktSyncRepository,
    val accountStore: TraktAuthManager,
    val syncManager: HomeRefresher,
    config: PlaybackDao?,
    val timeZoneProvider: AddonResolver,
    val networkState: ServerIdentityResolver,
    val settingsFlow: TraktLocalHistorySync,
    val dispatcherHolder: SourceRepository,
) {
    /**
     * Runs the sync when a stored session exists or the current credentials are valid.
     */
    suspend fun refresh(force: Boolean) {
        // A null result means no stored session. The sync can still run if the credentials check
        // below passes.
        val session = accountStore.loadToken()
        val credentials = dispatcherHolder.calendarPreferences.first()
        val authenticated = credentials.isUsernameValid()
        if (session != null || authenticated) {
            // refresh returns only after every coroutine started inside this scope has finished. A
            // failure in any of them is rethrown here.
            coroutineScope {
                // force only lifts the backoff default. Callback persistence depends solely on
                // whether a stored session existed.
                traktSyncCoroutine(
                    enabled = session != null,
                    refresher = this@SessionRefresher,
                    forceRefresh = force,
                    config = credentials,
                    fullSync = authenticated,
                )
            }
        }
    }
}

/** The Trakt session refresh as ScopedTaskRunner holds it: refresh(force) runs the sync. */
typealias HomeLogger = SessionRefresher
