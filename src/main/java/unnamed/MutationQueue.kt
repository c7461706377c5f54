/*
 * Holds at most one running mutation in an atomic slot. A newcomer replaces it unless the current
 * priority is higher, and the replaced job is cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class MutationQueue {
    private val pending = AtomicReference<Mutation?>(null)
    val mutex = Mutex()

    /** The mutation now running, or null; its runner clears the slot when it ends. */
    val current get() = pending

    fun replaceMutation(mutation: Mutation) {
        while (true) {
            val current = pending.get()
            // Equal priority still replaces. Only a strictly higher current priority makes the
            // newcomer throw.
            if (current != null && mutation.priority < current.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another thread changed the slot since get, the loop retries against the new
            // value.
            if (pending.compareAndSet(current, mutation)) {
                current?.job?.cancel(CancellationException("Mutation interrupted"))
                return
            }
        }
    }
}
