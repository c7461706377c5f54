/*
 * Computes a layout for a request, then applies it on the main dispatcher only if the coroutine is
 * still active and the target token is still the coordinator's current generation. Results from
 * superseded loads are therefore dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class LoadSessionJob(
    val coordinator: ItemLayoutEngine,
    val request: SessionRequest,
    val target: SessionToken,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext[Job]
        val layout = ItemLayoutEngine.computeLayout(
            coordinator,
            request,
            StatefulAction(job, coordinator, target, 4),
        )
        scope.coroutineContext.ensureActive()
        if (target == coordinator.generation.current) {
            withContext(
                context = coordinator.mainDispatcher,
                block = SuspendTaskLambda(coordinator, target, layout, request, null, 0),
            )
        }
    }
}
