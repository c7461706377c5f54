package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Sets a draw context's size from its packed form, for Java callers: Size is a value class, so
 * DrawContext's setter has a mangled name Java can't call.
 */
object DrawContextSize {
    @JvmStatic
    fun set(context: DrawContext, packedSize: Long) {
        context.size = Size(packedSize)
    }
}
