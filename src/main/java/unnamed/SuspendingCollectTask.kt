/*
 * Starts an animation run on an Animatable from an input value and reports how the run ended. The
 * input is converted to a vector and stored as the internal state's velocity, and the target and
 * running flag are set. A snapshot of that state then seeds an AnimatableState, which
 * StatusCodeException.runAnimation drives using a CollectStep. Whether the step marked the shared
 * BooleanHolder decides between BoundReached and Finished.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import java.util.concurrent.CancellationException

class SuspendingCollectTask(
    private val owner: Animatable,
    private val input: Any?,
    private val block: PlaybackSource,
    private val timeoutMillis: Long,
    private val onBound: (Any?) -> Unit
) {
    suspend fun run(): BoundOutcome {
        val owner = owner
        val mutex = owner.internalState
        try {
            val initialValue = owner.converter.toVector.invoke(input) as MotionVector
            mutex.velocityVector = initialValue
            owner.targetValueState.setValue(block.targetValue())
            owner.runningState.setValue(true)
            val currentValue = mutex.valueState.getValue()
            val velocityCopy = VectorUtils.copyVector(mutex.velocityVector)
            val animatableState = AnimatableState(
                mutex.typeConverter,
                currentValue,
                velocityCopy,
                mutex.lastFrameTimeNanos,
                Long.MIN_VALUE,
                mutex.isRunning
            )
            val collector = BooleanHolder(0)
            val task = CollectStep(
                owner, animatableState, onBound, collector, 0
            )
            StatusCodeException.runAnimation(
                animatableState, block, timeoutMillis, task
            )
            // The holder is read after the run, so it reflects whatever the step set during it.
            val outcome = if (collector.isSet) {
                CollectStatus.BoundReached
            } else {
                CollectStatus.Finished
            }
            Animatable.finishRun(owner)
            return BoundOutcome(animatableState, outcome)
        } catch (e: CancellationException) {
            // On cancellation the run is still finished on the owner before the exception is
            // rethrown.
            Animatable.finishRun(owner)
            throw e
        }
    }
}
