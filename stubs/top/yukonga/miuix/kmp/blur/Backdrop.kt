// Stand-in for miuix's backdrop capture (top.yukonga.miuix.kmp.blur: Backdrop, LayerBackdrop, rememberLayerBackdrop, Modifier.layerBackdrop).
@file:JvmName("LayerBackdropKt")

package top.yukonga.miuix.kmp.blur

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer

/** Something that can be drawn behind a glass surface: what lies under the surface at [surfaceOffsetInRoot]. */
interface Backdrop {
    /** Draws the part of the backdrop under a surface whose top-left is at [surfaceOffsetInRoot]. */
    fun drawBackdrop(scope: DrawScope, surfaceOffsetInRoot: Offset)
}

/**
 * A backdrop recorded from the content of the node that carries Modifier.layerBackdrop: each frame that
 * content is drawn into [layer] (by [onDraw], plain drawContent by default) and then onto the screen.
 */
@Stable
class LayerBackdrop internal constructor(
    val layer: GraphicsLayer,
    internal val onDraw: ContentDrawScope.() -> Unit,
) : Backdrop {
    internal var offsetInRoot by mutableStateOf(Offset.Zero)

    /** Surfaces drawing this layer are redrawn when it is recorded again (layers track who draws them). */
    override fun drawBackdrop(scope: DrawScope, surfaceOffsetInRoot: Offset) {
        val delta = offsetInRoot - surfaceOffsetInRoot
        scope.translate(delta.x, delta.y) { drawLayer(layer) }
    }
}

/** Two backdrops drawn one over the other. */
class CombinedBackdrop(val first: Backdrop, val second: Backdrop) : Backdrop {
    override fun drawBackdrop(scope: DrawScope, surfaceOffsetInRoot: Offset) {
        first.drawBackdrop(scope, surfaceOffsetInRoot)
        second.drawBackdrop(scope, surfaceOffsetInRoot)
    }
}

@Composable
fun rememberLayerBackdrop(
    graphicsLayer: GraphicsLayer? = null,
    onDraw: (ContentDrawScope.() -> Unit)? = null,
): LayerBackdrop {
    val layer = graphicsLayer ?: rememberGraphicsLayer()
    return remember(layer, onDraw) { LayerBackdrop(layer, onDraw ?: { drawContent() }) }
}

@Composable
fun rememberCombinedBackdrop(first: Backdrop, second: Backdrop): Backdrop = remember(first, second) { CombinedBackdrop(first, second) }

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_LayerBackdropKt_a_1(p0: Any?): Any? = Unit
@JvmName("b")
fun step_LayerBackdropKt_b_2(p0: Any?, p1: Any?): Any? = Unit
