/*
 * Shares one app-wide event stream with no replay and one extra buffer slot; senders use _events,
 * and collectors use events.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide one-shot events.
 */
object ServerEvents {
    val _events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val events: SharedFlow<Any> = _events.asSharedFlow()
}
