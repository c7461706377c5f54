package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/**
 * What a snap-fling step leaves over: the part of the target offset the scroll did not take,
 * and the animation state to go on from (its value and velocity where the step stopped).
 */
class MotionResult(
    val remainingOffset: Float,
    val currentAnimationState: AnimationState<Float, AnimationVector1D>,
)
