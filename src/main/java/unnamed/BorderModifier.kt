package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A border of [width] dp painted with [brush] along [shape], as the lowered UI code builds one to
 * chain with `then`; it stands for Compose's `Modifier.border(width, brush, shape)`.
 */
class BorderModifier private constructor(private val modifier: Modifier) : Modifier by modifier {
    constructor(width: Float, brush: Brush, shape: Shape) : this(Modifier.border(width.dp, brush, shape))

    override fun equals(other: Any?): Boolean = other is BorderModifier && other.modifier == modifier

    override fun hashCode(): Int = modifier.hashCode()
}
