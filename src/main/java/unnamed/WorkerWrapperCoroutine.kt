package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Runs the worker on [WorkerWrapper.workerJob], maps the outcome to a resolution
 * and records it inside a database transaction.
 */
internal suspend fun WorkerWrapper.launchWorker(): Any {
    // Cancellation becomes a failure instead of being rethrown, so an outcome is still recorded
    // below.
    val resolution: WorkerResolution =
        try {
            withContext(workerJob) { runWorker() } as WorkerResolution
        } catch (e: WorkerStopException) {
            StoppedResolution(e.stopReason)
        } catch (e: CancellationException) {
            FailedResolution()
        } catch (throwable: Throwable) {
            Logger.get().error(WORKER_WRAPPER_TAG, "Unexpected error in WorkerWrapper", throwable)
            FailedResolution()
        }
    // The resolution is completed inside a single transaction.
    return workDatabase.runInTransaction(Callable { completeResolution(resolution) })
}
