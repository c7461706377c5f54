/*
 * Darkens a node's drawn content with a translucent black overlay while it is pressed, hovered or
 * focused. Holders set the three flags directly, and the coroutine started on attach keeps
 * invalidating the draw so that changes appear.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * A [DrawModifierNode] that darkens its content when it is in a pressed, focused, or hovered state.
 */
internal class PressHighlightNode(
    val owner: CoroutineScopeHolder
) : Modifier.Node(), DrawModifierNode {
    var isPressed: Boolean = false
    var isHovered: Boolean = false
    var isFocused: Boolean = false

    /**
     * Pressed takes precedence. It draws the 0.3 alpha overlay and returns, so hover or focus
     * never stacks a second overlay.
     */
    override fun ContentDrawScope.draw() {
        drawContent()
        if (isPressed) {
            drawRect(Color.Black.copy(alpha = 0.3f), size = size)
            return
        }
        if (!isHovered && !isFocused) {
            return
        }
        drawRect(Color.Black.copy(alpha = 0.1f), size = size)
    }

    override fun onAttach() {
        coroutineScope.launch {
            launch {
                while(true) {
                    yield()
                    invalidateDraw()
                }
            }
        }
    }
}
