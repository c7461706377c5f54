/*
 * Resumes a coroutine continuation from a finished ListenableFuture: a cancelled future cancels
 * the continuation, a value resumes it and a failure resumes it with the failure's cause.
 * Interrupts during the blocking get are absorbed and the get is retried, then the thread's
 * interrupt flag is set again before returning or rethrowing.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FutureContinuationResumer<V>(
    val future: com.google.common.util.concurrent.ListenableFuture<V>,
    val continuation: CancellableContinuation<V>,
) : Runnable {
    public override fun run() {
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        var interrupted = false
        while (true) {
            try {
                val v = future.get()
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                continuation.resume(v)
                return
            } catch (e: InterruptedException) {
                // Keep waiting for the result; the interrupt is restored once get finally returns
                // or throws.
                interrupted = true
            } catch (e: ExecutionException) {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                continuation.resumeWithException(e.cause!!)
                return
            } catch (e: Throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                throw e
            }
        }
    }
}
