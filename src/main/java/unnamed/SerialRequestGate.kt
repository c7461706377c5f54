package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lets only one request be active at a time. The active request is exposed through
 * [currentRequest] until its continuation is resumed.
 */
class SerialRequestGate {
    val mutex = Mutex()
    val currentRequest: MutableState<ActiveRequest?> = mutableStateOf(null)

    /** Submits a short-priority request. */
    suspend fun requestShort(message: String): Any? =
        enqueue(SerialRequest(message, RequestPriority.Short))

    /**
     * The mutex is held until the continuation resumes, so a second enqueue waits until the first
     * is finished.
     */
    suspend fun enqueue(request: SerialRequest): Any? = mutex.withLock {
        try {
            suspendCancellableCoroutine<Any?> { cont ->
                currentRequest.value = ActiveRequest(request, cont)
            }
        } finally {
            // Runs on resume and on cancellation alike, so a finished request is never left
            // exposed.
            currentRequest.value = null
        }
    }
}
