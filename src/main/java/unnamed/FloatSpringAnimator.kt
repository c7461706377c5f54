/*
 * Runs a float animation over a distance and reports the leftover value. animate passes a fixed
 * callback to animateFloat, which calls runInContext. runInContext runs the work inside the spec
 * coroutine context and then reports 0 to the callback. The companion function picks one of two
 * animations by comparing the sampled velocity with the distance. Equality and hashing both use
 * bounds, anchor and animationSource.
 */
package unnamed

import androidx.compose.animation.core.FloatAnimationSpec
import kotlin.math.abs
import kotlinx.coroutines.withContext

class FloatSpringAnimator(
    private val animationSource: AnimationOwner,
    private val anchor: Vector,
    private val bounds: Bounds
) : FloatAnimationSpec {

    /**
     * Used as the coroutine context for every runInContext call.
     */
    val spec = LatencyProbe.clampPolicy

    companion object {
        suspend fun animateFloatSpring(
            animator: FloatSpringAnimator,
            scope: ScopeHolder,
            distance: Float,
            velocity: Float,
            stepCallback: VolumeDelta
        ): AnimatableState {
            // A zero distance or a zero velocity skips both animations and returns the inputs
            // wrapped as they are.
            if (abs(x = distance) == 0f ||
                abs(x = velocity) == 0f
            ) {
                return AssReflection(
                    distance,
                    velocity
                )
            }

            val spring = animator.anchor
            // The anchor curve is sampled at progress 0 with the given velocity. For example, a
            // sample of -300 against a distance of 200 picks the anchor-based animation, while a
            // sample of 150 picks the bounds-based one.
            val velocityAtTarget = ComposeUtils.sampleCurveAt(
                vector = spring,
                progress = 0f,
                value = velocity
            )
            // Use the decay animation when it covers the distance, otherwise the bounded one
            val animation = if (abs(x = velocityAtTarget) >= abs(
                x = distance
            )
            ) Generics(code = spring, id = 26) else SwitchableWrapper(code = animator.bounds, id = 26)
            // The result is cast to AnimationResult, and only its state is returned to the caller.
            val result = animation.animateValue(
                scope = scope,
                p2 = distance,
                p3 = velocity,
                p4 = stepCallback
            ) as AnimationResult
            return result.animationState
        }
    }

    override suspend fun animate(
        scope: ScopeHolder,
        distance: Float
    ): Float {
        // AppHelpers.compositionLocalHolder is always the callback here, so callers of animate
        // cannot supply their own.
        return animateFloat(
            scope = scope,
            distance = distance,
            callback = AppHelpers.compositionLocalHolder
        )
    }

    suspend fun runInContext(
        scope: ScopeHolder,
        distance: Float,
        callback: Function1<Float, Unit>
    ): AnimationResult {
        // The block runs inside the spec context. The callback is then invoked with 0 after it
        // returns, so every completed run ends with a 0 report.
        val r = withContext(context = spec, block = WithContextBlock(code = this, p1 = distance, p2 = callback, p3 = scope)) as AnimationResult
        callback.invoke(0f)
        return r
    }

    suspend fun animateFloat(
        scope: ScopeHolder,
        distance: Float,
        callback: Function1<Float, Unit>
    ): Float {
        val result = runInContext(scope = scope, distance = distance, callback = callback)
        val remainingOffset = result.remainingOffset
        val animationState = result.animationState
        // A remaining offset of exactly 0 yields 0. Any other value returns the animation state's
        // value converted to Float.
        val value = if (remainingOffset == 0f) 0f else (animationState.value as Number).toFloat()
        return value
    }

    /**
     * bounds and anchor are compared through objectsEqual and animationSource with ==. These are
     * the same three fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        val equal: Boolean
        if (other is FloatSpringAnimator &&
            SharedHelpers.objectsEqual(other.bounds, bounds) &&
            SharedHelpers.objectsEqual(other.anchor, anchor) &&
            other.animationSource == animationSource
        ) {
            equal = true
        } else {
            equal = false
        }
        return equal
    }

    /**
     * Combines bounds, anchor and animationSource in that order with a multiplier of 31, so
     * instances that are equal produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = result * 31 + anchor.hashCode()
        val mixed = result * 31 + animationSource.hashCode()
        val hash = mixed
        return hash
    }
}
