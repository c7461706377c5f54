package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Compose's [PaddingValues] of four fixed paddings, under the name the lowered UI code builds them
 * by: start, top, end and bottom arrive as plain floats in dp. Two are equal when their paddings are.
 */
class RectLayout private constructor(private val values: PaddingValues) : PaddingValues by values {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp))

    override fun equals(other: Any?): Boolean = other is RectLayout && other.values == values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()
}
