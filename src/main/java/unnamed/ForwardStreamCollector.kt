/*
 * Gathers the forward stream sources carried by each StreamSourceV2 into a shared map keyed by
 * stream key, guarded by the mutex, and publishes the map's values as a list whenever a new key
 * arrives. The first publication suspends on the producer scope and sets state.emitForward. Later
 * publications go to the channel through trySend, which does not suspend. A failed result adds
 * nothing, but a cancellation error is rethrown wrapped.
 */
package unnamed

import com.lantatro.streama.core.widget.model.ForwardStreamSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Collects forward stream sources into a map keyed by stream, skipping keys already present,
 * and publishes a snapshot whenever something new was added: the first snapshot is sent
 * through the producer scope, later ones are offered to the channel.
 */
class ForwardStreamCollector(
    val mutex: Mutex,
    val pendingByKey: LinkedHashMap<String, WidgetStream>,
    val state: StreamOvershootState,
    val scope: ProducerScope<List<WidgetStream>>,
    val channel: Channel<List<WidgetStream>>,
    val sink: StreamMappingContext,
) : FlowCollector<StreamSourceV2> {
    override suspend fun emit(value: StreamSourceV2) = collect(value)

    suspend fun collect(value: StreamSourceV2) {
        val forwardSources = forwardSources(value)
        if (forwardSources.isEmpty()) return
        mutex.withLock {
            var changed = false
            forwardSources.forEach { forwardSource ->
                val stream = forwardSource.toWidgetStream(sink)
                // putIfAbsent returns null only for a new key, so a stream whose key is already
                // present keeps the earlier entry and counts as no change; with keys a and b held
                // and b and c incoming, only c is added.
                if (pendingByKey.putIfAbsent(stream.key, stream) == null) {
                    changed = true
                }
            }
            if (!changed) return@withLock
            // The list is copied under the lock, so streams added later do not alter a snapshot
            // already published.
            val nextSnapshot = pendingByKey.values.toList()
            if (state.emitForward) {
                channel.trySend(nextSnapshot)
                return@withLock
            }
            state.emitForward = true
            // Sending inside the lock makes other collect calls wait until this first snapshot is
            // accepted.
            scope.send(nextSnapshot)
        }
    }

    private fun forwardSources(value: StreamSourceV2): List<ForwardStreamSource> {
        return when (value) {
            is PartialResult -> value.items
            is CompletedResult -> value.finalItems
            is FailedResult -> {
                val cause = value.error
                if (cause is CancellationException) {
                    throw WrappedCancellationException(cause)
                }
                emptyList()
            }
        }
    }
}
