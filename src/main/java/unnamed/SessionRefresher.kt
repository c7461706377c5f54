package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class SessionRefresher(
    val repository: CacheStore,
    val accountStore: TraktAuthManager,
    val syncManager: SourceFlow,
    config: ConfigSource?,
    val timeZoneProvider: TraktMediaMapper,
    val networkState: ResultSender,
    val settingsFlow: SwitchableWrapper?,
    val dispatcherHolder: SourceRepository,
) {
    /**
     * Runs the sync when a stored session exists or the current credentials are valid.
     */
    suspend fun refresh(force: Boolean) {
        // A null result means no stored session. The sync can still run if the credentials check
        // below passes.
        val session = accountStore.tokenStore.getFlow()
        val credentials = dispatcherHolder.dispatcher.first()
        val authenticated = credentials.isUsernameValid()
        if (session != null || authenticated) {
            // refresh returns only after every coroutine started inside this scope has finished. A
            // failure in any of them is rethrown here.
            coroutineScope {
                // force only lifts the backoff default. Callback persistence depends solely on
                // whether a stored session existed.
                traktSync.invoke(
                    repository,
                    credentials,
                    syncManager,
                    timeZoneProvider,
                    networkState,
                    authenticated,
                    defaultIgnoreBackoff = force,
                    settingsFlow,
                    persistCallbacks = session != null,
                )
            }
        }
    }
}
