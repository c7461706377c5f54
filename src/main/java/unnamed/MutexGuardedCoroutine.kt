/*
 * Runs a block under a MutationQueue's mutex after registering a Mutation built from the priority
 * and the caller's Job. On exit it clears that registration only if it is still current.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class MutexGuardedCoroutine(
    val factory: androidx.compose.foundation.MutatePriority,
    val registry: MutationQueue,
    val block: suspend (Any?) -> Any?,
    val argument: Any?,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // Throws if the scope's context has no Job.
        val job = scope.coroutineContext[Job]!!
        val token = Mutation(factory, job)
        // Registration happens before the lock is requested.
        registry.replaceMutation(token)
        val mutex = registry.mutex
        val pending = registry.current
        mutex.lock(null)
        try {
            return block(argument)
        } finally {
            // Clear the slot only while it still holds this token.
            while (!pending.compareAndSet(token, null)) {
                if (pending.get() !== token) break
            }
            mutex.unlock(null)
        }
    }
}
