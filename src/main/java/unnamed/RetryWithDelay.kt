/*
 * Calls the loader's reportStop up to three times, returning on the first success and catching
 * every throwable from each try, so failures never leave execute.
 */
package unnamed

import kotlinx.coroutines.delay

class RetryWithDelay(
    private val loader: CacheLoader,
    private val key: String,
    private val options: PlaylistItem?,
    private val timeoutMs: Long,
    private val intervalMs: Long
) {
    suspend fun execute() {
        repeat(3) { attempt ->
            try {
                loader.reportStop(key, options, timeoutMs, intervalMs)
                return
            } catch (e: Throwable) {
                // Waits 500 ms after the first failure and 1000 ms after the second; the third
                // failure ends the loop at once.
                if (attempt < 2) delay(500L * (attempt + 1))
            }
        }
    }
}
