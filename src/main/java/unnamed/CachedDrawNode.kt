/*
 * Draws a shadow beneath the node's content using a ShadowPainter and a graphics layer obtained
 * from the owner. The first draw builds and caches both. When observed reads change, the layer is
 * released and the caches are cleared, so the next draw rebuilds them from the current contentKey
 * and styleKey.
 */
package unnamed

import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.graphics.layer.GraphicsLayer
/**
 * DrawModifierNode 实现，懒缓存 [ShadowPainter]；
 * 观察到的读取发生变化时丢弃缓存并重新绘制。
 */
class CachedDrawNode : fk4(), DrawModifierNode, ObserverModifierNode {
    var cachedPainter: ShadowPainter? = null
    private var cachedLayer: GraphicsLayer? = null
    lateinit var contentKey: ShadowContent
    lateinit var styleKey: ShadowStyle

    override fun onObservedReadsChanged() {
        cachedLayer?.let { requireOwner().graphicsContext.releaseGraphicsLayer(it) }
        cachedLayer = null
        cachedPainter = null
        // Requesting a redraw makes draw run again, and that draw builds a new painter.
        invalidateDraw()
    }

    override fun ContentDrawScope.draw() {
        val p = cachedPainter ?: ShadowPainter(
            contentKey,
            styleKey,
            requireOwner().graphicsContext.createGraphicsLayer().also { cachedLayer = it },
        ).also { cachedPainter = it }
        with(p) {
            this@draw.draw(this@draw.size)
        }
        drawContent()
    }

    /**
     * Both lateinit keys must be set before equals or hashCode runs, or the property access
     * throws.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CachedDrawNode &&
                contentKey == other.contentKey &&
                styleKey == other.styleKey)
    }

    override fun hashCode(): Int {
        var result = contentKey.hashCode()
        result = 31 * result + styleKey.hashCode()
        return result
    }
}
