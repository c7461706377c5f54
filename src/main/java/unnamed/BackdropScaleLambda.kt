/*
 * Acts as a single (Any) -> Unit callback for an AnimationOwner2, with kind choosing the job:
 * press or click-and-release on gesture input, a velocity-driven animation on an AnimatedValue, a
 * backdrop blur, or a graphics-layer scale. Each branch casts its argument to the type it expects,
 * so a callback must only receive matching input or the cast throws. The velocity branch feeds the
 * owner's tracker and launches work in the owner's scope; the drawing branches read the owner's
 * progress or animated scale states.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.blur.BackdropEffectScope

// Gesture, backdrop and graphics-layer callbacks of one AnimationOwner2, selected by kind.
internal class BackdropScaleLambda(
    val target: AnimationOwner2,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                p1 as GestureInput
                target.press()
            }
            1 -> {
                p1 as GestureInput
                // The click callback runs before release, so it still sees the owner in its
                // pressed state.
                target.onClick.invoke(target)
                target.release()
            }
            2 -> {
                val animState = p1 as AnimatedValue
                val animSpec = target.velocityTracker
                // Packs the offset's float bits into the upper 32 bits and 0f into the lower 32,
                // so only the x axis carries motion.
                animSpec.addPosition(
                    TimeConversions.toMillis(TimeMarks.elapsedSince(target.timeMark)),
                    (target.offset().toRawBits().toLong() shl 32) or
                        (0f.toRawBits().toLong() and 0xFFFFFFFFL),
                )
                val range = target.valueRange.start
                var f = target.valueRange.endInclusive - range
                // A floor on the range width keeps the division below from hitting zero.
                if (f < 1.0E-6f) {
                    f = 1.0E-6f
                }
                // For example, a range of 0..200 and a tracked 400 px/s gives 2 range-widths per
                // second.
                val velocity = VelocityReader.x(
                    animSpec.calculateVelocity(VelocityBuilder.velocity(Float.MAX_VALUE, Float.MAX_VALUE)),
                ) / f

                // Animates on from the release velocity, relative to the value range
                target.scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = VelocityAnimationLambda(target, velocity, null, 2) as suspend CoroutineScope.() -> Unit,
                )
            }
            3 -> {
                val drawScope = p1 as BackdropEffectScope
                val alphaValue = target.progress()
                // Both radii grow with progress; at 0.5 they are 5dp and 7dp.
                BackdropEffects.blur(
                    drawScope,
                    with(drawScope) { 10.dp.toPx() } * alphaValue,
                    with(drawScope) { 14.dp.toPx() } * alphaValue,
                    true,
                    0.5f,
                )
            }
            4 -> {
                val layerScope = p1 as GraphicsLayerScope
                layerScope.scaleX = (target.scaleXState.currentValue() as Number).toFloat()
                layerScope.scaleY = (target.scaleYState.currentValue() as Number).toFloat()
                val f = (target.stretchState.currentValue() as Number).toFloat() / 10f
                val f2 = 0.75f * f
                // For example, a stretch of 2 gives f = 0.2: scaleX is divided by 0.85 (about
                // 1.18x) and scaleY is multiplied by 0.95. Both factors are clamped, so they stay
                // between 0.8 and 1.2.
                layerScope.scaleX = layerScope.scaleX / (1f - MathUtils.clamp(f2, -0.2f, 0.2f))
                val scaleY = layerScope.scaleY
                val f3 = f * 0.25f
                layerScope.scaleY = scaleY * (1f - MathUtils.clamp(f3, -0.2f, 0.2f))
            }
            else -> {
                val layerScope = p1 as GraphicsLayerScope
                val width = layerScope.size.width
                // A width below 1 is treated as 1, so 16dp / px never divides by zero.
                val px = if (width < 1f) 1f else width
                val progress = with(layerScope) { 16.dp.toPx() }
                val dp = Interpolation.lerpFloat(1f, progress / px + 1f, target.progress())
                layerScope.scaleX = dp
                layerScope.scaleY = dp
            }
        }
    }
}
