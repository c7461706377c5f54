/*
 * Chooses one of two API-client calls on the refresher's repository, cast to TraktSyncRepository:
 * caseIndex 0 runs fetchOne, any other value fetchAll; scope is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class FetchCoroutine(
    private val refresher: TraktRefreshCoordinator,
    private val caseIndex: Int,
) {
    suspend inline operator fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> (refresher.repository as TraktSyncRepository).apiClient.fetchOne()
            else -> (refresher.repository as TraktSyncRepository).apiClient.fetchAll()
        }
    }
}
