package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * One run of [SessionGuard.runScoped]. The newest run takes the session slot and cancels the run it
 * replaces, then runs its block under the guard's mutex; on the way out it frees the slot unless a
 * newer run has already taken it.
 */
internal class ScopedSessionTask(
    private val guard: SessionGuard,
    private val block: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext[Job]!!
        (guard.sessionRef.getAndSet(job) as Job?)?.cancel(CancellationException("Session replaced by a newer one"))
        return guard.mutex.withLock {
            try {
                @Suppress("UNCHECKED_CAST")
                (block as suspend () -> Any?)()
            } finally {
                guard.sessionRef.compareAndSet(job, null)
            }
        }
    }
}
