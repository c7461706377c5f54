/*
 * Turns pointer scroll events into queued deltas and then into a fling. consumeFling scales each
 * scrollable delta and sends it into velocityChannel. performFling takes the first delta plus
 * whatever accumulateVelocity drains, feeds both axes to the x and y trackers, runs FlingLoopBody
 * under runSupervised and hands the packed velocity to callback. awaitFlingTimeout waits a bounded
 * time for the next queued delta and updates the shared holders. Deltas are packed Longs, with the
 * x float bits in the high 32 bits and the y bits in the low 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

internal class FlingScrollController(
    bus: InputEventBus,
    val viewHolder: Bucket,
    reference: ReferenceHandle,
    scope: ContentScope,
) : MediaButtonHandler(bus, reference, scope) {

    /**
     * The capacity is unlimited, so trySend in consumeFling never fails for lack of room. Deltas
     * wait here until accumulateVelocity or awaitFlingTimeout takes them.
     */
    val velocityChannel = Channel<ScrollDelta>(Channel.UNLIMITED)
    var flingJob: Job? = null

    /**
     * Converts the axis value to an offset through the bus and dispatches it with argument 1. It
     * then converts the returned offset back to an axis value, applying reverseValue and
     * reverseOffset on each side.
     */
    fun dispatchAxisScroll(scope: ScrollingScope, delta: Float): Float {
        val logic = lock as InputEventBus
        val offset = logic.toOffset(logic.reverseValue(delta))
        val target = scope.bus
        return logic.toAxisValue(logic.reverseOffset(target.dispatchScroll(target.scrollScope, offset, 1)))
    }

    /**
     * Scales the summed scroll deltas by the platform scroll factors and queues them
     * when the content can scroll in that direction.
     */
    internal fun consumeFling(event: MotionEventState): Boolean {
        val density = sessionRef as ContentScope
        val configuration = viewHolder.configuration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Both factors are negated. On SDK 26 or lower, 64f converted by density replaces the
        // platform factor. For example, a y delta of 1 with a factor of 48 px becomes -48.
        val verticalFactor = -(if (sdk > 26) configuration.scaledVerticalScrollFactor else density.toPx_0680j_4(64f))
        val horizontalFactor = -(if (sdk > 26) configuration.scaledHorizontalScrollFactor else density.toPx_0680j_4(64f))
        val changes = event.pointers
        var sum = PackedOffset(0L)
        // The deltas of all pointers are summed before scaling.
        for (change in changes) sum = sum.plus((change as TrackOption).scrollDelta)
        val packed = sum.packed
        // Each axis is read from its 32-bit half as float bits, scaled, and then repacked the same
        // way.
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 4294967295L).toInt()) * verticalFactor
        val delta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)
        val logic = lock as InputEventBus
        val axisDelta = logic.axisComponent(logic.reverseOffset(delta))
        // A zero axis delta is never queued. Otherwise the sign of the delta decides whether the
        // scrollable is asked about scrolling forward or backward.
        val canScroll = if (axisDelta == 0f) false
            else {
                val scrollable = logic.scrollable
                if (axisDelta > 0f) scrollable.canScrollForward() else scrollable.canScrollBackward()
            }
        return if (canScroll) {
            val pending = ScrollDelta(delta, (event.pointers.first() as TrackOption).uptime, false)
            // Returns whether the channel accepted the delta.
            velocityChannel.trySend(pending).isSuccess
        } else {
            awaitingDoubleTap
        }
    }

    companion object {
        /** Feeds the queued deltas into the velocity trackers, runs the fling loop and reports the final velocity. */
        suspend fun performFling(
            controller: FlingScrollController,
            bus: InputEventBus,
            event: ScrollDelta,
            factor: Float,
            limit: Float,
        ) {
            // latest starts as this event and absorbs anything already waiting, so one merged
            // delta sets the direction.
            val latest = ErrorHolder()
            val tracker = controller.handler as IntentHolder
            latest.value = event
            val time = event.uptime
            val position = event.delta
            (tracker.xTracker as AxisVelocityTracker).addPoint(time, Float.fromBits((position shr 32).toInt()))
            (tracker.yTracker as AxisVelocityTracker).addPoint(time, Float.fromBits((position and 4294967295L).toInt()))
            // The drained deltas come back merged into one. That delta is added once to both
            // trackers and then merged into latest.
            val pending = accumulateVelocity(controller.velocityChannel)
            if (pending != null) {
                val pendingTime = pending.uptime
                val pendingPosition = pending.delta
                (tracker.xTracker as AxisVelocityTracker).addPoint(pendingTime, Float.fromBits((pendingPosition shr 32).toInt()))
                (tracker.yTracker as AxisVelocityTracker).addPoint(pendingTime, Float.fromBits((pendingPosition and 4294967295L).toInt()))
                latest.value = (latest.value as ScrollDelta).merge(pending)
            }
            val axisDelta = FloatHolder()
            axisDelta.value = bus.toAxisValue(bus.reverseOffset((latest.value as ScrollDelta).delta))
            // A near-zero axis delta ends here, without running the loop or invoking callback.
            if (AbstractSerialEncoder.isNearlyZero(axisDelta.value)) return
            val animState = ErrorHolder(0)
            animState.value = AssReflection.createDefault(0f, 0f, 30)
            val body = FlingLoopBody(axisDelta, animState, latest, factor, controller, limit, bus)
            // The loop shares these holders, so the fallback below reads axisDelta as the loop
            // left it.
            controller.runSupervised(body)
            var velocity = UiHelpers.packFloatPair(
                (tracker.xTracker as AxisVelocityTracker).velocity(Float.MAX_VALUE),
                (tracker.yTracker as AxisVelocityTracker).velocity(Float.MAX_VALUE),
            )
            // A packed 0L means both tracker velocities are +0f, so a velocity is derived from
            // axisDelta instead. For example, axisDelta 250 with limit 2 gives min(2.5, 2) = 2,
            // times 1000 = 2000, placed on the orientation axis with its sign set through
            // reverseValue.
            if (velocity == 0L) {
                val clamped = min(abs(axisDelta.value) / 100f, limit)
                val fallback = bus.reverseValue(sign(axisDelta.value)) * clamped * 1000f
                velocity = if (fallback == 0f) 0L
                    else if (bus.orientation == Orientation2.Horizontal) UiHelpers.packFloatPair(fallback, 0f)
                    else UiHelpers.packFloatPair(0f, fallback)
            }
            controller.callback.invoke(PackedVector2(velocity))
        }

        suspend fun awaitFlingTimeout(
            controller: FlingScrollController,
            latest: ErrorHolder,
            axisDelta: FloatHolder,
            bus: InputEventBus,
            animState: ErrorHolder,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false at once. A zero timeout still goes through
            // withTimeoutOrNull, which then yields null.
            if (timeoutMillis < 0) return false
            val next = withTimeoutOrNull(timeoutMillis) { SuspendLambdaTask(controller, 19).invoke() } as ScrollDelta?
                ?: return false
            // The previous consumed flag is kept, while the delta and uptime come from the new
            // event.
            val consumed = (latest.value as ScrollDelta).consumed
            val delta = next.delta
            val uptime = next.uptime
            latest.value = ScrollDelta(delta, uptime, consumed)
            axisDelta.value = bus.axisComponent(bus.reverseOffset(delta))
            // The animation state is reset to a fresh default for the new delta.
            animState.value = AssReflection.createDefault(0f, 0f, 30)
            val tracker = controller.handler as IntentHolder
            val time = next.uptime
            val position = next.delta
            (tracker.xTracker as AxisVelocityTracker).addPoint(time, Float.fromBits((position shr 32).toInt()))
            (tracker.yTracker as AxisVelocityTracker).addPoint(time, Float.fromBits((position and 4294967295L).toInt()))
            // True tells the caller there is a new, non-negligible delta to continue with.
            return !AbstractSerialEncoder.isNearlyZero(axisDelta.value)
        }

        /**
         * Merges every delta the poll iterator yields, in order, and returns null when it yields
         * none.
         */
        fun accumulateVelocity(channel: Channel<*>): ScrollDelta? {
            val poll = ChannelPollLambda(channel, 0)
            var accumulated: ScrollDelta? = null
            val iterator = MathUtils.createStateHolder(SuspendBlock(poll, 3))
            while (iterator.hasNext()) {
                val next = iterator.next() as ScrollDelta
                accumulated = accumulated?.merge(next) ?: next
            }
            return accumulated
        }
    }
}
