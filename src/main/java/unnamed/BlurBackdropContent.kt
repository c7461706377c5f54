/*
 * Renders a row that is invisible and hidden from accessibility but is recorded into a backdrop
 * layer. The row draws contentBackdrop clipped to the current shape with a tint over it, then
 * applies the highlight, height and padding. Offset and shape are read from State inside draw-time
 * lambdas.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.blur.drawBackdrop
import top.yukonga.miuix.kmp.blur.layerBackdrop

/**
 * Reading panelOffset inside the graphicsLayer block and blurShape inside the shape lambda defers
 * those reads to the layer and draw phases. Changing either one redraws the row without
 * recomposing it.
 */
@Composable
fun BlurBackdropContent(
    backdrop: LayerBackdrop,
    content: @Composable RowScope.() -> Unit,
    blurShape: State<Shape>,
    contentBackdrop: LayerBackdrop,
    tintColor: Color,
    highlight: InteractiveHighlight,
    barHeight: Dp,
    horizontalPadding: Dp,
    panelOffset: State<Float>,
) {
    // alpha(0f) is the outermost modifier, so it hides the row on screen, while layerBackdrop
    // inside it still records the row's drawing into backdrop. The effects list is empty, so
    // contentBackdrop is drawn unblurred under the tint.
    Row(
        modifier = Modifier
            .clearAndSetSemantics {}
            .alpha(0f)
            .layerBackdrop(backdrop)
            .graphicsLayer { translationX = panelOffset.value }
            .drawBackdrop(
                backdrop = contentBackdrop,
                shape = { blurShape.value },
                effects = {},
                onDrawSurface = { drawRect(tintColor) },
            )
            .then(highlight.modifier)
            .height(barHeight)
            .padding(horizontal = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
