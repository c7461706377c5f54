package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The app-wide queue (one per process, a graph singleton) that the app icon view model runs its
 * package-manager commands through: one command at a time, off the main thread, in call order.
 */
class CommandQueue {
    private val lock = Mutex()

    /** Runs [command] on the IO dispatcher once every earlier command has finished. */
    suspend fun <T> run(command: () -> T): T = lock.withLock {
        withContext(Dispatchers.IO) { command() }
    }
}
