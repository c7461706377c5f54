package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/**
 * Calls [onSizeChanged] with the new size whenever the content's measured size changes, as the
 * lowered UI code builds it to chain with `then`; it stands for Compose's `Modifier.onSizeChanged`.
 */
class OnSizeChangedElement private constructor(private val modifier: Modifier) : Modifier by modifier {
    constructor(onSizeChanged: (IntSize) -> Unit) : this(Modifier.onSizeChanged(onSizeChanged))

    override fun equals(other: Any?): Boolean = other is OnSizeChangedElement && other.modifier == modifier

    override fun hashCode(): Int = modifier.hashCode()
}
