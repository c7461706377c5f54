/*
 * Holds shared probe instances and two helpers: one appends a LatencyModifier built from its
 * arguments to a modifier chain, the other runs a LatencyStep through the bus and packs the
 * consumed amount.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object LatencyProbe {
    @JvmField
    val idleTracker = IdleTracker()

    @JvmField
    val fpsCounter = UnitDensity(1)

    @JvmField
    val sampleWindow = SampleWindow(1)

    @JvmStatic
    fun composeModifier(
        modifier: Modifier,
        request: SearchRequest,
        holder: FlowHolder,
        enabled: Boolean,
        inverted: Boolean,
        subscriber: MutableInteractionSource
    ): Modifier {
        val compositeLogger = modifier.then(LatencyModifier(request, holder, enabled, inverted, subscriber))
        return compositeLogger
    }

    @JvmStatic
    suspend fun measureLatency(bus: InputEventBus, amount: Long): PackedOffset {
        val consumed = ConsumedAmount()
        val step = LatencyStep(bus, amount, consumed, 8)
        // The step records its result in consumed, which is read only after mutate returns.
        bus.mutate(MutationPriority.Default, step)
        val completedLatency = bus.toPackedOffset(consumed.value)
        return PackedOffset(completedLatency)
    }
}
