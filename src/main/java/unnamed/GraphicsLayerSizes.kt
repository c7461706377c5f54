package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The size of a graphics layer in Compose's packed form: width's float bits in the high 32 bits,
 * height's in the low 32 bits. Java callers can't reach GraphicsLayerScope's mangled size getter.
 */
object GraphicsLayerSizes {
    @JvmStatic
    fun packedSize(scope: GraphicsLayerScope): Long {
        val size = scope.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
