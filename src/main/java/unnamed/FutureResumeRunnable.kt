/*
 * Resumes a coroutine from a finished future. A cancelled future cancels the continuation.
 * Otherwise the result is read uninterruptibly and passed on as a success, or the cause of an
 * ExecutionException is passed on as a failure.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation

/** Resumes [continuation] with the outcome of the completed [future]. */
class FutureResumeRunnable(
    private val future: ObservedFuture,
    private val continuation: CancellableContinuation<Any?>,
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            val result: Any? = FutureResults.getUninterruptibly(future)
            continuation.resumeWith(Result.success(result))
        } catch (e: ExecutionException) {
            // Only ExecutionException is caught, and the continuation receives its cause, not the
            // wrapper.
            val cause = e.cause!!
            continuation.resumeWith(Result.failure(cause))
        }
    }
}
