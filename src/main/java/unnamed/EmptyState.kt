package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Compose's RoundedCornerShape builders under the names the lowered UI code calls them by.
 *
 * Corner sizes arrive as plain floats in dp.
 */
object EmptyState {
    @JvmStatic fun of(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
