/*
 * Runs a refresh as a suspend function over a coroutine scope; every variant value calls the same
 * refresh.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TaskRunner(
    private val refresher: Refresher,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both variants perform the same refresh.
        when (variant) {
            0 -> refresher.refresh()
            else -> refresher.refresh()
        }
    }
}
