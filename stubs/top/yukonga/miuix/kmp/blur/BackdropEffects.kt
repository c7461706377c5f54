// Stand-in for miuix's backdrop effects (top.yukonga.miuix.kmp.blur: BackdropEffectScope, blur, colorControls, vibrancy, lens).
@file:JvmName("BackdropEffectsKt")

package top.yukonga.miuix.kmp.blur

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Collects the effects applied to a backdrop before a surface draws it: a blur and a colour matrix. */
class BackdropEffectScope(density: Density) : Density by density {
    internal var blurX = 0f
    internal var blurY = 0f
    internal var colorMatrix: ColorMatrix? = null
    internal var refraction = 0f

    /** Dp to px as the Java callers name it (Density.toPx for a Dp value). */
    @JvmName("toPx_0680j_4")
    fun dpToPx(dp: Float): Float = Dp(dp).toPx()

    internal fun renderEffect(): RenderEffect? =
        if (blurX > 0f || blurY > 0f) BlurEffect(blurX, blurY, TileMode.Clamp) else null

    internal fun concat(matrix: ColorMatrix) {
        val current = colorMatrix
        colorMatrix = if (current == null) matrix else current.also { it.timesAssign(matrix) }
    }
}

/** Blurs the backdrop by the given radii in pixels. */
fun BackdropEffectScope.blur(radiusX: Float, radiusY: Float = radiusX) {
    blurX += radiusX
    blurY += radiusY
}

fun BackdropEffectScope.blur(radius: Dp) {
    val px = radius.toPx()
    blur(px, px)
}

/** Refraction at the surface edges; drawn as a slight zoom of the backdrop. */
fun BackdropEffectScope.lens(refractionHeight: Float, refractionAmount: Float, depthEffect: Boolean = false) {
    refraction = maxOf(refraction, refractionAmount)
}

fun BackdropEffectScope.lens(refractionHeight: Dp, refractionAmount: Dp, depthEffect: Boolean = false) {
    lens(refractionHeight.toPx(), refractionAmount.toPx(), depthEffect)
}

/** Raises saturation, the "vibrant" look of frosted glass. */
fun BackdropEffectScope.vibrancy() {
    colorControls(saturation = 1.5f)
}
