// Stand-in for miuix's glass rim highlight (top.yukonga.miuix.kmp.blur.highlight: Highlight, BloomStroke, LightSource, LightPosition).
package top.yukonga.miuix.kmp.blur.highlight

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where a light sits relative to a surface: x/y as fractions of its size, z in front (negative) or behind. */
@Immutable
data class LightPosition(val x: Float, val y: Float, val z: Float = 0f)

@Immutable
data class LightSource(val position: LightPosition, val color: Color = Color.White, val intensity: Float = 1f)

/** How a highlight is painted. */
sealed interface HighlightStyle

/** A rim stroke lit by a main light (brightest nearest it) and a weaker reflected light. */
@Immutable
data class BloomStroke(
    val color: Color = Color.White.copy(alpha = 0.14f),
    val blurRadius: Dp = 2.dp,
    val primaryLight: LightSource = LightSource(LightPosition(0.5f, -0.3f, -0.05f)),
    val reflectionRatio: LightSource? = null,
    val isDarkMode: Boolean = false,
    val additive: Boolean = false,
) : HighlightStyle {
    /** The form with the blur radius in px and the reflected light named shadowLight, as some callers write it. */
    constructor(
        color: Color = Color.White.copy(alpha = 0.14f),
        blurRadius: Float,
        primaryLight: LightSource = LightSource(LightPosition(0.5f, -0.3f, -0.05f)),
        shadowLight: LightSource? = null,
        additive: Boolean = false,
    ) : this(color, blurRadius.dp, primaryLight, shadowLight, false, additive)
}

/** A plain rim of one colour. */
@Immutable
data class SolidStroke(val color: Color) : HighlightStyle

/** The light rim drawn along a glass surface's outline. */
@Immutable
data class Highlight(
    val width: Dp = 1.dp,
    val blurRadius: Dp = 0.dp,
    val alpha: Float = 1f,
    val style: HighlightStyle = BloomStroke(),
) {
    companion object {
        val glassStrokeMiddleLight: Highlight = Highlight(1.dp, style = BloomStroke(color = Color.White.copy(alpha = 0.5f)))
        val glassStrokeMiddleDark: Highlight = Highlight(1.dp, style = BloomStroke(color = Color.White.copy(alpha = 0.16f), isDarkMode = true))
    }
}
