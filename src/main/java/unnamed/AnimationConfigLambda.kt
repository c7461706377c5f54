/*
 * Turns a numeric selector into one graphics-layer or backdrop-effect callback. Each call to
 * invoke casts its argument to the scope type that the chosen case expects. It then does one of
 * three things: writes alpha, scale or translation read from the shared state, returns a rotated
 * copy of the default highlight, or passes state and scope on to helper functions. The type is
 * fixed at construction, so the same instance always runs the same body.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import top.yukonga.miuix.kmp.blur.BackdropEffectScope

// Groups several single-argument lambdas; [type] selects which body runs.
class AnimationConfigLambda(
    val type: Int,
    private val state: StateValue
) : (Any?) -> Any? {
    /**
     * If the argument's type does not match the selected case, the cast throws ClassCastException.
     * Assignment branches end in Unit, which becomes the returned value.
     */
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> {
                val scope = p1 as GraphicsLayerScope
                // The alpha equals the clamped state value, and the scale follows it. For example,
                // a progress of 0.4 gives alpha 0.4 and scale 0.95 + 0.4 × 0.05 = 0.97.
                val progress = clamp(state.readFloatState(), 0.35f, 0.5f)
                scope.alpha = progress
                val scale = 0.95f + progress * 0.05f
                scope.scaleX = scale
                scope.scaleY = scale
            }

            1 -> {
                val scope = p1 as GraphicsLayerScope
                // Cases 0 to 2 differ only in their clamp bounds. Case 3 repeats case 2 exactly.
                val progress = clamp(state.readFloatState(), 0.2f, 0.35f)
                scope.alpha = progress
                val scale = 0.95f + progress * 0.05f
                scope.scaleX = scale
                scope.scaleY = scale
            }

            2 -> {
                val scope = p1 as GraphicsLayerScope
                val progress = clamp(state.readFloatState(), 0.05f, 0.2f)
                scope.alpha = progress
                val scale = 0.95f + progress * 0.05f
                scope.scaleX = scale
                scope.scaleY = scale
            }

            3 -> {
                val scope = p1 as GraphicsLayerScope
                val progress = clamp(state.readFloatState(), 0.05f, 0.2f)
                scope.alpha = progress
                val scale = 0.95f + progress * 0.05f
                scope.scaleX = scale
                scope.scaleY = scale
            }

            4 -> {
                (p1 as GraphicsLayerScope).run {
                    // The state value must be a Number, or the cast throws. Cases 4 and 13 and the
                    // else branch all set scale this same way.
                    scaleX = (state.value as Number).toFloat()
                    scaleY = (state.value as Number).toFloat()
                }
            }

            5 -> {
                p1 as BackdropEffectScope
                // The highlight is rotated by the state's angle and -45f, then given alpha 0.75,
                // and the result is returned. Case 8 is identical.
                defaultHighlight
                    .rotateHighlight((state.value as Number).toFloat(), -45f)
                    .copy(alpha = 0.75f)
            }

            // A when expression matches by value, so listing 11 and 12 before 6 does not change
            // which branch runs.
            11 -> top.yukonga.miuix.kmp.preference.b(state, p1 as DensityScope)

            12 -> top.yukonga.miuix.kmp.preference.h(state, p1 as Float)
            6 -> {
                (p1 as GraphicsLayerScope).run {
                    // Cases 6 and 7 set the same horizontal translation from tiltValue.
                    translationX = tiltValue(state)
                }
            }

            7 -> {
                (p1 as GraphicsLayerScope).run {
                    translationX = tiltValue(state)
                }
            }

            8 -> {
                p1 as BackdropEffectScope
                defaultHighlight
                    .rotateHighlight((state.value as Number).toFloat(), -45f)
                    .copy(alpha = 0.75f)
            }

            9 -> top.yukonga.miuix.kmp.basic.n(state, p1 as GraphicsLayerScope)
            10 -> top.yukonga.miuix.kmp.basic.d(state, p1 as GraphicsLayerScope)
            13 -> (p1 as GraphicsLayerScope).run {
                scaleX = (state.value as Number).toFloat()
                scaleY = (state.value as Number).toFloat()
            }

            14 -> top.yukonga.miuix.kmp.basic.c(state, p1 as DrawingScope)
            15 -> top.yukonga.miuix.kmp.basic.h(state, p1 as ContentScope)
            16 -> top.yukonga.miuix.kmp.basic.e(state, p1 as GraphicsLayerScope)
            17 -> top.yukonga.miuix.kmp.basic.b(state, p1 as DrawingScope)
            else -> {
                (p1 as GraphicsLayerScope).run {
                    scaleX = (state.value as Number).toFloat()
                    scaleY = (state.value as Number).toFloat()
                }
            }
        }
    }
}
