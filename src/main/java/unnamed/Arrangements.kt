package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Compose's spaced row and column arrangement under the name the lowered layout code calls it by;
 * the space arrives as a plain float in dp.
 */
object Arrangements {
    /** Places children the given dp apart. */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
