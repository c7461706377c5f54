/*
 * Passes both sync states, first then second, to the owner's syncStates.
 */
package unnamed

class PairSyncCoroutine(
    private val owner: Downloader,
    private val first: SyncState,
    private val second: SyncState,
) {
    suspend fun sync() {
        owner.syncStates(first, second)
    }
}
