// Stand-in for miuix's frosted-texture blur (top.yukonga.miuix.kmp.blur: textureBlur, progressiveTextureBlur, BlurColors, BlendColorEntry, BlurBlendMode, BlurDefaults, ProgressiveBlur).
@file:JvmName("TextureEffectKt")

package top.yukonga.miuix.kmp.blur

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import top.yukonga.miuix.kmp.blur.highlight.Highlight

/** How a tint colour is blended over the blurred backdrop. */
@Immutable
class BlurBlendMode private constructor(val blendMode: BlendMode) {
    companion object {
        val SrcOver = BlurBlendMode(BlendMode.SrcOver)
        val ColorDodge = BlurBlendMode(BlendMode.ColorDodge)
        val ColorBurn = BlurBlendMode(BlendMode.ColorBurn)
        val LinearLight = BlurBlendMode(BlendMode.Overlay)
        val Overlay = BlurBlendMode(BlendMode.Overlay)
        val Multiply = BlurBlendMode(BlendMode.Multiply)
        val Screen = BlurBlendMode(BlendMode.Screen)
        /** A tint blended by lightness; Compose has no such mode, so it is drawn as Luminosity. */
        val Lab = BlurBlendMode(BlendMode.Luminosity)
    }
}

/** One tint layer over the blur. */
@Immutable
data class BlendColorEntry(val color: Color, val mode: BlurBlendMode = BlurBlendMode.SrcOver)

/** Tint layers and colour adjustments of a frosted surface. */
@Immutable
data class BlurColors(
    val blendColors: List<BlendColorEntry> = emptyList(),
    val brightness: Float = 0f,
    val contrast: Float = 1f,
    val saturation: Float = 1f,
)

object BlurDefaults {
    fun blurColors(
        blendColors: List<BlendColorEntry> = emptyList(),
        brightness: Float = 0f,
        contrast: Float = 1f,
        saturation: Float = 1.2f,
    ): BlurColors = BlurColors(blendColors, brightness, contrast, saturation)
}

/** How strong a progressive blur is at the top and at the bottom edge (fractions, 1 = full blur). */
@Immutable
data class ProgressiveBlur(val top: Float = 1f, val bottom: Float = 0f) {
    companion object {
        val top = ProgressiveBlur(1f, 0f)
        val bottom = ProgressiveBlur(0f, 1f)
    }
}

private fun BackdropEffectScope.applyColors(colors: BlurColors) {
    if (colors.brightness != 0f || colors.contrast != 1f || colors.saturation != 1f) {
        colorControls(colors.brightness, colors.contrast, colors.saturation)
    }
}

/** A frosted surface: the backdrop blurred by [blurRadius] px, adjusted and tinted by [colors], with a rim. */
fun Modifier.textureBlur(
    backdrop: Backdrop,
    shape: Shape = RectangleShape,
    blurRadius: Float = 25f,
    colors: BlurColors = BlurColors(),
    highlight: Highlight? = null,
    enabled: Boolean = true,
): Modifier = if (!enabled) this else drawBackdrop(
    backdrop = backdrop,
    shape = { shape },
    effects = {
        blur(blurRadius, blurRadius)
        applyColors(colors)
    },
    highlight = { highlight },
    onDrawSurface = { colors.blendColors.forEach { drawRect(it.color, blendMode = it.mode.blendMode) } },
)

/** A frosted surface whose blur fades from the [progressive] start edge to the other. */
fun Modifier.progressiveTextureBlur(
    backdrop: Backdrop,
    shape: Shape = RectangleShape,
    blurRadius: Float = 25f,
    progressive: ProgressiveBlur = ProgressiveBlur.top,
    colors: BlurColors = BlurColors(),
    enabled: Boolean = true,
): Modifier {
    if (!enabled) return this
    val start = progressive.top.coerceIn(0f, 1f)
    val end = progressive.bottom.coerceIn(0f, 1f)
    // The blurred surface is drawn off-screen, then kept in proportion to the strength at each height.
    return graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            drawContent()
            drawRect(
                Brush.verticalGradient(listOf(Color.Black.copy(alpha = start), Color.Black.copy(alpha = end))),
                blendMode = BlendMode.DstIn,
            )
        }
        .textureBlur(backdrop, shape, blurRadius, colors, null, true)
}
