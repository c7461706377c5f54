package unnamed

// Runs the holder's handler while holding the holder's mutex.
class MutexLockedTask(
    val holder: LockedRefresher,
    val flag: Boolean,
) {
    suspend fun run() {
        val mutex = holder.mutex
        mutex.lock(null)
        // The finally releases the mutex even when the handler throws or is cancelled.
        try {
            holder.handler.handle(flag)
        } finally {
            mutex.unlock(null)
        }
    }
}
