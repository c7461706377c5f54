package unnamed

import kotlinx.coroutines.CancellableContinuation

/** How long a request queued on a [SerialRequestGate] asks to stay active. */
enum class RequestPriority { Short }

/** A message queued on a [SerialRequestGate]. */
data class SerialRequest(val message: String, val priority: RequestPriority)

/**
 * The request a [SerialRequestGate] exposes while it is active; resuming [continuation] ends it and
 * lets the next queued request in.
 */
class ActiveRequest(val request: SerialRequest, val continuation: CancellableContinuation<Any?>)
