/*
 * Waits for a single element from a channel while a placeholder child coroutine stays active in
 * the calling scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

internal suspend fun <E> CoroutineScope.drainChannel(
    channel: ReceiveChannel<E>,
): E {
    val drainerJob = launch { awaitCancellation() }
    return try {
        channel.receive()
    } finally {
        // The child only ends when cancelled, so without this cancel in finally the owning scope
        // could never complete, even when receive throws.
        drainerJob.cancel()
    }
}
