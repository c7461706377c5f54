// Stand-in for miuix's Modifier.drawBackdrop (top.yukonga.miuix.kmp.blur.DrawBackdropModifierKt): a glass surface over a backdrop.
@file:JvmName("DrawBackdropModifierKt")

package top.yukonga.miuix.kmp.blur

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import top.yukonga.miuix.kmp.blur.highlight.BloomStroke
import top.yukonga.miuix.kmp.blur.highlight.Highlight
import top.yukonga.miuix.kmp.blur.highlight.SolidStroke

/**
 * Draws, inside [shape]: the part of [backdrop] under this node with [effects] applied (blur, colour
 * matrix, lens zoom), then [onDrawSurface] (a tint), then the node's content, then the rim [highlight].
 */
fun Modifier.drawBackdrop(
    backdrop: Backdrop,
    shape: () -> Shape,
    effects: BackdropEffectScope.() -> Unit,
    highlight: (() -> Highlight?)? = null,
    shadow: (() -> Shadow?)? = null,
    innerShadow: (() -> Shadow?)? = null,
    exportedBackdrop: LayerBackdrop? = null,
    onDrawSurface: (DrawScope.() -> Unit)? = null,
): Modifier = composed {
    var origin by remember { mutableStateOf(Offset.Zero) }
    val layer = rememberGraphicsLayer()
    // composed already stands after the receiver's modifiers, so its own chain starts empty.
    val base = Modifier.onGloballyPositioned { origin = it.positionInRoot() }
    base.then(
        (if (exportedBackdrop != null) Modifier.layerBackdrop(exportedBackdrop) else Modifier).drawWithContent {
            val outline = shape().createOutline(size, layoutDirection, this)
            val path = Path().apply { addOutline(outline) }
            val scope = BackdropEffectScope(this).apply(effects)
            clipPath(path) {
                layer.renderEffect = scope.renderEffect()
                layer.colorFilter = scope.colorMatrix?.let { ColorFilter.colorMatrix(it) }
                layer.record { backdrop.drawBackdrop(this, origin) }
                val zoom = if (scope.refraction > 0f && size.minDimension > 0f) 1f + scope.refraction / size.minDimension * 0.2f else 1f
                scale(zoom) { drawLayer(layer) }
                onDrawSurface?.invoke(this)
            }
            drawContent()
            val rim = highlight?.invoke()
            if (rim != null) drawHighlight(path, rim)
        }
    )
}

/** The rim: a stroke along [path], brightest towards the main light for a bloom stroke. */
internal fun DrawScope.drawHighlight(path: Path, highlight: Highlight) {
    val width = highlight.width.toPx().coerceAtLeast(0.5f)
    when (val style = highlight.style) {
        is SolidStroke -> drawPath(path, style.color, alpha = highlight.alpha, style = Stroke(width))
        is BloomStroke -> {
            val light = style.primaryLight
            val lit = light.color.copy(alpha = (style.color.alpha * 2f * light.intensity).coerceIn(0f, 1f))
            val brush = Brush.linearGradient(
                listOf(lit, style.color, Color.Transparent, style.color),
                start = Offset(size.width * light.position.x, size.height * light.position.y),
                end = Offset(size.width * (1f - light.position.x), size.height * (1f - light.position.y)),
            )
            drawPath(path, brush, alpha = highlight.alpha, style = Stroke(width))
        }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_DrawBackdropModifierKt_a_2(p0: Any?, p1: Any?): Any? = Unit
