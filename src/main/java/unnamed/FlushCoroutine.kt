/*
 * Runs one flush step for a CacheLoader and a named item, chosen by mode: retry work inside a
 * supervisor scope, progress reporting, or start reporting.
 */
package unnamed

import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull

// Mode 1 runs the mode 0 work under a five-second timeout
@Suppress("UNCHECKED_CAST")
internal class FlushCoroutine(private val owner: CacheLoader, private val name: String, private val config: PlaylistItem?, private val delay: Long, private val timeout: Long, private val mode: Int) {
    suspend fun run(): Any? = when (mode) {
        // Mode 0 returns the retry result, while mode 2 does the same work but returns Unit.
        0 -> supervisorScope { RetryWithDelay(owner, name, config, delay, timeout).execute() }
        1 -> {
            // On timeout the work is cancelled and null is discarded, so callers get Unit whether
            // or not it finished.
            withTimeoutOrNull(5000L) { FlushCoroutine(owner, name, config, delay, timeout, 0).run() }
            Unit
        }
        2 -> {
            supervisorScope { RetryWithDelay(owner, name, config, delay, timeout).execute() }
            Unit
        }
        4 -> {
            owner.reportProgress(name, config, delay, timeout, true)
            Unit
        }
        else -> {
            // Every mode other than 0, 1, 2 and 4, including 3, reports start.
            owner.reportStart(name, config, delay, timeout)
            Unit
        }
    }
}
