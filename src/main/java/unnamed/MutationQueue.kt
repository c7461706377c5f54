package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class MutationQueue {
    private val pending = AtomicReference<Mutation?>(null)
    private val mutex = Mutex()

    fun replaceMutation(mutation: Mutation) {
        // Retries when another caller swaps pending first. Lower priority throws. Equal or higher
        // replaces it and cancels the old job.
        while (true) {
            val current = pending.get()
            if (current != null && mutation.priority < current.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (pending.compareAndSet(current, mutation)) {
                current?.job?.cancel(OrderOption("Mutation interrupted", 0))
                return
            }
        }
    }
}
