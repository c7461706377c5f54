package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/**
 * One frame of a snap-fling animation, scrolling [scope] by what the animation moved since the
 * last frame ([consumed] holds the value already scrolled) and never past [limit].
 * Kind 0 (decay): once the value reaches the limit, the last piece up to it is scrolled and the
 * animation stops. Kind 1 (to a target): the value is held to the limit, and the animation stops
 * when holding cut it short.
 */
class ScrollStep(
    private val limit: Float,
    private val consumed: Ref.FloatRef,
    private val scope: ScrollScope,
    private val onDelta: (Float) -> Unit,
    private val kind: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {

    override fun invoke(animation: AnimationScope<Float, AnimationVector1D>) {
        val value = animation.value
        if (kind == 0) {
            if (Math.abs(value) >= Math.abs(limit)) {
                val finalValue = toLimit(value)
                ComposeHelpers2.consumeScrollDelta(animation, scope, onDelta, finalValue - consumed.element)
                animation.cancelAnimation()
                consumed.element = finalValue
            } else {
                ComposeHelpers2.consumeScrollDelta(animation, scope, onDelta, value - consumed.element)
                consumed.element = value
            }
        } else {
            val held = toLimit(value)
            val delta = held - consumed.element
            ComposeHelpers2.consumeScrollDelta(animation, scope, onDelta, delta)
            if (held != value) {
                animation.cancelAnimation()
            }
            consumed.element += delta
        }
    }

    /** The value held to the limit on its side of zero; a zero limit holds everything at zero. */
    private fun toLimit(value: Float): Float = ComposeHelpers2.coerceInFloatRangeSafe(value, limit)
}
