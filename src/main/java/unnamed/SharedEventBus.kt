package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.foundation.interaction.Interaction as Marker
import androidx.compose.foundation.interaction.MutableInteractionSource as Subscriber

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

    override val interactions get() = events

    /**
     * Non-suspending publish. Because the buffer uses DROP_OLDEST, the
     * tryEmit contract guarantees true.
     */
    override fun tryEmit(event: Marker): Boolean = events.tryEmit(event)
}
