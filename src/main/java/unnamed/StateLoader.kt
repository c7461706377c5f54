/*
 * Loads a detail screen: clears old results, runs item and stream requests concurrently, publishes
 * the item result with loading on, then, given a stream page, runs a nested detail load.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

class StateLoader(
    private val owner: DetailViewModel,
    private val request: LoadRequest,
    private val source: DataSource2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.state
        owner.result = null
        owner.pendingResult = null
        val resultA = scope.async(block = ItemRequest(owner, source, 24))
        val resultB = scope.async(block = StreamRequest(owner, source, 20))
        val r = resultA.await()
        coroutineContext.ensureActive()
        // Ends silently if cancelled or superseded by a newer request, so stale results never
        // reach state.
        if (!owner.isCurrent(request)) return

        state.value = r.copy(isLoading = true)
        // An item error cancels the stream request and ends loading.
        if (r.error != null) {
            resultB.cancel()
            state.update { it.copy(isLoading = false) }
            return
        }
        val page = resultB.await()
        coroutineContext.ensureActive()
        if (!owner.isCurrent(request)) return

        state.update { it.copy(isLoading = false) }
        if (page != null) {
            owner.activeState = r
            try {
                val detailRequest = MovieRequest(page.primary, page.secondary)
                coroutineScope(DetailLoader(owner, request, detailRequest, false))
            } finally {
                owner.activeState = null
            }
        }
    }
}
