/*
 * Animates a single float value back to zero, one frame at a time, using a Compose animation spec.
 * Each frame, the distance covered is passed to beforeFrame, and afterFrame runs once that frame's
 * work is done. Between frames the class keeps the current value, the velocity and the last frame
 * time, and it resets them when the animation ends or is cancelled. Only one animateToZero call
 * may run at a time; a second concurrent call throws.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

class FloatAnimator(animationSpec: AnimationSpec<Float>) {
    var isAnimating: Boolean = false
    var value: Float = 0f
    /**
     * The spec is vectorized once, so every value and velocity query works on one-dimensional
     * vectors aimed at Zero.
     */
    val vectorizedSpec: VectorizedAnimationSpec<AnimationVector1D> = animationSpec.vectorize(Float.VectorConverter)
    /**
     * Long.MIN_VALUE marks that no frame has run yet, so the first frame gets a play time of 0.
     */
    var startTime: Long = Long.MIN_VALUE
    var velocity: AnimationVector1D = Zero

    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        if (isAnimating) {
            error("animateToZero called while previous animation is running")
        }
        // The scale comes from the coroutine context and defaults to 1 when absent. With a scale
        // of 2, a 16 ms frame gap advances the spec by only 8 ms.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        isAnimating = true
        try {
            // A zero duration scale runs a single frame only.
            do {
                // Once the value is within 0.01 of zero, the loop stops and the final frame below
                // snaps the rest.
                if (abs(value) < 0.01f) break
                withFrameNanos { frameTimeNanos ->
                    if (startTime == Long.MIN_VALUE) {
                        startTime = frameTimeNanos
                    }
                    val initialValue = AnimationVector1D(value)
                    // With a zero scale, the play time is the spec's full duration, so the spec
                    // returns its end value of zero in a single frame.
                    val playTimeNanos = if (durationScale == 0f) {
                        vectorizedSpec.getDurationNanos(initialValue, Zero, velocity)
                    } else {
                        ((frameTimeNanos - startTime) / durationScale).roundToLong()
                    }
                    val newValue = vectorizedSpec.getValueFromNanos(playTimeNanos, initialValue, Zero, velocity).value
                    velocity = vectorizedSpec.getVelocityFromNanos(playTimeNanos, initialValue, Zero, velocity)
                    // The spec is restarted from the current value and velocity on every frame, so
                    // the play time is only the gap since the previous frame.
                    startTime = frameTimeNanos
                    // Moving from 10 to 7 gives a delta of 3. All deltas, including the snapped
                    // remainder, add up to the starting value.
                    val delta = value - newValue
                    value = newValue
                    beforeFrame(delta)
                }
                afterFrame()
            } while (durationScale != 0f)

            // Snap the remaining distance in one last frame.
            if (abs(value) != 0f) {
                withFrameNanos {
                    val remaining = value
                    value = 0f
                    beforeFrame(remaining)
                }
                afterFrame()
            }
        } finally {
            // This reset runs even on cancellation, so a later call starts from a fresh clock and
            // zero velocity.
            startTime = Long.MIN_VALUE
            velocity = Zero
            isAnimating = false
        }
    }

    companion object {
        val Zero = AnimationVector1D(0f)
    }
}
