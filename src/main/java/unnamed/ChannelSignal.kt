/*
 * Close offers Unit to a rendezvous channel; the value is dropped unless a receiver is already
 * waiting.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class ChannelSignal : AutoCloseable {
    val channel = Channel<Unit>()

    override fun close() {
        channel.trySend(Unit)
    }
}
