/*
 * Draws a glow highlight behind node content, or reacts to track selections, depending on the
 * `kind` chosen at construction. With kind 0 it draws a faint white sector and then a white glow
 * centred on a point from `state.contentFunction`, scaled by the current animation value, and
 * always draws the content afterwards. Kind 1 stores the selected value and launches `glowUpdate`
 * with 0, and any other kind launches `glowUpdate` with 1. All of this state is read from or
 * written to the shared `ScrollEffect`.
 */
package unnamed

import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.blur.asBrush

class BlurGlowRenderer(@JvmField val state: ScrollEffect, @JvmField val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val drawScope = obj as ContentDrawReceiver
                // The animation value scales both alphas, so at 0 or below no glow is drawn and
                // only the content is painted.
                val animatedValue = (state.animation.currentValue() as Number).toFloat()
                if (animatedValue > 0f) {
                    drawScope.drawSector(
                        color = Color2.copyWithAlpha(Color2.White, 0.06f * animatedValue),
                    )
                    val canvas = (drawScope as NodeDrawScope).canvasScope
                    val content = (state.contentFunction
                        .invoke(FloatSize(canvas.getSize_NH_jbRc()), state.sizeSource.read()) as PackedOffset).packedValue
                    // Width and height are stored as float bits in the high and low halves of the packed size.
                    val size = canvas.getSize_NH_jbRc()
                    val width = Float.fromBits((size shr 32).toInt())
                    val height = Float.fromBits((size and 0xffffffffL).toInt())
                    // For a 200×100 canvas the minimum side is 100, giving a radius of 120. The
                    // radius is never allowed below 1.
                    var radius = FloatSize.minDimension(canvas.getSize_NH_jbRc()) * 1.2f
                    if (radius < 1f) radius = 1f
                    // The anchor is clamped to the canvas, so an x of 250 on a 200-wide canvas
                    // becomes 200.
                    val anchorX = MathUtils.coerceInFloat(
                        Float.fromBits((content shr 32).toInt()), 0f, width
                    )
                    val anchorY = MathUtils.coerceInFloat(
                        Float.fromBits((content and 0xffffffffL).toInt()), 0f, height
                    )
                    // The clamped anchor is repacked into the same high/low float-bit layout as
                    // the size, for use as the gradient centre.
                    val anchor = (anchorX.toRawBits().toLong() shl 32) or
                        (anchorY.toRawBits().toLong() and 0xffffffffL)
                    val finalColor = Color2.copyWithAlpha(Color2.White, 0.12f * animatedValue)
                    val shader = state.shader
                    // With a shader the glow is drawn through named uniforms. Without one, a
                    // radial gradient stays solid `finalColor` out to half the radius and then
                    // fades to transparent white at the edge.
                    if (shader != null) {
                        shader.setFloatUniform("size", width, height)
                        shader.setColorUniform_4WTKRHQ("color", finalColor)
                        shader.setFloatUniform("radius", radius)
                        shader.setFloatUniform("position", anchorX, anchorY)
                        drawScope.drawImageRect(brush = shader.asBrush())
                    } else {
                        drawScope.drawImageRect(
                            brush = TextFieldModifier.radialGradient(
                            stops = arrayOf(
                                0f to Color2(finalColor),
                                0.5f to Color2(finalColor),
                                1f to Color2(Color2.copyWithAlpha(Color2.White, 0f)),
                            ),
                            center = anchor,
                            radius = radius,
                        ))
                    }
                }
                (drawScope as NodeDrawScope).drawContent()
            }

            1 -> {
                state.selected = (obj as TrackOption).value
                state.scope.launch { glowUpdate(state, 0) }
            }

            else -> {
                // The cast only checks the type. The option's value is not used on this path.
                obj as TrackOption
                state.scope.launch { glowUpdate(state, 1) }
            }
        }
    }

}
