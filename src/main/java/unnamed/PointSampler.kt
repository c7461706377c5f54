package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class PointSampler(inputBus: InputEventBus, scope: SamplerScope, density: Density) :
    PlaybackSession(
        inputBus,
        scope,
        density
    ) {
    var sampleJob: Job? = null
    /**
     * The channel is unbounded, so trySend fails only once the channel is closed, never for lack
     * of capacity.
     */
    val channel = Channel<AccumulatedStats>(Channel.UNLIMITED)

    /**
     * Feeds [sample] and any samples still buffered in [channel] to the velocity trackers,
     * runs the merged sample through the session and reports the resulting velocity.
     */
    suspend fun emitSample(inputBus: InputEventBus, sample: AccumulatedStats) {
        val tracker = velocityTracker as VelocityTracker2D
        var merged = sample
        // The high 32 bits of position hold the x float bits and the low 32 bits hold the y float
        // bits.
        tracker.xTracker.addDataPoint(sample.time, Float.fromBits((sample.position shr 32).toInt()))
        tracker.yTracker.addDataPoint(sample.time, Float.fromBits((sample.position and 0xffffffffL).toInt()))
        // Any buffered backlog is folded into one sample, so a single dispatch and velocity report
        // covers it.
        val next = mergeAll(channel)
        if (next != null) {
            tracker.xTracker.addDataPoint(next.time, Float.fromBits((next.position shr 32).toInt()))
            tracker.yTracker.addDataPoint(next.time, Float.fromBits((next.position and 0xffffffffL).toInt()))
            merged = merged.mergeWith(next)
        }
        runInSession {
            inputBus.dispatch(merged)
        }
        val callback = onVelocity as suspend (PackedVelocity) -> Unit
        callback(
            PackedVelocity(
                packFloats(
                    tracker.xTracker.calculateVelocity(Float.MAX_VALUE),
                    tracker.yTracker.calculateVelocity(Float.MAX_VALUE)
                )
            )
        )
    }

    /** Drains the samples already buffered in [channel] without suspending and merges them into one. */
    fun mergeAll(channel: Channel<AccumulatedStats>): AccumulatedStats? {
        val samples = iterator {
            while (true) {
                // tryReceive fails on an empty channel, which ends the iteration without
                // suspending.
                val item = channel.tryReceive().getOrNull() ?: break
                yield(item)
            }
        }
        var result: AccumulatedStats? = null
        for (item in samples) {
            // The first sample seeds the result and later ones merge in receive order; an empty
            // channel yields null.
            result = result?.mergeWith(item) ?: item
        }
        return result
    }

    /**
     * Queues the historical and current positions of the first pointer in [event].
     * Returns `true` if a sample was queued or the session has already started.
     */
    fun offerPoints(event: MotionEventState): Boolean {
        val x = eventBus as InputEventBus
        var accepted = false
        val fs = event.pointers.firstOrNull()
        fs?.let { fs ->
            val inConstantState = fs.historicalSamples()
            // Flipping both sign bits negates the packed offset.
            for (i in inConstantState.indices) {
                val sample: HistoricalSample = inConstantState[i]
                val li = sample.position xor -9223372034707292160L
                val axis = x.axisValue(x.mapOffset((li)))
                // Historical samples whose axis value is zero are dropped.
                if (axis != 0f) {
                    // Once any send has succeeded, accepted stays true.
                    accepted =
                        channel.trySend(
                            AccumulatedStats(
                                li,
                                sample.uptime,
                                false
                            )
                        )
                            .isSuccess || accepted
                }
            }
            val li = fs.position xor -9223372034707292160L
            // An actionIndex of 12 marks the sample as final, and it is queued even when its axis
            // value is zero.
            val isFinal = event.actionIndex == 12
            val axis = x.axisValue(x.mapOffset((li)))
            if (axis != 0f || isFinal) {
                accepted =
                    channel.trySend(AccumulatedStats(li, fs.uptime, isFinal)).isSuccess || accepted
            }
        }
        // This is also true with nothing queued if the session has already started.
        return accepted || started
    }
}
