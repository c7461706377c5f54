package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Event bus backed by a [MutableSharedFlow] with room for 16 buffered events.
 * When the buffer is full, the oldest event is dropped.
 */
class SharedEventBus : Subscriber {
    /**
     * With no replay, subscribers only see events emitted after they subscribe, and emit never
     * suspends because overflow drops the oldest event.
     */
    val events = MutableSharedFlow<Marker>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Suspending publish.
    override suspend fun emit(event: Marker) { events.emit(event) }

    /**
     * Non-suspending publish. Because the buffer uses DROP_OLDEST, the
     * tryEmit contract guarantees true.
     */
    fun tryEmit(event: Marker): Boolean = events.tryEmit(event)
}
